package listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import snack.videostatus.shortvideo.funnyvideo.videomaker.Activity.XK_VideoPreviewActivity;

/**
 * Stores that the app is rated, so the dialog shows no more, and opens the app's store page.
 */
public class RateNowListener implements View.OnClickListener {
    private final XK_VideoPreviewActivity activity;

    public RateNowListener(XK_VideoPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.preferences.edit().putBoolean("isRated", true).apply();
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        activity.RateDialog.dismiss();
    }
}
