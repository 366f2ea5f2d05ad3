/*
 * Checks that AndroidComponents resolves under Robolectric. It also checks that a MAIN-mode
 * subscriber receives, on the main thread, events posted from a background thread, in batches
 * bounded by the 10 ms budget of the default poster.
 */
package org.greenrobot.eventbus.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainThreadTest {
    private final List<Boolean> onMainThread = new ArrayList<>();

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {
        onMainThread.add(new DefaultAndroidMainThreadSupport().isMainThread());
        // Each call sleeps 4 ms, so under the 10 ms budget the third event ends at 12 ms and the
        // handler message yields.
        SystemClock.sleep(4);
    }

    @Test
    public void mainSubscriberGetsPostsFromAnotherThreadAndPosterYieldsAfter10Ms() throws Exception {
        assertTrue(AndroidComponents.areAvailable());
        assertTrue(AndroidComponents.get().defaultMainThreadSupport instanceof DefaultAndroidMainThreadSupport);
        assertNotNull(AndroidComponents.get().logger);

        EventBus bus = EventBus.getDefault();
        bus.register(this);
        boolean[] posterOnMainThread = {true};
        Thread poster = new Thread(() -> {
            posterOnMainThread[0] = new DefaultAndroidMainThreadSupport().isMainThread();
            for (int i = 0; i < 4; i++) {
                bus.post("event " + i);
            }
        });
        poster.start();
        poster.join();
        assertFalse(posterOnMainThread[0]);

        // runOneTask runs one handler message, which delivers events 0 to 2 (ending at 4, 8 and 12
        // ms) and leaves event 3 for the message sent when it yields.
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertEquals(3, onMainThread.size());
        // idle runs that follow-up message, which delivers the fourth event.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(true, true, true, true), onMainThread);
        bus.unregister(this);
    }
}
