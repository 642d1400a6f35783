/*
 * First screen of this flow. It shows an info layout with a banner, checks storage read and write
 * permissions through the Permissions helper on creation, and moves to Skin_Activity when iv_next
 * is tapped. Permission results set perms.granted and are then forwarded to EasyPermissions. Back
 * either returns to SplashAppsList or exits the app, depending on the saved "enabled" flag.
 */
package caller.livemobilelocation.locationtracker.numberlocator.ubication.appSplash.c_equalizer;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import caller.livemobilelocation.locationtracker.numberlocator.ubication.R;
import caller.livemobilelocation.locationtracker.numberlocator.ubication.SplashAppsList;
import caller.livemobilelocation.locationtracker.numberlocator.ubication.Utils.Permissions;

import com.revsdk.pub.core.util.SharedPrefs;
import com.revsdk.pub.in.ActivityRevSDK;
import com.revsdk.pub.in.RevSDK;

import pub.devrel.easypermissions.EasyPermissions;

public class Splash_3_Info_Activity extends ActivityRevSDK
{
  /**
   * perms is created in checkPermissions during onCreateMethodContent. onRequestPermissionsResult
   * writes perms.granted, so it relies on that having happened first.
   */
  Permissions perms;
  String[] permis;

  @Override
  protected void onCreateMethodContent()
  {
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    setContentView(R.layout.splash_3_activity_info);
    ButterKnife.bind(this);
    setBanner(R.id.hueco_banner);
    checkPermissions();
  }

  @Override
  protected void onBackPressedMethodContent()
  {
    // When the stored "enabled" value is false, back goes to SplashAppsList. When it is true, the
    // app exits through RevSDK.
    if (!(Boolean) SharedPrefs.getValue(this, "enabled", Boolean.class))
    {
      RevSDK.onBackActivity(Splash_3_Info_Activity.this, SplashAppsList.class, null);
    } else
    {
      RevSDK.exitApp(this);

    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
  }

  private void checkPermissions()
  {
    // These are the same two storage permissions that onRequestPermissionsResult checks again.
    this.permis = new String[] { "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE" };

    this.perms = new Permissions(this, this.permis);
    this.perms.hasAllPerms();
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults)
  {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    this.permis = new String[] { "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE" };
    // granted records whether both storage permissions are now held, whatever request code
    // arrived.
    if (EasyPermissions.hasPermissions(this, this.permis))
      this.perms.granted = true;
    else
      this.perms.granted = false;
    // The result is passed on with this activity as the receiver, so EasyPermissions can call any
    // permission callbacks or annotated methods the activity has.
    EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
  }

  @OnClick({R.id.iv_next})
  public void doNext(View view)
  {
    Intent intent = new Intent(this, Skin_Activity.class);
    // Clearing the task makes Skin_Activity its root, so back does not return to this screen.
    // Skin_Activity's own back handler names this class instead.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    startActivity(intent);
    overridePendingTransition(0, 0);
    finish();
  }
}
