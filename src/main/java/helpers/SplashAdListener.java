package helpers;

import adsapi.AdListener;

import android.app.Activity;
import android.view.View;

import snack.videostatus.shortvideo.funnyvideo.videomaker.R;

/**
 * Hides the screen's ad box when its ad fails to load.
 */
public class SplashAdListener extends AdListener {
    private final Activity activity;

    public SplashAdListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        activity.findViewById(R.id.linearNative).setVisibility(View.GONE);
    }
}
