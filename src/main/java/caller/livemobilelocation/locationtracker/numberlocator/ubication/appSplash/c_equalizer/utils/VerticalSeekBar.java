package caller.livemobilelocation.locationtracker.numberlocator.ubication.appSplash.c_equalizer.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

/**
 * A SeekBar turned a quarter to the left: the bottom is 0 and the top is the max.
 */
public class VerticalSeekBar extends SeekBar
{
  public VerticalSeekBar(Context context, AttributeSet attrs)
  {
    super(context, attrs);
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh)
  {
    super.onSizeChanged(h, w, oldh, oldw);
  }

  @Override
  protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
  {
    super.onMeasure(heightMeasureSpec, widthMeasureSpec);
    setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
  }

  @Override
  protected synchronized void onDraw(Canvas canvas)
  {
    canvas.rotate(-90);
    canvas.translate(-getHeight(), 0);
    super.onDraw(canvas);
  }

  @Override
  public synchronized void setProgress(int progress)
  {
    super.setProgress(progress);
    // The thumb is placed from the swapped size, so it is placed again for the new progress.
    onSizeChanged(getWidth(), getHeight(), 0, 0);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event)
  {
    if (!isEnabled() || getHeight() == 0)
      return false;
    switch (event.getAction())
    {
      case MotionEvent.ACTION_DOWN:
      case MotionEvent.ACTION_MOVE:
      case MotionEvent.ACTION_UP:
        setProgress(getMax() - (int) (getMax() * event.getY() / getHeight()));
        break;
    }
    return true;
  }
}
