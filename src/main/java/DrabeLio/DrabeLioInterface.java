/*
 * Defines a Binder interface with one call, getDeviceBindingDetails, which returns a String from a
 * service that may live in another process. A caller wraps the service's IBinder with
 * Stub.asInterface. For a remote binder the returned WalletProxy writes the interface token and a
 * fixed request string into a Parcel, sends transaction code 1, and reads back an exception marker
 * and the result. On the service side, Stub.onTransact checks the token, reads past the request
 * string and calls the subclass's getDeviceBindingDetails. Default returns null from both methods.
 */
package DrabeLio;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface DrabeLioInterface extends IInterface {
    abstract class Stub extends Binder implements DrabeLioInterface {
        public static final int defaultFlags;

        static {
            defaultFlags = 0;
        }

        public Stub() {
            // Registers this object under the descriptor, so that queryLocalInterface in the same
            // process returns it and asInterface needs no proxy.
            this.attachInterface(this, "DrabeLio.DrabeLioInterface");
        }

        /**
         * The usual AIDL cast: a binder from this process gives its own implementation, a remote one
         * gets a WalletProxy; null stays null.
         */
        public static DrabeLioInterface asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface("DrabeLio.DrabeLioInterface");
            if (local instanceof DrabeLioInterface) {
                return (DrabeLioInterface) local;
            }
            return new WalletProxy(binder);
        }

        @Override
        public final IBinder asBinder() {
            return this;
        }

        @Override
        public final boolean onTransact(int requestCode, Parcel data, Parcel reply, int flags) throws RemoteException {
            // INTERFACE_TRANSACTION is answered with the descriptor alone; only code 1 reaches the
            // real method, and every other code goes to Binder's own handling.
            if (requestCode != IBinder.INTERFACE_TRANSACTION) {
                if (requestCode != 1) {
                    return super.onTransact(requestCode, data, reply, flags);
                }
                // enforceInterface throws if the token written by the caller differs from this
                // descriptor, so a mismatched client gets no result.
                data.enforceInterface("DrabeLio.DrabeLioInterface");
                data.readString();
                String result = this.getDeviceBindingDetails();
                // The no-exception marker must come before the string, because the proxy calls
                // readException before readString.
                reply.writeNoException();
                reply.writeString(result);
                return true;
            }
            reply.writeString("DrabeLio.DrabeLioInterface");
            return true;
        }

        public static class WalletProxy implements DrabeLioInterface {
            public final IBinder remote;

            public WalletProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public final IBinder asBinder() {
                return this.remote;
            }

            @Override
            public final String getDeviceBindingDetails() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("DrabeLio.DrabeLioInterface");

                    data.writeString("{\"useCase\"=\"WALLET\", \"intentType\"=\"getDeviceBindingDetails\"}");

                    // Transact over IBinder
                    if (!this.remote.transact(1, data, reply, 0)) {
                        int defaultFlags = Stub.defaultFlags;
                    }

                    // Rethrows an exception the service wrote into the reply; otherwise it moves
                    // past the marker so that readString sees the result.
                    reply.readException();
                    return reply.readString();
                } finally {
                    // Parcels from obtain come from a pool, and recycling them in finally returns
                    // both even when transact throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    class Default implements DrabeLioInterface {
        @Override
        public final IBinder asBinder() {
            return null;
        }

        @Override
        public final String getDeviceBindingDetails() throws RemoteException {
            return null;
        }
    }

    public String getDeviceBindingDetails() throws RemoteException;
}
