// Plain stand-in for the ads SDK's rewarded ad; watching it earns a reward of 1.
package k1;

import android.app.Activity;
import android.content.Context;

import p0.AdServer;
import p0.g_2;
import p0.l_2;
import p0.m_2;
import p0.p_2;

public class c_2 {
    private l_2 callback;

    public static void b(Context context, String adUnitId, g_2 request, d_2 loadCallback) {
        AdServer.request(context, () -> loadCallback.b(new c_2()), () -> loadCallback.a(new m_2()));
    }

    public void c(l_2 callback) {
        this.callback = callback;
    }

    public void d(Activity activity, p_2 rewardListener) {
        AdServer.show(activity, callback, () -> rewardListener.a(new b_2(1)));
    }
}
