// Plain stand-in for the ads SDK's banner view. Once loaded it shows a placeholder of its size:
// one solid colour with the word "Ad".
package p0;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public class i_2 extends TextView {
    private d_2 listener;

    public i_2(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    /** No ad server is reached, so the unit id names nothing here. */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(h_2 size) {
        float density = getResources().getDisplayMetrics().density;
        setLayoutParams(new ViewGroup.LayoutParams(
                Math.round(size.widthDp * density), Math.round(size.heightDp * density)));
    }

    public void setAdListener(d_2 listener) {
        this.listener = listener;
    }

    public void b(g_2 request) {
        AdServer.request(getContext(), () -> {
            setBackgroundColor(Color.rgb(0x2E, 0x7D, 0x32));
            setTextColor(Color.WHITE);
            setText("Ad");
            listener.h();
        }, () -> listener.e(new m_2()));
    }
}
