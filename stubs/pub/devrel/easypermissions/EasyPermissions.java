// Stand-in for pub.devrel:easypermissions, which no registry here serves: only the two members
// that the app calls.
package pub.devrel.easypermissions;

import android.content.Context;
import android.content.pm.PackageManager;

public class EasyPermissions {

    public static boolean hasPermissions(Context context, String... perms) {
        for (String perm : perms) {
            if (context.checkSelfPermission(perm) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** The app implements no permission callbacks, so the answer goes to no receiver. */
    public static void onRequestPermissionsResult(int requestCode, String[] permissions,
                                                  int[] grantResults, Object... receivers) {
    }
}
