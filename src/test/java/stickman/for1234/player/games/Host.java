/*
 * Walks the app's chain of screens under Robolectric. It builds and fully sets up each activity,
 * prints its simple name and whether it is finishing, and then follows the intent it started. The
 * walk stops when an activity starts nothing.
 */
package stickman.for1234.player.games;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The host's part: Robolectric creates GameApp from the manifest; this launches the launcher
 * activity and then each activity that the shown one starts.
 */
@RunWith(RobolectricTestRunner.class)
public class Host {

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        while (intent != null) {
            // asSubclass throws ClassCastException if the started class is not an Activity, which
            // ends the walk with a failure.
            Class<? extends Activity> cls =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity shown = Robolectric.buildActivity(cls, intent).setup().get();
            System.out.println("Shown: " + cls.getSimpleName() + (shown.isFinishing() ? ", finished" : ""));
            intent = shadowOf(shown).getNextStartedActivity();
        }
    }
}
