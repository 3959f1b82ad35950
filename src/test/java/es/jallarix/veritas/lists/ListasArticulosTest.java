/*
 * Robolectric tests of ListasArticulosActivity. Most tests call abre, which seeds a local list
 * "Semana", turns off the first-run help popup and launches the screen with that list's id and
 * name. The tests then act through rows built by the adapter, toolbar menu items, dialog buttons
 * and MotionEvents dispatched to the ListView. Results are checked in the database through nombres
 * and articulos, and through the last toast. The fields a and id are shared state that abre sets
 * and that the helpers lv, fila, menu, toca and arrastra read, so abre must run first. Only the
 * robot test starts the stub server and signs in.
 */
package es.jallarix.veritas.lists;

import static es.jallarix.veritas.JobTestSupport.await;
import static es.jallarix.veritas.JobTestSupport.fill;
import static es.jallarix.veritas.JobTestSupport.idle;
import static es.jallarix.veritas.JobTestSupport.lastToast;
import static es.jallarix.veritas.JobTestSupport.launch;
import static es.jallarix.veritas.JobTestSupport.signIn;
import static es.jallarix.veritas.JobTestSupport.startServer;
import static es.jallarix.veritas.JobTestSupport.state;
import static es.jallarix.veritas.lists.Listas.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import es.jallarix.veritas.AddActivity;
import es.jallarix.veritas.EscanearActivity;
import es.jallarix.veritas.ListasArticulosActivity;
import es.jallarix.veritas.R;
import es.jallarix.veritas.dao.App;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The article list screen and its robot; the entries of the scanner and of the catalogue search. */
@RunWith(RobolectricTestRunner.class)
public class ListasArticulosTest {

    /**
     * The activity under test. abre sets it; ayudaLaPrimeraVezYDesdeElMenu launches it by itself.
     */
    private ListasArticulosActivity a;
    /**
     * The seeded list's id. Assertions pass it to nombres and articulos.
     */
    private long id;

    private void abre(String... articulos) {
        id = lista("Semana", articulos);
        // With the help popup set to "No", no help dialog covers the screen.
        // ayudaLaPrimeraVezYDesdeElMenu skips this step and does get the help AlertDialog.
        App.setPopupAyuda("No");
        Intent e = new Intent().putExtra("id", id).putExtra("nombre", "Semana");
        a = launch(ListasArticulosActivity.class, e);
    }

    private ListView lv() {
        return a.findViewById(android.R.id.list);
    }

    private View fila(int pos) {
        // Builds a new row view from the adapter. Clicks on its views still reach the activity's
        // listeners, as the assertions show.
        return lv().getAdapter().getView(pos, null, lv());
    }

    private void toca(int accion, int x, int y) {
        // Each event has down time and event time 0 and meta state 0. The ListView receives it
        // directly, bypassing the window.
        lv().dispatchTouchEvent(MotionEvent.obtain(0, 0, accion, x, y, 0));
    }

    private MaterialDialog menu(int item) {
        // clickMenuItem runs the activity's options-item handling. md then idles and returns the
        // dialog that the item opened.
        shadowOf(a).clickMenuItem(item);
        return md();
    }

    @Test
    public void filtroPorEstado() {
        abre("Leche:I", "Pan:P", "Sal:C", "Agua:I");
        assertEquals(4, lv().getAdapter().getCount());
        Spinner filtro = a.findViewById(R.id.spinnerFiltroEstado);
        filtro.setSelection(1);
        // Idling lets the spinner's selection listener refilter the adapter before the count is
        // read.
        idle();
        assertEquals(2, lv().getAdapter().getCount());
        filtro.setSelection(2);
        idle();
        assertEquals(1, lv().getAdapter().getCount());
        // The remaining row shows fa_check. cicloDeEstados shows that a C article displays
        // fa_shopping_cart, so this row is Pan:P.
        assertEquals(a.getString(R.string.fa_check), ((TextView) fila(0).findViewById(R.id.ivEstadoCompra)).getText().toString());
    }

