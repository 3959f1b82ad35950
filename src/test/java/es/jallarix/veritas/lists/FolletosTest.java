/*
 * Robolectric tests of the leaflets flow, run against the stub server that startServer brings up.
 * The first test signs in, waits for the favourite store's leaflets, and checks the intent that
 * opens a leaflet in WebViewFolleto. The second test launches WebViewFolleto directly and passes a
 * custom-scheme URL to its WebViewClient, which adds a catalogue article to a local list. The
 * third test checks that the change-store button opens TiendasActivity.
 */
package es.jallarix.veritas.lists;

import static es.jallarix.veritas.JobTestSupport.await;
import static es.jallarix.veritas.JobTestSupport.fill;
import static es.jallarix.veritas.JobTestSupport.lastToast;
import static es.jallarix.veritas.JobTestSupport.launch;
import static es.jallarix.veritas.JobTestSupport.nextStartedActivity;
import static es.jallarix.veritas.JobTestSupport.signIn;
import static es.jallarix.veritas.JobTestSupport.startServer;
import static es.jallarix.veritas.lists.Listas.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import es.jallarix.veritas.FolletosActivity;
import es.jallarix.veritas.R;
import es.jallarix.veritas.TiendasActivity;
import es.jallarix.veritas.WebViewFolleto;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Leaflets of the favourite store, one opened, an article added from it; change the store. */
@RunWith(RobolectricTestRunner.class)
public class FolletosTest {

    @Test
    public void folletosDeLaTiendaFavorita() {
        startServer();
        signIn();
        FolletosActivity f = launch(FolletosActivity.class, null);
        ListView lv = f.findViewById(R.id.listFolletos);
        // The leaflets and the store name arrive from the server asynchronously, so await polls
        // until both are present. Reading row 0 before that would find a null adapter or an empty
        // store name.
        await(() -> lv.getAdapter() != null && ((TextView) f.findViewById(R.id.nombreTienda)).length() > 0);
        // getView builds a new row view for position 0 from the adapter, so the test does not
        // depend on the ListView having laid out its children.
        View fila = lv.getAdapter().getView(0, null, lv);
        assertTrue(((TextView) fila.findViewById(R.id.tvDato2Folleto)).getText().toString().startsWith(f.getString(R.string.fecha_vigencia_hasta)));
        // Clicking the row with position 0 runs the list's item listener. nextStartedActivity then
        // returns the intent that the listener started.
        lv.performItemClick(fila, 0, 0);
        Intent i = nextStartedActivity();
        assertEquals(WebViewFolleto.class.getName(), i.getComponent().getClassName());
        // The leaflet name shown in the row must equal the extra passed on. The next two lines pin
        // both extras to the stub data.
        assertEquals(((TextView) fila.findViewById(R.id.tvNombreFolleto)).getText().toString(), i.getStringExtra("nombreFolleto"));
        assertEquals("Ofertas de diciembre", i.getStringExtra("nombreFolleto"));
        assertEquals("http://localhost:8089/static/folleto/F1", i.getStringExtra("urlAcceso"));
    }

    @Test
    public void anadirArticuloDelFolletoAUnaLista() {
        startServer();
        WebViewFolleto w = launch(WebViewFolleto.class, new Intent().putExtra("nombreFolleto", "Ofertas")
                .putExtra("urlAcceso", "http://localhost:8089/static/folleto/F1"));
        WebView wv = w.findViewById(R.id.webView1);
        WebViewClient cliente = shadowOf(wv).getWebViewClient();
        String url = "cmzpos://AddItem?cod=" + Datos.COD_ARTICULO;
        // A true result from shouldOverrideUrlLoading means the activity handles this scheme
        // itself and the WebView does not load the URL.
        assertTrue(cliente.shouldOverrideUrlLoading(wv, url));
        // No local list exists yet, so the only expected outcome is the lista_vacia toast and no
        // dialog.
        assertEquals(w.getString(R.string.lista_vacia), lastToast());
        // Once the list exists, the same URL opens a quantity dialog. await is needed because that
        // dialog appears only after work that the call starts.
        long id = lista("Semana");
        cliente.shouldOverrideUrlLoading(wv, url);
        await(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        MaterialDialog d = md();
        fill(d.findViewById(R.id.etCantidad), "3");
        pulsa(d, DialogAction.POSITIVE);
        // nombres gives "name:state" pairs. The article is stored under its catalogue description,
        // in state I, with the quantity typed in the dialog.
        assertEquals(Arrays.asList(Datos.DES_ARTICULO + ":I"), nombres(id));
        assertEquals("3", articulos(id).get(0).getCantidad());
        assertEquals(w.getString(R.string.articulo_anadido), lastToast());
    }

    @Test
    public void cambiarLaTiendaDeLosFolletos() {
        startServer();
        // No signIn is needed here, because only the intent started by the button is checked.
        FolletosActivity f = launch(FolletosActivity.class, null);
        f.findViewById(R.id.btn_cambiar_tienda).performClick();
        Intent i = nextStartedActivity();
        assertEquals(TiendasActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("listado", i.getStringExtra("listado"));
    }
}
