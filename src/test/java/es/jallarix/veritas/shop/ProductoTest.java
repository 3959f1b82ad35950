/*
 * Robolectric tests of the product detail, its availability per store and the external scanner,
 * run after startServer, signIn and situar with a fixed latitude and longitude. The detail is
 * opened either by EAN or by article code. The size and colour picked on it become the extras of
 * the availability screen it starts. The availability screen is also opened directly through
 * disponibilidad, and its store rows lead to the store detail. total and situar come from
 * TiendasTest.
 */
package es.jallarix.veritas.shop;

import static es.jallarix.veritas.JobTestSupport.await;
import static es.jallarix.veritas.JobTestSupport.lastToast;
import static es.jallarix.veritas.JobTestSupport.launch;
import static es.jallarix.veritas.JobTestSupport.nextStartedActivity;
import static es.jallarix.veritas.JobTestSupport.row;
import static es.jallarix.veritas.JobTestSupport.signIn;
import static es.jallarix.veritas.JobTestSupport.startServer;
import static es.jallarix.veritas.JobTestSupport.text;
import static es.jallarix.veritas.shop.TiendasTest.situar;
import static es.jallarix.veritas.shop.TiendasTest.total;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import es.jallarix.veritas.DetalleProductoActivity;
import es.jallarix.veritas.DetalleTiendaActivity;
import es.jallarix.veritas.DisponibilidadArticuloTiendaActivity;
import es.jallarix.veritas.EscanerExternoActivity;
import es.jallarix.veritas.R;
import es.jallarix.veritas.comerzzia.TiendaDisponibilidadArticuloRecyclerItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Product detail by EAN, its availability per store, external scanner. */
@RunWith(RobolectricTestRunner.class)
public class ProductoTest {

    @Before
    public void setUp() {
        startServer();
        signIn();
        situar(39.4699, -0.3763);
    }

    /**
     * Puts code, size and colour under codProducto, talla and color; the unknown-article test
     * passes null for both size and colour.
     */
    private static DisponibilidadArticuloTiendaActivity disponibilidad(String cod, String talla, String color) {
        Intent extras = new Intent().putExtra("codProducto", cod).putExtra("talla", talla).putExtra("color", color);
        return launch(DisponibilidadArticuloTiendaActivity.class, extras);
    }

    @Test
    public void detallePorEanConTallasYColores() {
        Intent extras = new Intent().putExtra("busqueda", true).putExtra("cod_ean", "8480000000080");
        DetalleProductoActivity a = launch(DetalleProductoActivity.class, extras);
        // The availability button becoming visible is taken as the sign that the product has
        // loaded.
        await(() -> a.findViewById(R.id.btnDisponibilidad).getVisibility() == View.VISIBLE);
        assertEquals("Camiseta de algodón orgánico", text(a, R.id.tvTitulo));
        // This EAN has 3 sizes and 2 colours.
        assertEquals(3, total(a, R.id.rvTallas));
        assertEquals(2, total(a, R.id.rvColores));

        // Index 1 selects the second size and the second colour, which the extras below show to be
        // M and Verde.
        row(a, R.id.rvTallas, 1).performClick();
        row(a, R.id.rvColores, 1).performClick();
        assertEquals("Verde", text(a, R.id.tvColorSeleccionado));
        a.findViewById(R.id.btnDisponibilidad).performClick();
        Intent i = nextStartedActivity();
        assertEquals(DisponibilidadArticuloTiendaActivity.class.getName(), i.getComponent().getClassName());
        // The EAN resolves to article code A008, which travels on to the availability screen.
        assertEquals("A008", i.getStringExtra("codProducto"));
        assertEquals("M", i.getStringExtra("talla"));
        assertEquals("Verde", i.getStringExtra("color"));
    }

    @Test
    public void detallePorCodigoSoloConColores() {
        DetalleProductoActivity a = launch(DetalleProductoActivity.class, new Intent().putExtra("idArticulo", "A009").putExtra("busqueda", true));
        await(() -> total(a, R.id.rvColores) == 2);
        assertEquals("Bolsa reutilizable de tela", text(a, R.id.tvTitulo));
        // With no sizes for this article, the size heading is GONE.
        assertEquals(View.GONE, a.findViewById(R.id.tvTallas).getVisibility());
    }

    @Test
    public void eanDesconocido() {
        DetalleProductoActivity a = launch(DetalleProductoActivity.class, new Intent().putExtra("busqueda", true).putExtra("cod_ean", "0000000000000"));
        // An unknown EAN closes the screen with a not-found toast.
        await(a::isFinishing);
        assertEquals("Producto no encontrado", lastToast());
    }

    @Test
    public void disponibilidadPorTiendaYDetalleDeLaTienda() {
        // With size "*" and colour Verde, two stores are listed.
        DisponibilidadArticuloTiendaActivity a = disponibilidad("A008", "*", "Verde");
        await(() -> total(a, R.id.recyclerTiendas) == 2);
        View primera = row(a, R.id.recyclerTiendas, 0);
        assertEquals("Verde", text(primera, R.id.tvColor));
        // The empty notice stays INVISIBLE while stores are listed.
        assertEquals(View.INVISIBLE, a.findViewById(R.id.rlMensajeVacio).getVisibility());
        primera.performClick();
        Intent i = nextStartedActivity();
        assertEquals(DetalleTiendaActivity.class.getName(), i.getComponent().getClassName());

        // a store without coordinates has no detail
        ((TiendaDisponibilidadArticuloRecyclerItem) a.lstItemTiendas.get(1)).getTienda().setLatitud(null);
        // After the second store's latitude is cleared in lstItemTiendas, clicking its row shows a
        // no-location toast in place of the store detail.
        row(a, R.id.recyclerTiendas, 1).performClick();
        assertEquals("La tienda no tiene ubicación", lastToast());
    }

    @Test
    public void sinStockYArticuloDesconocidoMuestranElAvisoVacio() {
        // Size S in Blanco has no stock, so the empty notice shows.
        DisponibilidadArticuloTiendaActivity sinStock = disponibilidad("A008", "S", "Blanco");
        await(() -> sinStock.findViewById(R.id.rlMensajeVacio).getVisibility() == View.VISIBLE);

        // An unknown code with null size and colour lists no store and shows the notice without
        // any toast.
        DisponibilidadArticuloTiendaActivity desconocido = disponibilidad("Z999", null, null);
        await(() -> desconocido.findViewById(R.id.rlMensajeVacio).getVisibility() == View.VISIBLE);
        assertEquals(0, total(desconocido, R.id.recyclerTiendas));
        assertNull(lastToast());
    }

    @Test
    public void escanerExternoAbreElDetalle() {
        EscanerExternoActivity a = launch(EscanerExternoActivity.class, new Intent().putExtra("busqueda", true));
        EditText et = a.findViewById(R.id.etCodigoBarras);
        et.setText("8480000000011");
        // The search action submits the typed code: the detail starts with it as cod_ean, busqueda
        // is passed on, and the field is then cleared.
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent i = nextStartedActivity();
        assertEquals(DetalleProductoActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("8480000000011", i.getStringExtra("cod_ean"));
        assertTrue(i.getBooleanExtra("busqueda", false));
        assertEquals("", et.getText().toString());
    }
}
