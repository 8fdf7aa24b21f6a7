/*
 * Holds an IBinder so that a b can be written into a parcel through asBinder. Its own call method
 * is empty, so it never acts on a DataBuffer itself.
 */
package d.a.a;

import android.os.IBinder;

import cn.asus.push.DataBuffer;

public final class f_2 implements b {

    public IBinder a;
    public static b b;

    public f_2(IBinder binder) {
        this.a = binder;
    }

    @Override
    public final IBinder asBinder() {
        return this.a;
    }

    @Override
    public final void call(DataBuffer dataBuffer) {
        // Callbacks are not forwarded to the remote binder.
    }
}
