/*
 * Ties the preview screen's progress bar to the player's state: buffering shows it, while ready or
 * ended hides it.
 */
package listeners;

import android.view.View;

import player.VideoPlayer;

import snack.videostatus.shortvideo.funnyvideo.videomaker.Activity.XK_VideoPreviewActivity;

/**
 * Shows the preview's progress bar while the player buffers and hides it once ready or ended.
 */
public class PlaybackListener implements VideoPlayer.EventListener {
    private final XK_VideoPreviewActivity activity;

    public PlaybackListener(XK_VideoPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // Other states, such as idle, leave the bar as it was.
        if (playbackState == VideoPlayer.STATE_BUFFERING) {
            // The bar is read on each event, so the activity must have found it first, which its
            // onCreate does before onStart registers this listener.
            activity.progressBar.setVisibility(View.VISIBLE);
        } else if (playbackState == VideoPlayer.STATE_READY || playbackState == VideoPlayer.STATE_ENDED) {
            activity.progressBar.setVisibility(View.GONE);
        }
    }
}
