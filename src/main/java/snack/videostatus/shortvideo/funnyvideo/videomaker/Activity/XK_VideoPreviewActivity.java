/*
 * Plays a finished video file on a loop and lets the user share it. onCreate reads the video
 * object and file path from the launching intent. It also schedules a rating dialog for half a
 * second later, shown only if the "isRated" preference is not set. onStart builds a player,
 * prepares a source over filePath and adds a playback listener. onResume and onPause toggle
 * playback, while onStop and onNewIntent release the player. handleClick routes taps by view id,
 * and every share branch turns filePath into a content URI through the authority formed from the
 * package name plus ".provider".
 */
package snack.videostatus.shortvideo.funnyvideo.videomaker.Activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import base.BaseActivity;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.gson.Gson;

import extractor.ContainerExtractorFactory;

import java.io.File;

import listeners.PlaybackListener;
import listeners.RateCloseListener;
import listeners.RateNowListener;

import model.VideoObject;

import player.BufferControl;
import player.RendererFactory;
import player.VideoPlayer;

import playerfactory.PlayerFactory;

import selection.AdaptiveSelection;
import selection.VideoTrackSelector;

import snack.videostatus.shortvideo.funnyvideo.videomaker.R;

import source.FileMediaSource;

import support.PlayerUtil;

import upstream.BandwidthEstimator;
import upstream.LocalDataSourceFactory;

/**
 * Preview user's created video and share
 */
public class XK_VideoPreviewActivity extends BaseActivity {
    public static final int NO_VALUE = 0;
    /**
     * Path of the video to play and share; starts empty and is replaced from the "filePath" extra,
     * so it becomes null when the launching intent lacks that extra.
     */
    public String filePath = "";
    public PlayerView playerView;
    /**
     * Created afresh in every onStart and released in onStop and onNewIntent, so a usable instance
     * exists only between onStart and the next release.
     */
    public VideoPlayer player;
    public ProgressBar progressBar;
    /**
     * Deserialized by Gson from the "video_object" extra; a null value here makes onStart read the
     * intent again.
     */
    public VideoObject videoObject;
    /**
     * Null until the delayed task builds and shows the dialog; onDestroy dismisses it only when it
     * was set.
     */
    public Dialog RateDialog;
    /**
     * Default shared preferences, assigned inside the delayed task, so it stays null for the first
     * 500 ms.
     */
    public SharedPreferences preferences;

