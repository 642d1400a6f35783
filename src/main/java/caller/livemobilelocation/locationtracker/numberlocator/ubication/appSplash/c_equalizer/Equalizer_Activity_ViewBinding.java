/*
 * Wires Equalizer_Activity to its layout in the ButterKnife manner. The constructor looks up each
 * required view by id, stores it in the matching activity field, and attaches debounced click
 * listeners that call the activity's do* handlers. It keeps its own references to every clickable
 * view. unbind then clears the activity's fields, removes each listener and drops those
 * references. A binding is made once after the layout is set and unbound at most once; a second
 * unbind throws.
 */
package caller.livemobilelocation.locationtracker.numberlocator.ubication.appSplash.c_equalizer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import caller.livemobilelocation.locationtracker.numberlocator.ubication.R;
import caller.livemobilelocation.locationtracker.numberlocator.ubication.appSplash.c_equalizer.utils.ClickWheel;
import caller.livemobilelocation.locationtracker.numberlocator.ubication.appSplash.c_equalizer.utils.VerticalSeekBar;

public class Equalizer_Activity_ViewBinding implements Unbinder
{
  /**
   * This is the activity whose fields are filled. unbind sets it to null, which is how a repeated
   * unbind is detected.
   */
  private Equalizer_Activity target;
  /**
   * Views that receive click listeners are kept here, apart from the activity fields, so unbind
   * can detach each listener. For iv_backMenu and iv_changeskin these are the only references,
   * because the activity has no field for them.
   */
  private View view_iv_setts;
  private View view_iv_back;
  private View view_iv_play;
  private View view_iv_next;
  private View view_iv_boton;
  private View view_iv_activate;
  private View view_iv_backMenu;
  private View view_iv_changeskin;

