/*
 * Receives the outcome of a rewarded load started by AdTool.loadRewardedAd. It stores the ad on
 * success; on failure it clears state and, while retries remain, posts a RewardedRetryTask after
 * AdTool.requestInterval.
 */
package com.braroza.comm;

import android.content.Context;

import k1.c_2;
import k1.d_2;

import p0.m_2;

class RewardedAdLoadCallback extends d_2 {
    final AdTool adTool;
    final Context context;

    RewardedAdLoadCallback(AdTool adTool, Context context) {
        this.adTool = adTool;
        this.context = context;
    }

    /**
     * Clearing the retry count and the loading flag here lets a later run of failures get all
     * three retries and lets new loads start.
     */
    public void onRewardedAdLoaded(c_2 loadAd) {
        adTool.setRewardedRetryCount(0);
        adTool.setRewardedAd(loadAd);
        adTool.setLoadingRewardAd(false);
    }

    @Override
    public void a(m_2 loadAdError) {
        adTool.setRewardedAd(null);
        adTool.setLoadingRewardAd(false);
        // Example: a counter of 2 means two retries have already run; 2 < 3, so it becomes 3 and
        // one last retry is posted 60 s later.
        if (adTool.getRewardedRetryCount() < adTool.maxRetryCount) {
            adTool.setRewardedRetryCount(adTool.getRewardedRetryCount() + 1);
            adTool.getRewardedHandler().postDelayed(new RewardedRetryTask(this), AdTool.requestInterval);
        }
    }

    @Override
    public void b(Object loadAd) {
        onRewardedAdLoaded((c_2) loadAd);
    }
}
