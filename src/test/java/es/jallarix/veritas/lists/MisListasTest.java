/*
 * Robolectric tests of MisListasActivity, run without the stub server. Each test seeds lists with
 * lista and launches the screen. The fila helper builds adapter rows whose buttons are then
 * clicked. The tests check the started intents, the toasts and the database after creating,
 * deleting, opening and processing a list, and after opening the shopping assistant. Only the
 * processing test signs in, midway through, to cover both the signed-out case and the signed-in
 * case.
 */
package es.jallarix.veritas.lists;

import static es.jallarix.veritas.JobTestSupport.fill;
import static es.jallarix.veritas.JobTestSupport.lastToast;
import static es.jallarix.veritas.JobTestSupport.launch;
import static es.jallarix.veritas.JobTestSupport.nextStartedActivity;
import static es.jallarix.veritas.JobTestSupport.signIn;
import static es.jallarix.veritas.lists.Listas.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import es.jallarix.veritas.ListasArticulosActivity;
import es.jallarix.veritas.ListasProcesadasActivity;
import es.jallarix.veritas.MisListasActivity;
import es.jallarix.veritas.R;
import es.jallarix.veritas.ShopAssistantActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My lists (shown, created, deleted, opened); processing a list and the assistant from the lists screen. */
@RunWith(RobolectricTestRunner.class)
public class MisListasTest {

    /**
     * Each test reassigns this after seeding, because the screen shows only the lists that exist
     * at launch.
     */
    private MisListasActivity a;

    private View fila(int pos) {
        ListView lv = a.findViewById(R.id.listMisListas);
        // A new row view from the adapter for the given position, not the one on screen.
        return lv.getAdapter().getView(pos, null, lv);
    }

    @Test
    public void listasConArticulosYFecha() {
        lista("Semana", "Leche", "Pan");
        lista("Fiesta");
        a = launch(MisListasActivity.class, null);
        assertEquals(2, ((ListView) a.findViewById(R.id.listMisListas)).getAdapter().getCount());
        // Semana was inserted before Fiesta and sits at row 1.
        View f = fila(1);
        assertEquals("Semana", ((TextView) f.findViewById(R.id.text1)).getText().toString());
        // The row shows the article count in words, here 2 from the seeded Leche and Pan.
        assertEquals("2 artículos", ((TextView) f.findViewById(R.id.tvNumeroArticulo)).getText().toString());
        assertEquals("01/12/2026", ((TextView) f.findViewById(R.id.tvFechaLista)).getText().toString());
        ((ListView) a.findViewById(R.id.listMisListas)).performItemClick(f, 1, 0);
        Intent i = nextStartedActivity();
        assertEquals(ListasArticulosActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("Semana", i.getStringExtra("nombre"));
    }

    @Test
    public void crearListaConNombreObligatorio() {
        a = launch(MisListasActivity.class, null);
        a.findViewById(R.id.addList).performClick();
        MaterialDialog d = md();
        // POSITIVE with an empty name shows nombre_obligatorio and leaves the same dialog to be
        // filled and saved. The new list is created with its flag set to "Y".
        pulsa(d, DialogAction.POSITIVE);
        assertEquals(a.getString(R.string.nombre_obligatorio), lastToast());
        fill(d.findViewById(R.id.editTextNombreLista), "Cena");
        pulsa(d, DialogAction.POSITIVE);
        assertEquals(a.getString(R.string.lista_guardada), lastToast());
        assertEquals("Y", porNombre("Cena").getProcesar());
    }

    @Test
    public void borrarListaYSusArticulos() {
        long id = lista("Semana", "Leche");
        a = launch(MisListasActivity.class, null);
        fila(0).findViewById(R.id.botonBorrarListado).performClick();
        // Confirming the delete removes the list and every article with its id.
        pulsa(md(), DialogAction.POSITIVE);
        assertNull(porNombre("Semana"));
        assertTrue(articulos(id).isEmpty());
        assertEquals(a.getString(R.string.lista_borrada), lastToast());
    }

    @Test
    public void procesarPideSesionYArticulos() {
        lista("Vacia");
        a = launch(MisListasActivity.class, null);
        fila(0).findViewById(R.id.botonProcesarLista).performClick();
        // Without a session, the process button shows usuario_sin_logear before any dialog.
        assertEquals(a.getString(R.string.usuario_sin_logear), lastToast());

        signIn();
        long id = lista("Semana", "Leche");
        // Relaunching after signIn and the new insert makes Semana appear. Vacia, inserted first,
        // moves to row 1.
        a = launch(MisListasActivity.class, null);
        fila(1).findViewById(R.id.botonProcesarLista).performClick();
        pulsa(md(), DialogAction.POSITIVE);
        // After confirmation, an empty list is refused with texto_lista_sin_articulos.
        assertEquals(a.getString(R.string.texto_lista_sin_articulos), lastToast());

        fila(0).findViewById(R.id.botonProcesarLista).performClick();
        pulsa(md(), DialogAction.POSITIVE);
        Intent i = nextStartedActivity();
        assertEquals(ListasProcesadasActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(id, i.getExtras().getLong("idLista"));
        // "1001" is the user id of the session that signIn opened.
        assertEquals("1001", i.getStringExtra("idUsuario"));
        assertEquals("Y", i.getStringExtra("procesar"));
    }

    @Test
    public void botonAsistenteAbreElAsistenteDeLaLista() {
        long id = lista("Semana", "Leche");
        a = launch(MisListasActivity.class, null);
        fila(0).findViewById(R.id.btnAsistente).performClick();
        Intent i = nextStartedActivity();
        assertEquals(ShopAssistantActivity.class.getName(), i.getComponent().getClassName());
        // The assistant receives the list id as a long extra under "id".
        assertEquals(id, i.getExtras().getLong("id"));
    }
}
