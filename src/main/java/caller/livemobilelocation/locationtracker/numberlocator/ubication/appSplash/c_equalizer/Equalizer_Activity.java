/*
 * Drives a full-screen equalizer and music-volume screen. onCreate binds the views with
 * ButterKnife and colours the background from the static Skin_Activity.skinElegido. It then
 * attaches an Equalizer to the output mix, maps five vertical bars onto its bands, and links the
 * volume bar and the ClickWheel to the music stream. The click handlers toggle the equalizer and
 * its lock overlay, swap the volume and band panels, send media keys, and move to the skin or info
 * screens. The Equalizer lives from onCreate until onDestroy releases it.
 */
package caller.livemobilelocation.locationtracker.numberlocator.ubication.appSplash.c_equalizer;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.audiofx.Equalizer;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import caller.livemobilelocation.locationtracker.numberlocator.ubication.R;
import caller.livemobilelocation.locationtracker.numberlocator.ubication.appSplash.c_equalizer.utils.ClickWheel;
import caller.livemobilelocation.locationtracker.numberlocator.ubication.appSplash.c_equalizer.utils.VerticalSeekBar;

import com.revsdk.pub.in.ActivityRevSDK;
import com.revsdk.pub.in.RevSDK;

public class Equalizer_Activity extends ActivityRevSDK
{
  @BindView(R.id.tv_pantalla)
  TextView tv_pantalla;
  @BindView(R.id.iv_logo)
  ImageView iv_logo;
  @BindView(R.id.iv_setts)
  ImageView iv_setts;
  @BindView(R.id.iv_pantalla)
  ImageView iv_pantalla;
  @BindView(R.id.iv_back)
  ImageView iv_back;
  @BindView(R.id.iv_play)
  ImageView iv_play;
  @BindView(R.id.iv_next)
  ImageView iv_next;
  @BindView(R.id.iv_anim)
  ImageView iv_anim;
  @BindView(R.id.sb_volume)
  VerticalSeekBar sb_volume;
  @BindView(R.id.sb_120)
  VerticalSeekBar sb_120;
  @BindView(R.id.sb_460)
  VerticalSeekBar sb_460;
  @BindView(R.id.sb_1)
  VerticalSeekBar sb_1;
  @BindView(R.id.sb_7)
  VerticalSeekBar sb_7;
  @BindView(R.id.sb_14)
  VerticalSeekBar sb_14;
  @BindView(R.id.ly_volumen)
  LinearLayout ly_volumen;
  @BindView(R.id.ly_eq)
  LinearLayout ly_eq;
  @BindView(R.id.iv_boton)
  ImageView iv_boton;
  @BindView(R.id.wheel)
  ClickWheel wheel;
  @BindView(R.id.ly_setts)
  LinearLayout ly_setts;
  @BindView(R.id.ly_interfaz)
  LinearLayout ly_interfaz;
  @BindView(R.id.iv_activate)
  ImageView iv_activate;
  @BindView(R.id.f_bloq)
  FrameLayout f_bloq;

  /**
   * Shared by the band listeners, mostrarEstado and doActivate; it is valid only between onCreate
   * and onDestroy.
   */
  Equalizer eq;
  AudioManager audio;

