/*
 * Drives the main screen against the local test server with a signed-in user. It checks the
 * loyalty card and balance, the greeting, the notification and coupon badges, the banners, the
 * tile and banner targets, the online shop link, the exit confirmation, scan results and the user
 * group icon. Each test launches the screen, waits with await for values that arrive
 * asynchronously, then asserts on views, started intents, stored preferences or the server state.
 * Tests that change a stored user value, such as gender or user id, launch the screen again to see
 * its effect.
 */
package es.jallarix.veritas.core;

import static es.jallarix.veritas.JobTestSupport.await;
import static es.jallarix.veritas.JobTestSupport.awaitStartedActivity;
import static es.jallarix.veritas.JobTestSupport.click;
import static es.jallarix.veritas.JobTestSupport.lastToast;
import static es.jallarix.veritas.JobTestSupport.launch;
import static es.jallarix.veritas.JobTestSupport.nextStartedActivity;
import static es.jallarix.veritas.JobTestSupport.signIn;
import static es.jallarix.veritas.JobTestSupport.startServer;
import static es.jallarix.veritas.JobTestSupport.state;
import static es.jallarix.veritas.JobTestSupport.tap;
import static es.jallarix.veritas.JobTestSupport.text;
import static es.jallarix.veritas.core.Core.sinServidor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.zxing.integration.android.IntentIntegrator;

import es.jallarix.veritas.DetalleProductoActivity;
import es.jallarix.veritas.MainActivity;
import es.jallarix.veritas.MisDatosActivity;
import es.jallarix.veritas.MisListasActivity;
import es.jallarix.veritas.MyEcosActivity;
import es.jallarix.veritas.NotificacionesRecibidasActivity;
import es.jallarix.veritas.R;
import es.jallarix.veritas.TicketsActivity;
import es.jallarix.veritas.TiendasComerzziaActivity;
import es.jallarix.veritas.change.CauseChangeActivity;
import es.jallarix.veritas.coupons.CouponsActivity;
import es.jallarix.veritas.dao.App;
import es.jallarix.veritas.fcm.FCMPrefs;
import es.jallarix.veritas.recipes.RecipesActivity;
import es.jallarix.veritas.rest.salesforce.SalesForcePrefs;

import java.lang.reflect.Method;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The main screen. */
@RunWith(RobolectricTestRunner.class)
public class MainTest {

    /**
     * Runs before every test, so each one starts with a server and a session; tests that later
     * swap the user id do so on top of this session.
     */
    @Before
    public void setUp() {
        startServer();
        signIn();
    }

    /**
     * Returns the intent's data URI as a string, so links opened in a browser or web screen can be
     * compared against plain strings.
     */
    private static String url(Intent i) {
        return i.getDataString();
    }

    @Test
    public void tarjetaSaldoYBienvenida() {
        MainActivity a = launch(MainActivity.class, null);
        // Card number and balance are filled in after launch, so the test waits for both;
        // startsWith tolerates the unit suffix that the exact assertion below then checks.
        await(() -> "2020000001001".equals(text(a, R.id.code)) && text(a, R.id.my_ecos_count).startsWith("1500"));
        assertNotNull(((ImageView) a.findViewById(R.id.barcode_home)).getDrawable());
        assertEquals("Nº 1001", text(a, R.id.client_card_number));
        assertEquals("1500 ECOS", text(a, R.id.my_ecos_count));
        assertEquals("2020000001001", App.getLoyaltyCard());
        assertEquals("¡Bienvenida Ana!", text(a, R.id.tvBienvenida));

        // The greeting follows the stored gender. A fresh launch is used to pick up the changed
        // value, and "H" turns the feminine form into the masculine one.
        App.setSexoUsuario("H");
        assertEquals("¡Bienvenido Ana!", text(launch(MainActivity.class, null), R.id.tvBienvenida));
    }

    @Test
    public void laTarjetaGuardadaSeVeAntesDeLaRespuesta() {
        App.setLoyaltyCard("2020000009999");
        // The card stored beforehand must already be on screen inside sinServidor, right after
        // launch, so it is read from local storage and not from a server answer.
        sinServidor(() -> assertEquals("2020000009999", text(launch(MainActivity.class, null), R.id.code)));
    }

    @Test
    public void avisosDeCuponesYNotificaciones() {
        // Of the three notifications, two are inserted with the last flag true and one with false;
        // the badge of 2 shows that only the flagged ones are counted.
        App.instance.insertNotificaciones("01/12/2026", "1", "Oferta", "Texto", null, true);
        App.instance.insertNotificaciones("02/12/2026", "1", "Aviso", "Texto", null, true);
        App.instance.insertNotificaciones("03/12/2026", "1", "Leída", "Texto", null, false);
        MainActivity a = launch(MainActivity.class, null);
        assertEquals("2", text(a, R.id.tvPushCount));
        assertEquals(View.VISIBLE, a.findViewById(R.id.rlPushNotifications).getVisibility());
        // The push badge is asserted right after launch, while the coupon badge has to be awaited
        // because its count arrives later.
        await(() -> "1".equals(text(a, R.id.tvCouponNotifications)));
        assertEquals(View.VISIBLE, a.findViewById(R.id.rlCouponsNotification).getVisibility());
    }

