/*
 * Shows the thank-you layout, then after 1500 ms finishes this activity together with every
 * activity below it in the same task.
 */
package snack.videostatus.shortvideo.funnyvideo.videomaker.abcabc;

import android.os.Bundle;
import android.os.Handler;

import base.BaseActivity;

import snack.videostatus.shortvideo.funnyvideo.videomaker.R;

/**
 * Thanks the user for a moment, then closes the whole app.
 */
public class XK_ThankyouActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xk_thankyouactivity);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // finishAffinity ends the whole task's activities, not only this screen.
                finishAffinity();
            }
        }, 1500L);
    }
}
