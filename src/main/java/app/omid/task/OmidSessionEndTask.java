/*
 * Stores a new JSON state in the provider on the background thread, but only if it differs from
 * the current one. On the main thread, any non-empty result is then sent with the timestamp to
 * each registered session whose ID is in the task's set, and only after that does the queue
 * callback run.
 */
package app.omid.task;

import android.text.TextUtils;

import com.iab.omid.library.smaato.adsession.a_2;

import java.util.HashSet;

import omidsession.SessionRegistry;
import omidutil.JsonUtil;

import org.json.JSONObject;

public class OmidSessionEndTask extends BaseSessionTask {

    public OmidSessionEndTask(JsonProvider provider, HashSet<String> sessionIds, JSONObject json, long timestamp) {
        super(provider, sessionIds, json, timestamp);
    }

    /**
     * Does nothing when no registry instance exists. Sessions outside sessionIds are ignored, and
     * each matching session gets the message through its publisher's b method.
     */
    private void notifySessions(String message) {
        SessionRegistry registry = SessionRegistry.getInstance();
        if (registry != null) {
            for (a_2 session : registry.getAdSessions()) {
                if (sessionIds.contains(session.getAdSessionId())) {
                    session.getAdSessionStatePublisher().b(message, timestamp);
                }
            }
        }
    }

    @Override
    protected String doInBackground(Object... params) {
        // Nothing to publish when the stored state is unchanged.
        if (JsonUtil.equalsJson(json, provider.getJson())) {
            return null;
        }
        provider.setJson(json);
        return json.toString();
    }

    @Override
    protected void onPostExecute(String jsonData) {
        // An unchanged state returns null, so no session is notified, but the callback below still
        // fires so that the queue moves on.
        if (!TextUtils.isEmpty(jsonData)) {
            notifySessions(jsonData);
        }
        super.onPostExecute(jsonData);
    }
}
