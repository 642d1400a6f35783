/*
 * Checks a fixed set of runtime permissions against one activity through EasyPermissions, requests
 * only the missing ones with request code 1, and keeps the outcome in the public granted flag.
 */
package caller.livemobilelocation.locationtracker.numberlocator.ubication.Utils;

import android.app.Activity;

import java.util.ArrayList;

import pub.devrel.easypermissions.EasyPermissions;

public class Permissions {

    /**
     * Reflects the last hasAllPerms call only; it is true when no permission was missing at that
     * moment.
     */
    public boolean granted;
    private final Activity activity;
    private final String[] perms;

    public Permissions(Activity activity, String[] perms) {
        this.activity = activity;
        this.perms = perms;
    }

    /** Asks for the missing permissions; the activity's onRequestPermissionsResult records the answer. */
    public boolean hasAllPerms() {
        ArrayList<String> faltan = new ArrayList<>();
        for (String perm : perms) {
            if (!EasyPermissions.hasPermissions(activity, perm)) {
                faltan.add(perm);
            }
        }
        // An empty perms array leaves nothing missing, so granted becomes true and no request is
        // made.
        granted = faltan.isEmpty();
        if (!granted) {
            activity.requestPermissions(faltan.toArray(new String[0]), 1);
        }
        return granted;
    }
}
