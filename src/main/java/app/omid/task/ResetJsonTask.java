/*
 * Clears the provider's stored JSON on the background thread and returns null.
 */
package app.omid.task;

public class ResetJsonTask extends QueuedTask {

    public ResetJsonTask(JsonProvider provider) {
        super(provider);
    }

    @Override
    protected String doInBackground(Object... params) {
        provider.setJson(null);
        return null;
    }
}
