package org.greenrobot.eventbus.Aya;

public interface TQHr {
    /**
     * Takes a class and returns an HE for it.
     */
    HE HE(Class<?> cls);
}
