/*
 * Delayed task that requests an interstitial again for the activity the failed load used; the
 * usual guards in loadChapingAd still apply.
 */
package com.braroza.comm;

class ChapingRetryTask implements Runnable {
    private final ChapingAdLoadCallback callback;

    ChapingRetryTask(ChapingAdLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.adTool.loadChapingAd(callback.activity);
    }
}
