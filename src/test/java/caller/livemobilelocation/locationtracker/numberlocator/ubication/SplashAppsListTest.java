/*
 * Checks with Robolectric that tapping each list row starts the activity at the same position. A
 * fresh SplashAppsList is set up for every row, because a tap finishes the screen. The class name
 * of the next started intent is then compared.
 */
package caller.livemobilelocation.locationtracker.numberlocator.ubication;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;

import caller.livemobilelocation.locationtracker.numberlocator.ubication.appSplash.b_videoplayer.Splash_2_MenuPrincipal_Activity;
import caller.livemobilelocation.locationtracker.numberlocator.ubication.appSplash.c_equalizer.Splash_3_Info_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashAppsListTest {

    @Test
    public void eachRowOpensItsApp() {
        // Repeats the expected order so that a change to APPS or R.array.apps without the other
        // fails here.
        Class<?>[] apps = {Splash_2_MenuPrincipal_Activity.class, Splash_3_Info_Activity.class};
        for (int row = 0; row < apps.length; row++) {
            SplashAppsList start = Robolectric.setupActivity(SplashAppsList.class);
            ListView list = start.findViewById(R.id.lv_apps);
            // performItemClick needs a row view, which the adapter builds for that position; the
            // position and the id are both the row index.
            list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
            assertEquals(apps[row].getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
