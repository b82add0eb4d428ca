/*
 * Finds the launcher activity through the package manager's launch intent, builds it with that
 * intent, then walks the decor view depth first and prints each visible text.
 */
package snack.videostatus.shortvideo.funnyvideo.videomaker;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app's launcher activity under Robolectric and prints the texts its screen shows. */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {
    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class name comes from the manifest's launcher entry, so the test follows whichever
        // activity holds it; asSubclass throws at once if that class is no Activity.
        Class<?> type = Class.forName(intent.getComponent().getClassName());
        // setup runs create, start, post-create, resume and visible, so the layout is attached to
        // the decor view before the walk.
        print(Robolectric.buildActivity(type.asSubclass(Activity.class), intent).setup().get().getWindow().getDecorView());
    }

    private static void print(View view) {
        // An invisible or gone view ends the walk at that point, so nothing inside a hidden group
        // is printed.
        if (view.getVisibility() == View.VISIBLE && view instanceof TextView) {
            System.out.println(((TextView) view).getText());
        } else if (view.getVisibility() == View.VISIBLE && view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
