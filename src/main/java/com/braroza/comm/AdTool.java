/*
 * Manages three kinds of ads for the game through one process-wide instance from GetInstance: a
 * banner anchored to the bottom of the screen, an interstitial (the chaping fields) and a rewarded
 * ad. Banner setup builds a container and a view once, and showBannerAds later attaches the view
 * to the container or detaches it. Each full-screen ad follows the same cycle: a load stores the
 * ad through a callback class, a show uses it, and the dismiss or failure callback clears it and
 * loads the next one. The loading flags, retry counters and handlers are shared with
 * ChapingAdLoadCallback and RewardedAdLoadCallback through the package-private accessors at the
 * end, and those callbacks drive delayed retries after failed loads.
 */
package com.braroza.comm;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.widget.FrameLayout;

import c1.a_2;

import k1.c_2;

import p0.b_2;
import p0.d_2;
import p0.g_2;
import p0.h_2;
import p0.i_2;
import p0.l_2;
import p0.m_2;
import p0.p_2;

public class AdTool {


    /**
     * Delay before a failed interstitial or rewarded load is retried, passed to postDelayed by
     * both load callbacks.
     */
    static final int requestInterval = 60000; // 60000毫秒=60秒

    /**
     * Static, like the container and its layout params, so banner state belongs to the class
     * rather than the instance; only InitbannerAdView assigns it.
     */
    private static i_2 bannerAdView;
    private static final boolean isTest = false;



    /**
     * Non-null only between a successful load and the ad's dismissal or show failure;
     * isRewardAdAvailable reports exactly this.
     */
    private c_2 rewardedAd;

    private a_2 chapingAd;

    private static FrameLayout.LayoutParams layoutParams;

    /**
     * A failure schedules another attempt only while the counter is below 3. After a success
     * resets it, a run of failures gets three retries, and the fourth failure in a row (counter
     * already 3) schedules nothing.
     */
    final int maxRetryCount = 3;
    /**
     * Set before a load request and cleared by the callback on both success and failure, so
     * loadRewardedAd starts no second request while one is pending.
     */
    private boolean isLoadingRewardAd = false;
    private int rewardedRetryCount = 0;

    private boolean isLoadingChapingAd = false;//插屏广告
    private int chapingRetryCount = 0;

    private static FrameLayout bFrameLayout;

