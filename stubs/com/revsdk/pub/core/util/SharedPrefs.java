// Stand-in for the ad SDK's preferences helper, which can't be had here: it reads a value from the
// app's default preferences; a boolean never stored reads as false.
package com.revsdk.pub.core.util;

import android.content.Context;
import android.preference.PreferenceManager;

public class SharedPrefs {

    public static Object getValue(Context context, String key, Class<?> type) {
        Object value = PreferenceManager.getDefaultSharedPreferences(context).getAll().get(key);
        return value == null && type == Boolean.class ? Boolean.FALSE : value;
    }
}
