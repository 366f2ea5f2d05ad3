/*
 * AsyncTask base whose subclasses read or write a shared JSON state through a JsonProvider and
 * return a string. After the main-thread completion step, it reports itself to an optional
 * callback, which lets a queue chain tasks.
 */
package app.omid.task;

import android.os.AsyncTask;

import java.util.concurrent.ThreadPoolExecutor;

import org.json.JSONObject;

public abstract class QueuedTask extends AsyncTask<Object, Void, String> {

    public interface JsonProvider {
        JSONObject getJson();

        void setJson(JSONObject json);
    }

    public interface TaskCallback {
        void onTaskFinished(QueuedTask task);
    }

    private TaskCallback callback;
    protected final JsonProvider provider;

    public QueuedTask(JsonProvider provider) {
        this.provider = provider;
    }

    /**
     * Runs on the given executor rather than AsyncTask's default one, so the caller controls
     * threading and order.
     */
    public void execute(ThreadPoolExecutor executor) {
        executeOnExecutor(executor);
    }

    public void setCallback(TaskCallback callback) {
        this.callback = callback;
    }

    @Override
    protected void onPostExecute(String jsonData) {
        // A subclass that overrides onPostExecute must call this, or the callback never fires.
        if (callback != null) {
            callback.onTaskFinished(this);
        }
    }
}
