/*
 * Draws a stroked 270° arc whose start angle a repeating ValueAnimator sweeps through a full
 * circle each second. The animator's update listener stores the angle in rotation and invalidates
 * the drawable, which makes draw paint the arc at the new angle. start, stop and isRunning only
 * drive that animator.
 */
package app.widget.loading.drawable;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

/**
 * A spinning arc in one colour, strokeWidth pixels wide, for loading indicators.
 */
public class LoadingDrawable extends Drawable implements Animatable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 360f);
    private float rotation;

    public LoadingDrawable(int color, int strokeWidth) {
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setStrokeCap(Paint.Cap.ROUND);
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        // The animation is linear from 0 to 360 over 1000 ms, so 250 ms into a cycle rotation is
        // 90 and the arc spans 90° to 360°.
        animator.addUpdateListener(animation -> {
            rotation = (float) animation.getAnimatedValue();
            invalidateSelf();
        });
    }

    @Override
    public void draw(Canvas canvas) {
        // The stroke is centred on the arc's path, so insetting by the full stroke width keeps the
        // stroke and its round caps inside the drawable's bounds.
        float inset = paint.getStrokeWidth();
        bounds.set(getBounds());
        bounds.inset(inset, inset);
        canvas.drawArc(bounds, rotation, 270f, false, paint);
    }

    @Override
    public void start() {
        animator.start();
    }

    @Override
    public void stop() {
        // cancel leaves rotation at its last value, so any later draw shows the arc frozen at that
        // angle.
        animator.cancel();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
