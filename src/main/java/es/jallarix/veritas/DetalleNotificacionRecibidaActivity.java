/*
 * Shows one stored notification and marks it as read. The notification is loaded from the local
 * database by the id in the notification extra, and its title, date, description and URL are
 * copied to text views. If no row matches, the screen stays unfilled apart from its back control.
 */
package es.jallarix.veritas;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import es.jallarix.veritas.dao.App;
import es.jallarix.veritas.modelo.NotificacionLocal;
import es.jallarix.veritas.modelo.NotificacionLocalDao;

public class DetalleNotificacionRecibidaActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detalle_notificacion_recibida);
        findViewById(R.id.backContainerNot).setOnClickListener(v -> onBackPressed());

        NotificacionLocalDao dao = App.instance.getDaoNotificaciones();
        NotificacionLocal notificacion = dao.load((Long) getIntent().getSerializableExtra("notification"));
        if (notificacion == null) {
            return;
        }
        ((TextView) findViewById(R.id.tvTitleNot)).setText(notificacion.getTitulo());
        ((TextView) findViewById(R.id.tvFechaNot)).setText(notificacion.getFecha());
        ((TextView) findViewById(R.id.tvDescipcionNot)).setText(notificacion.getDescripcion());
        ((TextView) findViewById(R.id.tvUrlNot)).setText(notificacion.getUrl());

        // Written back only while still pending, so reopening a read notification costs no
        // database update.
        if (notificacion.getPendiente()) {
            notificacion.setPendiente(false);
            dao.update(notificacion);
        }
    }
}
