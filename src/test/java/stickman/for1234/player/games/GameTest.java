/*
 * Robolectric tests of the game app's start-up. The manifest's application is GameApp and becomes
 * UserApp.curApp, and the launcher StartAct hands over to GameAct and finishes. Orientation
 * requests reach the most recently created GameAct. Touches are logged under the SafeDK tag, while
 * dispatch returns what a plain Activity returns. The two helper bodies do nothing.
 */
package stickman.for1234.player.games;

import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.MotionEvent;

import com.pdragon.common.UserApp;

import net.pubnative.lite.sdk.network.PNHttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

    @Test
    public void appStartsAndLauncherOpensGameScreen() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof GameApp);
        assertSame(app, UserApp.curApp());
        // The first SafeDK log line must name GameApp's onCreate, so that log line comes before
        // any other under the tag.
        assertTrue(ShadowLog.getLogsForTag("SafeDK").get(0).msg.contains("GameApp;->onCreate()V"));

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(StartAct.class.getName(), launch.getComponent().getClassName());
        StartAct start = Robolectric.buildActivity(StartAct.class, launch).setup().get();
        assertEquals(GameAct.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        assertTrue(start.isFinishing());

        // initFail is called after the handover and must not start another activity.
        start.initFail();
        assertNull(shadowOf(start).getNextStartedActivity());
    }

    @Test
    public void orientationTurnsLatestGameScreenAndTouchesAreReported() {
        // Two GameActs are built, and the orientation changes must reach the second, so the static
        // calls act on the latest instance.
        Robolectric.buildActivity(GameAct.class).setup();
        GameAct latest = Robolectric.buildActivity(GameAct.class).setup().get();
        GameAct.changeOrientationH(true);
        assertEquals(SCREEN_ORIENTATION_SENSOR_LANDSCAPE, latest.getRequestedOrientation());
        GameAct.changeOrientationH(false);
        assertEquals(SCREEN_ORIENTATION_SENSOR_PORTRAIT, latest.getRequestedOrientation());

        MotionEvent touch = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0);
        // The expected return value comes from a plain Activity given the same event, so GameAct's
        // override must not change the result.
        boolean normal = Robolectric.buildActivity(Activity.class).setup().get().dispatchTouchEvent(touch);
        ShadowLog.clear();
        assertEquals(normal, latest.dispatchTouchEvent(touch));
        assertTrue(ShadowLog.getLogsForTag("SafeDK").get(0).msg.startsWith("activityOnTouch org.coco2dx"));
    }

    @Test
    public void companionBodiesDoNothing() throws Exception {
        assertNull(okhttp3.AuthenticatorCompanion.authenticate(null, null));
        new PNHttpClient.Listener() {}.onFinally("url", 500);
    }
}
