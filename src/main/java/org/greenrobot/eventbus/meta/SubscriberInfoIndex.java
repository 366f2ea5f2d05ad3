/*
 * It has one abstract method, so an index can be written as a lambda.
 */
package org.greenrobot.eventbus.meta;

public interface SubscriberInfoIndex {
    /**
     * Takes a class and returns a SubscriberInfo for it.
     */
    SubscriberInfo getSubscriberInfo(Class<?> cls);
}
