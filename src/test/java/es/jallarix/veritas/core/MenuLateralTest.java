/*
 * Opens the side drawer from code on the main screen and checks its header greeting, each entry's
 * target screen, the phone and e-mail contacts, and sign-off. It then checks that the web page
 * screen loads the URL passed in its urlAcceso extra and hides its bars when hiddenToolbar is set.
 * The menu body is built straight from the list adapter, and every click on it is read back with
 * nextStartedActivity.
 */
package es.jallarix.veritas.core;

import static es.jallarix.veritas.JobTestSupport.launch;
import static es.jallarix.veritas.JobTestSupport.nextStartedActivity;
import static es.jallarix.veritas.JobTestSupport.signIn;
import static es.jallarix.veritas.JobTestSupport.startServer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import es.jallarix.veritas.AcercaDeActivity;
import es.jallarix.veritas.LoginActivity;
import es.jallarix.veritas.MainActivity;
import es.jallarix.veritas.MisDatosActivity;
import es.jallarix.veritas.MisListasActivity;
import es.jallarix.veritas.R;
import es.jallarix.veritas.TicketsActivity;
import es.jallarix.veritas.TiendasComerzziaActivity;
import es.jallarix.veritas.WebViewActivity;
import es.jallarix.veritas.comerzzia.FullDrawerLayout;
import es.jallarix.veritas.dao.App;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The side menu (opened from code: the screens keep it locked) and the web page screen. */
@RunWith(RobolectricTestRunner.class)
public class MenuLateralTest {

    @Before
    public void setUp() {
        startServer();
        signIn();
    }

    @Test
    public void entradasDelMenuLateral() {
        MainActivity a = launch(MainActivity.class, null);
        ((FullDrawerLayout) a.findViewById(R.id.drawer)).openDrawer(Gravity.START);
        ListView lista = a.findViewById(R.id.List);
        // Position 0 of the adapter holds the whole menu body. Because it is built here with
        // getView, the clicks below act on this view instance.
        View menu = lista.getAdapter().getView(0, null, lista);
        assertEquals("¡Bienvenida Ana!", ((TextView) menu.findViewById(R.id.text_hello)).getText().toString());

        // Each entry id is paired with the screen it must start, checked by class name in the loop
        // below.
        Object[][] destinos = {{R.id.mis_compras, TicketsActivity.class}, {R.id.personal_area, MisDatosActivity.class},
                {R.id.where_to_find_us, TiendasComerzziaActivity.class}, {R.id.my_lists, MisListasActivity.class},
                {R.id.legal_info_text, AcercaDeActivity.class}};
        for (Object[] d : destinos) {
            menu.findViewById((Integer) d[0]).performClick();
            assertEquals(((Class<?>) d[1]).getName(), nextStartedActivity().getComponent().getClassName());
        }
        // The phone entry uses ACTION_DIAL with a tel: URI, so it only prefills the dialer and
        // places no call.
        menu.findViewById(R.id.contact_telephone).performClick();
        Intent llamada = nextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, llamada.getAction());
        assertEquals("tel:900000000", llamada.getDataString());
        menu.findViewById(R.id.email_contact_drawer).performClick();
        // The e-mail entry starts a wrapper intent whose EXTRA_INTENT holds the mail intent; the
        // address is the scheme-specific part of that inner intent's data.
        Intent correo = nextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("clientes@veritas.example", correo.getData().getSchemeSpecificPart());

        // Signing off must open login, clear the stored user id and finish the main screen.
        menu.findViewById(R.id.sign_off).performClick();
        assertEquals(LoginActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        assertNull(App.getIdUsuario());
        assertTrue(a.isFinishing());
    }

    @Test
    public void webViewMuestraSuPagina() {
        String pagina = "http://localhost:8089/static/navidad.html";
        WebViewActivity a = launch(WebViewActivity.class, new Intent().putExtra("urlAcceso", pagina));
        // The shadow records the last URL the WebView loaded; without the hiddenToolbar extra the
        // toolbar stays visible.
        assertEquals(pagina, shadowOf((WebView) a.findViewById(R.id.webView)).getLastLoadedUrl());
        assertEquals(View.VISIBLE, a.findViewById(R.id.toolbar).getVisibility());

        // With hiddenToolbar true, both the toolbar and the frame are gone.
        a = launch(WebViewActivity.class, new Intent().putExtra("urlAcceso", pagina).putExtra("hiddenToolbar", true));
        assertEquals(View.GONE, a.findViewById(R.id.toolbar).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.frame).getVisibility());
    }
}