    @Test
    public void anadirPorNombreSinDuplicados() {
        abre("Leche");
        // Sets the list's flag to "N" first, so the assertion below proves that adding an article
        // sets it back to "Y".
        App.instance.actualizarListaProcesar(id, "N");
        MaterialDialog d = menu(R.id.menu_insert);
        fill(d.findViewById(R.id.editTextCantidadArticulo), "12");
        fill(d.findViewById(R.id.editTextNombreArticulo), "Huevos");
        pulsa(d, DialogAction.POSITIVE);
        assertEquals(Arrays.asList("Leche:I", "Huevos:I"), nombres(id));
        assertEquals("12", articulos(id).get(1).getCantidad());
        assertEquals("Y", porNombre("Semana").getProcesar());
        // After a successful add, the name field is cleared and the same dialog stays usable. That
        // is why the next two attempts reuse d.
        assertEquals("", ((TextView) d.findViewById(R.id.editTextNombreArticulo)).getText().toString());
        fill(d.findViewById(R.id.editTextNombreArticulo), "Leche");
        pulsa(d, DialogAction.POSITIVE);
        // A name that already exists in the list is rejected with a toast. The empty name is
        // rejected next, so the list still holds 2 articles.
        assertEquals(a.getString(R.string.articulo_ya_existe), lastToast());
        fill(d.findViewById(R.id.editTextNombreArticulo), "");
        pulsa(d, DialogAction.POSITIVE);
        assertEquals(a.getString(R.string.nombre_obligatorio), lastToast());
        assertEquals(2, articulos(id).size());
    }

    @Test
    public void editarYBorrarDesdeElDialogo() {
        abre("Leche", "Pan");
        // Tapping the name area opens the edit dialog. POSITIVE saves the changes and NEUTRAL
        // deletes the article.
        fila(0).findViewById(R.id.pulsaNombreArticulo).performClick();
        MaterialDialog d = md();
        fill(d.findViewById(R.id.editTextNombreArticulo), "Leche sin lactosa");
        fill(d.findViewById(R.id.editTextCantidadArticulo), "2");
        pulsa(d, DialogAction.POSITIVE);
        assertEquals(Arrays.asList("Leche sin lactosa:I", "Pan:I"), nombres(id));
        assertEquals(a.getString(R.string.articulo_actualizado), lastToast());
        fila(1).findViewById(R.id.pulsaNombreArticulo).performClick();
        pulsa(md(), DialogAction.NEUTRAL);
        assertEquals(Arrays.asList("Leche sin lactosa:I"), nombres(id));
        assertEquals(a.getString(R.string.articulo_borrado), lastToast());
    }

    @Test
    public void borrarDeslizando() {
        abre("Leche", "Pan");
        // Idling lets the ListView lay out its rows. getChildAt and the sizes read below are only
        // valid after layout.
        idle();
        View primera = lv().getChildAt(0);
        int x = primera.getWidth() / 2;
        int y = (primera.getTop() + primera.getBottom()) / 2;
        // The swipe distance is the width of the row's delete view, so the drag to the right
        // reveals exactly that view.
        int borrar = primera.findViewById(R.id.delete).getWidth();
        toca(MotionEvent.ACTION_DOWN, x, y);
        toca(MotionEvent.ACTION_MOVE, x + borrar, y);
        toca(MotionEvent.ACTION_MOVE, x + borrar, y);
        toca(MotionEvent.ACTION_UP, x + borrar, y);
        // the middle of the revealed "Borrar", where the handle sits while the row is closed
        toca(MotionEvent.ACTION_DOWN, borrar / 2, y);
        toca(MotionEvent.ACTION_UP, borrar / 2, y);
        // Idling lets the deletion and the adapter refresh finish. Afterwards only Pan is left,
        // both in the database and on screen.
        idle();
        assertEquals(Arrays.asList("Pan:I"), nombres(id));
        assertEquals(1, lv().getAdapter().getCount());
    }

    @Test
    public void cicloDeEstados() {
        abre("Leche");
        TextView estado = fila(0).findViewById(R.id.ivEstadoCompra);
        estado.performClick();
        assertEquals(Arrays.asList("Leche:P"), nombres(id));
        estado.performClick();
        assertEquals(Arrays.asList("Leche:C"), nombres(id));
        assertEquals(a.getString(R.string.fa_shopping_cart), estado.getText().toString());
        estado.performClick();
        assertEquals(Arrays.asList("Leche:I"), nombres(id));
    }

