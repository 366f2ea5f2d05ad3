package org.greenrobot.eventbus;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

/**
 * Delivers queued posts on the given looper's thread, yielding after ej milliseconds per handler
 * message.
 */
public class Ekjcf_2 extends Handler implements Poster {

    private final EventBus kL;
    private final int ej;
    private final PendingPostQueue HdsY;
    // True while a handler message is pending or being processed.
    private boolean zO;

    public Ekjcf_2(EventBus eventBus, Looper looper, int maxMillisInOwnLoop) {
        super(looper);
        this.kL = eventBus;
        this.ej = maxMillisInOwnLoop;
        HdsY = new PendingPostQueue();
    }

    @Override
    public void enqueue(Subscription subscription, Object event) {
        PendingPost pendingPost = PendingPost.obtainPendingPost(subscription, event);
        // Adding the post and checking zO under one lock keeps a post from being stranded while
        // handleMessage is finishing.
        synchronized (this) {
            HdsY.enqueue(pendingPost);
            if (!zO) {
                zO = true;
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
            long started = SystemClock.uptimeMillis();
            while (true) {
                PendingPost pendingPost = HdsY.poll();
                if (pendingPost == null) {
                    // A post added after the first poll is found here, or its enqueue sees zO
                    // false and sends a new message.
                    synchronized (this) {
                        // Check again, this time in synchronized
                        pendingPost = HdsY.poll();
                        if (pendingPost == null) {
                            zO = false;
                            return;
                        }
                    }
                }
                kL.invokeSubscriber(pendingPost);
                long timeInMethod = SystemClock.uptimeMillis() - started;
                // With ej of 10 and posts taking 4 ms each, the third post ends at 12 ms, so the
                // loop reschedules and returns.
                if (timeInMethod >= ej) {
                    if (!sendMessage(obtainMessage())) {
                        throw new EventBusException("Could not send handler message");
                    }
                    rescheduled = true;
                    return;
                }
            }
        } finally {
            // If a subscriber throws, zO is cleared, so the next enqueue sends a fresh message.
            zO = rescheduled;
        }
    }
}
