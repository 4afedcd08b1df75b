/*
 * Shows the calls a host makes, in order: get a delegate from the creator, initialize it with a
 * wrapped context and options, send frames to detect, read the first result's scenes and destroy
 * the delegate. It sends one dark byte frame and one white bitmap frame and checks the top scene
 * of each.
 */
package com.huawei.hms.mlkit.scd;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.huawei.hms.feature.dynamic.ObjectWrapper;
import com.huawei.hms.mlkit.scd.common.IRemoteScdCreator;
import com.huawei.hms.mlkit.scd.common.IRemoteScdDelegate;
import com.huawei.hms.mlkit.scd.common.ScdFrameParcel;
import com.huawei.hms.mlkit.scd.common.ScdOptionsParcel;
import com.huawei.hms.mlkit.scd.common.ScdParcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** The host's part, as in the README: run with mvn -q test -Dtest=SceneDetectionExample. */
@RunWith(RobolectricTestRunner.class)
public class SceneDetectionExample {
    @Test
    public void detectScenes() throws RemoteException {
        Context context = RuntimeEnvironment.getApplication();
        IBinder binder = new SceneDetectionCreator();
        // In the same process asInterface finds the local object, so these calls are not
        // parcelled; SceneDetectionTest covers the proxied path.
        IRemoteScdDelegate delegate = IRemoteScdCreator.Stub.asInterface(binder).newRemoteScdDelegate();
        ScdOptionsParcel options = new ScdOptionsParcel(new Bundle());
        System.out.println("handle " + delegate.initialize(ObjectWrapper.wrap(context), options));

        // 3072 bytes, one per pixel of the 64 by 48 frame, each of luma 25; format 1 marks them as
        // image bytes.
        byte[] dark = new byte[64 * 48];
        Arrays.fill(dark, (byte) 25);
        Bitmap white = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        white.eraseColor(Color.WHITE);
        // The second frame has no bytes, so ImageData.createFromFrame turns the white bitmap into
        // luma 255 for every pixel.
        ScdFrameParcel[] frames = {
            new ScdFrameParcel(dark, 64, 48, 0L, 1, 0, null),
            new ScdFrameParcel(null, 64, 48, 0L, 0, 0, white)};
        String[] first = new String[2];
        for (int i = 0; i < frames.length; i++) {
            ScdParcel result = delegate.detect(frames[i], options).get(0);
            System.out.println("frame " + i + ": status " + result.getResultCode() + ", " + result.getSceneCount() + " scene(s)");
            for (ScdParcel.SceneInfo scene : result.getSceneInfo()) {
                System.out.println("  " + scene.getResult() + " " + scene.getConfidence());
            }
            // This assumes at least one scene; an empty scene array would throw here.
            first[i] = result.getSceneInfo()[0].getResult();
        }
        delegate.destroy();
        assertEquals("Night", first[0]);
        assertEquals("Snow", first[1]);
    }
}
