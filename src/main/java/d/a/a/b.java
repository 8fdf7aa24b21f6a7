/*
 * Binder-capable callback interface with a single method that receives a DataBuffer.
 */
package d.a.a;

import android.os.IInterface;

import cn.asus.push.DataBuffer;

public interface b extends IInterface {
    void call(DataBuffer dataBuffer);
}
