/*
 * Supplies the Android helpers: a Java logger tagged EventBus and main-thread support bound to the
 * main looper.
 */
package org.greenrobot.eventbus.android;

import org.greenrobot.eventbus.Logger;

/** Loaded by name by AndroidDependenciesDetector when Android is there. */
public class AndroidComponentsImpl extends AndroidComponents {

    public AndroidComponentsImpl() {
        super(new Logger.JavaLogger("EventBus"), new DefaultAndroidMainThreadSupport());
    }
}
