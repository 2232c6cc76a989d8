/*
 * Hosts the Cocos2d-x game and connects it to ads, analytics and exit handling. Only the task's
 * root instance stores itself in the static activityContext and sets up analytics; JsToNative and
 * the runnables here rely on that field. It then calls MobileAds.a with a callback that makes the
 * AdTool singleton build the banner and start the interstitial and rewarded loads. Ad requests
 * move to the UI thread before they reach AdTool, and a granted reward goes back to the script
 * side on the GL thread. The back key needs two presses within two seconds to end the process.
 */
package com.braroza.lightninguno;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Toast;

import com.braroza.comm.AdCallable;
import com.braroza.comm.AdTool;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

import v0.b_2;
import v0.c_2;

public class LightningUnoActivity extends Cocos2dxActivity {

    private String TAG = "LightningUnoActivity";
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Static handle shared with JsToNative and the runnables below; only a root instance assigns
     * it, in onCreate.
     */
    public static LightningUnoActivity activityContext;
    /**
     * Time of the last back press that showed the exit hint; it starts at 0, so the first press
     * always shows the hint.
     */
    private long clicktime = 0;
    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
        Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
        // Create a stencil buffer
        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);

        return glSurfaceView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // DO OTHER INITIALIZATION BELOW
        // Only the task's root activity sets up analytics and ads
        if (!this.isTaskRoot()){
            return;
        }
        // Obtener instancia de Firebase Analytics
        activityContext = this;
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // AdTool is used only inside this callback, so no ad is built or requested until
        // MobileAds.a calls back.
        MobileAds.a(this, new c_2() {
            @Override
            public void a(b_2 initializationStatus) {
                AdTool adtool = AdTool.GetInstance(getApplicationContext());
                // Inicializar el banner
                adtool.InitbannerAdView(activityContext);
                // Inicializar Inters
                adtool.loadChapingAd(activityContext);
                // Inicializar el Rewarded Ad
                adtool.loadRewardedAd(getApplicationContext());
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Needs activityContext to be set; finishing first and then calling System.exit(0) ends the
     * whole process at once.
     */
    public static void exitGame(){
        activityContext.finish();
        System.exit(0) ;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
    }

    public void ShowToast(LightningUnoActivity v,String msg){
        Toast toast = Toast.makeText(v, msg, Toast.LENGTH_SHORT);//创建toast对象
        toast.setText(msg);//设置显示内容
        toast.show();//显示
    }
    /**
     * Example: a press at 10,000 ms shows the hint and stores 10,000. A press at 11,500 is 1,500
     * ms later, not over 2,000, so the app exits; a press at 12,500 would be 2,500 ms later and
     * only show the hint again.
     */
    private void exit() {
        // 如果是两次点击间隔超过2s
        if (System.currentTimeMillis() - clicktime > 2000) {
            ShowToast(this,"Press the back button again to exit");
            // 记录点击退出app的时间
            clicktime = System.currentTimeMillis();
        } else {
            // 两次点击小于2s 关闭app
            LightningUnoActivity.activityContext.finish();
            System.exit(0);
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 监听back键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            // Returning true consumes the back key, so the default handling, which would finish
            // the activity, does not run.
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * The AdTool call runs on the UI thread because it changes the banner container's children;
     * only a true request is forwarded.
     */
    public void showBannerAds(boolean bus) {
        if (bus){
            LightningUnoActivity.activityContext.runOnUiThread(new Runnable() {
                public void run() {
                    AdTool adt = AdTool.GetInstance(getApplicationContext());
                    adt.showBannerAds(true);
                }});
        }
    }

    public void showInterstitialAds() {
        // Shows the interstitial from the UI thread, with activityContext as the activity the ad
        // is shown over and that reloads use.
        LightningUnoActivity.activityContext.runOnUiThread(new Runnable() {
            public void run() {
                AdTool adt = AdTool.GetInstance(getApplicationContext());
                adt.showChapingAd(activityContext);
            }});
    }

    public void showRewardAds() {
        LightningUnoActivity.activityContext.runOnUiThread(new Runnable() {
            public void run() {

                AdTool adt = AdTool.GetInstance(getApplicationContext());

                // A reward of any amount triggers AdrewardCallBack.
                final AdCallable rewardCallable = new AdCallable() {
                    @Override
                    public Object call(Object val) {

                        AdrewardCallBack();
                        return 1;
                    }
                };
                // AdTool calls this both when no ad is ready and when a show fails, so the same
                // toast covers both cases.
                final AdCallable failCallable = new AdCallable() {
                    @Override
                    public Object call(Object val) {
                        Toast.makeText(activityContext, "Ad is not ready.Pls try later", Toast.LENGTH_SHORT).show();
                        return 0;
                    }
                };

                adt.showRewardAd(activityContext,rewardCallable,failCallable);
            }
        });
    }

    public static void AdrewardCallBack() {
        // Script evaluation is posted to the GL thread with runOnGLThread instead of running on
        // whatever thread delivered the reward.
        LightningUnoActivity.activityContext.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                // Formats to window.NativeManager.rewardVideoBack("1"), passing the fixed count 1
                // as a quoted string.
                final String jsScript = String.format("window.NativeManager.rewardVideoBack(\"%d\")", 1);
                Cocos2dxJavascriptJavaBridge.evalString(jsScript);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {

        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {

        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onStart() {

        super.onStart();
    }

    @Override
    protected void onStop() {

        super.onStop();
    }

    @Override
    protected void onRestart() {

        super.onRestart();
    }

    @Override
    protected void onNewIntent(Intent intent) {

        super.onNewIntent(intent);
    }


    //Firebase 事件
    public void GameAnalyticsFun(String event) {

        // Any exception from the call is swallowed, so an analytics failure never reaches
        // JsToNative's caller; the event name goes to a with null as its second argument.
        try {

            mFirebaseAnalytics.a(event, null);
        }catch(Exception e){

        }


    }
}
