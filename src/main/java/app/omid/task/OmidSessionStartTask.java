/*
 * Sends the task's JSON to each registered session whose ID is in the set, every time and without
 * touching the provider, then signals the queue.
 */
package app.omid.task;

import com.iab.omid.library.smaato.adsession.a_2;

import java.util.HashSet;

import omidsession.SessionRegistry;

import org.json.JSONObject;

public class OmidSessionStartTask extends BaseSessionTask {

    public OmidSessionStartTask(JsonProvider provider, HashSet<String> sessionIds, JSONObject json, long timestamp) {
        super(provider, sessionIds, json, timestamp);
    }

    /**
     * Matches sessions the same way the end task does, but calls the publisher's a method instead.
     * Does nothing if the registry is absent.
     */
    private void notifySessions(String message) {
        SessionRegistry registry = SessionRegistry.getInstance();
        if (registry != null) {
            for (a_2 session : registry.getAdSessions()) {
                if (sessionIds.contains(session.getAdSessionId())) {
                    session.getAdSessionStatePublisher().a(message, timestamp);
                }
            }
        }
    }

    @Override
    protected String doInBackground(Object... params) {
        return json.toString();
    }

    @Override
    protected void onPostExecute(String jsonData) {
        // Sessions are notified before super runs the callback, so the next queued task starts
        // only after this notification.
        notifySessions(jsonData);
        super.onPostExecute(jsonData);
    }
}
