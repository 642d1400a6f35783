// Stand-in for the ad SDK's base activity, which can't be had here: it only runs the subclass's
// create and back methods and hands the banner slot to RevSDK, which shows no ad.
package com.revsdk.pub.in;

import android.app.Activity;
import android.os.Bundle;

public abstract class ActivityRevSDK extends Activity {

    protected abstract void onCreateMethodContent();

    protected abstract void onBackPressedMethodContent();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreateMethodContent();
    }

    @Override
    public void onBackPressed() {
        onBackPressedMethodContent();
    }

    protected void setBanner(int id) {
        RevSDK.banner(this, findViewById(id));
    }
}
