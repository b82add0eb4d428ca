// Stand-in for the video player library's utilities.
package support;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public class PlayerUtil {
    public static String getUserAgent(Context context, String appName) {
        String version;
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = "?";
        }
        return appName + "/" + version + " (Linux;Android " + Build.VERSION.RELEASE + ")";
    }
}
