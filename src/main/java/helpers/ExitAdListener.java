package helpers;

import android.app.Activity;

/**
 * Hides the exit screen's ad box when its ad fails to load.
 */
public class ExitAdListener extends SplashAdListener {
    public ExitAdListener(Activity activity) {
        super(activity);
    }
}
