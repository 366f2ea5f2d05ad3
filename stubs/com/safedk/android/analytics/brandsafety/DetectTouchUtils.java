package com.safedk.android.analytics.brandsafety;

import android.util.Log;
import android.view.MotionEvent;

/** Stand-in for SafeDK's touch detection: logs each reported touch. */
public class DetectTouchUtils {
    public static void activityOnTouch(String sdk, MotionEvent event) {
        Log.d("SafeDK", "activityOnTouch " + sdk + " " + event);
    }
}
