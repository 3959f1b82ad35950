/*
 * Robolectric test of the received-notifications list and its detail, built on the local
 * notification store reached through App.instance. It writes an old serialized notifications file
 * and inserts one pending notification. It then checks that opening the list deletes the file and
 * shows both notifications newest first. It also checks that opening the detail clears the pending
 * flag, and that deleting the older row leaves only the newer one. No setUp runs here, so neither
 * startServer nor signIn is called.
 */
package es.jallarix.veritas.loyalty;

import static es.jallarix.veritas.JobTestSupport.await;
import static es.jallarix.veritas.JobTestSupport.launch;
import static es.jallarix.veritas.JobTestSupport.nextStartedActivity;
import static es.jallarix.veritas.JobTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import es.jallarix.veritas.DetalleNotificacionRecibidaActivity;
import es.jallarix.veritas.NotificacionesRecibidasActivity;
import es.jallarix.veritas.R;
import es.jallarix.veritas.dao.App;
import es.jallarix.veritas.modelo.NotificacionLocalDao;
import es.jallarix.veritas.modelo.Notificaciones;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Received notifications (old files migrated, newest first, deleted); the detail marks one read. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    /**
     * Builds an old-format notification by setting its private fields through reflection; each
     * pair is a field name and its value, and an unknown field name throws NoSuchFieldException.
     */
    private static Notificaciones antigua(String fecha, String titulo) throws Exception {
        Notificaciones n = new Notificaciones();
        for (String[] campo : new String[][]{{"fecha", fecha}, {"idTipoMensaje", "1"}, {"titulo", titulo}, {"descripcion", "Texto"}, {"url", ""}}) {
            Field f = Notificaciones.class.getDeclaredField(campo[0]);
            f.setAccessible(true);
            f.set(n, campo[1]);
        }
        return n;
    }

    /**
     * Counts the stored notifications whose Pendiente flag is true.
     */
    private static long pendientes() {
        return App.instance.getDaoNotificaciones().queryBuilder().where(NotificacionLocalDao.Properties.Pendiente.eq(true)).count();
    }

    @Test
    public void listOpenMarkReadAndDelete() throws Exception {
        ArrayList<Notificaciones> antiguas = new ArrayList<>();
        antiguas.add(antigua("01/02/2024", "Antigua"));
        File file = new File(App.instance.getFilesDir(), NotificacionesRecibidasActivity.NOTIFICATIONS_FILE_NAME);
        // The list is written with Java serialization under the file name the list screen looks
        // for.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(antiguas);
        }
        // The final true stores this notification as pending, so pendientes starts at 1; its date
        // is later than the old one's, which puts it first.
        App.instance.insertNotificaciones("05/03/2024", "1", "Oferta", "Descuento", "http://localhost:8089/static/oferta.html", true);

        NotificacionesRecibidasActivity a = launch(NotificacionesRecibidasActivity.class, null);
        // Opening the list takes in the file's entries and deletes the file.
        assertFalse(file.exists());
        RecyclerView rv = a.findViewById(R.id.rv_notificaciones);
        await(() -> rv.getChildCount() == 2);
        // The first title view found belongs to the first row, so the newer notification is listed
        // first.
        assertEquals("Oferta", text(a, R.id.tvTitleNot));
        assertEquals(1, pendientes());

        // Opening the pending row's detail marks it read, taking pendientes to 0.
        rv.getChildAt(0).findViewById(R.id.llOnclick).performClick();
        Intent detail = nextStartedActivity();
        DetalleNotificacionRecibidaActivity d = launch(DetalleNotificacionRecibidaActivity.class, detail);
        assertEquals("Descuento", text(d, R.id.tvDescipcionNot));
        assertEquals(0, pendientes());

        // Row 1 is the notification taken from the file; its delete asks for confirmation in a
        // dialog, and the positive button confirms.
        rv.getChildAt(1).findViewById(R.id.delete_notification).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> App.instance.getDaoNotificaciones().count() == 1);
        assertEquals("Oferta", App.instance.getDaoNotificaciones().loadAll().get(0).getTitulo());
    }
}
