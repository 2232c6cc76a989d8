/*
 * Starts the game activity under Robolectric and checks what the scripts and host set off: the GL
 * view, banner, interstitial and rewarded ads, load retries, analytics, exit and the back key. The
 * ad stubs answer each load on the main looper by whether the device is online. So tests idle the
 * looper to deliver results, advance its clock to fire retries, and use setOnline to pick success
 * or failure. Each test starts from reset ads state.
 */
package com.braroza.comm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.braroza.lightninguno.LightningUnoActivity;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.security.Permission;
import java.time.Duration;
import java.util.concurrent.TimeUnit;

/** What the host and the game's scripts start, run through the started activity. */
@RunWith(RobolectricTestRunner.class)
public class JsToNativeTest {
    private LightningUnoActivity activity;
    private ConnectivityManager connectivity;
    /**
     * Kept so setOnline(true) can restore the network after setOnline(false) cleared it.
     */
    private NetworkInfo network;

    @Before
    public void startActivity() throws Exception {
        // The ads state is static and outlives a test: start each from a fresh process's state.
        for (String name : new String[] {"instance", "bannerAdView", "bFrameLayout"}) {
            // The null receiver works because the fields are static; setAccessible lifts access
            // checks.
            Field field = AdTool.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
        // Setup starts the first ad loads; their results wait on the main looper until idle()
        // runs.
        activity = Robolectric.buildActivity(LightningUnoActivity.class).create().start().resume().get();
        connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        network = connectivity.getActiveNetworkInfo();
    }

    private void setOnline(boolean online) {
        // Without an active network the ad stubs answer every load with an error.
        shadowOf(connectivity).setActiveNetworkInfo(online ? network : null);
    }

    private AdTool ads() {
        return AdTool.GetInstance(activity);
    }

    private ViewGroup content() {
        return activity.findViewById(android.R.id.content);
    }

    private static void idle() {
        // Runs only tasks already due; the clock stays put, so scheduled retries stay queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void assertRetryCounts(int expected) {
        assertEquals(expected, ads().getChapingRetryCount());
        assertEquals(expected, ads().getRewardedRetryCount());
    }

    private static boolean logged(String tag, String message) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.equals(message));
    }

    /** Runs the call and gives the status with which it ends the process. */
    private static int exitStatus(Runnable call) {
        // The manager turns System.exit into a SecurityException carrying the status, so exit(0)
        // gives 0; checkPermission allows everything else, including restoring the previous
        // manager.
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException(String.valueOf(status));
            }
        });
        try {
            call.run();
            fail("the process did not end");
            return -1;
        } catch (SecurityException exit) {
            return Integer.parseInt(exit.getMessage());
        } finally {
            System.setSecurityManager(previous);
        }
    }

    @Test
    public void startShowsGlViewAndSetsUpAds() {
        assertTrue(content().getChildAt(0) instanceof Cocos2dxGLSurfaceView);
        assertSame(activity, LightningUnoActivity.activityContext);
        assertFalse(ads().isInterstitialAdAvailable());

        idle();
        // After idle, the second child of the content view is the banner container, pinned to the
        // bottom.
        FrameLayout.LayoutParams container = (FrameLayout.LayoutParams) content().getChildAt(1).getLayoutParams();
        assertEquals(Gravity.BOTTOM, container.gravity);
        assertTrue(ads().isInterstitialAdAvailable());
        assertTrue(ads().isRewardAdAvailable());
    }

    @Test
    public void secondNonRootInstanceChangesNothing() {
        ActivityController<LightningUnoActivity> second = Robolectric.buildActivity(LightningUnoActivity.class);
        // Not task root, the second instance leaves activityContext on the first and adds no
        // banner container.
        shadowOf(second.get()).setIsTaskRoot(false);
        second.setup();
        idle();
        assertSame(activity, LightningUnoActivity.activityContext);
        assertEquals(1, ((ViewGroup) second.get().findViewById(android.R.id.content)).getChildCount());
        assertEquals(2, content().getChildCount());
    }

    @Test
    public void showBannerAdPutsOneLoadedBannerAtTheBottom() {
        JsToNative.showBannerAd(true);
        assertEquals(1, content().getChildCount());

        idle();
        // Repeated shows add no second banner, and hiding leaves the banner in place.
        JsToNative.showBannerAd(true);
        JsToNative.showBannerAd(true);
        JsToNative.showBannerAd(false);
        ViewGroup container = (ViewGroup) content().getChildAt(1);
        assertEquals(1, container.getChildCount());
        TextView banner = (TextView) container.getChildAt(0);
        assertEquals("Ad", banner.getText().toString());
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // The width is whole dp scaled back to pixels: 320 px at density 1.5 gives 213 dp, then
        // round(319.5) = 320.
        assertEquals(Math.round((int) (metrics.widthPixels / metrics.density) * metrics.density),
                banner.getLayoutParams().width);
    }

    @Test
    public void showInterstitialShowsTheLoadedAdThenLoadsTheNext() {
        JsToNative.showInterstitialAds();
        assertFalse(logged("LightUno", "Ad showed fullscreen content."));

        idle();
        JsToNative.showInterstitialAds();
        assertTrue(logged("LightUno", "Ad showed fullscreen content."));
        // Showing uses up the held ad; the next arrives on the following idle.
        assertFalse(ads().isInterstitialAdAvailable());
        idle();
        assertTrue(ads().isInterstitialAdAvailable());
    }

    @Test
    public void showRewardVideoSendsTheRewardToTheScript() {
        idle();
        JsToNative.showRewardVideo();
        // The shown ad is dropped at once; the idle then passes the script "1" and loads a fresh
        // ad.
        assertFalse(ads().isRewardAdAvailable());
        idle();
        assertTrue(logged("Cocos2dxJavascriptJavaBridge", "window.NativeManager.rewardVideoBack(\"1\")"));
        assertTrue(ads().isRewardAdAvailable());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void showRewardVideoWithNoAdLoadedSaysNotReadyAndLoads() {
        // The first load is still queued, so the call toasts; the later idle brings an ad but no
        // reward.
        JsToNative.showRewardVideo();
        assertEquals("Ad is not ready.Pls try later", ShadowToast.getTextOfLatestToast());
        idle();
        assertTrue(ads().isRewardAdAvailable());
        assertFalse(logged("Cocos2dxJavascriptJavaBridge", "window.NativeManager.rewardVideoBack(\"1\")"));
    }

    @Test
    public void adThatFailsToShowIsDroppedAndTheNextLoaded() {
        idle();
        // A finishing activity makes the stub report failed-to-show, which drops both ads; the
        // idle loads a fresh pair.
        activity.finish();
        JsToNative.showInterstitialAds();
        JsToNative.showRewardVideo();
        assertFalse(logged("LightUno", "Ad showed fullscreen content."));
        assertEquals("Ad is not ready.Pls try later", ShadowToast.getTextOfLatestToast());
        assertFalse(ads().isInterstitialAdAvailable() || ads().isRewardAdAvailable());
        idle();
        assertTrue(ads().isInterstitialAdAvailable() && ads().isRewardAdAvailable());
    }

    @Test
    public void failedLoadsAreRetriedThreeTimesAndSuccessResetsTheCount() {
        setOnline(false);
        // Offline, each failed load retries 60 seconds later, as the 59 plus 1 second steps show:
        // failures at 0, 60 and 120 seconds give 3, after which nothing is queued and the next
        // task time reads as zero.
        idle();
        for (int retry = 1; retry <= 3; retry++) {
            assertRetryCounts(retry);
            ShadowLooper.idleMainLooper(59, TimeUnit.SECONDS);
            assertEquals(retry, ads().getChapingRetryCount());
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        assertRetryCounts(3);
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());

        setOnline(true);
        // Show calls with nothing held start loads, which now succeed and reset both counts.
        JsToNative.showInterstitialAds();
        JsToNative.showRewardVideo();
        idle();
        assertRetryCounts(0);
        assertTrue(ads().isInterstitialAdAvailable() && ads().isRewardAdAvailable());
    }

    @Test
    public void noLoadStartsWhileOneIsInFlightOrAnAdIsHeld() {
        setOnline(false);
        // The setup loads are still in flight, so these calls start none: one failure each gives
        // 1, not 2.
        JsToNative.showInterstitialAds();
        JsToNative.showRewardVideo();
        idle();
        assertRetryCounts(1);

        setOnline(true);
        // Online, the retries succeed and ads are held; the loads asked for offline would fail,
        // yet counts stay 0, so none started.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        setOnline(false);
        ads().loadChapingAd(activity);
        ads().loadRewardedAd(activity);
        idle();
        assertRetryCounts(0);
    }

    @Test
    public void gameAnalyticsDataLogsTheEvent() {
        JsToNative.GameAnalyticsData("level_won");
        // The bare event name is what the analytics stub writes for a null bundle.
        assertTrue(logged("FirebaseAnalytics", "level_won"));
    }

    @Test
    public void exitGameFinishesAndEndsTheProcess() {
        assertEquals(0, exitStatus(JsToNative::exitGame));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backKeyAsksAgainThenExitsWithinTwoSeconds() throws InterruptedException {
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals("Press the back button again to exit", ShadowToast.getTextOfLatestToast());

        // The activity reads the wall clock, which Robolectric leaves running.
        Thread.sleep(2100);
        // Cleared so the next check sees a new toast, not the first.
        ShadowToast.reset();
        // Over two seconds after the warning, a press warns again instead of exiting.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals("Press the back button again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // A third press within two seconds finishes the activity and exits with status 0.
        assertEquals(0, exitStatus(() -> activity.onKeyDown(KeyEvent.KEYCODE_BACK, back)));
        assertTrue(activity.isFinishing());
    }
}
