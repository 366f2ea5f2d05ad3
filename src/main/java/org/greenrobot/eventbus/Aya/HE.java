package org.greenrobot.eventbus.Aya;

import org.greenrobot.eventbus.SubscriberMethod;

/**
 * Implementations return a class, its subscriber methods and another HE.
 */
public interface HE {
    Class<?> TQHr();

    SubscriberMethod[] HE();

    HE AidF();
}
