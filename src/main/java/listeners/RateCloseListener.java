package listeners;

import android.view.View;

import snack.videostatus.shortvideo.funnyvideo.videomaker.Activity.XK_IIIII;

/**
 * Closes the rate dialog.
 */
public class RateCloseListener implements View.OnClickListener {
    private final XK_IIIII activity;

    public RateCloseListener(XK_IIIII activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.RateDialog.dismiss();
    }
}
