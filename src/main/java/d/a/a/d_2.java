/*
 * Binder interface whose one call passes a DataBuffer and a b callback, and which may throw
 * RemoteException.
 */
package d.a.a;

import android.os.IInterface;
import android.os.RemoteException;

import cn.asus.push.DataBuffer;

public interface d_2 extends IInterface {
    void a(DataBuffer dataBuffer, b pushCallback) throws RemoteException;
}
