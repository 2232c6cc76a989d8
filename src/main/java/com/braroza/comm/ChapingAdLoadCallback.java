/*
 * Receives the outcome of an interstitial load started by AdTool.loadChapingAd, writes it back
 * into that AdTool and, after a failure, schedules a delayed ChapingRetryTask while retries
 * remain.
 */
package com.braroza.comm;

import android.app.Activity;

import c1.a_2;
import c1.b_2;

import p0.m_2;

class ChapingAdLoadCallback extends b_2 {
    final AdTool adTool;
    final Activity activity;

    ChapingAdLoadCallback(AdTool adTool, Activity activity) {
        this.adTool = adTool;
        this.activity = activity;
    }
    /**
     * Resets the retry count so a later run of failures again gets every retry, and clears the
     * loading flag so further loads are accepted.
     */
    public void onChapingAdLoaded(a_2 chapingAd) {
        adTool.setChapingRetryCount(0);
        adTool.setChapingAd(chapingAd);
        adTool.setLoadingChapingAd(false);
    }

    @Override
    public void a(m_2 loadAdError) {
        adTool.setChapingAd(null);
        // The flag must be cleared before the retry runs, because loadChapingAd does nothing while
        // it is set.
        adTool.setLoadingChapingAd(false);
        if (adTool.getChapingRetryCount() < adTool.maxRetryCount) {
            adTool.setChapingRetryCount(adTool.getChapingRetryCount() + 1);
            adTool.getChapingHandler().postDelayed(new ChapingRetryTask(this), AdTool.requestInterval);
        }
    }

    @Override
    public void b(Object loadAd) {
        onChapingAdLoaded((a_2) loadAd);
    }
}
