/*
 * Shows the notifications stored in the local database as a list, newest first, and lets the user
 * open or delete each one. On creation it first imports any notifications serialized into two
 * files in the app's internal storage. Each entry is inserted into the database and the file is
 * deleted. It then reads the database and hands the resulting list to the inner adapter. The
 * activity field and the adapter's list are the same object, so a deletion through either shows in
 * both. Later resumes reload that list from the database and refresh the empty-state view.
 */
package es.jallarix.veritas;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import es.jallarix.veritas.dao.App;
import es.jallarix.veritas.modelo.NotificacionLocal;
import es.jallarix.veritas.modelo.Notificaciones;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NotificacionesRecibidasActivity extends AppCompatActivity {

    /**
     * Names of files in getFilesDir() that hold a serialized ArrayList of Notificaciones;
     * recoveryFileNotifications consumes each one once.
     */
    public static final String NOTIFICATIONS_FILE_NAME = "notifications.dat";
    public static final String LOCAL_NOTIFICATIONS_FILE_NAME = "notificationesLocales.dat";

    /**
     * Backing list shared with the adapter. initializeData and refreshNotification reassign it,
     * and the delete dialog indexes it with the holder's cached position.
     */
    private List<NotificacionLocal> lstNotification = new ArrayList<>();
    private RecyclerView mRecyclerView;

    private RVAdapter adapter;
    private RelativeLayout backContainer;
    private RelativeLayout sinNotificaciones;

    /**
     * True until the first onResume. That resume follows onCreate, which has just loaded the list,
     * so there is nothing new to load.
     */
    private Boolean isInit = true;

    @Override
    protected void onCreate(Bundle savedInstaneState) {

        super.onCreate(savedInstaneState);
        setContentView(R.layout.activity_notificaciones_recibidas);
        mRecyclerView = (RecyclerView) findViewById(R.id.rv_notificaciones);
        mRecyclerView.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(getBaseContext());
        mRecyclerView.setLayoutManager(llm);
        // Must run before the adapter is built, since it replaces lstNotification with the
        // database result that the adapter will wrap.
        initializeData();
        adapter = new RVAdapter(lstNotification);
        mRecyclerView.setAdapter(adapter);

        backContainer = findViewById(R.id.backContainerNot);
        backContainer.setOnClickListener(v -> {
            onBackPressed();
        });
        sinNotificaciones = findViewById(R.id.sinNotificaciones);
        // Needs both the adapter and sinNotificaciones to be set, so it comes last.
        comprobarCantidadNotificaciones();
    }

    @Override
    protected void onResume() {

        super.onResume();
        if (isInit) {
            isInit = false;
        }else {
            // On later resumes, for example after returning from the detail screen, the database
            // may have changed, so the list is reloaded.
            refreshNotification();
        }
    }
    private void initializeData(){

        // Both files are imported before the query, so their contents appear in the first list
        // shown.
        recoveryFileNotifications(NOTIFICATIONS_FILE_NAME);
        recoveryFileNotifications(LOCAL_NOTIFICATIONS_FILE_NAME);

        lstNotification = getNotificationsFromBD();
    }
    private void refreshNotification(){

        lstNotification = getNotificationsFromBD();
        // The adapter keeps its own reference, so it must be pointed at the new list as well;
        // otherwise the adapter and the delete handler would index different lists.
        adapter.notificaciones = lstNotification;
        adapter.notifyDataSetChanged();
        comprobarCantidadNotificaciones();
    }

    /**
     * Reads a serialized list from the named internal file and inserts each entry into the
     * database with the last flag false. Any read failure, including a missing file, is only
     * printed and leaves the list empty, so nothing is inserted. The file is deleted whenever it
     * exists, even after a failed read, so each file is imported at most once.
     */
    private void recoveryFileNotifications(String fileName){

        File fichero = new File(this.getFilesDir(), fileName);

        ArrayList<Notificaciones> lista = new ArrayList<>();

        // recuperamos las notificaciones de fichero
        try (FileInputStream fis = new FileInputStream(fichero);
             ObjectInput ois = new ObjectInputStream(fis)) {
            lista =  (ArrayList<Notificaciones>) ois.readObject();
        } catch(Exception e){
            e.printStackTrace();
        }

        // guardamos las notificaciones en bd
        if(!lista.isEmpty()){
            for(Notificaciones notificaciones: lista){
                App.instance.insertNotificaciones(notificaciones.getFecha(), notificaciones.getIdTipoMensaje(), notificaciones.getTitulo(),
                        notificaciones.getDescripcion(), notificaciones.getUrl(), false);
            }
        }

        // eliminamos el fichero
        if (fichero.exists()){
            fichero.delete();
        }

    }

    private void deleteItem(NotificacionLocal notification){
        App.instance.getDaoNotificaciones().delete(notification);
    }

    private void comprobarCantidadNotificaciones(){

        // Reads the count from the adapter rather than from lstNotification; after a refresh or a
        // delete both are the same list.
        if(mRecyclerView.getAdapter().getItemCount() == 0){
            sinNotificaciones.setVisibility(View.VISIBLE);

        }else {
            sinNotificaciones.setVisibility(View.GONE);
        }
    }

    /**
     * Loads every stored notification, clears its pending flag, and writes them all back in one
     * transaction through guardarNotificaciones.
     */
    private void marcarNotificacionesComoLeidas() {

        List<NotificacionLocal> notificacionesGuardadas = getNotificationsFromBD();

        for (NotificacionLocal notification: notificacionesGuardadas){
            notification.setPendiente(false);
        }
        guardarNotificaciones(notificacionesGuardadas);
    }
    private void guardarNotificaciones(List<NotificacionLocal> notificaciones){

        App.instance.getDaoNotificaciones().updateInTx(notificaciones);
    }

    /**
     * Loads all stored notifications and sorts them in place by their dd/MM/yyyy date, newest
     * first.
     */
    private List<NotificacionLocal> getNotificationsFromBD (){

        List<NotificacionLocal> notificationFromBd = App.instance.getDaoNotificaciones().queryBuilder().list();

        final SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");

        // Ordenadas de más reciente a más antigua
        Collections.sort(notificationFromBd, (o1, o2) -> {

            try {
                // The arguments are reversed (o2 before o1) to get descending order: if o1 is the
                // later day, the result is negative and o1 comes first. Only the day is compared,
                // and Collections.sort is stable, so entries from the same day keep their query
                // order.
                return sdf.parse(o2.getFecha()).compareTo(sdf.parse(o1.getFecha()));
            } catch (ParseException e) {
                // A date that fails to parse is treated as equal to the other entry instead of
                // aborting the sort.
                return 0;
            }
        });

        return   notificationFromBd;
    }

    /**
     * Binds each NotificacionLocal to a card view. The list it holds is the activity's
     * lstNotification, which the delete dialog changes directly.
     */
    public class RVAdapter extends RecyclerView.Adapter<RVAdapter.NotificacionViewHolder> {

        List<NotificacionLocal> notificaciones;

        RVAdapter(List<NotificacionLocal> notificaciones){
            this.notificaciones = notificaciones;
        }

        @Override
        public void onBindViewHolder(NotificacionViewHolder notificacionViewHolder, int i) {

            // Only the first row shows the top divider line.
            if (i != 0) {
                notificacionViewHolder.lineaTop.setVisibility(View.GONE);
            } else {
                notificacionViewHolder.lineaTop.setVisibility(View.VISIBLE);
            }
            notificacionViewHolder.titulo.setText(notificaciones.get(i).getTitulo());
            notificacionViewHolder.fecha.setText(notificaciones.get(i).getFecha());
            notificacionViewHolder.descripcion.setText(notificaciones.get(i).getDescripcion());
            // Position and id are cached on each bind for the click handlers. Rebinding after
            // notifyDataSetChanged keeps them in step with the list.
            notificacionViewHolder.posicion = i;
            notificacionViewHolder.id = notificaciones.get(i).getId();
            // Pending notifications show the marker. INVISIBLE rather than GONE keeps the marker's
            // space in the row either way.
            if (notificaciones.get(i).getPendiente()) {
                notificacionViewHolder.pendienteNot.setVisibility(View.VISIBLE);
            } else {
                notificacionViewHolder.pendienteNot.setVisibility(View.INVISIBLE);
            }

        }

        @Override
        public int getItemCount() {
            return notificaciones.size();
        }

        @Override
        public NotificacionViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cardview_notificacion, viewGroup, false);
            return new NotificacionViewHolder(v);
        }

        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);
        }

        public class NotificacionViewHolder extends RecyclerView.ViewHolder  {

            long id;
            int posicion;
            View lineaTop;
            TextView titulo;
            TextView fecha;
            TextView descripcion;
            ImageView delete_notification;
            ImageView pendienteNot;


            NotificacionViewHolder(View itemView) {
                super(itemView);

                lineaTop = itemView.findViewById(R.id.lineaTopNot);
                titulo = (TextView) itemView.findViewById(R.id.tvTitleNot);
                fecha = (TextView) itemView.findViewById(R.id.tvFechaNot);
                descripcion = (TextView) itemView.findViewById(R.id.tvDescipcionNot);
                pendienteNot = (ImageView) itemView.findViewById(R.id.pendienteNot);

                LinearLayout llContenedor = (LinearLayout) itemView.findViewById(R.id.llOnclick);
                llContenedor.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        /* Al hacer click, nos lleva a la vista para ver el detalle de la notificacion
                           y le enviamos el id. de la notificacion por el putExtra para luego realizar
                           una consulta a la BD desde la activity DetalleNotificacionRecibidaActivity
                           para mostrar toda la información*/

                        NotificacionLocal notification = notificaciones.get(posicion);
                        Intent intent = new Intent(NotificacionesRecibidasActivity.this, DetalleNotificacionRecibidaActivity.class);
                        // The extra "notification" carries the long id, so the detail screen must
                        // read it as a long.
                        intent.putExtra("notification", notification.getId());
                        startActivity(intent);

                    }
                });

                delete_notification = (ImageView) itemView.findViewById(R.id.delete_notification);
                delete_notification.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Deletion happens only after the user confirms in a dialog.
                        AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext());
                        builder.setTitle(R.string.eliminar_notificacion);
                        builder.setMessage(R.string.confirmar_eliminar_notificacion);
                        builder.setPositiveButton(R.string.eliminar, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Deletes the database row first, then removes the same index from
                                // the shared list. remove receives an int here, so it removes by
                                // index, not by object.
                                deleteItem(lstNotification.get(posicion));
                                lstNotification.remove(posicion);
                                // A full refresh rebinds every visible row, which updates each
                                // holder's cached posicion after the shift.
                                RVAdapter.this.notifyDataSetChanged();
                                // Shows the empty-state view once the last item has been deleted.
                                comprobarCantidadNotificaciones();
                            }
                        });
                        builder.setNegativeButton(R.string.cancelar_eliminacion, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Cancel leaves both the list and the database untouched.
                                dialog.cancel();
                            }
                        });
                        builder.show();
                    }
                });

            }


        }
    }
}
