/*
 * Robolectric tests of processed lists. The first test starts the stub server, launches
 * ListasProcesadasActivity for a seeded list and waits for it to finish, then checks what it saved
 * and which screen it opened. The other tests bypass the server: abre inserts a processed list
 * "Lista habitual" with two articles straight into the database and launches
 * ListasProcesadasArticulosActivity on it. They then check those articles, copy them into new or
 * existing local lists, show a price and share the list. The field a holds the screen that abre
 * launched, and fila builds rows from it.
 */
package es.jallarix.veritas.lists;

import static es.jallarix.veritas.JobTestSupport.await;
import static es.jallarix.veritas.JobTestSupport.fill;
import static es.jallarix.veritas.JobTestSupport.lastToast;
import static es.jallarix.veritas.JobTestSupport.launch;
import static es.jallarix.veritas.JobTestSupport.nextStartedActivity;
import static es.jallarix.veritas.JobTestSupport.startServer;
import static es.jallarix.veritas.JobTestSupport.text;
import static es.jallarix.veritas.lists.Listas.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import es.jallarix.veritas.ListasProcesadasActivity;
import es.jallarix.veritas.ListasProcesadasArticulosActivity;
import es.jallarix.veritas.MisListasActivity;
import es.jallarix.veritas.R;
import es.jallarix.veritas.dao.App;
import es.jallarix.veritas.modelo.ArticuloProcesadas;
import es.jallarix.veritas.modelo.ArticuloProcesadasDao;
import es.jallarix.veritas.modelo.ListasProcesadasDao;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Process a list on the server, check and save processed articles, share them. */
@RunWith(RobolectricTestRunner.class)
public class ProcesadasTest {

    private ListasProcesadasArticulosActivity a;

