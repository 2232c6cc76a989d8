package d;

/**
 * One-method callback through which the activity hands its reward and failure callbacks to
 * AdTool.showRewardAd.
 */
public interface a_2 {
    Object a(Object val);
}
