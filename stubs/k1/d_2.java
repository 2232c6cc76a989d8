// Plain stand-in for the ads SDK's rewarded ad load callback.
package k1;

import p0.m_2;

public abstract class d_2 {
    /** Load failed. */
    public abstract void a(m_2 loadAdError);

    /** Loaded, with the ad. */
    public abstract void b(Object loadAd);
}
