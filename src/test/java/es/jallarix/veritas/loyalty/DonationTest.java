/*
 * Robolectric tests of donating ecos from the member's card to the charity card, reading balances
 * from the JSON that state() returns under "tarjetas". donate walks the whole flow: from my ecos
 * to the info screen, to its know-more page and back, then into the amount form. It returns once
 * the form is finishing. One test checks the success toast, the return to MainActivity and both
 * balances. The other removes the charity card first, then checks the error toast and that the
 * donor's balance comes back to 1500.
 */
package es.jallarix.veritas.loyalty;

import static es.jallarix.veritas.JobTestSupport.await;
import static es.jallarix.veritas.JobTestSupport.fill;
import static es.jallarix.veritas.JobTestSupport.lastToast;
import static es.jallarix.veritas.JobTestSupport.launch;
import static es.jallarix.veritas.JobTestSupport.nextStartedActivity;
import static es.jallarix.veritas.JobTestSupport.signIn;
import static es.jallarix.veritas.JobTestSupport.startServer;
import static es.jallarix.veritas.JobTestSupport.state;
import static es.jallarix.veritas.JobTestSupport.tap;
import static es.jallarix.veritas.JobTestSupport.text;
import static es.jallarix.veritas.loyalty.EcosTest.CARD;
import static es.jallarix.veritas.loyalty.EcosTest.myEcos;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import es.jallarix.veritas.DonarEcosActivity;
import es.jallarix.veritas.DonarMisEcosActivity;
import es.jallarix.veritas.MainActivity;
import es.jallarix.veritas.R;
import es.jallarix.veritas.SaberMasCruzRojaActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Donate ecos: the donor's card is debited and the charity's credited. */
@RunWith(RobolectricTestRunner.class)
public class DonationTest {

    @Before
    public void setUp() {
        startServer();
        signIn();
    }

    /**
     * Finds a card by a linear search on numeroTarjeta and returns the element taken from the
     * array itself, so removing it from that array removes it from state(). An unknown number
     * fails the test with an AssertionError.
     */
    private JsonObject card(String numero) {
        for (JsonElement k : state().getAsJsonArray("tarjetas")) {
            if (k.getAsJsonObject().get("numeroTarjeta").getAsString().equals(numero)) {
                return k.getAsJsonObject();
            }
        }
        throw new AssertionError("no card " + numero);
    }

    static final String CHARITY_CARD = "2020000005001";

    private DonarEcosActivity donate(String euros) {
        // The info screen is opened with the Intent that the donate button of my ecos started.
        DonarMisEcosActivity info = launch(DonarMisEcosActivity.class, tap(myEcos(), R.id.donate_ecos));
        Intent more = tap(info, R.id.saber_mas);
        assertEquals(SaberMasCruzRojaActivity.class.getName(), more.getComponent().getClassName());
        SaberMasCruzRojaActivity page = launch(SaberMasCruzRojaActivity.class, more);
        // The back container finishes the know-more page; the info screen is then reused to reach
        // the amount form.
        page.findViewById(R.id.backContainer).performClick();
        assertTrue(page.isFinishing());

        DonarEcosActivity d = launch(DonarEcosActivity.class, tap(info, R.id.donate_ecos));
        fill(d.findViewById(R.id.txtAmount), euros);
        d.findViewById(R.id.donateButton).performClick();
        // Both tests wait here, so the form finishes after a successful donation and after a
        // failed one too.
        await(d::isFinishing);
        return d;
    }

    @Test
    public void donationMovesEcosToTheCharity() throws Exception {
        double before = card(CHARITY_CARD).get("saldo").getAsDouble();
        DonarEcosActivity d = donate("10");
        assertEquals(d.getString(R.string.donacion_exito), lastToast());
        Intent main = nextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // Ecos go at 100 to the euro, so 10 euros take 1000 of the 1500 ecos and leave 500; the
        // charity card gains the same 1000.
        assertEquals(d.getString(R.string.total_ecos, "500"), text(myEcos(), R.id.total_ecos));
        assertEquals(before + 1000, card(CHARITY_CARD).get("saldo").getAsDouble(), 0.001);
    }

    @Test
    public void failedCreditShowsTheErrorAndGivesTheEcosBack() throws Exception {
        // The charity card is removed from the server state before donating, so the credit side of
        // the donation cannot find its card.
        state().getAsJsonArray("tarjetas").remove(card(CHARITY_CARD));
        DonarEcosActivity d = donate("10");
        assertEquals(d.getString(R.string.donacion_error), lastToast());
        // The donor's balance is polled until it is back at 1500, so the ecos return after the
        // error rather than at once.
        await(() -> card(CARD).get("saldo").getAsDouble() == 1500);
    }
}
