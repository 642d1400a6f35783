/*
 * Shows a full-screen list whose rows come from R.array.apps. A tap starts the activity found at
 * the same index in APPS and then finishes this screen. Back here leaves the app through RevSDK
 * rather than returning anywhere.
 */
package caller.livemobilelocation.locationtracker.numberlocator.ubication;

import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import caller.livemobilelocation.locationtracker.numberlocator.ubication.appSplash.b_videoplayer.Splash_2_MenuPrincipal_Activity;
import caller.livemobilelocation.locationtracker.numberlocator.ubication.appSplash.c_equalizer.Splash_3_Info_Activity;

import com.revsdk.pub.in.ActivityRevSDK;
import com.revsdk.pub.in.RevSDK;

/**
 * The launcher: lists the apps, in the order of R.array.apps, and opens the one tapped.
 */
public class SplashAppsList extends ActivityRevSDK {

    /**
     * Indexed by the tapped row's position, so its order and length must match R.array.apps. Row 0
     * starts Splash_2_MenuPrincipal_Activity and row 1 starts Splash_3_Info_Activity.
     */
    private static final Class<?>[] APPS = {Splash_2_MenuPrincipal_Activity.class, Splash_3_Info_Activity.class};

    @Override
    protected void onCreateMethodContent() {
        // Must run before setContentView; once content is set, requesting a window feature throws
        // AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.splash_apps_list);
        setBanner(R.id.huecobanner);

        ListView lista = findViewById(R.id.lv_apps);
        lista.setAdapter(ArrayAdapter.createFromResource(this, R.array.apps, android.R.layout.simple_list_item_1));
        lista.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startActivity(new Intent(SplashAppsList.this, APPS[position]));
                overridePendingTransition(0, 0);
                // Finishing removes the list from the back stack, so the started screens return to
                // it through their own back handlers.
                finish();
            }
        });
    }

    @Override
    protected void onBackPressedMethodContent() {
        RevSDK.exitApp(this);
    }
}
