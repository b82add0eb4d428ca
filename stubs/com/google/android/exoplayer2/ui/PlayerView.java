// Stand-in for the video player library's view: a surface that the player shows its video on.
// It has no playback controls.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

import player.VideoPlayer;

public class PlayerView extends SurfaceView {
    private VideoPlayer player;

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayer(VideoPlayer player) {
        if (this.player != null) {
            getHolder().removeCallback(this.player);
        }
        this.player = player;
        getHolder().addCallback(player);
    }

    /** Hides the playback controls; this stand-in has none to hide. */
    public void hideController() {
    }
}
