/*
 * Robolectric tests of the cause-group switches, the saved toast after each change and the
 * petition button, run after startServer and signIn. The first test joins group 3 and opens its
 * petition. It then relaunches the screen to see that the join was kept, and leaves the group. The
 * second test destroys the screen right after a toggle and checks that the save still ends with
 * its toast. Both tests use a checked switchPac2 as the sign that the groups have loaded.
 */
package es.jallarix.veritas.loyalty;

import static es.jallarix.veritas.JobTestSupport.await;
import static es.jallarix.veritas.JobTestSupport.lastToast;
import static es.jallarix.veritas.JobTestSupport.launch;
import static es.jallarix.veritas.JobTestSupport.nextStartedActivity;
import static es.jallarix.veritas.JobTestSupport.signIn;
import static es.jallarix.veritas.JobTestSupport.startServer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.appcompat.widget.SwitchCompat;

import es.jallarix.veritas.R;
import es.jallarix.veritas.change.CauseChangeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Join or leave a cause group and open its petition. */
@RunWith(RobolectricTestRunner.class)
public class CausesTest {

    @Before
    public void setUp() {
        startServer();
        signIn();
    }

    @Test
    public void joinOpenPetitionReopenAndLeave() {
        CauseChangeActivity a = launch(CauseChangeActivity.class, null);
        SwitchCompat pac2 = a.findViewById(R.id.switchPac2);
        // A checked switchPac2 is taken as the end of loading, so no click happens before the
        // loaded state is shown.
        await(pac2::isChecked);
        a.findViewById(R.id.switchPac3).performClick();
        await(() -> a.getString(R.string.saved_ok).equals(lastToast()));
        assertEquals(1, ShadowToast.shownToastCount()); // loading the groups saved nothing
        // Joining group 3 enables its sign button.
        assertTrue(a.findViewById(R.id.btnSign3).isEnabled());
        a.findViewById(R.id.btnSign3).performClick();
        Intent petition = nextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, petition.getAction());
        // The petition opens as an external web page through a view action.
        assertTrue(petition.getDataString().startsWith("https://www.change.org/"));

        // Clearing the toast record lets the count after the relaunch be compared with 1 again.
        ShadowToast.reset();
        CauseChangeActivity again = launch(CauseChangeActivity.class, null);
        SwitchCompat pac3Again = again.findViewById(R.id.switchPac3);
        // The relaunched screen shows group 3 as joined, so the earlier change was stored.
        await(pac3Again::isChecked);
        pac3Again.performClick();
        await(() -> again.getString(R.string.saved_ok).equals(lastToast()));
        assertEquals(1, ShadowToast.shownToastCount());
        // Leaving group 3 disables its sign button again.
        assertTrue(!again.findViewById(R.id.btnSign3).isEnabled());
    }

    @Test
    public void leaveBeforeTheSaveAnswers() {
        ActivityController<CauseChangeActivity> screen = Robolectric.buildActivity(CauseChangeActivity.class).setup();
        SwitchCompat pac3 = screen.get().findViewById(R.id.switchPac3);
        await(() -> ((SwitchCompat) screen.get().findViewById(R.id.switchPac2)).isChecked());
        pac3.performClick();
        // The screen is paused, stopped and destroyed before the save answers. The await that
        // follows requires the saved_ok toast anyway, so the save must complete after the activity
        // is gone.
        screen.pause().stop().destroy();
        await(() -> screen.get().getString(R.string.saved_ok).equals(lastToast()));
    }
}
