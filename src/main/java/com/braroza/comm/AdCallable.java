package com.braroza.comm;

/**
 * One-method callback through which the activity hands its reward and failure callbacks to
 * AdTool.showRewardAd.
 */
public interface AdCallable {
    Object call(Object val);
}
