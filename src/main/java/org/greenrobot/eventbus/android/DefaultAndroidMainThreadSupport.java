/*
 * Tells whether the calling thread owns the main looper, and builds the HandlerPoster that
 * delivers posts on that looper.
 */
package org.greenrobot.eventbus.android;

import android.os.Looper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.HandlerPoster;
import org.greenrobot.eventbus.MainThreadSupport;
import org.greenrobot.eventbus.Poster;

public class DefaultAndroidMainThreadSupport implements MainThreadSupport {

    @Override
    public boolean isMainThread() {
        // On a thread without a looper, myLooper is null, so this is false.
        return Looper.getMainLooper() == Looper.myLooper();
    }

    @Override
    public Poster createPoster(EventBus eventBus) {
        // Posts run on the main thread, yielding after 10 ms per message.
        return new HandlerPoster(eventBus, Looper.getMainLooper(), 10);
    }

}
