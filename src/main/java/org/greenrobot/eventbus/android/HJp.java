package org.greenrobot.eventbus.android;

import android.os.Looper;

import org.greenrobot.eventbus.Ekjcf_2;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.MainThreadSupport;
import org.greenrobot.eventbus.Poster;

public class HJp implements MainThreadSupport {

    @Override
    public boolean isMainThread() {
        // On a thread without a looper, myLooper is null, so this is false.
        return Looper.getMainLooper() == Looper.myLooper();
    }

    @Override
    public Poster createPoster(EventBus eventBus) {
        // Posts run on the main thread, yielding after 10 ms per message.
        return new Ekjcf_2(eventBus, Looper.getMainLooper(), 10);
    }

}
