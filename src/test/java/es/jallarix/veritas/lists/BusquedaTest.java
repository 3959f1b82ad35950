/*
 * Covers filling a shopping list by scanning, by catalogue search and through the shopping
 * assistant, as well as the search type selector and the basket promotions screen. Lists are
 * created and read back through the Listas helpers, article data comes from Datos and the server
 * state, and tests assert on list contents, toasts and started intents. Not every test starts the
 * server or signs in: the selector test starts signed out in order to check that a session is
 * required.
 */
package es.jallarix.veritas.lists;

import static es.jallarix.veritas.JobTestSupport.await;
import static es.jallarix.veritas.JobTestSupport.click;
import static es.jallarix.veritas.JobTestSupport.fill;
import static es.jallarix.veritas.JobTestSupport.idle;
import static es.jallarix.veritas.JobTestSupport.lastToast;
import static es.jallarix.veritas.JobTestSupport.launch;
import static es.jallarix.veritas.JobTestSupport.nextStartedActivity;
import static es.jallarix.veritas.JobTestSupport.row;
import static es.jallarix.veritas.JobTestSupport.signIn;
import static es.jallarix.veritas.JobTestSupport.startServer;
import static es.jallarix.veritas.JobTestSupport.state;
import static es.jallarix.veritas.JobTestSupport.text;
import static es.jallarix.veritas.lists.Listas.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import es.jallarix.veritas.AddActivity;
import es.jallarix.veritas.DetalleProductoActivity;
import es.jallarix.veritas.EscanearActivity;
import es.jallarix.veritas.EscanerExternoActivity;
import es.jallarix.veritas.PromocionPotencialActivity;
import es.jallarix.veritas.R;
import es.jallarix.veritas.SelectorTipoBusquedaActivity;
import es.jallarix.veritas.ShopAssistantActivity;
import es.jallarix.veritas.tools.PreferencesTools;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Scan into a list, catalogue search, assistant, search type selector, basket promotions. */
@RunWith(RobolectricTestRunner.class)
public class BusquedaTest {

    @Test
    public void escanearAnadeElArticuloALaLista() {
        startServer();
        long id = lista("Semana");
        // Registers an activity answering the external scanner's SCAN action in the shadow package
        // manager, so the scan intent started by the screen resolves and can be captured.
        ComponentName lector = new ComponentName("com.google.zxing.client.android", "com.google.zxing.client.android.CaptureActivity");
        IntentFilter filtro = new IntentFilter("com.google.zxing.client.android.SCAN");
        filtro.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(lector);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(lector, filtro);
        EscanearActivity e = launch(EscanearActivity.class, new Intent().putExtra("idListaArticulos", String.valueOf(id)));
        // The scan request is read back and answered with an EAN-13 result; the screen then adds
        // the article and finishes.
        ShadowActivity.IntentForResult escaneo = shadowOf(e).getNextStartedActivityForResult();
        shadowOf(e).receiveResult(escaneo.intent, Activity.RESULT_OK,
                new Intent().putExtra("SCAN_RESULT", Datos.EAN).putExtra("SCAN_RESULT_FORMAT", "EAN_13"));
        await(e::isFinishing);
        assertEquals(Arrays.asList(Datos.DES_ARTICULO + ":I"), nombres(id));
        assertEquals(e.getString(R.string.articulo_anadido), lastToast());
    }

