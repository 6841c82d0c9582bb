// Stand-in for ExoPlayer's player, which no reachable registry serves: it plays nothing and only
// keeps the video view it renders to.
package com.google.android.exoplayer2;

import android.view.SurfaceView;
import android.view.TextureView;

public class SimpleExoPlayer {
    public SurfaceView videoSurfaceView;
    public TextureView videoTextureView;

    public void setVideoSurfaceView(SurfaceView surfaceView) {
        videoSurfaceView = surfaceView;
    }

    public void setVideoTextureView(TextureView textureView) {
        videoTextureView = textureView;
    }
}
