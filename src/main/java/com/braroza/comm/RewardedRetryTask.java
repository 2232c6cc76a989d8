/*
 * Delayed task that calls loadRewardedAd again with the context the failed load used, subject to
 * its usual guards.
 */
package com.braroza.comm;

class RewardedRetryTask implements Runnable {
    private final RewardedAdLoadCallback callback;

    RewardedRetryTask(RewardedAdLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.adTool.loadRewardedAd(callback.context);
    }
}
