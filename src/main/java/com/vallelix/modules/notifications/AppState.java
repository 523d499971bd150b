package com.vallelix.modules.notifications;

import android.app.ActivityManager;
import android.content.Context;

/**
 * Whether the app's process is the one the user sees.
 */
public class AppState {
    public static boolean isInForeground(Context context) {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(info);
        return info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
    }
}
