/*
 * Only sets the home layout; the preview's home button returns here with CLEAR_TOP, finishing the
 * screens above it.
 */
package snack.videostatus.shortvideo.funnyvideo.videomaker.Activity;

import android.os.Bundle;

import base.BaseActivity;

import snack.videostatus.shortvideo.funnyvideo.videomaker.R;

/**
 * The home screen.
 */
public class XK_HomeActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xk_homeactivity);
    }
}