    /**
     * Put screen is onCreate method of activity lifecycle
     * Set content view and initialize views.
     */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.snack_iii);

        // Ask for a rating shortly after the screen opens, unless already rated
        new Handler().postDelayed(new Runnable() {
            @Override
            @SuppressLint("NewApi")
            public void run() {

                // Runs on the thread whose looper the handler captured, which is the main thread
                // because onCreate runs there.
                preferences = PreferenceManager.getDefaultSharedPreferences(XK_VideoPreviewActivity.this);
                // A missing "isRated" key reads as false, so a user with no stored value is asked
                // to rate.
                boolean voted = preferences.getBoolean("isRated", false);
                // A screen that is finishing or gone has no window to show the dialog on.
                if (!voted && !isFinishing() && !isDestroyed()) {
                    // The translucent theme lets the dialog sit over the playing video instead of
                    // hiding it.
                    RateDialog = new Dialog(XK_VideoPreviewActivity.this, android.R.style.Theme_Translucent);
                    WindowManager.LayoutParams param = RateDialog.getWindow().getAttributes();
                    // The window animation is set on the dialog's window attributes before the
                    // content is attached.
                    param.windowAnimations = R.style.DialogAnimation;
                    RateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    RateDialog.setContentView(R.layout.snack_xxx);
                    // Non-cancelable, so the back key and taps outside the dialog do not close it;
                    // only the two buttons' listeners can act on it.
                    RateDialog.setCancelable(false);

                    ImageView btnClose = RateDialog.findViewById(R.id.rate_close);
                    btnClose.setOnClickListener(new RateCloseListener(XK_VideoPreviewActivity.this));

                    ImageView btnRate = RateDialog.findViewById(R.id.rate_now);
                    btnRate.setOnClickListener(new RateNowListener(XK_VideoPreviewActivity.this));

                    RateDialog.show();
                }
            }
        }, 500L);

        playerView = findViewById(R.id.exo_player_video_detail);
        progressBar = findViewById(R.id.progressBar_exoplayer);

        // When the activity starts without extras, both fields keep their defaults here and
        // onStart tries the intent again.
        if (getIntent().getExtras() != null) {
            // If the "video_object" extra is absent, Gson receives a null string and videoObject
            // stays null.
            videoObject = new Gson().fromJson(getIntent().getStringExtra("video_object"), VideoObject.class);
            filePath = getIntent().getStringExtra("filePath");
        }

    }

    @Override
    public void onBackPressed() {
        // Back only finishes the screen; the player is released by the onStop that follows.
        finish();
    }

    /**
     * Handle activity lifecycle to load ott video player
     */
    @Override
    public void onStart() {
        super.onStart();
        // Covers a start where onCreate found no extras; it reads the same intent again and
        // overwrites filePath too.
        if (videoObject == null) {
            videoObject = new Gson().fromJson(getIntent().getStringExtra("video_object"), VideoObject.class);
            filePath = getIntent().getStringExtra("filePath");
        }
        // The selection factory wraps a new bandwidth estimator and is handed to the track
        // selector. The track selector is then combined with a renderer factory and buffer control
        // to build the player.
        AdaptiveSelection.Factory selectionFactory = new AdaptiveSelection.Factory(new BandwidthEstimator());
        VideoTrackSelector trackSelector = new VideoTrackSelector(selectionFactory);
        player = PlayerFactory.newInstance(this, new RendererFactory(this), trackSelector, new BufferControl());
        playerView.setPlayer(player);
        // filePath is parsed as a URI and read through a local data source factory, whose user
        // agent is built from the fixed "MyVideoMakerApplication" name. The container extractor
        // factory is passed as well, and the two trailing arguments are null.
        FileMediaSource mediaSource = new FileMediaSource(Uri.parse(filePath), new LocalDataSourceFactory(this,
                PlayerUtil.getUserAgent(this, "MyVideoMakerApplication")),
                new ContainerExtractorFactory(), null, null);
        // Preparing and then setting play-when-ready makes playback start as soon as enough data
        // is buffered, without a tap.
        player.prepare(mediaSource);
        player.setPlayWhenReady(true);
        // 2: repeat the whole video
        player.setRepeatMode(2);
        // Controls start hidden so the video fills the screen until the user touches it.
        playerView.hideController();

        PlaybackListener playbackListener = new PlaybackListener(this);
        // The thread check runs before the listener list inside the player core is changed
        // directly.
        player.checkThread();
        player.core.listeners.add(playbackListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onStart always runs before onResume, so a player exists here when the screen returns to
        // the foreground.
        player.setPlayWhenReady(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing only clears play-when-ready; the player keeps its position until onStop releases
        // it.
        player.setPlayWhenReady(false);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Releases the current player; a new one is built only by the next onStart.
        player.release();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Because onStart builds a brand-new player, coming back to this screen restarts
        // preparation and playback from the beginning.
        player.release();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (RateDialog != null) {
            // The dialog is dismissed so it does not outlive the activity window it was attached
            // to.
            RateDialog.dismiss();
        }
    }

    /**
     * Check whether an app with the given package name is installed
     */
    public final boolean isAppInstalled(String packageName) {
        // The lookup throws NameNotFoundException for a package that is not installed, and that
        // case maps to false; any other outcome returns true.
        try {
            getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Dispatches on the tapped view's id; ids not listed reach the default case and do nothing.
     */
    public void handleClick(View view) {
        // Must equal a FileProvider authority declared for the app, or getUriForFile throws
        // IllegalArgumentException.
        String authority=getPackageName()+".provider";
        switch (view.getId()) {
            case R.id.ib_back:
                onBackPressed();
                break;
            case R.id.ib_back_home:
                Intent intentHome = new Intent(XK_VideoPreviewActivity.this, XK_HomeActivity.class);
                // CLEAR_TOP with NEW_TASK brings an existing home screen to the front and removes
                // the activities stacked above it.
                intentHome.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intentHome.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                openActivity(intentHome);
                break;
            case R.id.iv_wa:
                final Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
                Uri fileUriWa = FileProvider.getUriForFile(this,
                        authority, new File(filePath).getAbsoluteFile());
                whatsappIntent.setType("video/*");
                // The share text ends with a store link built from this app's package name.
                String mShareMsg = "Make Awesome Videos Using This APP. You Can Download it From Google Play..\n\nhttps://play.google.com/store/apps/details?id=" + getPackageName();
                whatsappIntent.putExtra(Intent.EXTRA_STREAM, fileUriWa);
                whatsappIntent.putExtra(Intent.EXTRA_TEXT, mShareMsg);
                // setPackage limits the chooser to WhatsApp, and the read grant lets WhatsApp open
                // the content URI.
                whatsappIntent.setPackage("com.whatsapp");
                whatsappIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // The installed check runs first, and ActivityNotFoundException is still caught in
                // case the installed app cannot handle the intent; both paths show the same toast.
                if (isAppInstalled("com.whatsapp")) {
                    try {
                        startActivity(Intent.createChooser(whatsappIntent, "Share images..."));
                    } catch (ActivityNotFoundException ex) {
                        Toast.makeText(this, "Please Install WhatsApp", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(this, "Please Install WhatsApp", Toast.LENGTH_LONG).show();
                }

                break;
            case R.id.iv_insta:
                final Intent instaIntent = new Intent(Intent.ACTION_SEND);
                Uri fileUriInsta = FileProvider.getUriForFile(this,
                        authority, new File(filePath).getAbsoluteFile());
                instaIntent.setType("video/*");
                String mShareMsgInsta = "Make Awesome Videos Using This APP. You Can Download it From Google Play..\n\nhttps://play.google.com/store/apps/details?id=" + getPackageName();
                instaIntent.putExtra(Intent.EXTRA_STREAM, fileUriInsta);
                // Unlike the WhatsApp and generic branches, the message goes into EXTRA_TITLE
                // rather than EXTRA_TEXT.
                instaIntent.putExtra(Intent.EXTRA_TITLE, mShareMsgInsta);
                instaIntent.setPackage("com.instagram.android");
                instaIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                if (isAppInstalled("com.instagram.android")) {
                    try {
                        startActivity(Intent.createChooser(instaIntent, "Share images..."));
                    } catch (ActivityNotFoundException ex) {
                        Toast.makeText(this, "Please Install Instagram", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(this, "Please Install Instagram", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.iv_fb:

                final Intent fbIntent = new Intent(Intent.ACTION_SEND);
                Uri fileUriFb = FileProvider.getUriForFile(this,
                        authority, new File(filePath).getAbsoluteFile());
                fbIntent.setType("video/*");
                String mShareMsgFb = "Make Awesome Videos Using This APP. You Can Download it From Google Play..\n\nhttps://play.google.com/store/apps/details?id=" + getPackageName();
                fbIntent.putExtra(Intent.EXTRA_STREAM, fileUriFb);
                // As in the Instagram branch, the message is sent as EXTRA_TITLE, and the target
                // is restricted to the Facebook package.
                fbIntent.putExtra(Intent.EXTRA_TITLE, mShareMsgFb);
                fbIntent.setPackage("com.facebook.katana");
                fbIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                if (isAppInstalled("com.facebook.katana")) {
                    try {
                        startActivity(Intent.createChooser(fbIntent, "Share images..."));
                    } catch (ActivityNotFoundException ex) {
                        Toast.makeText(this, "Please Install Facebook", Toast.LENGTH_LONG).show();

                    }

                } else {
                    Toast.makeText(this, "Please Install Facebook", Toast.LENGTH_LONG).show();

                }
                break;
            case R.id.iv_share:
                // Only this branch wraps the URI lookup in the try, so any failure here, including
                // a provider mismatch, ends with a message.
                try {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    Uri fileUri = FileProvider.getUriForFile(this,
                            authority, new File(filePath).getAbsoluteFile());
                    shareIntent.setType("video/*");
                    String mShareMsgShare = "Make Awesome Videos Using This APP. You Can Download it From Google Play..\n\nhttps://play.google.com/store/apps/details?id=" + getPackageName();
                    shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
                    shareIntent.putExtra(Intent.EXTRA_TEXT, mShareMsgShare);
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(Intent.createChooser(shareIntent, "Share Your Image!"));
                } catch (Exception e) {
                    // Any exception, including one from getUriForFile, ends here with a single
                    // message.
                    Toast.makeText(this, "Unable to share this video", Toast.LENGTH_LONG).show();
                }
                break;
            default:
                break;
        }

    }

}
