package base;

import android.app.Activity;
import android.content.Intent;

/**
 * Base of the app's screens.
 */
public class BaseActivity extends Activity {
    /** The screen itself: f.a() closes it. */
    public final BaseActivity f = this;

    public void openActivity(Intent intent) {
        startActivity(intent);
    }

    public void a() {
        finish();
    }
}
