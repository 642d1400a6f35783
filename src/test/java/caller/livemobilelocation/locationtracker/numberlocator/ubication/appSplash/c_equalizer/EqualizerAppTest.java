/*
 * Tests the equalizer part in Robolectric. It covers the info screen's permission checks and back
 * routes, the skin screen, every control on the equalizer screen, and unbinding the generated
 * ButterKnife bindings. FlatEqualizer gives the shadowed Equalizer a level range and starting band
 * levels, so the bars have values to map. Activities are built fresh wherever a previous one
 * finished.
 */
package caller.livemobilelocation.locationtracker.numberlocator.ubication.appSplash.c_equalizer;

import static android.media.AudioManager.STREAM_MUSIC;
import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.audiofx.AudioEffect;
import android.media.audiofx.Equalizer;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import butterknife.Unbinder;

import caller.livemobilelocation.locationtracker.numberlocator.ubication.R;
import caller.livemobilelocation.locationtracker.numberlocator.ubication.SplashAppsList;

import java.nio.ByteBuffer;
import java.util.Optional;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEqualizer;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = EqualizerAppTest.FlatEqualizer.class)
public class EqualizerAppTest
{
  /**
   * The two storage permissions Splash_3_Info_Activity asks for, in the order its request lists
   * them.
   */
  static final String[] STORAGE = { "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE" };

  /** A device's Equalizer has a level range and flat bands from the start; Robolectric's has neither. */
  @Implements(Equalizer.class)
  public static class FlatEqualizer extends ShadowEqualizer
  {
    @Override
    protected Optional<ByteBuffer> getDefaultParameter(ByteBuffer parameter)
    {
      int param = AudioEffect.byteArrayToInt(parameter.array());
      if (param == Equalizer.PARAM_LEVEL_RANGE)
        return Optional.of(ByteBuffer.wrap(new byte[] { 0x24, (byte) 0xfa, (byte) 0xdc, 0x05 })); // -1500, 1500
      // Band-level queries get the zeroed two-byte value; any other parameter keeps the shadow's
      // default.
      return param == Equalizer.PARAM_BAND_LEVEL ? Optional.of(ByteBuffer.wrap(new byte[2])) : super.getDefaultParameter(parameter);
    }
  }

