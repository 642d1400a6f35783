// Stand-in for the ad SDK, which can't be had here: it shows no ad and only does the navigation
// that the app asks of it.
package com.revsdk.pub.in;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

public class RevSDK {

    public static void banner(Activity activity, LinearLayout banner) {
    }

    public static void onBackActivity(Activity activity, Class<?> target, Bundle extras) {
        Intent intent = new Intent(activity, target);
        if (extras != null) {
            intent.putExtras(extras);
        }
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
        activity.finish();
    }

    public static void exitApp(Activity activity) {
        activity.finishAffinity();
    }
}
