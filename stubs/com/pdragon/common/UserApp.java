package com.pdragon.common;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.pdragon.game.WelcomeGameAct;

/**
 * Stand-in for the maker's app framework Application, which is not published: it keeps the running
 * app, tells a restored task from a fresh start and starts screens.
 */
public class UserApp extends Application {
    private static UserApp curApp;

    public static UserApp curApp() {
        return curApp;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        curApp = this;
    }

    /** True when a screen is created in a process where the start screen never ran. */
    public boolean isRestored() {
        return !WelcomeGameAct.started;
    }

    public static void startActivity(Activity from, Class<?> cls, boolean finish, Bundle extras) {
        Intent intent = new Intent(from, cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        from.startActivity(intent);
        if (finish) {
            from.finish();
        }
    }
}
