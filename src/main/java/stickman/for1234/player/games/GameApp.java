/*
 * Application subclass that installs MultiDex while attaching the base context. On create, it
 * logs, runs a DexBridge hook, then calls the parent onCreate through a static helper.
 */
package stickman.for1234.player.games;

import android.content.Context;
import android.support.multidex.MultiDex;

import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

public class GameApp extends com.pdragon.game.cocosh5.GameApp {

    public static void callSuperOnCreate(GameApp app) {
        app.superOnCreate();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Must run here, before onCreate, so that classes in secondary dex files can load.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        Logger.d("SafeDK|SafeDK: App> Lstickman/for1234/player/games/GameApp;->onCreate()V");
        DexBridge.appClassOnCreateBefore(this);
        // The parent onCreate runs only after the hook. It goes through superOnCreate because
        // static code cannot call super directly.
        callSuperOnCreate(this);
    }

    private void superOnCreate() {
        super.onCreate();
    }
}
