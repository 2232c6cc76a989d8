// Plain stand-in for the ads SDK's interstitial ad.
package c1;

import android.app.Activity;

import p0.AdServer;
import p0.g_2;
import p0.l_2;
import p0.m_2;

public class a_2 {
    private l_2 callback;

    /**
     * Unlike the SDK, this stub ignores unit id and request.
     */
    public static void b(Activity activity, String adUnitId, g_2 request, b_2 loadCallback) {
        AdServer.request(activity, () -> loadCallback.b(new a_2()), () -> loadCallback.a(new m_2()));
    }

    public void c(l_2 callback) {
        this.callback = callback;
    }

    public void e(Activity activity) {
        AdServer.show(activity, callback, null);
    }
}
