// Stand-in for the ad SDK's start-up and argument checks: there is no ad service here to start.
package support;

import android.content.Context;

public class SdkHelper {
    public static void initialize(Context context) {
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }
}
