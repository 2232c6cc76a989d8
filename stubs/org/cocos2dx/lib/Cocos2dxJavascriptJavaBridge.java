// Plain stand-in for the Cocos2d-x engine's bridge into the game's JavaScript. Neither the scripts
// nor a JS engine are part of this project, so a script handed over is written to the log.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    public static void evalString(String script) {
        Log.d("Cocos2dxJavascriptJavaBridge", script);
    }
}
