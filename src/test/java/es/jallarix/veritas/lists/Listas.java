/*
 * Static helpers shared by the list tests. They seed lists and articles straight into the local
 * database through App.instance. They read articles back in position order and look lists up by
 * name. They also drive whichever dialog was shown last. Every helper that touches a dialog calls
 * idle afterwards, so work posted on the main looper finishes before the caller asserts. The id
 * returned by lista is the key that articulos, nombres and the tests' intents use.
 */
package es.jallarix.veritas.lists;

import static es.jallarix.veritas.JobTestSupport.idle;

import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import es.jallarix.veritas.dao.App;
import es.jallarix.veritas.modelo.Articulo;
import es.jallarix.veritas.modelo.ArticuloDao;
import es.jallarix.veritas.modelo.MisListas;
import es.jallarix.veritas.modelo.MisListasDao;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowDialog;

/** Local lists and dialogs for the lists tests. */
final class Listas {

    private Listas() {
    }

    /** A list with articles given as "name" or "name:state" (state I, P or C). */
    static long lista(String nombre, String... articulos) {
        // The int id returned by the insert is widened to the long that the tests pass in intents
        // and queries.
        int id = App.instance.insertListaDuplicada(nombre, "01/12/2026", "Y");
        for (int i = 0; i < articulos.length; i++) {
            // Splitting on ":" gives "Leche:I" → ["Leche", "I"] and "Leche" → ["Leche"]. A bare
            // name therefore takes the default state I.
            String[] a = articulos[i].split(":");
            // Every seeded article has quantity "1" and position i, so the articles keep the order
            // of the arguments.
            App.instance.insertArticulo(App.instance, id, "1", a[0], a.length > 1 ? a[1] : "I", i);
        }
        return id;
    }

    static List<Articulo> articulos(long idLista) {
        // Sorting by Posicion makes nombres follow list order, which is what the drag-reorder
        // assertions compare.
        return App.instance.getDaoArticulo().queryBuilder().where(ArticuloDao.Properties.IdLista.eq(idLista))
                .orderAsc(ArticuloDao.Properties.Posicion).list();
    }

    static List<String> nombres(long idLista) {
        List<String> l = new ArrayList<>();
        for (Articulo a : articulos(idLista)) {
            // Each entry reads, for example, "Leche:I". Name and state are checked together in one
            // equality.
            l.add(a.getNombre() + ":" + a.getCheck());
        }
        return l;
    }

    static MisListas porNombre(String nombre) {
        List<MisListas> l = App.instance.getDaoMisListas().queryBuilder().where(MisListasDao.Properties.Nombre.eq(nombre)).list();
        // Returns null when no list has the name, which the delete test relies on. If names
        // repeat, the first match is returned.
        return l.isEmpty() ? null : l.get(0);
    }

    static Dialog dialogo() {
        // Idling first lets a dialog that is posted by pending main-thread work actually be shown
        // before the latest one is read.
        idle();
        return ShadowDialog.getLatestDialog();
    }

    static MaterialDialog md() {
        // The cast throws if the latest dialog is not a MaterialDialog. For example, the help
        // dialog is an AlertDialog.
        return (MaterialDialog) dialogo();
    }

    static void elige(Dialog d, int id, int posicion) {
        ((Spinner) d.findViewById(id)).setSelection(posicion);
        idle();
    }

    static void acepta(Dialog d) {
        ((AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    static void pulsa(MaterialDialog d, DialogAction boton) {
        d.getActionButton(boton).performClick();
        idle();
    }
}
