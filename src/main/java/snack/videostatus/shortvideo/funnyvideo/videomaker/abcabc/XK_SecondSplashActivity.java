/*
 * Shows the second splash layout, and turns back into opening the exit screen rather than closing
 * this one.
 */
package snack.videostatus.shortvideo.funnyvideo.videomaker.abcabc;

import android.content.Intent;
import android.os.Bundle;

import base.BaseActivity;

import snack.videostatus.shortvideo.funnyvideo.videomaker.R;

/**
 * The screen after "get started". Back asks whether to exit.
 */
public class XK_SecondSplashActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xk_secondsplashactivity);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so this screen stays beneath the exit screen.
        openActivity(new Intent(this, XK_ExitActivity.class));
    }
}
