// Plain stand-in for the Cocos2d-x engine's activity: it shows the game's GL view and queues tasks
// for the engine's GL thread. The engine itself, its renderer and the game's scripts are not here.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class Cocos2dxActivity extends Activity {
    /** No renderer runs here, so the main looper stands in for the engine's GL thread. */
    private final Handler glThread = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(onCreateView());
    }

    public Cocos2dxGLSurfaceView onCreateView() {
        return new Cocos2dxGLSurfaceView(this);
    }

    public void runOnGLThread(Runnable task) {
        glThread.post(task);
    }
}
