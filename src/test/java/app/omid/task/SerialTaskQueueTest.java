/*
 * Robolectric tests for the task queue and the JSON comparison. The first test starts two ad
 * sessions so that SessionRegistry holds them, and enqueues start, end and reset tasks that share
 * one JSON slot through provider. It then pumps the main looper until the last task finishes and
 * checks what each session's publisher recorded. The second test checks equalsJson on nulls, array
 * order, nested values and extra or different keys.
 */
package app.omid.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.AsyncTask;
import android.os.Looper;

import com.iab.omid.library.smaato.adsession.a_2;

import java.util.HashSet;
import java.util.List;

import omidutil.JsonUtil;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SerialTaskQueueTest {
    /**
     * Every task built with provider reads and replaces this one value.
     */
    private JSONObject stored;
    private final QueuedTask.JsonProvider provider = new QueuedTask.JsonProvider() {
        @Override
        public JSONObject getJson() {
            return stored;
        }

        @Override
        public void setJson(JSONObject json) {
            stored = json;
        }
    };

    private static HashSet<String> ids(a_2... sessions) {
        HashSet<String> ids = new HashSet<>();
        for (a_2 session : sessions) {
            ids.add(session.getAdSessionId());
        }
        return ids;
    }

    @Test
    public void tasksRunInOrderAndEndTasksPublishOnlyChanges() throws Exception {
        a_2 first = new a_2();
        a_2 second = new a_2();
        first.start();
        second.start();
        JSONObject state = new JSONObject("{\"a\":1,\"b\":{\"c\":[1,2]}}");
        JSONObject reordered = new JSONObject("{\"b\":{\"c\":[1,2]},\"a\":1}");

        SerialTaskQueue queue = new SerialTaskQueue();
        queue.enqueue(new OmidSessionStartTask(provider, ids(first), state, 1));
        queue.enqueue(new OmidSessionEndTask(provider, ids(first, second), state, 2));
        queue.enqueue(new OmidSessionEndTask(provider, ids(first, second), reordered, 3));
        queue.enqueue(new ResetJsonTask(provider));
        QueuedTask last = new OmidSessionEndTask(provider, ids(second), reordered, 4);
        queue.enqueue(last);
        // Waits up to 500 rounds of 10 ms, about five seconds, and idles the main looper each
        // round so that anything queued on it runs.
        for (int i = 0; i < 500 && last.getStatus() != AsyncTask.Status.FINISHED; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // The assertions expect task 1 to reach only first, and task 2 to end both sessions. Task
        // 3 records nothing, because reordered matches state apart from key order. Task 4 comes
        // after the reset and is recorded only by second.
        assertEquals(List.of(state + "@1"), first.getAdSessionStatePublisher().started);
        assertTrue(second.getAdSessionStatePublisher().started.isEmpty());
        assertEquals(List.of(state + "@2"), first.getAdSessionStatePublisher().ended);
        assertEquals(List.of(state + "@2", reordered + "@4"), second.getAdSessionStatePublisher().ended);
    }

    @Test
    public void jsonEqualityIgnoresKeyOrderOnly() throws Exception {
        assertTrue(JsonUtil.equalsJson(null, null));
        assertFalse(JsonUtil.equalsJson(new JSONObject(), null));
        JSONObject a = new JSONObject("{\"x\":{\"y\":[1,{\"z\":null}]}}");
        assertFalse(JsonUtil.equalsJson(a, new JSONObject("{\"x\":{\"y\":[{\"z\":null},1]}}")));
        assertFalse(JsonUtil.equalsJson(a, new JSONObject("{\"x\":{\"y\":[1,{\"z\":0}]}}")));
        assertFalse(JsonUtil.equalsJson(a, new JSONObject("{\"x\":{\"y\":[1,{\"z\":null}]},\"w\":1}")));
        assertFalse(JsonUtil.equalsJson(new JSONObject("{\"x\":1,\"w\":1}"), new JSONObject("{\"x\":1,\"v\":1}")));
    }
}
