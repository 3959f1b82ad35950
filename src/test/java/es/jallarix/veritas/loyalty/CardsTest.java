/*
 * Robolectric tests of the card screens. Each test first calls startServer and then signIn, and
 * checks the screens against the card number CARD shared from EcosTest. One test reads the barcode
 * screen and one walks the cards list into a card's detail. That second test then reopens the list
 * with the entramosDesdeCompra extra, so that clicking a card ends the screen and puts the card on
 * the cart. The third checks the membership screen's fields and its know-more button.
 */
package es.jallarix.veritas.loyalty;

import static es.jallarix.veritas.JobTestSupport.await;
import static es.jallarix.veritas.JobTestSupport.launch;
import static es.jallarix.veritas.JobTestSupport.nextStartedActivity;
import static es.jallarix.veritas.JobTestSupport.signIn;
import static es.jallarix.veritas.JobTestSupport.startServer;
import static es.jallarix.veritas.JobTestSupport.tap;
import static es.jallarix.veritas.JobTestSupport.text;
import static es.jallarix.veritas.loyalty.EcosTest.CARD;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import es.jallarix.veritas.MockFidelizacionActivity;
import es.jallarix.veritas.R;
import es.jallarix.veritas.TarjetaFidelizadoDetalleActivity;
import es.jallarix.veritas.TarjetasActivity;
import es.jallarix.veritas.TarjetasFidelizadoActivity;
import es.jallarix.veritas.dao.App;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Card barcode and balance, cards list, detail and the pick for the cart, membership screen. */
@RunWith(RobolectricTestRunner.class)
public class CardsTest {

    @Before
    public void setUp() {
        startServer();
        signIn();
    }

    @Test
    public void cardBarcodeAndBalance() {
        TarjetasActivity a = launch(TarjetasActivity.class, null);
        // The balance view is filled after launch, so the test waits until it has text; reading it
        // at once would see an empty string.
        await(() -> text(a, R.id.tvSaldoCupon).length() > 0);
        assertEquals(CARD, text(a, R.id.tvCodigoCupon));
        // Only the leading number is checked, so any suffix after 1500 does not matter here.
        assertTrue(text(a, R.id.tvSaldoCupon).startsWith("1500"));
        assertNotNull(((ImageView) a.findViewById(R.id.imageViewBarcodeTarjeta)).getDrawable());
    }

    @Test
    public void cardsListAndDetail() {
        TarjetasFidelizadoActivity a = launch(TarjetasFidelizadoActivity.class, null);
        RecyclerView rv = a.findViewById(R.id.rvTarjetas);
        // Exactly one row is expected, so the signed-in member has a single card in the list.
        await(() -> rv.getChildCount() == 1);
        rv.getChildAt(0).performClick();
        // A normal click starts the detail screen; the Intent it started is taken and launched
        // directly, so the detail receives the extras the list put on it.
        Intent detail = nextStartedActivity();
        assertEquals(TarjetaFidelizadoDetalleActivity.class.getName(), detail.getComponent().getClassName());
        TarjetaFidelizadoDetalleActivity d = launch(TarjetaFidelizadoDetalleActivity.class, detail);
        assertEquals(CARD, text(d, R.id.tvCodigoCupon));
        // The detail shows the balance as a double followed by the localized points label, hence
        // 1500.0 and not 1500.
        assertEquals("1500.0 " + d.getString(R.string.points), text(d, R.id.tvSaldoCupon));
        assertEquals(d.getString(R.string.puntos_de_la_tarjeta), text(d, R.id.tvCabeceraSaldoTarjeta));

        // The same list opened with entramosDesdeCompra set to true changes what a click does: it
        // picks the card for the cart instead of opening the detail.
        Intent compra = new Intent().putExtra("entramosDesdeCompra", true);
        TarjetasFidelizadoActivity pick = launch(TarjetasFidelizadoActivity.class, compra);
        RecyclerView cards = pick.findViewById(R.id.rvTarjetas);
        await(() -> cards.getChildCount() == 1);
        cards.getChildAt(0).performClick();
        // The pick finishes the list and stores the chosen card on App.CARRITO, which the next
        // line reads.
        assertTrue(pick.isFinishing());
        assertEquals(CARD, App.CARRITO.getTarjetaFidelizado().getNumeroTarjeta());
    }

    @Test
    public void membershipScreen() {
        MockFidelizacionActivity a = launch(MockFidelizacionActivity.class, null);
        assertEquals("1001", text(a, R.id.tvMemberNumber));
        assertEquals("Ana García López", text(a, R.id.tvUsername));
        // Member number and name are read without waiting, but the card number needs an await
        // because it is filled later than the other two fields.
        await(() -> CARD.equals(text(a, R.id.tvCardNum)));
        // tap returns the Intent the button started; here it is a view action, not one of the
        // app's own screens.
        assertEquals(Intent.ACTION_VIEW, tap(a, R.id.btnKnowMore).getAction());
    }
}
