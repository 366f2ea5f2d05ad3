/*
 * Base for tasks that carry a JSON payload and a timestamp to a fixed set of ad session IDs.
 */
package app.omid.task;

import java.util.HashSet;

import org.json.JSONObject;

public abstract class BaseSessionTask extends QueuedTask {

    protected final HashSet<String> sessionIds;
    protected final JSONObject json;
    protected final long timestamp;

    public BaseSessionTask(JsonProvider provider, HashSet<String> sessionIds, JSONObject json, long timestamp) {
        super(provider);
        // Copies the set so that later changes by the caller do not alter which sessions this task
        // targets.
        this.sessionIds = new HashSet<>(sessionIds);
        this.json = json;
        this.timestamp = timestamp;
    }
}
