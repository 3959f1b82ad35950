/*
 * Robolectric tests of the ecos balance, redeeming ecos as a coupon and the coupons list, starting
 * from card CARD with 1500 ecos. debit lowers that balance through the XML movement service before
 * a screen opens, so each test can set up the balance it needs. myEcos opens the balance screen
 * and waits for the total. The other loyalty tests reuse myEcos, debit's card and CARD. The
 * figures used give 100 ecos to a euro, a 1000-ecos minimum to redeem or donate, and a 10-euro
 * minimum coupon.
 */
package es.jallarix.veritas.loyalty;

import static es.jallarix.veritas.JobTestSupport.await;
import static es.jallarix.veritas.JobTestSupport.fill;
import static es.jallarix.veritas.JobTestSupport.lastToast;
import static es.jallarix.veritas.JobTestSupport.launch;
import static es.jallarix.veritas.JobTestSupport.signIn;
import static es.jallarix.veritas.JobTestSupport.startServer;
import static es.jallarix.veritas.JobTestSupport.tap;
import static es.jallarix.veritas.JobTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import es.jallarix.veritas.MyEcosActivity;
import es.jallarix.veritas.R;
import es.jallarix.veritas.RedeemEcosActivity;
import es.jallarix.veritas.coupons.CouponsActivity;
import es.jallarix.veritas.dao.App;
import es.jallarix.veritas.rest.RequestsXml.MovimientoRequestData;
import es.jallarix.veritas.rest.RestClient;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My ecos, redeem them as a coupon, my coupons. */
@RunWith(RobolectricTestRunner.class)
public class EcosTest {

    /**
     * Card number of the signed-in member, shared with the other loyalty test classes.
     */
    static final String CARD = "2020000001001";

    @Before
    public void setUp() {
        startServer();
        signIn();
    }

    /** A debit on the member's card through the XML service (as a donation does). */
    static void debit(int ecos) throws Exception {
        // Entrada is 0 and salida is the amount, so the movement only takes ecos out; the
        // transaction uid is "test-" followed by the amount.
        MovimientoRequestData m = new MovimientoRequestData();
        m.setNumeroTarjeta(CARD);
        m.setEntrada("0");
        m.setSalida(String.valueOf(ecos));
        m.setUidTransaccion("test-" + ecos);
        // The request runs synchronously through execute, and the test fails unless the response
        // is successful.
        assertTrue(App.getRestClient().getComerzziaXmlServices()
                .setMovimientoFidelizadoDefinitivo(RestClient.UIDACTIVIDAD, RestClient.APIKEY, m).execute().isSuccessful());
    }

    static MyEcosActivity myEcos() {
        MyEcosActivity a = launch(MyEcosActivity.class, null);
        // The total is filled after launch; waiting for text makes every caller see the loaded
        // balance.
        await(() -> text(a, R.id.total_ecos).length() > 0);
        return a;
    }

    @Test
    public void balanceAndEuroValue() {
        MyEcosActivity a = myEcos();
        assertEquals(a.getString(R.string.total_ecos, "1500"), text(a, R.id.total_ecos));
        // 1500 ecos at 100 per euro give 15.00; the comma is replaced so the check holds under
        // locales that write a decimal comma.
        assertEquals("15.00€", text(a, R.id.equivalent_euro).replace(',', '.'));
        assertEquals(RedeemEcosActivity.class.getName(), tap(a, R.id.redeem_ecos).getComponent().getClassName());
    }

    @Test
    public void fewerEcosThanTheMinimumAndEuroRoundedDown() throws Exception {
        // 1500 − 501 leaves 999 ecos, one below the 1000 minimum.
        debit(501);
        MyEcosActivity a = myEcos();
        assertEquals("9.99€", text(a, R.id.equivalent_euro).replace(',', '.'));
        // Below the minimum the redeem button starts nothing, so tap returns null and a toast
        // names the 1000 needed; the donate button is blocked the same way.
        assertNull(tap(a, R.id.redeem_ecos));
        assertEquals(a.getString(R.string.need_more_ecos, "1000"), lastToast());
        assertNull(tap(a, R.id.donate_ecos));
    }

    @Test
    public void redeemedCouponLowersTheBalanceAndIsListed() throws Exception {
        // 1500 − 497 leaves 1003 ecos, worth 10.03 euros.
        debit(497);
        MyEcosActivity a = myEcos();
        assertEquals("10.03€", text(a, R.id.equivalent_euro).replace(',', '.'));
        RedeemEcosActivity r = launch(RedeemEcosActivity.class, tap(a, R.id.redeem_ecos));
        fill(r.findViewById(R.id.txtAmount), "9");
        r.findViewById(R.id.generate_coupon).performClick();
        // 9 euros is under the 10-euro minimum, so the coupon is refused with a toast.
        assertEquals(r.getString(R.string.need_more_euro, "10.0"), lastToast());

        fill(r.findViewById(R.id.txtAmount), "12.34");
        // 12.34 euros would need 1234 ecos, more than the 1003 held, so the generate button is
        // hidden.
        assertEquals(r.getString(R.string.ecos_used, "1234"), text(r, R.id.txtUsed));
        assertEquals(View.INVISIBLE, r.findViewById(R.id.generate_coupon).getVisibility());
        // the whole balance at its euro value: the maximum is not rounded below it
        fill(r.findViewById(R.id.txtAmount), "10.03");
        // 10.03 euros uses exactly the 1003 ecos held and is accepted.
        assertEquals(View.VISIBLE, r.findViewById(R.id.generate_coupon).getVisibility());
        r.findViewById(R.id.generate_coupon).performClick();
        await(r::isFinishing);
        assertEquals(r.getString(R.string.create_coupon_ok), lastToast());
        // The coupon used the whole balance, so the total drops to 0.
        assertEquals(r.getString(R.string.total_ecos, "0"), text(myEcos(), R.id.total_ecos));

        CouponsActivity c = launch(CouponsActivity.class, null);
        ListView list = c.findViewById(R.id.lvCupones);
        await(() -> list.getAdapter() != null);
        // The newest coupon is the adapter's last item; its nombre holds the coupon label followed
        // by the amount.
        Map<?, ?> last = (Map<?, ?>) list.getAdapter().getItem(list.getAdapter().getCount() - 1);
        assertEquals(c.getString(R.string.coupon) + " 10.03€", String.valueOf(last.get("nombre")).replace(',', '.'));
    }

    @Test
    public void refusedCoupon() throws Exception {
        // The redeem Intent is taken while the balance is still 1500; debit(600) then leaves 900
        // on the server, below the 1200 ecos a 12-euro coupon needs.
        Intent extras = tap(myEcos(), R.id.redeem_ecos);
        debit(600);
        RedeemEcosActivity r = launch(RedeemEcosActivity.class, extras);
        fill(r.findViewById(R.id.txtAmount), "12");
        r.findViewById(R.id.generate_coupon).performClick();
        await(() -> r.getString(R.string.invalid_input_data).equals(lastToast()));
        // On refusal the redeem screen stays open.
        assertFalse(r.isFinishing());
    }
}
