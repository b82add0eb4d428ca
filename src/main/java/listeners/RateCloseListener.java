/*
 * Dismisses the preview's rate dialog without storing isRated, so the dialog appears again the
 * next time the preview opens.
 */
package listeners;

import android.view.View;

import snack.videostatus.shortvideo.funnyvideo.videomaker.Activity.XK_VideoPreviewActivity;

/**
 * Closes the rate dialog.
 */
public class RateCloseListener implements View.OnClickListener {
    private final XK_VideoPreviewActivity activity;

    public RateCloseListener(XK_VideoPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.RateDialog.dismiss();
    }
}
