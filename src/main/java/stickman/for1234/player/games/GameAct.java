/*
 * Cocos2d-x activity that keeps a static reference to its most recently created instance, so that
 * static code can switch its orientation. It also routes every touch to SafeDK's touch detection
 * before normal dispatch.
 */
package stickman.for1234.player.games;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.MotionEvent;

import com.pdragon.common.UserApp;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import org.cocos2dx.lib.Cocos2dxActivity;

public class GameAct extends Cocos2dxActivity {
	private static GameAct instance;

	/**
	 * Requires onCreate to have run, because instance is null until then. True selects sensor
	 * landscape; false selects sensor portrait.
	 */
	public static void changeOrientationH(boolean landscape) {
		if (landscape) {
			instance.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
		} else {
			instance.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		UserApp.curApp().isRestored();
		// Set after super.onCreate, so the reference points to the most recently created activity.
		GameAct.instance = this;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		DetectTouchUtils.activityOnTouch("org.coco2dx", ev);
		return super.dispatchTouchEvent(ev);
	}
}
