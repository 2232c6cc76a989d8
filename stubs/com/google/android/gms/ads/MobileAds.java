// Plain stand-in for the ads SDK's entry point. With no ad server there is nothing to set up, so
// initialisation reports completion on the main thread, as the SDK does.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import v0.b_2;
import v0.c_2;

public class MobileAds {
    public static void a(Context context, c_2 listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(new b_2()));
    }
}
