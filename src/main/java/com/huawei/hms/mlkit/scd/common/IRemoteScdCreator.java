/*
 * Defines a Binder interface with a single call that returns a new IRemoteScdDelegate. On the
 * serving side, Stub receives the call, runs newRemoteScdDelegate and writes the delegate's binder
 * into the reply. On the calling side, Proxy sends the request and wraps the returned binder with
 * IRemoteScdDelegate.Stub.asInterface. Both sides rely on the same DESCRIPTOR and transaction
 * code, so these must match at each end.
 */
package com.huawei.hms.mlkit.scd.common;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IRemoteScdCreator extends IInterface {
  com.huawei.hms.mlkit.scd.common.IRemoteScdDelegate newRemoteScdDelegate() throws RemoteException;
  public static abstract class Stub extends Binder implements IRemoteScdCreator {
    private static final java.lang.String DESCRIPTOR = "com.huawei.hms.mlkit.scd.common.IRemoteScdCreator";
    /**
     * Proxy sends this code and onTransact switches on it, so the two must agree.
     */
    static final int TRANSACTION_newRemoteScdDelegate = (IBinder.FIRST_CALL_TRANSACTION + 0);
    public Stub() {
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * A null binder gives null. A binder that had attachInterface called in this process gives the
     * local object directly. Any other binder gets a Proxy.
     */
    public static com.huawei.hms.mlkit.scd.common.IRemoteScdCreator asInterface(android.os.IBinder iBinder) {
      if ((iBinder == null)) return null;
      android.os.IInterface iInterface = iBinder.queryLocalInterface(DESCRIPTOR);
      if (((iInterface != null) && (iInterface instanceof com.huawei.hms.mlkit.scd.common.IRemoteScdCreator))) {
        return ((com.huawei.hms.mlkit.scd.common.IRemoteScdCreator) iInterface);
      }
      return new Proxy(iBinder);
    }
    @Override
    public android.os.IBinder asBinder() {
      return this;
    }
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      switch (code) {
        case TRANSACTION_newRemoteScdDelegate: {
          // Rejects a request whose leading token is not DESCRIPTOR, which Proxy writes first.
          data.enforceInterface(DESCRIPTOR);
          com.huawei.hms.mlkit.scd.common.IRemoteScdDelegate remoteScdDelegate;
          remoteScdDelegate = this.newRemoteScdDelegate();
          reply.writeNoException();
          // A null delegate is sent as a null binder, so the caller's asInterface yields null.
          reply.writeStrongBinder(remoteScdDelegate != null ? remoteScdDelegate.asBinder() : null);
          return true;
        }
        // Answers the framework's query for this interface's descriptor.
        case INTERFACE_TRANSACTION: {
          reply.writeString(DESCRIPTOR);
          return true;
        }
      }
      // Unknown codes fall through to Binder's default handling.
      return super.onTransact(code, data, reply, flags);
    }
    private static class Proxy implements IRemoteScdCreator {
      private IBinder mRemote;
      Proxy(android.os.IBinder iBinder) {
        mRemote = iBinder;
      }
      @Override
      public IBinder asBinder() {
        return mRemote;
      }
      public java.lang.String getInterfaceDescriptor() {
        return DESCRIPTOR;
      }
      public com.huawei.hms.mlkit.scd.common.IRemoteScdDelegate newRemoteScdDelegate() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        IRemoteScdDelegate ret;
        try {
          data.writeInterfaceToken(DESCRIPTOR);
          mRemote.transact(Stub.TRANSACTION_newRemoteScdDelegate, data, reply, 0);
          // Rethrows any exception the remote side wrote in place of writeNoException, before the
          // binder is read.
          reply.readException();
          ret = com.huawei.hms.mlkit.scd.common.IRemoteScdDelegate.Stub.asInterface(reply.readStrongBinder());
        } finally {
          // Runs even if transact throws, so the pooled parcels are always returned.
          reply.recycle();
          data.recycle();
        }

        return ret;
      }
    }
  }
}
