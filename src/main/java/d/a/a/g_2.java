/*
 * Proxy implementing d_2 over an IBinder. Method a marshals its arguments into a parcel under the
 * interface token and sends them as a one-way transaction with code 2.
 */
package d.a.a;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import cn.asus.push.DataBuffer;

public final class g_2 implements d_2 {
    public IBinder a;
    public static d_2 b;

    public g_2(IBinder remote) {
        this.a = remote;
    }

    @Override
    public final IBinder asBinder() {
        return this.a;
    }

    @Override
    public final void a(DataBuffer dataBuffer, b pushCallback) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("cn.asus.push.IAIDLInvoke");
            if (dataBuffer != null) {
                // A leading 1 or 0 tells the receiver whether a DataBuffer follows.
                parcel.writeInt(1);
                dataBuffer.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            // The callback travels as its binder, and a null callback is written as a null binder.
            parcel.writeStrongBinder(pushCallback != null ? pushCallback.asBinder() : null);
            // Falls back to the default implementation when the one-way transaction fails
            if (!this.a.transact(2, parcel, null, 1) && c_2.a() != null) {
                c_2.a().a(dataBuffer, pushCallback);
            }
        } finally {
            // Recycling in finally returns the parcel to the pool even when transact throws.
            parcel.recycle();
        }

    }

}