  @Override
  protected void onCreateMethodContent()
  {
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    setContentView(R.layout.splash_3_activity_equalizer);
    // Must follow setContentView so the bound ids exist; until it runs, every @BindView field is
    // null.
    ButterKnife.bind(this);
    setBanner(R.id.hueco_banner);

    // 0 keeps the layout's own colour.
    if (Skin_Activity.skinElegido == 1)
      this.ly_interfaz.setBackgroundResource(R.color.skin_blue);
    else if (Skin_Activity.skinElegido == 2)
      this.ly_interfaz.setBackgroundResource(R.color.skin_orange);

    // Session 0 is the output mix, so the bands act on whatever music is playing.
    this.eq = new Equalizer(0, 0);
    // range[0] is the lowest band level and range[1] the highest, both in millibels.
    final short[] range = this.eq.getBandLevelRange();
    // The bar at index i controls band i, so five bars expect the Equalizer to report at least
    // five bands.
    VerticalSeekBar[] bands = { this.sb_120, this.sb_460, this.sb_1, this.sb_7, this.sb_14 };
    for (int i = 0; i < bands.length; i++)
    {
      // Copied into a final local so that each listener keeps its own band number.
      final short band = (short) i;
      // The bar runs from 0 to the width of the range, and progress p stands for level p +
      // range[0]. For example, a range of -1500..1500 gives a max of 3000, and level 0 sits at
      // progress 1500.
      bands[i].setMax(range[1] - range[0]);
      bands[i].setProgress(this.eq.getBandLevel(band) - range[0]);
      // The listener is attached after the initial setProgress, so filling the bar does not write
      // the current level back to the band.
      bands[i].setOnSeekBarChangeListener(new Cambio()
      {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
        {
          // The sum always lies between range[0] and range[1], so it fits the short. For example,
          // progress 3000 gives 1500 and progress 0 gives -1500.
          eq.setBandLevel(band, (short) (progress + range[0]));
        }
      });
    }
    // Sets the lock overlay and label for whatever state the new Equalizer reports.
    mostrarEstado();

    this.audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
    // The bar's max is the stream's step count, so progress equals the stream's volume index.
    this.sb_volume.setMax(this.audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
    this.sb_volume.setProgress(this.audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    this.sb_volume.setOnSeekBarChangeListener(new Cambio()
    {
      @Override
      public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
      {
        // Flag 0 changes the volume without showing the system volume panel.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
      }
    });
    this.wheel.setOnStepListener(new ClickWheel.OnStepListener()
    {
      @Override
      public void onStep(boolean clockwise)
      {
        audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, clockwise ? AudioManager.ADJUST_RAISE : AudioManager.ADJUST_LOWER, 0);
        // Reads the volume back instead of counting steps, so the bar stops at the stream's
        // limits. This setProgress also triggers the bar's listener, which sets the same volume
        // again.
        sb_volume.setProgress(audio.getStreamVolume(AudioManager.STREAM_MUSIC));
      }
    });
    // The animation starts visible only if music is already playing; after that, doPlay flips it.
    this.iv_anim.setVisibility(this.audio.isMusicActive() ? View.VISIBLE : View.INVISIBLE);
  }

  @Override
  protected void onBackPressedMethodContent()
  {
    RevSDK.onBackActivity(Equalizer_Activity.this, Splash_3_Info_Activity.class, null);
  }

  @Override
  protected void onDestroy()
  {
    // Frees the Equalizer created in onCreate; any later call on eq from this activity would use a
    // released effect.
    this.eq.release();
    super.onDestroy();
  }

  // The lock covers the bands while the equalizer is off.
  private void mostrarEstado()
  {
    // The state is read from the Equalizer itself, so the lock and the label follow it whichever
    // handler changed it.
    boolean activo = this.eq.getEnabled();
    this.f_bloq.setVisibility(activo ? View.GONE : View.VISIBLE);
    this.tv_pantalla.setText(activo ? R.string.eq_on : R.string.eq_off);
  }

  private void enviarTecla(int keyCode)
  {
    // Sends a full key press: the down event followed by the up event with the same key code.
    this.audio.dispatchMediaKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
    this.audio.dispatchMediaKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
  }

  @OnClick({R.id.iv_activate})
  public void doActivate(View view)
  {
    // Flips the effect, then refreshes the lock and the label from the new state.
    this.eq.setEnabled(!this.eq.getEnabled());
    mostrarEstado();
  }

  @OnClick({R.id.iv_boton})
  public void doBoton(View view)
  {
    // Exactly one of the two panels is shown: when volume is visible it hides and the bands
    // appear, and otherwise the reverse.
    boolean volumen = this.ly_volumen.getVisibility() == View.VISIBLE;
    this.ly_volumen.setVisibility(volumen ? View.GONE : View.VISIBLE);
    this.ly_eq.setVisibility(volumen ? View.VISIBLE : View.GONE);
  }

  @OnClick({R.id.iv_play})
  public void doPlay(View view)
  {
    enviarTecla(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE);
    // The animation flips on each tap based on its own visibility; playback state is not read
    // here.
    this.iv_anim.setVisibility(this.iv_anim.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
  }

  @OnClick({R.id.iv_back})
  public void doBack(View view)
  {
    enviarTecla(KeyEvent.KEYCODE_MEDIA_PREVIOUS);
  }

  @OnClick({R.id.iv_next})
  public void doNext()
  {
    enviarTecla(KeyEvent.KEYCODE_MEDIA_NEXT);
  }

  @OnClick({R.id.iv_setts})
  public void doSetts(View view)
  {
    this.ly_setts.setVisibility(this.ly_setts.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
  }

  @OnClick({R.id.iv_changeskin})
  public void doChangeSkin(View view)
  {
    Intent intent = new Intent(this, Skin_Activity.class);
    // NEW_TASK together with CLEAR_TASK clears the current task before Skin_Activity starts, so it
    // becomes the only activity in the task.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    startActivity(intent);
    overridePendingTransition(0, 0);
    finish();
  }

  @OnClick({R.id.iv_backMenu})
  public void doBackMenu(View view)
  {
    // Takes the same route as the back key, to Splash_3_Info_Activity.
    onBackPressedMethodContent();
  }

  /**
   * Empty touch callbacks, so that each listener above only has to write onProgressChanged.
   */
  private abstract static class Cambio implements SeekBar.OnSeekBarChangeListener
  {
    @Override
    public void onStartTrackingTouch(SeekBar seekBar)
    {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar)
    {
    }
  }
}
