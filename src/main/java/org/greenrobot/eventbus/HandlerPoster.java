/*
 * Delivers events to subscribers on one looper's thread through a queue of pending posts. enqueue
 * wraps each subscription and event, adds it and wakes the handler when needed. handleMessage
 * drains the queue on that thread by calling eventBus.invokeSubscriber. Both methods share
 * handlerActive: enqueue sets it under this object's lock, and handleMessage clears it when it
 * finds the queue empty or when it leaves without rescheduling.
 */
package org.greenrobot.eventbus;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

/**
 * Delivers queued posts on the given looper's thread, yielding after maxMillisInsideHandleMessage
 * milliseconds per handler message.
 */
public class HandlerPoster extends Handler implements Poster {

    private final EventBus eventBus;
    private final int maxMillisInsideHandleMessage;
    private final PendingPostQueue queue;
    // True while a handler message is pending or being processed.
    private boolean handlerActive;

    public HandlerPoster(EventBus eventBus, Looper looper, int maxMillisInOwnLoop) {
        super(looper);
        this.eventBus = eventBus;
        this.maxMillisInsideHandleMessage = maxMillisInOwnLoop;
        queue = new PendingPostQueue();
    }

    @Override
    public void enqueue(Subscription subscription, Object event) {
        PendingPost pendingPost = PendingPost.obtainPendingPost(subscription, event);
        // Adding the post and checking handlerActive under one lock keeps a post from being stranded
        // while handleMessage is finishing.
        synchronized (this) {
            queue.enqueue(pendingPost);
            if (!handlerActive) {
                handlerActive = true;
                // At most one handler message is in flight; sendMessage fails when the looper is
                // quitting.
                if (!sendMessage(obtainMessage())) {
                    throw new EventBusException("Could not send handler message");
                }
            }
        }
    }

    @Override
    public void handleMessage(Message msg) {
        boolean rescheduled = false;
        try {
            // uptimeMillis is used for the time budget because it does not count deep sleep and is
            // not moved by wall-clock changes.
            long started = SystemClock.uptimeMillis();
            while (true) {
                // The first poll runs without this object's lock, and only an empty result leads
                // to the locked second poll that may clear handlerActive.
                PendingPost pendingPost = queue.poll();
                if (pendingPost == null) {
                    // A post added after the first poll is found here, or its enqueue sees
                    // handlerActive false and sends a new message.
                    synchronized (this) {
                        // Check again, this time in synchronized
                        pendingPost = queue.poll();
                        if (pendingPost == null) {
                            handlerActive = false;
                            return;
                        }
                    }
                }
                eventBus.invokeSubscriber(pendingPost);
                long timeInMethod = SystemClock.uptimeMillis() - started;
                // With maxMillisInsideHandleMessage of 10 and posts taking 4 ms each, the third post
                // ends at 12 ms, so the loop reschedules and returns.
                if (timeInMethod >= maxMillisInsideHandleMessage) {
                    if (!sendMessage(obtainMessage())) {
                        throw new EventBusException("Could not send handler message");
                    }
                    // Setting rescheduled keeps handlerActive true in the finally block, because
                    // the message just sent will carry on draining the queue.
                    rescheduled = true;
                    return;
                }
            }
        } finally {
            // If a subscriber throws, handlerActive is cleared, so the next enqueue sends a fresh
            // message.
            handlerActive = rescheduled;
        }
    }
}
