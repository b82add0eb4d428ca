/*
 * Fills an ad box with a loaded native ad: it inflates the ad layout, copies the ad's headline and
 * body into that view, then swaps it in for whatever the box held before.
 */
package helpers;

import adsapi.NativeAd;
import adsapi.NativeAdCallback;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import snack.videostatus.shortvideo.funnyvideo.videomaker.R;

/**
 * Shows a loaded native ad in the screen's ad box, in place of what was there.
 */
public class SplashNativeAdCallback implements NativeAdCallback {
    private final Activity activity;
    private final LinearLayout adBox;

    public SplashNativeAdCallback(Activity activity, LinearLayout adBox) {
        this.activity = activity;
        this.adBox = adBox;
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        // Passing false lets the view take the box's layout params without being added, so the two
        // steps below alone decide what the box holds.
        View adView = activity.getLayoutInflater().inflate(R.layout.xk_native_ad, adBox, false);
        ((TextView) adView.findViewById(R.id.ad_headline)).setText(ad.headline);
        ((TextView) adView.findViewById(R.id.ad_body)).setText(ad.body);
        // Clearing first leaves exactly one ad view in the box, even when a later ad loads into it
        // again.
        adBox.removeAllViews();
        adBox.addView(adView);
    }
}
