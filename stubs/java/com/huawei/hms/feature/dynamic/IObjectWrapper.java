// Stand-in for HMS's dynamic-feature IObjectWrapper: a Binder interface that carries an object
// (such as a Context) to a module in the same process.
package com.huawei.hms.feature.dynamic;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IObjectWrapper extends IInterface {
    abstract class Stub extends Binder implements IObjectWrapper {
        private static final String DESCRIPTOR = "com.huawei.hms.feature.dynamic.IObjectWrapper";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The local wrapper for a binder of this process, else null (an object can't cross processes). */
        public static IObjectWrapper asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof IObjectWrapper ? (IObjectWrapper) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
