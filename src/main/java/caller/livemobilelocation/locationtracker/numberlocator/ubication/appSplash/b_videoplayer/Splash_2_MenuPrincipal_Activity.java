/*
 * Entry screen of the video part. Its button starts Cargando_Activity with no transition animation
 * and finishes this screen. Back goes to SplashAppsList through RevSDK, with no extras.
 */
package caller.livemobilelocation.locationtracker.numberlocator.ubication.appSplash.b_videoplayer;

import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import caller.livemobilelocation.locationtracker.numberlocator.ubication.R;
import caller.livemobilelocation.locationtracker.numberlocator.ubication.SplashAppsList;

import com.revsdk.pub.in.ActivityRevSDK;
import com.revsdk.pub.in.RevSDK;

public class Splash_2_MenuPrincipal_Activity extends ActivityRevSDK {

    @Override
    protected void onCreateMethodContent() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.splash_2_menu_principal);

        setBanner(R.id.huecobanner);

        findViewById(R.id.btn_videos).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Splash_2_MenuPrincipal_Activity.this, Cargando_Activity.class));
                overridePendingTransition(0, 0);
                // Dropping the menu from the stack means leaving the loading screen cannot land
                // back here by plain stack order.
                finish();
            }
        });
    }

    @Override
    protected void onBackPressedMethodContent() {
        // Null extras, because SplashAppsList builds its rows from resources and needs nothing
        // passed in.
        RevSDK.onBackActivity(this, SplashAppsList.class, null);
    }
}
