package es.jallarix.veritas.lists;

import static es.jallarix.veritas.JobTestSupport.await;
import static es.jallarix.veritas.JobTestSupport.lastToast;
import static es.jallarix.veritas.JobTestSupport.launch;
import static es.jallarix.veritas.JobTestSupport.nextStartedActivity;
import static es.jallarix.veritas.JobTestSupport.signIn;
import static es.jallarix.veritas.JobTestSupport.startServer;
import static es.jallarix.veritas.lists.Listas.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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

/** D17 scan into a list, D18 catalogue search, D25 assistant, D26 search type selector, D27 basket promotions. */
@RunWith(RobolectricTestRunner.class)
public class BusquedaTest {

    private static RecyclerView disponer(Activity a, int id) {
        RecyclerView rv = a.findViewById(id);
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 2000);
        return rv;
    }

    @Test
    public void d17_escanearAnadeElArticuloALaLista() {
        startServer();
        long id = lista("Semana");
        ComponentName lector = new ComponentName("com.google.zxing.client.android", "com.google.zxing.client.android.CaptureActivity");
        IntentFilter filtro = new IntentFilter("com.google.zxing.client.android.SCAN");
        filtro.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(lector);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(lector, filtro);
        EscanearActivity e = launch(EscanearActivity.class, new Intent().putExtra("idListaArticulos", String.valueOf(id)));
        ShadowActivity.IntentForResult escaneo = shadowOf(e).getNextStartedActivityForResult();
        shadowOf(e).receiveResult(escaneo.intent, Activity.RESULT_OK,
                new Intent().putExtra("SCAN_RESULT", Datos.EAN).putExtra("SCAN_RESULT_FORMAT", "EAN_13"));
        await(e::isFinishing);
        assertEquals(Arrays.asList(Datos.DES_ARTICULO + ":I"), nombres(id));
        assertEquals(e.getString(R.string.articulo_anadido), lastToast());
    }

    @Test
    public void d18_buscarEnElCatalogoYAnadirALaLista() {
        startServer();
        long id = lista("Semana");
        AddActivity add = launch(AddActivity.class, new Intent().putExtra("idLista", String.valueOf(id)));
        ((EditText) add.findViewById(R.id.search_bar)).setText(Datos.BUSQUEDA);
        add.findViewById(R.id.btnSearch).performClick();
        RecyclerView rv = add.findViewById(R.id.rvSeccion);
        await(() -> rv.getAdapter().getItemCount() > 0);
        disponer(add, R.id.rvSeccion).findViewHolderForAdapterPosition(0).itemView.performClick();
        AlertDialog d = (AlertDialog) dialogo();
        String nombre = ((TextView) d.findViewById(R.id.etName)).getText().toString();
        acepta(d);
        assertEquals(Arrays.asList(nombre + ":I"), nombres(id));
        assertEquals(add.getString(R.string.add_ok), ShadowToast.getTextOfLatestToast());
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        acepta(dialogo());
        assertEquals(add.getString(R.string.articulo_ya_existe), ShadowToast.getTextOfLatestToast());
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        d = (AlertDialog) dialogo();
        ((TextView) d.findViewById(R.id.etQuantity)).setText("");
        acepta(d);
        assertEquals(add.getString(R.string.quantity_required), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void d18_busquedaSinListaAbreElDetalle() {
        startServer();
        AddActivity add = launch(AddActivity.class, new Intent().putExtra("busqueda", true));
        ((EditText) add.findViewById(R.id.search_bar)).setText(Datos.BUSQUEDA);
        add.findViewById(R.id.btnSearch).performClick();
        RecyclerView rv = add.findViewById(R.id.rvSeccion);
        await(() -> rv.getAdapter().getItemCount() > 0);
        disponer(add, R.id.rvSeccion).findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent i = nextStartedActivity();
        assertEquals(DetalleProductoActivity.class.getName(), i.getComponent().getClassName());
        assertTrue(i.getBooleanExtra("busqueda", false));
    }

    @Test
    public void d25_asistenteAnadeLosArticulosElegidos() {
        startServer();
        signIn();
        long id = lista("Semana");
        ShopAssistantActivity s = launch(ShopAssistantActivity.class, new Intent().putExtra("id", id));
        RecyclerView rv = s.findViewById(R.id.rv);
        await(() -> rv.getAdapter().getItemCount() > 0);
        s.findViewById(R.id.btnAddToList).performClick();
        idle();
        assertEquals(s.getString(R.string.select_for_add), ShadowToast.getTextOfLatestToast());
        disponer(s, R.id.rv).findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        s.findViewById(R.id.btnAddToList).performClick();
        idle();
        assertEquals(1, articulos(id).size());
        assertEquals("Y", porNombre("Semana").getProcesar());
        assertEquals(s.getString(R.string.add_ok), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void d26_selectorPideSesionYAbreBusquedaOLector() {
        SelectorTipoBusquedaActivity s = launch(SelectorTipoBusquedaActivity.class, null);
        assertEquals(s.getString(R.string.message_check_stock), ((TextView) s.findViewById(R.id.tvMenuTitulo)).getText().toString());
        s.findViewById(R.id.btnScannerManual).performClick();
        idle();
        assertEquals(s.getString(R.string.login_needed), ShadowToast.getTextOfLatestToast());
        signIn();
        idle();
        s.findViewById(R.id.btnScannerManual).performClick();
        idle();
        ShadowActivity.IntentForResult manual = shadowOf(s).getNextStartedActivityForResult();
        assertEquals(AddActivity.class.getName(), manual.intent.getComponent().getClassName());
        assertTrue(manual.intent.getBooleanExtra("busqueda", false));
        idle();
        s.findViewById(R.id.btnScannerAuto).performClick();
        idle();
        ShadowActivity.IntentForResult auto = shadowOf(s).getNextStartedActivityForResult();
        assertEquals(EscanerExternoActivity.class.getName(), auto.intent.getComponent().getClassName());
        assertEquals(3000, auto.requestCode);
    }

    @Test
    public void d27_promocionesPosiblesDeLaCesta() {
        startServer();
        PreferencesTools.setStringPref("idCarritoLocal", "cesta-1");
        PromocionPotencialActivity p = launch(PromocionPotencialActivity.class, null);
        RecyclerView rv = p.findViewById(R.id.rv);
        await(() -> rv.getAdapter().getItemCount() > 0);
        assertEquals(View.GONE, p.findViewById(R.id.tvEmpty).getVisibility());
    }
}
