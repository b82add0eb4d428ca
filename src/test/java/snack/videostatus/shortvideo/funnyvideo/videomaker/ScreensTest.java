/*
 * Walks the splash, exit and thank-you screens under Robolectric: navigation is checked through
 * the next intent each screen starts, permission and result handling through direct calls on the
 * activity, and the ad boxes of the two ad screens both online and, after clearing the active
 * network, offline.
 */
package snack.videostatus.shortvideo.funnyvideo.videomaker;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import snack.videostatus.shortvideo.funnyvideo.videomaker.abcabc.XK_ExitActivity;
import snack.videostatus.shortvideo.funnyvideo.videomaker.abcabc.XK_FirstSplashActivity;
import snack.videostatus.shortvideo.funnyvideo.videomaker.abcabc.XK_SecondSplashActivity;
import snack.videostatus.shortvideo.funnyvideo.videomaker.abcabc.XK_ThankyouActivity;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * assertArrayEquals compares position by position, so the splash must request read before
     * write.
     */
    private static final String[] STORAGE = {READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE};
    /**
     * Both screens hold the native ad box and are checked the same way.
     */
    private static final List<Class<? extends Activity>> AD_SCREENS =
            List.of(XK_FirstSplashActivity.class, XK_ExitActivity.class);

    /**
     * setup takes the activity through create, start and resume, so its views and click listeners
     * are in place.
     */
    private static <T extends Activity> T open(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    /**
     * Consumes the next started intent; a screen that started nothing makes this throw on the null
     * result.
     */
    private static String next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * A null active network is what NetworkState.isConnected treats as offline.
     */
    private static void goOffline() {
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    @Test
    public void getStartedOpensSecondSplashWhoseBackOpensExit() {
        XK_FirstSplashActivity splash = open(XK_FirstSplashActivity.class);
        splash.findViewById(R.id.ll_getstart).performClick();
        assertEquals(XK_SecondSplashActivity.class.getName(), next(splash));

        XK_SecondSplashActivity second = open(XK_SecondSplashActivity.class);
        second.onBackPressed();
        assertEquals(XK_ExitActivity.class.getName(), next(second));
    }

    @Test
    public void storagePermissionsAreAskedAndADenialFinishesTheSplash() {
        XK_FirstSplashActivity splash = open(XK_FirstSplashActivity.class);
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        // Setup alone must trigger one request for both storage permissions with code 111.
        assertEquals(111, request.requestCode);
        assertArrayEquals(STORAGE, request.requestedPermissions);

        // All granted leaves the splash open, while a single denied entry finishes it and shows
        // the storage toast.
        splash.onRequestPermissionsResult(111, STORAGE, new int[] {PERMISSION_GRANTED, PERMISSION_GRANTED});
        assertFalse(splash.isFinishing());
        splash.onRequestPermissionsResult(111, STORAGE, new int[] {PERMISSION_GRANTED, PERMISSION_DENIED});
        assertTrue(splash.isFinishing());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("My App cannot run without Storage Permissions."));
    }

    @Test
    public void splashIgnoresBackAndFinishesOnlyOnAnOkResult() {
        XK_FirstSplashActivity splash = open(XK_FirstSplashActivity.class);
        // Neither back nor a cancelled result with code 1020 finishes the splash; RESULT_OK with
        // code 1023 does.
        splash.onBackPressed();
        splash.onActivityResult(1020, Activity.RESULT_CANCELED, null);
        assertFalse(splash.isFinishing());
        splash.onActivityResult(1023, Activity.RESULT_OK, null);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void exitYesOpensThankYouWhichThenClosesTheApp() {
        XK_ExitActivity exit = open(XK_ExitActivity.class);
        exit.findViewById(R.id.exit_yes).performClick();
        assertEquals(XK_ThankyouActivity.class.getName(), next(exit));

        XK_ThankyouActivity thanks = open(XK_ThankyouActivity.class);
        assertFalse(thanks.isFinishing());
        // Two seconds of idling passes the 1500 ms delay, so finishAffinity has run and the screen
        // is finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(thanks.isFinishing());
    }

    @Test
    public void exitIgnoresBackAndNoFinishesIt() {
        XK_ExitActivity exit = open(XK_ExitActivity.class);
        // The exit screen must ignore back entirely, while the no button finishes it.
        exit.onBackPressed();
        assertFalse(exit.isFinishing());
        exit.findViewById(R.id.exit_no).performClick();
        assertTrue(exit.isFinishing());
    }

    @Test
    public void moreOpensTheDeveloperPageOnlyWhenOnline() {
        XK_ExitActivity exit = open(XK_ExitActivity.class);
        // Online, the more button must start an intent whose data is the developer page address.
        exit.findViewById(R.id.exit_more).performClick();
        assertEquals("https://play.google.com/store/apps/developer?id=Sample_Studio",
                shadowOf(exit).getNextStartedActivity().getDataString());

        // After going offline the same click starts nothing and shows the connection toast
        // instead.
        goOffline();
        exit.findViewById(R.id.exit_more).performClick();
        assertNull(shadowOf(exit).getNextStartedActivity());
        assertEquals("Please Check Internet Connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void adBoxesShowTheAdOnlineAndHideOffline() {
        // Each ad screen is opened fresh, since setup loads its ad, and must show the test ad's
        // headline.
        for (Class<? extends Activity> type : AD_SCREENS) {
            TextView headline = open(type).findViewById(R.id.ad_headline);
            assertEquals("Test Ad", headline.getText().toString());
        }
        goOffline();
        // Offline the box must be GONE, which is what SplashAdListener sets when an ad fails to
        // load.
        for (Class<? extends Activity> type : AD_SCREENS) {
            assertEquals(View.GONE, open(type).findViewById(R.id.linearNative).getVisibility());
        }
    }
}
