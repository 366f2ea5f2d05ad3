/*
 * Gives EventBus one shared pair of Android helpers, a logger and main-thread support, chosen by
 * the detector when this class loads. When the detector reports no Android SDK, the field stays
 * null, so callers must check areAvailable before they use get.
 */
package org.greenrobot.eventbus.android;

import org.greenrobot.eventbus.Logger;
import org.greenrobot.eventbus.MainThreadSupport;

public abstract class AndroidComponents {

    /**
     * Resolved once at class load, so areAvailable() and get() never change afterwards.
     */
    private static final AndroidComponents implementation = AndroidDependenciesDetector.isAndroidSDKAvailable() ? AndroidDependenciesDetector.instantiateAndroidComponents() : null;

    public final Logger logger;
    public final MainThreadSupport defaultMainThreadSupport;

    /**
     * Subclasses pass both helpers here, and the final fields are set nowhere else.
     */
    public AndroidComponents(Logger logger, MainThreadSupport mainThreadSupport) {
        this.logger = logger;
        this.defaultMainThreadSupport = mainThreadSupport;
    }

    /**
     * False when the detector gave no instance, and then get() returns null.
     */
    public static boolean areAvailable() {
        return implementation != null;
    }

    public static AndroidComponents get() {
        return implementation;
    }

}
