/*
 * Binds Skin_Activity to its layout. The constructor fills ly_desp and attaches debounced click
 * listeners that route iv_blue, iv_orange and iv_ok to doBlue, doOrange and doOk. unbind reverses
 * all of this exactly once. Construction needs a layout that already contains every one of these
 * ids.
 */
package caller.livemobilelocation.locationtracker.numberlocator.ubication.appSplash.c_equalizer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import caller.livemobilelocation.locationtracker.numberlocator.ubication.R;

public class Skin_Activity_ViewBinding
  implements Unbinder
{
  private Skin_Activity target;
  /**
   * These click-target views are kept only so unbind can remove their listeners. None of them is a
   * field of the activity.
   */
  private View view_iv_blue;
  private View view_iv_orange;
  private View view_iv_ok;

  @UiThread
  public Skin_Activity_ViewBinding(Skin_Activity activity)
  {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public Skin_Activity_ViewBinding(final Skin_Activity target, View source)
  {
    this.target = target;
    // Throws IllegalStateException if ly_desp is missing from source or is not a LinearLayout.
    target.ly_desp = Utils.findRequiredViewAsType(source, R.id.ly_desp, "field 'ly_desp'", LinearLayout.class);
    View view = Utils.findRequiredView(source, R.id.iv_blue, "method 'doBlue'");
    this.view_iv_blue = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.doBlue(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_orange, "method 'doOrange'");
    this.view_iv_orange = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.doOrange(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ok, "method 'doOk'");
    this.view_iv_ok = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.doOk(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind()
  {
    Skin_Activity target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ly_desp = null;

    // Detaching the listeners stops later clicks from calling doBlue, doOrange or doOk on an
    // activity that has been unbound.
    this.view_iv_blue.setOnClickListener(null);
    this.view_iv_blue = null;
    this.view_iv_orange.setOnClickListener(null);
    this.view_iv_orange = null;
    this.view_iv_ok.setOnClickListener(null);
    this.view_iv_ok = null;
  }
}
