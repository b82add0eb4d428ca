/*
 * Drives the preview screen under Robolectric: each test opens it with an empty video file and an
 * empty JSON object, then checks playback through the shadow media player, the rate dialog after
 * its 500 ms delay, and the share and navigation buttons through the intents the screen starts.
 * The MediaPlayer behind the player is reached by reflection through its field named media.
 */
package snack.videostatus.shortvideo.funnyvideo.videomaker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.core.content.FileProvider;

import java.io.File;
import java.time.Duration;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import snack.videostatus.shortvideo.funnyvideo.videomaker.Activity.XK_HomeActivity;
import snack.videostatus.shortvideo.funnyvideo.videomaker.Activity.XK_VideoPreviewActivity;

@RunWith(RobolectricTestRunner.class)
public class PreviewTest {
    private static final String PACKAGE = "snack.videostatus.shortvideo.funnyvideo.videomaker";
    private final File video = new File(Environment.getExternalStorageDirectory(), "video.mp4");
    private ActivityController<XK_VideoPreviewActivity> controller;
    private XK_VideoPreviewActivity preview;

    @Before
    public void openPreview() throws Exception {
        // Every data source reports a 1000 ms duration and no preparation delay, so preparation
        // completes as soon as the looper idles.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // FileProvider keeps the storage roots it read; each test here has a storage folder of its own.
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        video.getParentFile().mkdirs();
        video.createNewFile();
        controller = open();
        preview = controller.get();
    }

    private ActivityController<XK_VideoPreviewActivity> open() {
        // The extras match what the screen parses, an empty object for video_object and the file's
        // path, and setup runs through resume, so a player is already built and set to play.
        ActivityController<XK_VideoPreviewActivity> opened = Robolectric.buildActivity(XK_VideoPreviewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), XK_VideoPreviewActivity.class)
                        .putExtra("video_object", "{}").putExtra("filePath", video.getPath())).setup();
        // Idling runs only work that is already due, such as the player's preparation callbacks,
        // and not the rate check, which is posted 500 ms ahead.
        shadowOf(Looper.getMainLooper()).idle();
        return opened;
    }

    private MediaPlayer media() {
        return ReflectionHelpers.getField(preview.player, "media");
    }

    /**
     * Takes the next started intent, checks it is a chooser, and unwraps the send intent; its
     * stream must be a content URI with the authority handleClick builds and the file under the
     * provider root named external.
     */
    private Intent sent() {
        Intent chooser = shadowOf(preview).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.parse("content://" + PACKAGE + ".provider/external/video.mp4"),
                send.getParcelableExtra(Intent.EXTRA_STREAM));
        return send;
    }

    /**
     * Advances the paused main looper by exactly the 500 ms the preview waits, so the rate check
     * runs.
     */
    private static void waitForRateDialog() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @Test
    public void playsTheFileInALoopAndHidesTheProgressBarOnceReady() {
        // The data source is the plain file path, since the screen passes Uri.parse of that path;
        // repeat mode 2 must show up as looping.
        assertEquals(DataSource.toDataSource(video.getPath()), shadowOf(media()).getDataSource());
        assertTrue(media().isLooping());
        assertTrue(media().isPlaying());
        // GONE is expected from PlaybackListener once the player reports the ready state.
        assertEquals(View.GONE, preview.progressBar.getVisibility());
    }

    @Test
    public void pauseStopsPlayingAndResumePlaysAgain() {
        // onPause clears play-when-ready, and onResume sets it again on the same player.
        controller.pause();
        assertFalse(media().isPlaying());
        controller.resume();
        assertTrue(media().isPlaying());
    }

    @Test
    public void stopReleasesThePlayerAndTheNextStartPlaysAgain() {
        // The first MediaPlayer is kept to check that stop released it and that the restart built
        // a different one.
        MediaPlayer first = media();
        controller.pause().stop();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        // restart runs onRestart and onStart, which build a fresh player; idling lets its
        // preparation finish before playback is checked.
        controller.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(first, media());
        assertTrue(media().isPlaying());
    }

    @Test
    public void rateDialogShowsAndCloseHidesIt() {
        // The dialog is built only inside the delayed task, so right after setup it is still null.
        assertNull(preview.RateDialog);
        waitForRateDialog();
        assertTrue(preview.RateDialog.isShowing());
        preview.RateDialog.findViewById(R.id.rate_close).performClick();
        assertFalse(preview.RateDialog.isShowing());
    }

    @Test
    public void rateNowStoresTheRatingOpensTheStoreAndNoLaterDialogShows() {
        waitForRateDialog();
        preview.RateDialog.findViewById(R.id.rate_now).performClick();
        assertFalse(preview.RateDialog.isShowing());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(preview).getBoolean("isRated", false));
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=" + PACKAGE),
                shadowOf(preview).getNextStartedActivity().getData());

        // A second preview reads isRated true from the same default preferences, so its delayed
        // task builds no dialog.
        XK_VideoPreviewActivity later = open().get();
        waitForRateDialog();
        assertNull(later.RateDialog);
    }

    @Test
    public void whatsAppGetsTheVideoOnlyWhenInstalled() {
        // With no WhatsApp package installed the install check fails, so only the toast appears
        // and nothing starts.
        preview.findViewById(R.id.iv_wa).performClick();
        assertEquals("Please Install WhatsApp", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(preview).getNextStartedActivity());

        // A bare PackageInfo is enough for getPackageInfo to succeed; Robolectric records the
        // started chooser without resolving it, so no matching activity is needed.
        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        shadowOf(preview.getPackageManager()).installPackage(whatsApp);
        preview.findViewById(R.id.iv_wa).performClick();
        Intent send = sent();
        assertEquals("com.whatsapp", send.getPackage());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + PACKAGE));
    }

    @Test
    public void shareOffersTheVideoToAnyApp() {
        preview.findViewById(R.id.iv_share).performClick();
        // The general share sets no package, leaving the choice of receiver open.
        assertNull(sent().getPackage());
    }

    @Test
    public void homeReturnsToTheHomeScreenAndBackClosesThePreview() {
        preview.findViewById(R.id.ib_back_home).performClick();
        Intent home = shadowOf(preview).getNextStartedActivity();
        assertEquals(XK_HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

        preview.findViewById(R.id.ib_back).performClick();
        // ib_back goes through onBackPressed, which in the preview only finishes the screen.
        assertTrue(preview.isFinishing());
    }
}
