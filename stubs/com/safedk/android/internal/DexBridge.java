package com.safedk.android.internal;

import android.content.Context;
import android.util.Log;

/** Stand-in for SafeDK's bridge: logs the app whose onCreate is about to run. */
public class DexBridge {
    public static void appClassOnCreateBefore(Context app) {
        Log.d("SafeDK", "appClassOnCreateBefore " + app.getClass().getName());
    }
}
