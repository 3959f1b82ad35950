package es.jallarix.veritas;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import butterknife.internal.DebouncingOnClickListener;

import es.jallarix.veritas.dao.App;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Shared by the job tests: the stand-in server, the sample user's session, screens, toasts. */
public final class JobTestSupport {

    public static final String USER_ID = "1001";
    private static StubServer server;

    private JobTestSupport() {
    }

    public static StubServer startServer() {
        if (server == null) {
            server = StubServer.start(8089);
        }
        server.reset();
        enableClicks();
        return server;
    }

    /**
     * ButterKnife takes one click at a time and accepts the next from a runnable on the main looper; a test that
     * ended before the looper ran it would leave every later ButterKnife click of the run ignored.
     */
    private static void enableClicks() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The stand-in server's data as the requests left it. */
    public static JsonObject state() {
        try {
            Field db = StubServer.class.getDeclaredField("db");
            db.setAccessible(true);
            return (JsonObject) db.get(server);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public static void signIn() {
        App.setIdUsuario(USER_ID);
        App.setNombreUsuario("Ana", "García López");
        App.setSexoUsuario("M");
    }

    public static <T extends Activity> T launch(Class<T> screen, Intent extras) {
        enableClicks();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A click, then the looper idled: ButterKnife's debounce re-enables clicks there. */
    public static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        idle();
    }

    /** A click, then the activity it started (null if none). */
    public static Intent tap(Activity screen, int id) {
        click(screen, id);
        return nextStartedActivity();
    }

    public static Intent awaitStartedActivity() {
        Intent[] started = new Intent[1];
        await(() -> (started[0] = nextStartedActivity()) != null);
        return started[0];
    }

    private static TextView field(View view) {
        return view instanceof CustomEditTextForm ? ((CustomEditTextForm) view).getEditText() : (TextView) view;
    }

    public static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    public static String text(View root, int id) {
        return field(root.findViewById(id)).getText().toString();
    }

    public static void fill(View field, String value) {
        field(field).setText(value);
    }

    /** The item view at pos of a RecyclerView, after measuring and laying it out. */
    public static View row(Activity screen, int id, int pos) {
        RecyclerView rv = screen.findViewById(id);
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 4000);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** Idles the main looper until the condition holds (server answers arrive there). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("condition not met within 10 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Text of the last toast, also of the app's custom ones (estilo_toast). */
    public static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        String text = ShadowToast.getTextOfLatestToast();
        return text != null ? text : firstText(toast.getView());
    }

    private static String firstText(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = firstText(((ViewGroup) view).getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }

    public static Intent nextStartedActivity() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
