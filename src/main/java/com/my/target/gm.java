package com.my.target;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.SimpleExoPlayer;

/**
 * Holds one child, the TextureView or the SurfaceView chosen by iX. The child is centered and
 * sized to the video aspect ratio.
 */
public class gm extends FrameLayout {

    public a iW;
    /**
     * View mode: 0 shows the TextureView, 1 shows the SurfaceView
     */
    public int iX;

    public int videoWidth;
    public int videoHeight;

    public SurfaceView iV;
    public final TextureView iU;

    public gm(Context context) {
        super(context);
        // iX starts at 0, so attachVideoView() first attaches the TextureView.
        iU = new TextureView(context);
        attachVideoView();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Notifies the listener unless jn.k(this) returns true. Nothing is called while no
        // listener is set.
        if (!jn.k(this) && iW != null) {
            iW.K();
        }
    }

    /**
     * Fits the video views to the video's aspect ratio
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // A zero in either video size falls back to the default FrameLayout measure.
        if (videoWidth > 0 && videoHeight > 0) {
            float ratio = (float) videoWidth / videoHeight;
            int measuredWidth;
            int measuredHeight;
            if (widthMode == MeasureSpec.UNSPECIFIED && heightMode == MeasureSpec.UNSPECIFIED) {
                width = videoWidth;
                height = videoHeight;
                measuredWidth = width;
                measuredHeight = height;
            } else if (widthMode == MeasureSpec.UNSPECIFIED) {
                // For example, height 540 with a 1920x1080 video gives width 960.
                width = (int) (height * ratio);
                measuredWidth = width;
                measuredHeight = height;
            } else if (heightMode == MeasureSpec.UNSPECIFIED) {
                height = (int) (width / ratio);
                measuredWidth = width;
                measuredHeight = height;
            } else {
                // this view keeps the spec size, only the video views are fitted
                measuredWidth = width;
                measuredHeight = height;
                // Fits the video inside the spec by the smaller scale. Example: a 1920x1080 video
                // in 1000x1000 gives a width scale of 0.52 against 0.93. The video views get
                // 1000x562 while this view stays 1000x1000.
                if (Math.min((float) width / videoWidth, (float) height / videoHeight) == (float) width / videoWidth && ratio > 0) {
                    height = (int) (width / ratio);
                } else {
                    width = (int) (height * ratio);
                }
            }
            iU.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            if (iV != null) {
                iV.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            }
            setMeasuredDimension(measuredWidth, measuredHeight);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * Set videoWidth and videoHeight then force redraw
     *
     * @param width  - a new width
     * @param height - a new height
     */
    public void e(int width, int height) {
        videoWidth = width;
        videoHeight = height;
        // requestLayout reruns onMeasure with the new size, and invalidate redraws.
        requestLayout();
        invalidate();
    }

    /**
     * Returns bitmap screenshot of current video position
     *
     * @return bitmap instance, or null in SurfaceView mode or on failure
     */
    public Bitmap getScreenShot() {
        if (iX == 1) {
            return null;
        }
        try {
            return iU.getBitmap(getWidth(), getHeight());
        } catch (Throwable t) {
            t.printStackTrace();
            return null;
        }
    }

    /**
     * Setup listener for provide method callbacks
     *
     * @param listener - a call back listener
     */
    public void setAdVideoViewListener(a listener) {
        iW = listener;
    }

    /**
     * Returns textureView instance
     */
    public TextureView getTextureView() {
        return iU;
    }

    /**
     * Set ExoPlayer instance
     */
    public void setExoPlayer(SimpleExoPlayer exoPlayer) {
        if (exoPlayer != null) {
            // Clearing the other view first keeps the player rendering to one target only. A null
            // player, or an iX other than 0 or 1, changes nothing.
            if (iX == 0) {
                exoPlayer.setVideoSurfaceView(null);
                exoPlayer.setVideoTextureView(iU);
            } else if (iX == 1) {
                exoPlayer.setVideoTextureView(null);
                exoPlayer.setVideoSurfaceView(iV);
            }
        }
    }

    /**
     * Switch video view mode.
     * Could be 1 (SurfaceView) or 0 (TextureView)
     *
     * @param viewMode - mode
     */
    public void setViewMode(int viewMode) {
        // Rebuilds only on a change. The player is not rebound here, so setExoPlayer must be
        // called again after switching.
        if (this.iX != viewMode) {
            this.iX = viewMode;
            attachVideoView();
        }

    }

    /**
     * Attach view to container
     */
    private void attachVideoView() {
        // Only attachVideoView() adds children and it adds one, so removing index 0 drops the
        // previous video view.
        if (getChildAt(0) != null) {
            removeViewAt(0);
        }
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        View view;
        if (iX == 0) {
            view = iU;
        } else {
            // The SurfaceView is made on first use and reused on later switches.
            if (iV == null) {
                iV = new SurfaceView(getContext());
            }
            view = iV;
        }

        addView(view, params);
    }

    public interface a {
        /**
         * Called when the view is attached to a window
         */
        void K();
    }
}
