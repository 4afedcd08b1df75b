/*
 * Binder interface to a scene detector in another process: initialize sends a wrapped context and
 * options and returns a long, detect sends a frame plus options and returns a list of ScdParcel
 * results, and destroy sends no arguments. Proxy marshals each call and Stub.onTransact unmarshals
 * it, so both must read and write arguments in the same order. Each nullable parcelable argument
 * is preceded by an int flag, 1 when present and 0 when null. asInterface picks the local object
 * for a same-process binder and a Proxy otherwise.
 */
package com.huawei.hms.mlkit.scd.common;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.huawei.hms.feature.dynamic.IObjectWrapper;

import java.util.List;

public interface IRemoteScdDelegate extends IInterface {
  long initialize(IObjectWrapper context, ScdOptionsParcel options) throws RemoteException;
  List<ScdParcel> detect(ScdFrameParcel frame, ScdOptionsParcel options) throws RemoteException;
  void destroy() throws RemoteException;
  public static abstract class Stub extends Binder implements IRemoteScdDelegate {
    private static final java.lang.String DESCRIPTOR = "com.huawei.hms.mlkit.scd.common.IRemoteScdDelegate";
    /**
     * Codes are FIRST_CALL_TRANSACTION plus 0, 1 and 2. Stub and Proxy both dispatch by these
     * values, so they must stay identical on both sides.
     */
    static final int TRANSACTION_initialize = (IBinder.FIRST_CALL_TRANSACTION + 0);
    static final int TRANSACTION_detect = (IBinder.FIRST_CALL_TRANSACTION + 1);
    static final int TRANSACTION_destroy = (IBinder.FIRST_CALL_TRANSACTION + 2);
    public Stub() {
      this.attachInterface(this, DESCRIPTOR);
    }
    public static com.huawei.hms.mlkit.scd.common.IRemoteScdDelegate asInterface(android.os.IBinder iBinder) {
      if ((iBinder == null)) return null;
      android.os.IInterface iInterface = iBinder.queryLocalInterface(DESCRIPTOR);
      if (((iInterface != null) && (iInterface instanceof com.huawei.hms.mlkit.scd.common.IRemoteScdDelegate))) {
        return ((com.huawei.hms.mlkit.scd.common.IRemoteScdDelegate) iInterface);
      }
      return new Proxy(iBinder);
    }
    @Override
    public android.os.IBinder asBinder() {
      return this;
    }
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      switch (code) {
        case TRANSACTION_initialize: {
          data.enforceInterface(DESCRIPTOR);
          IObjectWrapper objectWrapper;
          // The context arrives as a raw binder and is wrapped back into an IObjectWrapper: the
          // local object in the same process, a proxy otherwise.
          objectWrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
          ScdOptionsParcel scdOptionsParcel;
          // A nonzero flag means an options parcel follows; 0 means the caller passed null,
          // matching the Proxy's writeInt(1) or writeInt(0).
          if (0 != data.readInt()) {
            scdOptionsParcel = ScdOptionsParcel.CREATOR.createFromParcel(data);
          }
          else {
            scdOptionsParcel = null;
          }
          long ret = this.initialize(objectWrapper, scdOptionsParcel);
          reply.writeNoException();
          reply.writeLong(ret);
          return true;
        }
        case TRANSACTION_detect: {
          data.enforceInterface(DESCRIPTOR);
          ScdFrameParcel scdFrameParcel;
          // The frame flag is read before the options flag because the Proxy writes them in that
          // order. Swapping either side would misread the stream.
          if (0 != data.readInt()) {
            scdFrameParcel = ScdFrameParcel.CREATOR.createFromParcel(data);
          }
          else {
            scdFrameParcel = null;
          }
          ScdOptionsParcel scdOptionsParcel;
          if (0 != data.readInt()) {
            scdOptionsParcel = ScdOptionsParcel.CREATOR.createFromParcel(data);
          }
          else {
            scdOptionsParcel = null;
          }
          List<com.huawei.hms.mlkit.scd.common.ScdParcel> result = this.detect(scdFrameParcel, scdOptionsParcel);
          reply.writeNoException();
          // writeTypedList writes the element count and then each ScdParcel. A null list is
          // written as count -1, which the Proxy's createTypedArrayList turns back into null.
          reply.writeTypedList(result);
          return true;
        }
        case TRANSACTION_destroy: {
          data.enforceInterface(DESCRIPTOR);
          this.destroy();
          reply.writeNoException();
          return true;
        }
        case INTERFACE_TRANSACTION: {
          reply.writeString(DESCRIPTOR);
          return true;
        }
      }
      return super.onTransact(code, data, reply, flags);
    }
    private static class Proxy implements IRemoteScdDelegate {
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
      public long initialize(IObjectWrapper context, ScdOptionsParcel options) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        long ret;
        try {
          data.writeInterfaceToken(DESCRIPTOR);
          // A null context is sent as a null binder.
          data.writeStrongBinder((context!= null)?(context.asBinder()):(null));
          if ((null != options)) {
            data.writeInt(1);
            // The object is written right after its presence flag, with flags 0.
            options.writeToParcel(data, 0);
          }
          else {
            data.writeInt(0);
          }
          mRemote.transact(Stub.TRANSACTION_initialize, data, reply, 0);
          reply.readException();
          ret = reply.readLong();
        } finally {
          reply.recycle();
          data.recycle();
        }
        return ret;
      }
      public List<com.huawei.hms.mlkit.scd.common.ScdParcel> detect(ScdFrameParcel frame, ScdOptionsParcel options) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        List<com.huawei.hms.mlkit.scd.common.ScdParcel> ret;
        try {
          data.writeInterfaceToken(DESCRIPTOR);
          if ((null != frame)) {
            data.writeInt(1);
            frame.writeToParcel(data, 0);
          }
          else {
            data.writeInt(0);
          }
          if ((null != options)) {
            data.writeInt(1);
            options.writeToParcel(data, 0);
          }
          else {
            data.writeInt(0);
          }
          mRemote.transact(Stub.TRANSACTION_detect, data, reply, 0);
          reply.readException();
          // Rebuilds each element through ScdParcel.CREATOR. The result is null when the Stub
          // wrote a null list.
          ret = reply.createTypedArrayList(com.huawei.hms.mlkit.scd.common.ScdParcel.CREATOR);
        } finally {
          reply.recycle();
          data.recycle();
        }
        return ret;
      }
      public void destroy() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken(DESCRIPTOR);
          mRemote.transact(Stub.TRANSACTION_destroy, data, reply, 0);
          // destroy returns nothing but still reads the reply, so an exception thrown remotely
          // reaches the caller.
          reply.readException();
        } finally {
          reply.recycle();
          data.recycle();
        }
      }
    }
  }
}
