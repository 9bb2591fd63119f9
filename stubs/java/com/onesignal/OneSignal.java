package com.onesignal;

import android.util.Log;

/** Stand-in for OneSignal push notifications (its service is not reachable here): it logs the request. */
public class OneSignal {
    public static void promptForPushNotifications() {
        Log.i("OneSignal", "push notification permission requested");
    }
}
