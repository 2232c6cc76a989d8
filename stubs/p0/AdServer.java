// Plain stand-in for the ad server and the full-screen ad screen of the ads SDK. A request is
// answered on the main thread, as the SDK delivers results: with an ad while the device has an
// active network connection, with a load error without one.
package p0;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

public final class AdServer {
    private AdServer() {
    }

    public static void request(Context context, Runnable loaded, Runnable failed) {
        ConnectivityManager connectivity =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        boolean online = network != null && network.isConnected();
        new Handler(Looper.getMainLooper()).post(online ? loaded : failed);
    }

    /**
     * Shows a full-screen ad as if the user watched it and closed it: shown, the reward (if any)
     * earned, then dismissed. It can't show over an activity that is finishing.
     */
    public static void show(Activity activity, l_2 callback, Runnable earned) {
        if (activity.isFinishing()) {
            callback.c(new b_2());
            return;
        }
        callback.e();
        if (earned != null) {
            earned.run();
        }
        callback.b();
    }
}