    @Test
    public void procesarGuardaLasListasBarataYHabitual() {
        startServer();
        long id = lista("Semana", "leche", "pan");
        Intent e = new Intent().putExtra("idLista", id).putExtra("nombreLista", "Semana")
                .putExtra("idUsuario", "1001").putExtra("procesar", "Y");
        ListasProcesadasActivity p = launch(ListasProcesadasActivity.class, e);
        // Processing runs against the server asynchronously, and the activity finishes when
        // processing is done, so await polls isFinishing.
        await(p::isFinishing);
        assertEquals(2, App.instance.getDaoListaProcesada().queryBuilder().where(ListasProcesadasDao.Properties.IdLista.eq(id)).count());
        // For the two local articles, two processed lists and four processed articles are stored.
        // The local list's flag drops to "N".
        assertEquals(4, App.instance.getDaoListaArticuloProcesada().queryBuilder().where(ArticuloProcesadasDao.Properties.IdLista.eq(id)).count());
        assertEquals("N", porNombre("Semana").getProcesar());
        Intent i = nextStartedActivity();
        assertEquals(ListasProcesadasArticulosActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(p.getString(R.string.texto_lista_habitual), i.getStringExtra("nombreListaProcesada"));
    }

    private List<ArticuloProcesadas> abre() {
        // Defaults to a pan article with quantity "1" that starts unchecked ("checkoff").
        return abre("1", "checkoff");
    }

    /** The processed list "Lista habitual": leche (2, unchecked) and pan with the quantity and check state given. */
    private List<ArticuloProcesadas> abre(String cantidadPan, String checkPan) {
        long id = lista("Semana", "leche", "pan");
        // The long list id is narrowed to int for these inserts. The returned int id keys the
        // processed list.
        int idP = App.instance.insertListaProcesada(App.instance, (int) id, "Lista habitual");
        App.instance.insertArticuloProcesado(idP, (int) id, "leche", "2", "checkoff", "L1", "Leche entera", 0.9f, 0.9f, "L", 1f);
        App.instance.insertArticuloProcesado(idP, (int) id, "pan", cantidadPan, checkPan, "P1", "Pan de barra", 0.6f, 0.6f, "U", 1f);
        // Here the ids travel as String extras, whereas ListasProcesadasActivity receives idLista
        // as a long.
        Intent e = new Intent().putExtra("idLista", String.valueOf(id)).putExtra("idListaProcesada", String.valueOf(idP))
                .putExtra("nombreListaProcesada", "Lista habitual").putExtra("nombreListaLocal", "Semana");
        a = launch(ListasProcesadasArticulosActivity.class, e);
        // Returns the stored processed articles. The tests read getCheck on these same objects
        // after clicking the checkboxes.
        return App.instance.getDaoListaArticuloProcesada().queryBuilder().where(ArticuloProcesadasDao.Properties.IdLista.eq(id)).list();
    }

    private View fila(int pos) {
        ListView lv = a.findViewById(R.id.listProcesadas);
        return lv.getAdapter().getView(pos, null, lv);
    }

    @Test
    public void marcarYGuardarEnListaNueva() {
        List<ArticuloProcesadas> art = abre();
        assertEquals(2, ((ListView) a.findViewById(R.id.listProcesadas)).getAdapter().getCount());
        a.findViewById(R.id.btn_ir_cesta_actual).performClick();
        // With nothing checked, the basket button only shows articulos_sin_seleccionar.
        assertEquals(a.getString(R.string.articulos_sin_seleccionar), lastToast());
        fila(0).findViewById(R.id.checkBoxArticulosProcesados).performClick();
        assertEquals("checkon", art.get(0).getCheck());
        a.findViewById(R.id.btn_ir_cesta_actual).performClick();
        // POSITIVE on the first dialog leads to a second dialog that asks for the new list's name.
        pulsa(md(), DialogAction.POSITIVE);
        MaterialDialog nueva = md();
        fill(nueva.findViewById(R.id.editTextNombreLista), "Barata");
        pulsa(nueva, DialogAction.POSITIVE);
        // The new list receives the checked article under its description "Leche entera", not
        // under the local name "leche", and in state I.
        assertEquals(Arrays.asList("Leche entera:I"), nombres(porNombre("Barata").getId()));
        assertEquals(MisListasActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        // Saving returns to MisListasActivity and sets result code 2 on this activity.
        assertEquals(2, shadowOf(a).getResultCode());
    }

    @Test
    public void articuloSinCantidadNiMarca() {
        List<ArticuloProcesadas> art = abre("", null);
        // The expected price is 0.6f formatted with "%.2f" in the default locale. The row and the
        // article dialog must both start with that text.
        String precio = String.format("%.2f", 0.6f);
        assertTrue(text(fila(1), R.id.tvPrecio).startsWith(precio));
        ((ListView) a.findViewById(R.id.listProcesadas)).performItemClick(fila(1), 1, 1);
        assertTrue(text(dialogo().getWindow().getDecorView(), R.id.tvDesMarca).startsWith(precio));
        a.findViewById(R.id.btn_ir_cesta_actual).performClick();
        assertEquals(a.getString(R.string.articulos_sin_seleccionar), lastToast());
        fila(1).findViewById(R.id.checkBoxArticulosProcesados).performClick();
        // An article whose check value was null becomes "checkon" after one click.
        assertEquals("checkon", art.get(1).getCheck());
    }

    @Test
    public void todosAListaExistente() {
        abre();
        // Despensa already holds "Pan de barra". The copy below must add Leche entera without
        // repeating Pan de barra, which leaves 2 entries.
        long destino = lista("Despensa", "Pan de barra");
        a.findViewById(R.id.linerLayoutSeleccionarTodos).performClick();
        a.findViewById(R.id.btn_ir_cesta_actual).performClick();
        // NEGATIVE on the first dialog chooses an existing list instead of a new one. POSITIVE on
        // the next dialog adds the articles there.
        pulsa(md(), DialogAction.NEGATIVE);
        pulsa(md(), DialogAction.POSITIVE);
        assertEquals(2, nombres(destino).size());
        assertTrue(nombres(destino).contains("Leche entera:I"));
        assertTrue(lastToast().startsWith(a.getString(R.string.articulos_anadidos_lista)));
    }

    @Test
    public void compartirListaProcesada() {
        abre();
        shadowOf(a).clickMenuItem(R.id.menu_compartir);
        Intent envio = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        String texto = envio.getStringExtra(Intent.EXTRA_TEXT);
        // The shared text starts with "local list / processed list". Leche appears as "2 - leche -
        // 1", with its quantity 2 first.
        assertTrue(texto, texto.startsWith("Semana / Lista habitual"));
        assertTrue(texto, texto.contains("2 - leche - 1"));
    }
}
