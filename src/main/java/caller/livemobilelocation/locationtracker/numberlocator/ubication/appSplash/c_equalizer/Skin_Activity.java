/*
 * Lets the user pick one of two skins before opening the equalizer. Tapping blue or orange records
 * the choice in a static int and reveals ly_desp. iv_ok then replaces the task with
 * Equalizer_Activity. Views and click handlers are wired by ButterKnife.
 */
package caller.livemobilelocation.locationtracker.numberlocator.ubication.appSplash.c_equalizer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import caller.livemobilelocation.locationtracker.numberlocator.ubication.R;

import com.revsdk.pub.in.ActivityRevSDK;
import com.revsdk.pub.in.RevSDK;

public class Skin_Activity extends ActivityRevSDK
{
  @BindView(R.id.ly_desp)
  LinearLayout ly_desp;
  /**
   * It is static, so the choice outlives this activity once it finishes. The value is 0 until a
   * skin is tapped, then 1 for blue or 2 for orange.
   */
  public static int skinElegido;

  @Override
  protected void onCreateMethodContent()
  {

    // Window features must be requested before setContentView. ButterKnife.bind must follow
    // setContentView so the bound ids exist.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    setContentView(R.layout.splash_3_activity_skin);
    ButterKnife.bind(this);
    setBanner(R.id.hueco_banner);

    // ly_desp stays hidden until doBlue or doOrange sets a skin.
    this.ly_desp.setVisibility(View.GONE);
  }

  @Override
  protected void onBackPressedMethodContent()
  {
    RevSDK.onBackActivity(Skin_Activity.this, Splash_3_Info_Activity.class, null);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
  }

  @OnClick({R.id.iv_blue})
  public void doBlue(View view)
  {
    skinElegido = 1;
    this.ly_desp.setVisibility(View.VISIBLE);
  }

  @OnClick({R.id.iv_orange})
  public void doOrange(View view)
  {
    skinElegido = 2;
    this.ly_desp.setVisibility(View.VISIBLE);
  }

  @OnClick({R.id.iv_ok})
  public void doOk(View view)
  {
    Intent intent = new Intent(this, Equalizer_Activity.class);
    // These flags start Equalizer_Activity as the root of a fresh task, so back from it does not
    // return here. finish and a zero-length transition make the switch immediate.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    startActivity(intent);
    overridePendingTransition(0, 0);
    finish();
  }
}
