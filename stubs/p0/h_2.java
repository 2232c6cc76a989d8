// Plain stand-in for the ads SDK's banner size: the width asked for, at the standard banner height.
package p0;

import android.content.Context;

public class h_2 {
    final int widthDp;
    final int heightDp = 50;

    private h_2(int widthDp) {
        this.widthDp = widthDp;
    }

    public static h_2 a(Context context, int widthDp) {
        return new h_2(widthDp);
    }
}
