/*
 * Drives the sign-in flow in Robolectric and prints the visible text of each screen. It starts the
 * launcher activity, fills the user and password fields from system properties and taps login,
 * then waits for the next activity. If none starts, it prints the login screen again and stops;
 * otherwise it builds that activity, waits the full ten seconds and prints it.
 */
package es.jallarix.veritas;

import static es.jallarix.veritas.JobTestSupport.await;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start: runs the app's launcher activity in Robolectric (the host) against the stand-in server
 * already running on this machine, signs in (-Demail, -Dpassword; the sample user by default) and prints
 * what each screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {

    @Test
    public void run() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity login = show(launcher);
        ((CustomEditTextForm) login.findViewById(R.id.etUser)).getEditText()
                .setText(System.getProperty("email", "ana@example.com"));
        ((CustomEditTextForm) login.findViewById(R.id.etPassword)).getEditText()
                .setText(System.getProperty("password", "veritas1"));
        System.out.println("> tap 'btnLogin'");
        login.findViewById(R.id.btnLogin).performClick();
        Intent[] next = new Intent[1];
        try {
            // await idles the main looper until the login screen starts another activity, and the
            // one-element array lets the lambda hand that intent back.
            await(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null);
        } catch (AssertionError e) {
            print(login);
            return;
        }
        Activity main = show(next[0]);
        try {
            // The condition never holds, so await always fails after its full ten seconds of
            // idling; the caught failure is the wait itself.
            await(() -> false);
        } catch (AssertionError e) {
            // ten seconds for the screen's server calls
        }
        print(main);
    }

    private static Activity show(Intent intent) {
        Class<? extends Activity> screen;
        try {
            // The intent names its target only by class name, so the class is loaded and checked
            // to be an Activity before it is built.
            screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        // setup() takes the activity through creation to being resumed and visible, so its layout
        // exists before printing.
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        print(activity);
        return activity;
    }

    private static void print(Activity activity) {
        System.out.println("=== " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView(), "");
    }

    private static void print(View view, String indent) {
        // Views that are not visible are skipped, along with everything under them.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty EditText prints its hint instead; other text views print their text, and
            // empty results are left out.
            CharSequence shown = text.getText().length() > 0 || !(view instanceof EditText) ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) {
                System.out.println(indent + shown);
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
