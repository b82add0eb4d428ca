package helpers;

import android.app.Activity;
import android.widget.LinearLayout;

/**
 * Shows the exit screen's native ad in its ad box.
 */
public class ExitNativeAdCallback extends SplashNativeAdCallback {
    public ExitNativeAdCallback(Activity activity, LinearLayout adBox) {
        super(activity, adBox);
    }
}
