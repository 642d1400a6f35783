/*
 * Binds Splash_3_Info_Activity to its layout by attaching one debounced listener that routes
 * iv_next clicks to doNext. It keeps that view so unbind can detach the listener. The activity
 * receives no view fields. unbind works once and throws on a repeat call.
 */
package caller.livemobilelocation.locationtracker.numberlocator.ubication.appSplash.c_equalizer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import caller.livemobilelocation.locationtracker.numberlocator.ubication.R;

public class Splash_3_Info_Activity_ViewBinding
  implements Unbinder
{
  private Splash_3_Info_Activity target;
  private View view_iv_next;

  @UiThread
  public Splash_3_Info_Activity_ViewBinding(Splash_3_Info_Activity activity)
  {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public Splash_3_Info_Activity_ViewBinding(final Splash_3_Info_Activity target, View source)
  {
    this.target = target;
    // Throws IllegalStateException if the layout has no iv_next.
    View view = Utils.findRequiredView(source, R.id.iv_next, "method 'doNext'");
    this.view_iv_next = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.doNext(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind()
  {
    if (this.target == null)
      throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // Removing the listener keeps later clicks from reaching doNext after unbind.
    this.view_iv_next.setOnClickListener(null);
    this.view_iv_next = null;
  }
}
