// Stand-in for the video player library's utilities.
package support;

import android.content.Context;
import android.os.Build;

public class PlayerUtil {
    public static String getUserAgent(Context context, String appName) {
        return appName + " (Linux;Android " + Build.VERSION.RELEASE + ")";
    }
}