    private final String TAG = "LightUno";
    /**
     * Handlers built with no Looper argument bind to the looper of the thread that constructs the
     * singleton, so retry tasks run on that thread.
     */
    private final Handler rewardedHandler = new Handler();
    private final Handler chapingHandler = new Handler();
    //banner广告接口
    public void InitbannerAdView(Activity activity) {
        // The container wraps its content and sits at the bottom of the activity's content area;
        // the banner view is not added here but by showBannerAds(true).
        bFrameLayout = new FrameLayout(activity);
        layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.BOTTOM;

        // addContentView changes the view hierarchy, so it runs on the UI thread; if this method
        // is already on that thread, it runs at once.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.addContentView(bFrameLayout, layoutParams);
            }});

        bannerAdView = new i_2(activity);
        bannerAdView.setAdUnitId(getBannerAdId());
        h_2 adSize = getAdSize(activity);
        bannerAdView.setAdSize(adSize);
        // Banner ad events need no handling.
        bannerAdView.setAdListener(new d_2() {
            @Override
            public void d() {
            }

            @Override
            public void e(m_2 adError) {
            }

            @Override
            public void f() {
            }

            @Override
            public void M() {
            }

            @Override
            public void h() {
            }

            @Override
            public void o() {
            }
        });

        // Requests banner content right away, whether or not the banner is attached to the
        // container yet.
        loadBanner(activity);
    }

    /**
     * Converts the screen width from pixels to density-independent units, truncated. For example,
     * 1080 px at density 2.75 gives 392.7, which reaches h_2.a as 392.
     */
    private h_2 getAdSize(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);
        return h_2.a(activity, adWidth);
    }

    //展示banner广告 bus: 1：展示 ，0：不展示
    public void showBannerAds(boolean bus) {
        // Requires InitbannerAdView first; because bFrameLayout is assigned before bannerAdView, a
        // non-null banner means a container exists. Clearing before adding stops repeated true
        // calls from adding the same view again, which Android refuses for a view that already has
        // a parent.
        if (bus){
            if (bannerAdView != null) {
                bFrameLayout.removeAllViews();
                bFrameLayout.addView(bannerAdView);
            }
        }else{
            // False only detaches the banner; the view and its loaded content are kept for the
            // next true call.
            if(bannerAdView != null){
                bFrameLayout.removeAllViews();
            }
        }
    }

    // Método para cargar el banner
    public void loadBanner(Activity activity) {
        // The request is built with g_2.a_2().g() and handed to the banner's b; before
        // InitbannerAdView has created the view, no request is sent.
        g_2 adRequest = new  g_2.a_2().g();
        if (bannerAdView != null) {
            bannerAdView.b(adRequest);
        }
    }


    //是否有广告
    public boolean isInterstitialAdAvailable(){
        // True from the moment a loaded interstitial is stored until it is dismissed or fails to
        // show; a pending load still reports false.
        boolean flag = false;
        if(chapingAd != null){
            flag = true;
        }
        return flag;
    }

    //插屏广告接口
    public void showChapingAd(Activity activity) {
        if (chapingAd != null) {
            // The listener is attached before e(activity) so its callbacks are in place when the
            // show starts. Both the dismiss (b) and the failure (c) callbacks clear the stored ad
            // and start the next load, so the next show has a fresh ad.
            chapingAd.c(new l_2() {
                @Override
                public void b() {
                    chapingAd = null;
                    loadChapingAd(activity);
                }
                @Override
                public void c(b_2 adError) {
                    chapingAd = null;
                    loadChapingAd(activity);
                }
                @Override
                public void e() {
                    Log.d(TAG, "Ad showed fullscreen content.");
                }
                @Override
                public void a() {
                    Log.d(TAG, "Ad was clicked.");
                }
                @Override
                public void d() {
                }
            });
            chapingAd.e(activity);
        } else {
            // Ad not ready
            loadChapingAd(activity);
        }
    }

    public boolean isRewardAdAvailable(){
        boolean flag = false;
        if(rewardedAd != null){
            flag = true;
        }
        return flag;
    }

    //展示奖励广告
    public void showRewardAd(Activity activity, final AdCallable rewardCallable, final AdCallable failCallable) {
        if(rewardedAd != null){
            rewardedAd.c(new l_2() {
                @Override
                public void a() {
                }

                @Override
                public void b() {
                    rewardedAd = null;
                    // Reload ad
                    loadRewardedAd(activity);
                }

                // A show failure reports 0 to failCallable and then reloads; a normal dismissal
                // (b) reloads without calling either callable.
                @Override
                public void c(b_2 adError) {
                    rewardedAd = null;
                    failCallable.call(0); // 展示失败
                    // Reload ad
                    loadRewardedAd(activity);
                }

                @Override
                public void d() {
                }

                @Override
                public void e() {
                }
            });

            // The reward arrives apart from the dismiss callback; its amount from rewardItem.a()
            // is passed to rewardCallable unchanged.
            rewardedAd.d(activity, new p_2() {
                @Override
                public void a(k1.b_2 rewardItem) {

                    int rewardAmount = rewardItem.a();
                    rewardCallable.call(rewardAmount);
                }
            });
        }else{
            // With no ad ready, failCallable gets 0 straight away and a load starts for a later
            // attempt; loadRewardedAd ignores the call if a load is already pending.
            failCallable.call(0); // 展示失败
            loadRewardedAd(activity);
        }

    }

    //load插屏广告
    public void loadChapingAd(Activity activity) {

        // The stored ad and the loading flag both gate a request. Repeated calls from show paths,
        // retry tasks and start-up therefore give at most one request in flight, and none while an
        // ad is waiting to be shown.
        if (chapingAd == null && !isLoadingChapingAd) {
            isLoadingChapingAd = true;
            g_2 adRequest = new g_2.a_2().g();

            // The callback gets this instance and the activity so it can store the result and
            // schedule a retry with the same activity.
            a_2.b(activity, getChapingAdId(), adRequest,  new ChapingAdLoadCallback(this,activity));
        }
    }

    //load奖励广告
    public void loadRewardedAd(final Context context) {

        // Uses the same gating as loadChapingAd; here a Context is enough, and the callback keeps
        // it for retries.
        if (rewardedAd == null&& !isLoadingRewardAd) {
            isLoadingRewardAd = true;
            g_2 adRequest = new g_2.a_2().g();


            c_2.b(context, getRewardedAdId(), adRequest, new RewardedAdLoadCallback(this,context));
        }
    }

    private AdTool(Context context) {

    }

    private static AdTool instance = null;

    /**
     * Synchronized so that concurrent first calls create a single instance; only the first
     * caller's context is used, converted to the application context.
     */
    public static synchronized AdTool GetInstance(Context context) {

        if (instance == null) {
            instance = new AdTool(context.getApplicationContext());
        }
        return instance;
    }

    private String getBannerAdId() {
        return "YOUR_BANNER_AD_UNIT_ID";
    }

    private String getChapingAdId() {
        return "YOUR_INTERSTITIAL_AD_UNIT_ID";
    }

    private String getRewardedAdId() {
        return "YOUR_REWARDED_AD_UNIT_ID";
    }

    // Accessors for the ad load callbacks
    Handler getChapingHandler() {
        return chapingHandler;
    }

    int getChapingRetryCount() {
        return chapingRetryCount;
    }

    Handler getRewardedHandler() {
        return rewardedHandler;
    }

    int getRewardedRetryCount() {
        return rewardedRetryCount;
    }

    void setChapingAd(a_2 chapingAd) {
        this.chapingAd = chapingAd;
    }

    /**
     * The callbacks reset this to 0 on success and raise it by one for each scheduled retry.
     */
    void setChapingRetryCount(int chapingRetryCount) {
        this.chapingRetryCount = chapingRetryCount;
    }

    void setLoadingChapingAd(boolean isLoadingChapingAd) {
        this.isLoadingChapingAd = isLoadingChapingAd;
    }

    void setLoadingRewardAd(boolean isLoadingRewardAd) {
        this.isLoadingRewardAd = isLoadingRewardAd;
    }

    void setRewardedAd(c_2 rewardedAd) {
        this.rewardedAd = rewardedAd;
    }

    void setRewardedRetryCount(int rewardedRetryCount) {
        this.rewardedRetryCount = rewardedRetryCount;
    }
}
