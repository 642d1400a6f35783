package caller.livemobilelocation.locationtracker.numberlocator.ubication.appSplash.c_equalizer.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A round control: a finger turning on it gives one step each STEP_DEGREES, clockwise or not.
 */
public class ClickWheel extends View
{
  public interface OnStepListener
  {
    void onStep(boolean clockwise);
  }

  private static final double STEP_DEGREES = 30;
  private OnStepListener listener;
  private double lastAngle;
  private double turned;

  public ClickWheel(Context context, AttributeSet attrs)
  {
    super(context, attrs);
  }

  public void setOnStepListener(OnStepListener listener)
  {
    this.listener = listener;
  }

  @Override
  public boolean onTouchEvent(MotionEvent event)
  {
    // Screen y grows downwards, so a growing angle turns clockwise.
    double angle = Math.toDegrees(Math.atan2(event.getY() - getHeight() / 2f, event.getX() - getWidth() / 2f));
    if (event.getAction() == MotionEvent.ACTION_DOWN)
    {
      turned = 0;
    }
    else if (event.getAction() == MotionEvent.ACTION_MOVE)
    {
      // Crossing the left edge jumps by 360 degrees; the shorter way round is the turn.
      turned += (angle - lastAngle + 540) % 360 - 180;
      while (Math.abs(turned) >= STEP_DEGREES)
      {
        boolean clockwise = turned > 0;
        turned -= clockwise ? STEP_DEGREES : -STEP_DEGREES;
        if (listener != null)
          listener.onStep(clockwise);
      }
    }
    lastAngle = angle;
    return true;
  }
}
