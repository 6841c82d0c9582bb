/*
 * Draws a horizontal line at the view's vertical middle, its length being progress percent of the
 * view width. totalWidth comes from onSizeChanged, so the line has zero length before the first
 * layout. progress is a public field, and invalidateRunnable lets callers post a redraw after
 * changing it; the setters do not redraw.
 */
package app.ui.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.explorestack.iab.utils.Assets;

public class ProgressLineView extends View {
    public Paint paint;
    /**
     * The constructor overwrites this with its color argument.
     */
    public int lineColor = Assets.mainAssetsColor;
    public float progress;
    public float lineWidth;
    public float totalWidth;
    public final Runnable invalidateRunnable = new Runnable() {
        @Override
        public void run() {
            invalidate();
        }
    };

    public ProgressLineView(Context context, int color) {
        super(context);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);
        lineColor = color;
        progress = 0;
        // Stroke width in pixels until setLineWidth changes it.
        lineWidth = 15;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setStrokeWidth(lineWidth);
        paint.setColor(lineColor);
        // Line length is the progress percentage of the view width
        float lineEnd = (totalWidth * progress) / 100;
        // With progress 50 and width 400 the line runs from x 0 to 200; progress above 100 extends
        // it beyond the view width.
        canvas.drawLine(0, (float) getMeasuredHeight() / 2, lineEnd, (float) getMeasuredHeight() / 2, paint);
    }

    @Override
    public void onSizeChanged(int availableWidth, int availableHeight, int previousWidth, int previousHeight) {
        super.onSizeChanged(availableWidth, availableHeight, previousWidth, previousHeight);
        // Only the new width is kept; the height is read from getMeasuredHeight at draw time.
        totalWidth = availableWidth;
    }

    public void setLineWidth(float width) {
        lineWidth = width;
    }

    public void setLineColor(int color) {
        lineColor = color;
    }
}
