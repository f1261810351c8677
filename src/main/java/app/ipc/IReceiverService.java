/*
 * Binder IPC interface with a single call, R0, which sends a Bundle to a service identified by a
 * fixed interface descriptor and returns an int. Stub.asInterface hands back the local
 * implementation when the binder is in the same process. Otherwise it wraps the binder in Proxy,
 * which writes the Bundle into a Parcel, runs transaction code 1 and reads an int from the reply.
 */
package app.ipc;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IReceiverService extends IInterface{
    abstract class Stub extends Binder implements IReceiverService{
        public static IReceiverService asInterface(IBinder obj){
            if (obj == null){
                return null;
            }
            // queryLocalInterface is non-null only when the object lives in the caller's process,
            // so the call skips parcelling.
            IInterface local = obj.queryLocalInterface("com.facebook.ppml.receiver.IReceiverService");
            if (local != null && local instanceof IReceiverService){
                return (IReceiverService) local;
            }
            return new Proxy(obj);
        }

        public static IReceiverService getDefaultImpl(){
            return Proxy.defaultImpl;
        }

        private static class Proxy implements IReceiverService{
            private IBinder remote;
            public static IReceiverService defaultImpl;

            Proxy(IBinder remote){
                this.remote = remote;
            }

            @Override
            public int R0(Bundle msg) throws RemoteException{
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.facebook.ppml.receiver.IReceiverService");
                    // A leading 1 or 0 flag tells the receiver whether a Bundle follows, so a null
                    // argument can be recreated on the other side.
                    if (msg != null){
                        data.writeInt(1);
                        msg.writeToParcel(data,0);
                    }else {
                        data.writeInt(0);
                    }
                    // When transact returns false and a default implementation has been set, the
                    // call is served by that implementation instead.
                    if (!remote.transact(1,data,reply,0) && getDefaultImpl() != null){
                        return getDefaultImpl().R0(msg);
                    }
                    // readException rethrows any exception the remote side wrote, before the int
                    // result is read.
                    reply.readException();
                    return reply.readInt();
                }finally {
                    // Both parcels come from a pool and are returned in finally on every path,
                    // including exceptions.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public IBinder asBinder(){
                return remote;
            }



        }
    }

    int R0(Bundle bundle) throws RemoteException;


}