    /** Drags the shown row desde by its handle onto the shown row hasta. */
    private void arrastra(int desde, int hasta) {
        idle();
        View asa = lv().getChildAt(desde).findViewById(R.id.ivReorder);
        Rect r = new Rect();
        // getDrawingRect gives the handle's bounds in its own coordinates. The next call shifts
        // them into ListView coordinates, so the DOWN event lands on the handle's centre.
        asa.getDrawingRect(r);
        lv().offsetDescendantRectToMyCoords(asa, r);
        View destino = lv().getChildAt(hasta);
        // The drop point is the vertical middle of the target row. The x coordinate stays on the
        // handle's column.
        int y = (destino.getTop() + destino.getBottom()) / 2;
        toca(MotionEvent.ACTION_DOWN, r.centerX(), r.centerY());
        toca(MotionEvent.ACTION_MOVE, r.centerX(), y);
        toca(MotionEvent.ACTION_UP, r.centerX(), y);
    }

    @Test
    public void ordenarArrastrando() {
        abre("Leche", "Pan", "Sal");
        // Dragging shown row 0 onto shown row 2 turns Leche, Pan, Sal into Pan, Sal, Leche, with
        // the positions rewritten in the database.
        arrastra(0, 2);
        assertEquals(Arrays.asList("Pan:I", "Sal:I", "Leche:I"), nombres(id));
    }

    @Test
    public void ordenarArrastrandoConFiltro() {
        abre("Leche:I", "Pan:P", "Sal:I", "Agua:P");
        ((Spinner) a.findViewById(R.id.spinnerFiltroEstado)).setSelection(1);
        arrastra(0, 1);
        assertEquals(Arrays.asList("Sal:I", "Pan:P", "Leche:I", "Agua:P"), nombres(id));
    }

    @Test
    public void finalizarCompraPasaTodoAlCarro() {
        abre("Leche", "Pan:P");
        // Finishing and then accepting the confirmation sets every article to C, shows the toast
        // and finishes the activity.
        a.findViewById(R.id.linerLayoutFinalizarCompra).performClick();
        acepta(dialogo());
        assertEquals(Arrays.asList("Leche:C", "Pan:C"), nombres(id));
        assertEquals(a.getString(R.string.texto_finalizar_compra), lastToast());
        assertTrue(a.isFinishing());
    }

    @Test
    public void finalizarCompraConFiltro() {
        abre("Leche:I", "Pan:P");
        ((Spinner) a.findViewById(R.id.spinnerFiltroEstado)).setSelection(2);
        idle();
        a.findViewById(R.id.linerLayoutFinalizarCompra).performClick();
        acepta(dialogo());
        assertEquals(Arrays.asList("Leche:C", "Pan:C"), nombres(id));
    }

    @Test
    public void renombrar() {
        abre("Leche");
        // The rename dialog reuses the editTextNombreLista field. The new name must reach both the
        // database and the toolbar title.
        MaterialDialog d = menu(R.id.menu_renombrar_lista);
        fill(d.findViewById(R.id.editTextNombreLista), "Mes");
        pulsa(d, DialogAction.POSITIVE);
        assertNotNull(porNombre("Mes"));
        assertEquals("Mes", ((Toolbar) a.findViewById(R.id.toolbar)).getTitle().toString());
    }

    @Test
    public void duplicarPorEstado() {
        abre("Leche:I", "Pan:P", "Sal:P");
        MaterialDialog d = menu(R.id.menu_duplicar);
        // Choosing position 2 in the dialog spinner copies only the P articles. The copies restart
        // as I, and the source keeps all 3 articles.
        elige(d, R.id.spinnerFiltroEstado, 2);
        fill(d.findViewById(R.id.etNombreLista), "Copia");
        pulsa(d, DialogAction.POSITIVE);
        assertEquals(Arrays.asList("Pan:I", "Sal:I"), nombres(porNombre("Copia").getId()));
        assertEquals(3, articulos(id).size());
    }

    @Test
    public void copiarAOtraListaSinRepetir() {
        abre("Leche:I", "Pan:P");
        // With no other list to copy to, POSITIVE shows the toast asking to select a list. The
        // second attempt copies into Destino without repeating Leche, and Pan arrives as I.
        pulsa(menu(R.id.menu_asignar_articulos), DialogAction.POSITIVE);
        assertEquals(a.getString(R.string.texto_spinner_seleccionar_lista), lastToast());
        long destino = lista("Destino", "Leche");
        pulsa(menu(R.id.menu_asignar_articulos), DialogAction.POSITIVE);
        assertEquals(Arrays.asList("Leche:I", "Pan:I"), nombres(destino));
        assertEquals(a.getString(R.string.articulos_anadidos), lastToast());
    }

