/*
 * Runs the scene detection module through real Binder transactions in one process: remote hides
 * the local objects, so every call goes through the generated Proxy and Stub. Each test drives the
 * shared delegate with small grey frames. The delegate is a single instance shared by all tests,
 * so tests that start it successfully destroy it again. The model file and the modelDir field are
 * the state the storage tests change.
 */
package com.huawei.hms.mlkit.scd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.huawei.hms.feature.dynamic.ObjectWrapper;
import com.huawei.hms.mlkit.scd.common.IRemoteScdCreator;
import com.huawei.hms.mlkit.scd.common.IRemoteScdDelegate;
import com.huawei.hms.mlkit.scd.common.ScdFrameParcel;
import com.huawei.hms.mlkit.scd.common.ScdOptionsParcel;
import com.huawei.hms.mlkit.scd.common.ScdParcel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.Arrays;
import java.util.List;

/** Drives the module as HMS's host does, over Binder proxies, so frames, options and results are parcelled. */
@RunWith(RobolectricTestRunner.class)
public class SceneDetectionTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * One empty options bundle serves every call.
     */
    private final ScdOptionsParcel options = new ScdOptionsParcel(new Bundle());
    private IRemoteScdDelegate delegate;

    /** A Binder that forwards calls but hides its local object, so asInterface gives the Proxy. */
    static IBinder remote(IBinder local) {
        return new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                // local.transact runs the real Stub's onTransact, so data and reply are parcelled
                // both ways.
                return local.transact(code, data, reply, flags);
            }
        };
    }

    /**
     * Builds a 16 by 16 frame of 256 bytes, all of one luma; format 1 means the bytes are used
     * directly.
     */
    static ScdFrameParcel grey(int luma) {
        byte[] bytes = new byte[16 * 16];
        // Values over 127 wrap to negative bytes, so 230 becomes -26, but the bit pattern still
        // reads as 230 unsigned.
        Arrays.fill(bytes, (byte) luma);
        return new ScdFrameParcel(bytes, 16, 16, 0L, 1, 0, null);
    }

    @Before
    public void setUp() throws RemoteException {
        IRemoteScdCreator creator = IRemoteScdCreator.Stub.asInterface(remote(new SceneDetectionCreator()));
        // The delegate returned through the proxied creator is wrapped again, so detect calls are
        // parcelled too.
        delegate = IRemoteScdDelegate.Stub.asInterface(remote(creator.newRemoteScdDelegate().asBinder()));
    }

    @Test
    public void creatorGivesTheSharedDelegate() throws RemoteException {
        IRemoteScdCreator creator = IRemoteScdCreator.Stub.asInterface(remote(new SceneDetectionCreator()));
        // Across the proxy the returned binder is still the in-process singleton, so it must be
        // the very same object.
        assertSame(SceneDetectionImpl.getInstance(), creator.newRemoteScdDelegate());
    }

    @Test
    public void initializeCopiesTheModel() throws RemoteException {
        File model = new File(context.getExternalFilesDir(null), "SceneRecognition_v2_new.om");
        // The file is deleted first, so a non-empty file afterwards proves initialize copied it.
        model.delete();
        assertNotEquals(0L, delegate.initialize(ObjectWrapper.wrap(context), options));
        assertTrue(model.length() > 0);
        delegate.destroy();
    }

    /** With no external storage on the first call, nothing is copied and initialize gives 0. */
    @Test
    public void noStorageGivesZero() throws RemoteException {
        // Clears the cached directory so initialize looks for storage again; the field name must
        // match the implementation's.
        ReflectionHelpers.setField(SceneDetectionImpl.getInstance(), "modelDir", null);
        Context noStorage = new ContextWrapper(context) {
            @Override
            public File getExternalFilesDir(String type) {
                return null;
            }
        };
        assertEquals(0L, delegate.initialize(ObjectWrapper.wrap(noStorage), options));
    }

    @Test
    public void darkAndBrightFramesGiveDifferentScenes() throws RemoteException {
        delegate.initialize(ObjectWrapper.wrap(context), options);
        // Each detect result is a list, and its first parcel carries the status and the scenes.
        ScdParcel dark = delegate.detect(grey(20), options).get(0);
        ScdParcel bright = delegate.detect(grey(230), options).get(0);
        delegate.destroy();
        assertEquals(0, dark.getResultCode());
        assertEquals(1, dark.getSceneCount());
        assertEquals("Night", dark.getSceneInfo()[0].getResult());
        assertTrue(dark.getSceneInfo()[0].getConfidence() > 0.9f);
        assertEquals(0, bright.getResultCode());
        assertEquals(2, bright.getSceneCount());
        assertEquals("Snow", bright.getSceneInfo()[0].getResult());
        assertEquals("Sky", bright.getSceneInfo()[1].getResult());
    }

    @Test
    public void nullFrameThrows() {
        // A null frame fails inside the call and surfaces here as a RuntimeException.
        assertThrows(RuntimeException.class, () -> delegate.detect(null, options));
    }

    @Test
    public void bytesFormatWithoutBytesGivesNull() throws RemoteException {
        assertNull(delegate.detect(new ScdFrameParcel(null, 16, 16, 0L, 1, 0, null), options));
    }

    @Test
    public void destroyEndsItAndInitializeStartsAgain() throws RemoteException {
        delegate.initialize(ObjectWrapper.wrap(context), options);
        delegate.destroy();
        // A non-zero handle after destroy shows the delegate can be started again.
        assertNotEquals(0L, delegate.initialize(ObjectWrapper.wrap(context), options));
        List<ScdParcel> result = delegate.detect(grey(128), options);
        delegate.destroy();
        assertEquals("Indoor", result.get(0).getSceneInfo()[0].getResult());
    }
}
