package com.pdragon.game;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the maker's app framework start screen, which is not published: its start-up has
 * nothing that fails, so it reports success as soon as it is created.
 */
public abstract class WelcomeGameAct extends Activity {
    /** Set once the start screen has run in this process. */
    public static boolean started;

    public abstract void initSuccess();

    /** Called when the start-up fails. */
    public abstract void initFail();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        started = true;
        initSuccess();
    }
}