  private static void click(Activity activity, int id)
  {
    activity.findViewById(id).performClick();
    // ButterKnife takes one click per pass of the main looper.
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static String started(Activity activity)
  {
    return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
  }

  private static void touch(View view, int action, float x, float y)
  {
    // The down time, the event time and the meta state are all 0; only the action and the position
    // matter to the views under test.
    view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
  }

  @Test
  public void infoAsksForMissingPermissionsAndGoesBackByTheEnabledFlag()
  {
    Splash_3_Info_Activity info = Robolectric.setupActivity(Splash_3_Info_Activity.class);
    assertFalse(info.perms.granted);
    assertArrayEquals(STORAGE, shadowOf(info).getLastRequestedPermission().requestedPermissions);
    shadowOf(info.getApplication()).grantPermissions(STORAGE[0]);
    // With one of the two granted, the result leaves granted false; it becomes true only once both
    // are held.
    info.onRequestPermissionsResult(1, STORAGE, new int[] { 0, -1 });
    assertFalse(info.perms.granted);
    shadowOf(info.getApplication()).grantPermissions(STORAGE);
    info.onRequestPermissionsResult(1, STORAGE, new int[] { 0, 0 });
    assertTrue(info.perms.granted);
    shadowOf(info).clearNextStartedActivities();

    // A new screen with both permissions already held asks for nothing.
    info = Robolectric.setupActivity(Splash_3_Info_Activity.class);
    assertTrue(info.perms.granted);
    assertNull(shadowOf(info).getLastRequestedPermission());
    click(info, R.id.iv_next);
    assertEquals(Skin_Activity.class.getName(), started(info));
    info = Robolectric.setupActivity(Splash_3_Info_Activity.class);
    info.onBackPressed();
    assertEquals(SplashAppsList.class.getName(), started(info));

    // With the enabled preference set, back finishes the info screen and starts nothing.
    PreferenceManager.getDefaultSharedPreferences(info).edit().putBoolean("enabled", true).commit();
    info = Robolectric.setupActivity(Splash_3_Info_Activity.class);
    info.onBackPressed();
    assertTrue(info.isFinishing());
    assertNull(shadowOf(info).getNextStartedActivity());
  }

  @Test
  public void skinChoiceShowsConfirmAndOkOpensEqualizer()
  {
    Skin_Activity skin = Robolectric.setupActivity(Skin_Activity.class);
    // The confirm panel stays hidden until a skin is picked.
    assertEquals(GONE, skin.ly_desp.getVisibility());
    click(skin, R.id.iv_blue);
    // skinElegido is static, so the choice outlives this screen and is read later by
    // Equalizer_Activity.
    assertEquals(1, Skin_Activity.skinElegido);
    assertEquals(VISIBLE, skin.ly_desp.getVisibility());
    click(skin, R.id.iv_orange);
    assertEquals(2, Skin_Activity.skinElegido);
    click(skin, R.id.iv_ok);
    assertEquals(Equalizer_Activity.class.getName(), started(skin));

    skin = Robolectric.setupActivity(Skin_Activity.class);
    skin.onBackPressed();
    assertEquals(Splash_3_Info_Activity.class.getName(), started(skin));
  }

  @Test
  public void equalizerScreenControls()
  {
    // Set before setup because onCreate reads it; 2 selects orange.
    Skin_Activity.skinElegido = 2;
    AudioManager audio = RuntimeEnvironment.getApplication().getSystemService(AudioManager.class);
    // The volume starts at 4, so six steps up land on 10.
    audio.setStreamVolume(STREAM_MUSIC, 4, 0);
    Equalizer_Activity eq = Robolectric.setupActivity(Equalizer_Activity.class);
    assertEquals(eq.getColor(R.color.skin_orange), ((ColorDrawable) eq.ly_interfaz.getBackground()).getColor());
    // A new Equalizer reports disabled here, so the lock overlay covers the bands.
    assertEquals(VISIBLE, eq.f_bloq.getVisibility());
    click(eq, R.id.iv_activate);
    assertTrue(eq.eq.getEnabled());
    assertEquals(GONE, eq.f_bloq.getVisibility());
    assertEquals("Equalizer on", eq.tv_pantalla.getText().toString());
    click(eq, R.id.iv_activate);
    assertFalse(eq.eq.getEnabled());

    // The top of a band's bar is its highest level, the bottom its lowest.
    touch(eq.sb_460, MotionEvent.ACTION_DOWN, 1, 0);
    // Band 1 is sb_460. Touching at y 0 gives progress 3000 - 0 = 3000, which is level 3000 +
    // (-1500) = 1500. Touching at the full height gives progress 0, which is level -1500.
    assertEquals(1500, eq.eq.getBandLevel((short) 1));
    touch(eq.sb_460, MotionEvent.ACTION_UP, 1, eq.sb_460.getHeight());
    assertEquals(-1500, eq.eq.getBandLevel((short) 1));

    click(eq, R.id.iv_boton);
    assertEquals(VISIBLE, eq.ly_volumen.getVisibility());
    assertEquals(GONE, eq.ly_eq.getVisibility());
    // Right edge, bottom, just past the left edge: over half a turn clockwise, six steps.
    float w = eq.wheel.getWidth(), h = eq.wheel.getHeight();
    touch(eq.wheel, MotionEvent.ACTION_DOWN, w, h / 2);
    touch(eq.wheel, MotionEvent.ACTION_MOVE, w / 2, h);
    touch(eq.wheel, MotionEvent.ACTION_MOVE, 0, h / 2 - 1);
    // The down is at 0 degrees, the first move at 90, and the last just above the centre line at
    // about -180. That wraps to a turn of just over +90, so the total is just over 180: six
    // 30-degree steps, 4 + 6 = 10.
    assertEquals(10, audio.getStreamVolume(STREAM_MUSIC));
    assertEquals(10, eq.sb_volume.getProgress());
    // The same way back and a little further: six steps counter-clockwise.
    touch(eq.wheel, MotionEvent.ACTION_MOVE, 0, h / 2 + 1);
    touch(eq.wheel, MotionEvent.ACTION_MOVE, w / 2, h);
    touch(eq.wheel, MotionEvent.ACTION_MOVE, w, h / 4);
    // Moving through +180 and 90 to above the right edge turns about 180 degrees plus part of a
    // step the other way, so six steps down give 10 - 6 = 4.
    assertEquals(4, audio.getStreamVolume(STREAM_MUSIC));

    // No music is active at setup, so the animation starts hidden.
    assertEquals(View.INVISIBLE, eq.iv_anim.getVisibility());
    click(eq, R.id.iv_play);
    assertEquals(VISIBLE, eq.iv_anim.getVisibility());
    // Entry 0 is the down event of the play-pause press, and entry 1 is its up event.
    assertEquals(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, shadowOf(audio).getDispatchedMediaKeyEvents().get(1).getKeyCode());

    click(eq, R.id.iv_setts);
    assertEquals(VISIBLE, eq.ly_setts.getVisibility());
    click(eq, R.id.iv_changeskin);
    assertEquals(Skin_Activity.class.getName(), started(eq));
    // A fresh screen, because the skin change finished the previous one.
    eq = Robolectric.setupActivity(Equalizer_Activity.class);
    click(eq, R.id.iv_backMenu);
    assertEquals(Splash_3_Info_Activity.class.getName(), started(eq));
  }

  @Test
  public void bindingsUnbindOnce()
  {
    Splash_3_Info_Activity info = Robolectric.setupActivity(Splash_3_Info_Activity.class);
    Skin_Activity skin = Robolectric.setupActivity(Skin_Activity.class);
    Equalizer_Activity eq = Robolectric.setupActivity(Equalizer_Activity.class);
    for (Unbinder binding : new Unbinder[] { new Splash_3_Info_Activity_ViewBinding(info),
        new Skin_Activity_ViewBinding(skin), new Equalizer_Activity_ViewBinding(eq) })
    {
      // A generated binding clears its fields and listeners; a second unbind throws
      // IllegalStateException.
      binding.unbind();
      assertThrows(IllegalStateException.class, binding::unbind);
    }
    // After unbind no click listener remains, and the bound fields are null.
    assertFalse(info.findViewById(R.id.iv_next).hasOnClickListeners());
    assertFalse(skin.findViewById(R.id.iv_ok).hasOnClickListeners());
    assertNull(skin.ly_desp);
    assertFalse(eq.findViewById(R.id.iv_changeskin).hasOnClickListeners());
    assertNull(eq.wheel);
  }
}