    @Test
    public void bannersDelIdiomaPorPosicion() {
        MainActivity a = launch(MainActivity.class, null);
        ViewGroup dynamic = a.findViewById(R.id.dynamic);
        // Banners are added to the container asynchronously. The test waits for any child, then
        // requires exactly two, and clicking them in position order opens their pages in that
        // order.
        await(() -> dynamic.getChildCount() > 0);
        assertEquals(2, dynamic.getChildCount());
        dynamic.getChildAt(0).findViewById(R.id.image).performClick();
        assertTrue(url(nextStartedActivity()).endsWith("/static/navidad.html"));
        dynamic.getChildAt(1).findViewById(R.id.image).performClick();
        assertTrue(url(nextStartedActivity()).endsWith("/static/huerta.html"));
    }

    @Test
    public void mosaicosYBanners() {
        MainActivity a = launch(MainActivity.class, null);
        // Pairs each tappable view id with the screen it must open. tap returns the started
        // intent, and the loop compares class names, so a wrong target fails showing both names.
        Object[][] destinos = {
                {R.id.llMisCupones, CouponsActivity.class}, {R.id.llMisEcos, MyEcosActivity.class},
                {R.id.llRecetas, RecipesActivity.class}, {R.id.llMisCompras, TicketsActivity.class},
                {R.id.llMisTiendas, TiendasComerzziaActivity.class}, {R.id.llMisListas, MisListasActivity.class},
                {R.id.banner_0, MyEcosActivity.class}, {R.id.banner_1, CauseChangeActivity.class},
                {R.id.banner_2, TicketsActivity.class}, {R.id.campanita_notificaciones, NotificacionesRecibidasActivity.class},
                {R.id.area_personal, MisDatosActivity.class}, {R.id.tvBienvenida, MisDatosActivity.class}};
        for (Object[] d : destinos) {
            assertEquals(((Class<?>) d[1]).getName(), tap(a, (Integer) d[0]).getComponent().getClassName());
        }
        // These two views open web links instead of screens, so their intent data is compared with
        // string resources.
        assertEquals(a.getString(R.string.club_url), url(tap(a, R.id.llHome)));
        assertEquals(a.getString(R.string.offer_url), url(tap(a, R.id.banner_1_1)));
    }

    @Test
    public void tiendaOnlineConToken() {
        MainActivity a = launch(MainActivity.class, null);
        click(a, R.id.llCompraOnline);
        // The shop link must carry a tokenParam of exactly 36 hex digits and hyphens, in the shape
        // of a UUID.
        assertTrue(url(awaitStartedActivity()).matches("https://tienda\\.example/c/portal/login\\?tokenParam=[0-9a-f-]{36}"));
        // After switching to another user id, the same tap must end in the shop access failure
        // toast instead of a link.
        App.setIdUsuario("9999");
        click(a, R.id.llCompraOnline);
        await(() -> a.getString(R.string.fail_acces_shop).equals(lastToast()));
    }

    @Test
    public void atrasPreguntaAntesDeSalir() {
        MainActivity a = launch(MainActivity.class, null);
        // Back opens a confirmation dialog: the negative button leaves the screen running, and a
        // second back followed by the positive button finishes it.
        a.onBackPressed();
        MaterialDialog d = (MaterialDialog) ShadowDialog.getLatestDialog();
        d.getActionButton(DialogAction.NEGATIVE).performClick();
        assertTrue(!a.isFinishing());
        a.onBackPressed();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void elEscaneoAbreElProducto() throws Exception {
        MainActivity a = launch(MainActivity.class, null);
        // onActivityResult is not public, so it is reached through reflection with setAccessible.
        Method resultado = MainActivity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
        resultado.setAccessible(true);
        // Drains the intent started during launch, so the nextStartedActivity calls below only see
        // what the scan results start.
        nextStartedActivity();
        // A cancelled scan must start nothing. A successful scan with SCAN_RESULT opens product
        // detail with the code under cod_ean and busqueda set to true.
        resultado.invoke(a, IntentIntegrator.REQUEST_CODE, Activity.RESULT_CANCELED, new Intent());
        assertNull(nextStartedActivity());
        resultado.invoke(a, IntentIntegrator.REQUEST_CODE, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "8480000000011"));
        Intent i = nextStartedActivity();
        assertEquals(DetalleProductoActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("8480000000011", i.getStringExtra("cod_ean"));
        assertTrue(i.getBooleanExtra("busqueda", false));
    }

    @Test
    public void colectivoClaveDeContactoYDispositivo() {
        MainActivity a = launch(MainActivity.class, null);
        // The contact key is stored only once the profile answer has been handled, so it is
        // awaited before the group preference and icon are checked.
        await(() -> "1001".equals(SalesForcePrefs.getContactKey()));
        assertEquals("MEMB", a.getPreferences(0).getString("colectivo", null));
        assertEquals(R.drawable.ico_colectivo_memb, shadowOf(((ImageView) a.findViewById(R.id.type_user)).getDrawable()).getCreatedFromResId());
        String token = FCMPrefs.getIdNotificationCode();
        assertNotNull(token);
        // The device token from FCMPrefs must reach the server: the test waits until the
        // fidelizados array in the server state contains it.
        await(() -> state().getAsJsonArray("fidelizados").toString().contains(token));

        // With another user id the profile yields no group, so an empty string is stored under
        // colectivo and the group icon has no drawable.
        App.setIdUsuario("5001");
        MainActivity sinTipo = launch(MainActivity.class, null);
        await(() -> "".equals(sinTipo.getPreferences(0).getString("colectivo", null)));
        assertNull(((ImageView) sinTipo.findViewById(R.id.type_user)).getDrawable());
    }
}