    @Test
    public void buscarEnElCatalogoYAnadirALaLista() {
        startServer();
        long id = lista("Semana");
        AddActivity add = launch(AddActivity.class, new Intent().putExtra("idLista", String.valueOf(id)));
        ((EditText) add.findViewById(R.id.search_bar)).setText(Datos.BUSQUEDA);
        add.findViewById(R.id.btnSearch).performClick();
        RecyclerView rv = add.findViewById(R.id.rvSeccion);
        // Waits for the two search results. Tapping the first opens a dialog prefilled with its
        // name, and accepting it adds that article to the list.
        await(() -> rv.getAdapter().getItemCount() == 2);
        row(add, R.id.rvSeccion, 0).performClick();
        AlertDialog d = (AlertDialog) dialogo();
        assertEquals("Leche entera ecológica 1L", text(d.getWindow().getDecorView(), R.id.etName));
        acepta(d);
        assertEquals(Arrays.asList("Leche entera ecológica 1L:I"), nombres(id));
        assertEquals(add.getString(R.string.add_ok), ShadowToast.getTextOfLatestToast());
        // A second add of the same article is refused with the already exists toast. A third
        // attempt with the quantity cleared must show the quantity required toast.
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        acepta(dialogo());
        assertEquals(add.getString(R.string.articulo_ya_existe), ShadowToast.getTextOfLatestToast());
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        d = (AlertDialog) dialogo();
        fill(d.findViewById(R.id.etQuantity), "");
        acepta(d);
        assertEquals(add.getString(R.string.quantity_required), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void busquedaSinListaAbreElDetalle() {
        startServer();
        // With precioReferencia removed from the second article, its old price text must be empty
        // instead of breaking the row.
        state().getAsJsonArray("articulos").get(1).getAsJsonObject().remove("precioReferencia"); // an article with no former price
        // With busqueda set and no list id, tapping a result opens product detail instead of the
        // add dialog.
        AddActivity add = launch(AddActivity.class, new Intent().putExtra("busqueda", true));
        ((EditText) add.findViewById(R.id.search_bar)).setText(Datos.BUSQUEDA);
        add.findViewById(R.id.btnSearch).performClick();
        RecyclerView rv = add.findViewById(R.id.rvSeccion);
        await(() -> rv.getAdapter().getItemCount() == 2);
        assertEquals("", text(row(add, R.id.rvSeccion, 1), R.id.tvPrecioAntiguo));
        row(add, R.id.rvSeccion, 0).performClick();
        Intent i = nextStartedActivity();
        assertEquals(DetalleProductoActivity.class.getName(), i.getComponent().getClassName());
        assertTrue(i.getBooleanExtra("busqueda", false));
    }

    @Test
    public void asistenteAnadeLosArticulosElegidos() {
        startServer();
        signIn();
        long id = lista("Semana");
        ShopAssistantActivity s = launch(ShopAssistantActivity.class, new Intent().putExtra("id", id));
        RecyclerView rv = s.findViewById(R.id.rv);
        await(() -> rv.getAdapter().getItemCount() > 0);
        click(s, R.id.btnAddToList);
        // Adding with nothing selected only shows a prompt. idle lets the row selection be handled
        // before the second click, which must add one article and set the list's procesar flag to
        // "Y".
        assertEquals(s.getString(R.string.select_for_add), ShadowToast.getTextOfLatestToast());
        row(s, R.id.rv, 0).performClick();
        idle();
        click(s, R.id.btnAddToList);
        assertEquals(1, articulos(id).size());
        assertEquals("Y", porNombre("Semana").getProcesar());
        assertEquals(s.getString(R.string.add_ok), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void selectorPideSesionYAbreBusquedaOLector() {
        // Launched without a session, the manual scanner button must show the login needed toast.
        SelectorTipoBusquedaActivity s = launch(SelectorTipoBusquedaActivity.class, null);
        assertEquals(s.getString(R.string.message_check_stock), text(s, R.id.tvMenuTitulo));
        click(s, R.id.btnScannerManual);
        assertEquals(s.getString(R.string.login_needed), ShadowToast.getTextOfLatestToast());
        signIn();
        // After signIn, idle is called before each click so that posted work runs first; manual
        // search opens AddActivity with busqueda set.
        idle();
        click(s, R.id.btnScannerManual);
        ShadowActivity.IntentForResult manual = shadowOf(s).getNextStartedActivityForResult();
        assertEquals(AddActivity.class.getName(), manual.intent.getComponent().getClassName());
        assertTrue(manual.intent.getBooleanExtra("busqueda", false));
        idle();
        click(s, R.id.btnScannerAuto);
        ShadowActivity.IntentForResult auto = shadowOf(s).getNextStartedActivityForResult();
        assertEquals(EscanerExternoActivity.class.getName(), auto.intent.getComponent().getClassName());
        // The automatic option starts the external scanner screen for a result under request code
        // 3000.
        assertEquals(3000, auto.requestCode);
    }

    @Test
    public void promocionesPosiblesDeLaCesta() {
        startServer();
        // The promotions screen reads the basket id from the idCarritoLocal preference. Basket
        // cesta-2 yields one promotion, so the empty message stays hidden.
        PreferencesTools.setStringPref("idCarritoLocal", "cesta-2");
        PromocionPotencialActivity p = launch(PromocionPotencialActivity.class, null);
        RecyclerView rv = p.findViewById(R.id.rv);
        await(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, p.findViewById(R.id.tvEmpty).getVisibility());
        assertEquals("10% en fruta a partir de 10€", text(row(p, R.id.rv, 0), R.id.tvDetail));
        // With cesta-9 the request fails, and the connection error toast is awaited; p is only
        // used to look up the string.
        PreferencesTools.setStringPref("idCarritoLocal", "cesta-9");
        launch(PromocionPotencialActivity.class, null);
        await(() -> p.getString(R.string.error_conexion).equals(lastToast()));
    }
}
