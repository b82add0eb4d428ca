package base;

import android.app.Activity;
import android.content.Intent;

/**
 * Base of the app's screens.
 */
public class BaseActivity extends Activity {
    public void openActivity(Intent intent) {
        startActivity(intent);
    }
}