    @Test
    public void borrarPorEstado() {
        abre("Leche:I", "Pan:C", "Sal:C");
        MaterialDialog d = menu(R.id.menu_borrar);
        // Position 3 in the delete dialog removes only the C articles (Pan and Sal).
        elige(d, R.id.spinnerFiltroEstado, 3);
        pulsa(d, DialogAction.POSITIVE);
        assertEquals(Arrays.asList("Leche:I"), nombres(id));
        assertEquals(a.getString(R.string.articulos_borrado), lastToast());
    }

    @Test
    public void compartir() {
        abre();
        shadowOf(a).clickMenuItem(R.id.menu_compartir);
        // A list with no articles cannot be shared, so a toast is shown instead.
        assertEquals(a.getString(R.string.texto_lista_compartir_sin_articulos), lastToast());
        App.instance.insertArticulo(a, (int) id, "2", "Leche", "I", 0);
        shadowOf(a).clickMenuItem(R.id.menu_compartir);
        // The started intent is a chooser. The ACTION_SEND intent is wrapped in its EXTRA_INTENT,
        // and the text shows each article as "quantity - name".
        Intent envio = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, envio.getAction());
        assertTrue(envio.getStringExtra(Intent.EXTRA_TEXT).contains("2 - Leche"));
    }

    @Test
    public void ayudaLaPrimeraVezYDesdeElMenu() {
        id = lista("Semana");
        // Launches without turning the help popup off, so the help AlertDialog appears on the
        // first visit.
        a = launch(ListasArticulosActivity.class, new Intent().putExtra("id", id).putExtra("nombre", "Semana"));
        AlertDialog ayuda = (AlertDialog) dialogo();
        assertTrue(ayuda.isShowing());
        acepta(ayuda);
        // Accepting the help stores "No", and menu_help then shows a new dialog object.
        assertEquals("No", App.getPopupAyuda());
        shadowOf(a).clickMenuItem(R.id.menu_help);
        assertNotSame(ayuda, dialogo());
    }

    @Test
    public void escanearYCatalogoRecibenLaLista() {
        abre("Leche");
        shadowOf(a).clickMenuItem(R.id.menu_scan);
        // The scanner and the catalogue search are started for result. Both get the list id as a
        // String, under different keys.
        ShadowActivity.IntentForResult escanear = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(EscanearActivity.class.getName(), escanear.intent.getComponent().getClassName());
        assertEquals(String.valueOf(id), escanear.intent.getStringExtra("idListaArticulos"));
        shadowOf(a).clickMenuItem(R.id.menu_search);
        ShadowActivity.IntentForResult buscar = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(AddActivity.class.getName(), buscar.intent.getComponent().getClassName());
        assertEquals(String.valueOf(id), buscar.intent.getStringExtra("idLista"));
    }

    @Test
    public void robotEnLaDireccionConfigurada() {
        startServer();
        signIn();
        abre("Leche", "Pan");
        MaterialDialog d = menu(R.id.menu_configurar_ip);
        fill(d.findViewById(R.id.editTextNombreLista), "");
        // An empty address is rejected with ip_vacio. The second address points the robot at the
        // stub server.
        pulsa(d, DialogAction.POSITIVE);
        assertEquals(a.getString(R.string.ip_vacio), lastToast());
        fill(d.findViewById(R.id.editTextNombreLista), "http://localhost:8089/robot");
        pulsa(d, DialogAction.POSITIVE);
        shadowOf(a).clickMenuItem(R.id.menu_enviar_robot);
        // Sending to the robot is asynchronous, so await polls for the confirmation toast.
        await(() -> "Enviada lista al robot".equals(ShadowToast.getTextOfLatestToast()));
        shadowOf(a).clickMenuItem(R.id.menu_orden_robot);
        await(() -> "Enviada orden al robot".equals(ShadowToast.getTextOfLatestToast()));
        String ruta = "\"ruta\":\"/robot/fidelizados/1001/notificaciones\"";
        // The stub records both robot requests in order, on a path carrying the signed-in user's
        // id. The first request has op 0, n = 2 and the two article names. The second has op 2, n
        // = 0 and empty names.
        assertEquals("[{" + ruta + ",\"envio\":{\"op\":0,\"n\":2,\"productos\":[{\"nombre\":\"Leche\"},{\"nombre\":\"Pan\"}]}},{"
                + ruta + ",\"envio\":{\"op\":2,\"n\":0,\"productos\":[{\"nombre\":\"\"},{\"nombre\":\"\"}]}}]", state().get("robot").toString());
    }
}