  @UiThread
  public Equalizer_Activity_ViewBinding(Equalizer_Activity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public Equalizer_Activity_ViewBinding(final Equalizer_Activity target, View source)
  {
    this.target = target;
    View view;

    // Each required lookup throws IllegalStateException, quoting the given description, if the id
    // is absent from source or the view has another type. The layout must therefore contain every
    // id bound below.
    target.tv_pantalla = Utils.findRequiredViewAsType(source, R.id.tv_pantalla, "field 'tv_pantalla'", TextView.class);
    target.iv_logo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'iv_logo'", ImageView.class);
    // For a view that is both a field and a click target, the plain View is fetched once. It is
    // then cast into the activity field and also kept in view_iv_setts for unbind.
    view = Utils.findRequiredView(source, R.id.iv_setts, "field 'iv_setts' and method 'doSetts'");
    target.iv_setts = Utils.castView(view, R.id.iv_setts, "field 'iv_setts'", ImageView.class);
    view_iv_setts = view;
    // The debouncing listener lets a quick burst of taps produce one doSetts call rather than
    // several.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.doSetts(v);
      }
    });
    target.iv_pantalla = Utils.findRequiredViewAsType(source, R.id.iv_pantalla, "field 'iv_pantalla'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'doBack'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    view_iv_back = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.doBack(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'iv_play' and method 'doPlay'");
    target.iv_play = Utils.castView(view, R.id.iv_play, "field 'iv_play'", ImageView.class);
    view_iv_play = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.doPlay(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next, "field 'iv_next' and method 'doNext'");
    target.iv_next = Utils.castView(view, R.id.iv_next, "field 'iv_next'", ImageView.class);
    view_iv_next = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        // doNext takes no View argument, unlike the other handlers, so the clicked view is not
        // passed on.
        target.doNext();
      }
    });
    target.iv_anim = Utils.findRequiredViewAsType(source, R.id.iv_anim, "field 'iv_anim'", ImageView.class);
    target.sb_volume = Utils.findRequiredViewAsType(source, R.id.sb_volume, "field 'sb_volume'", VerticalSeekBar.class);
    target.sb_120 = Utils.findRequiredViewAsType(source, R.id.sb_120, "field 'sb_120'", VerticalSeekBar.class);
    target.sb_460 = Utils.findRequiredViewAsType(source, R.id.sb_460, "field 'sb_460'", VerticalSeekBar.class);
    target.sb_1 = Utils.findRequiredViewAsType(source, R.id.sb_1, "field 'sb_1'", VerticalSeekBar.class);
    target.sb_7 = Utils.findRequiredViewAsType(source, R.id.sb_7, "field 'sb_7'", VerticalSeekBar.class);
    target.sb_14 = Utils.findRequiredViewAsType(source, R.id.sb_14, "field 'sb_14'", VerticalSeekBar.class);
    target.ly_volumen = Utils.findRequiredViewAsType(source, R.id.ly_volumen, "field 'ly_volumen'", LinearLayout.class);
    target.ly_eq = Utils.findRequiredViewAsType(source, R.id.ly_eq, "field 'ly_eq'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_boton, "field 'iv_boton' and method 'doBoton'");
    target.iv_boton = Utils.castView(view, R.id.iv_boton, "field 'iv_boton'", ImageView.class);
    view_iv_boton = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.doBoton(v);
      }
    });
    target.wheel = Utils.findRequiredViewAsType(source, R.id.wheel, "field 'wheel'", ClickWheel.class);
    target.ly_setts = Utils.findRequiredViewAsType(source, R.id.ly_setts, "field 'ly_setts'", LinearLayout.class);
    target.ly_interfaz = Utils.findRequiredViewAsType(source, R.id.ly_interfaz, "field 'ly_interfaz'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_activate, "field 'iv_activate' and method 'doActivate'");
    target.iv_activate = Utils.castView(view, R.id.iv_activate, "field 'iv_activate'", ImageView.class);
    view_iv_activate = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.doActivate(v);
      }
    });
    target.f_bloq = Utils.findRequiredViewAsType(source, R.id.f_bloq, "field 'f_bloq'", FrameLayout.class);

    // iv_backMenu is bound only for its click method, so the lookup description names the method
    // alone.
    view = Utils.findRequiredView(source, R.id.iv_backMenu, "method 'doBackMenu'");
    view_iv_backMenu = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.doBackMenu(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_changeskin, "method 'doChangeSkin'");
    view_iv_changeskin = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.doChangeSkin(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind()
  {
    // target is copied to a local and the field is nulled before any clearing. A second unbind
    // therefore hits the null check and throws instead of clearing twice.
    Equalizer_Activity target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields means none of the views bound here can be reached through
    // the activity after unbind.
    target.tv_pantalla = null;
    target.iv_logo = null;
    target.iv_setts = null;
    target.iv_pantalla = null;
    target.iv_back = null;
    target.iv_play = null;
    target.iv_next = null;
    target.iv_anim = null;
    target.sb_volume = null;
    target.sb_120 = null;
    target.sb_460 = null;
    target.sb_1 = null;
    target.sb_7 = null;
    target.sb_14 = null;
    target.ly_volumen = null;
    target.ly_eq = null;
    target.iv_boton = null;
    target.wheel = null;
    target.ly_setts = null;
    target.ly_interfaz = null;
    target.iv_activate = null;
    target.f_bloq = null;

    // Each listener is removed before its view reference is dropped, because once the reference is
    // nulled there is no handle left to detach it. A removed listener can no longer call into the
    // activity.
    this.view_iv_setts.setOnClickListener(null);
    this.view_iv_setts = null;
    this.view_iv_back.setOnClickListener(null);
    this.view_iv_back = null;
    this.view_iv_play.setOnClickListener(null);
    this.view_iv_play = null;
    this.view_iv_next.setOnClickListener(null);
    this.view_iv_next = null;
    this.view_iv_boton.setOnClickListener(null);
    this.view_iv_boton = null;
    this.view_iv_activate.setOnClickListener(null);
    this.view_iv_activate = null;

    this.view_iv_backMenu.setOnClickListener(null);
    this.view_iv_backMenu = null;
    this.view_iv_changeskin.setOnClickListener(null);
    this.view_iv_changeskin = null;
  }
}
