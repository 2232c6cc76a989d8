/*
 * Static entry points that forward ad, analytics and exit requests to the activity held in
 * LightningUnoActivity.activityContext, which that activity's onCreate must have set before any
 * call.
 */
package com.braroza.comm;

import com.braroza.lightninguno.LightningUnoActivity;

public class JsToNative {
    public static void showBannerAd(boolean bus) {
        LightningUnoActivity.activityContext.showBannerAds(bus);
    }
    public static void showInterstitialAds() {
        LightningUnoActivity.activityContext.showInterstitialAds();
    }
    public static void showRewardVideo() {
        LightningUnoActivity.activityContext.showRewardAds();
    }

    public static void GameAnalyticsData(String eventName){
        LightningUnoActivity.activityContext.GameAnalyticsFun(eventName);
    }

    public static void exitGame() { LightningUnoActivity.exitGame(); }
}
