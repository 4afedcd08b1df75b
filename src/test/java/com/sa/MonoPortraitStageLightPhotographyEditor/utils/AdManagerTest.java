/*
 * Checks the ad requests an AdManager builds and its retry timing, reading its interstitialRequest
 * and rewardRequest fields and calling the load listeners' failure callbacks directly instead of
 * loading ads.
 */
package com.sa.MonoPortraitStageLightPhotographyEditor.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    private final AdManager ads = new AdManager(RuntimeEnvironment.getApplication());

    /** Without consent every request, the rewarded one too, asks for non-personalized ads. */
    @Test
    public void requestsWithoutConsentAreNonPersonalized() {
        // Non-personalized ads are asked for through the Bundle passed to AdMobAdapter, holding
        // npa "1".
        assertEquals("1", ads.interstitialRequest.extras.get(AdMobAdapter.class).getString("npa"));
        assertEquals("1", ads.rewardRequest.extras.get(AdMobAdapter.class).getString("npa"));
    }

    /** A failed interstitial or rewarded load is tried again a minute later, not at once. */
    @Test
    public void failedLoadsAreRetriedAMinuteLater() {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // Runs work queued by the constructor first, so only the retries are pending afterwards.
        looper.idle();
        AdRequest rewardRequest = ads.rewardRequest;
        new AdLoadListener(ads).onAdFailedToLoad(3);
        new RewardedAdListener(ads).onRewardedAdFailedToLoad(3);
        // An idle looper has nothing due now, which shows neither failure reloads at once.
        assertTrue(looper.isIdle());
        // The earliest pending task is due exactly 60000 ms from now.
        assertEquals(SystemClock.uptimeMillis() + 60000L, looper.getNextScheduledTaskTime().toMillis());
        looper.idleFor(Duration.ofMinutes(1));
        // After the minute the rewarded reload has built a new request object.
        assertNotSame(rewardRequest, ads.rewardRequest);
    }
}
