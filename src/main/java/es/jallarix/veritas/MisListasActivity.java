/*
 * Shows the shopping lists stored in the local database as a list sorted by name. Each row shows
 * the list's article count and date and has buttons to delete the list, open the shopping
 * assistant, or process it. A dialog creates a new list or opens ticket import. refrescarLista
 * reloads lstMisListas and builds a new adapter from it, and the row code indexes that same field
 * by position, so the two must always be rebuilt together. Child screens are started with request
 * code 1; a result code of 1 from any of them makes this activity recreate itself, and leaving
 * this screen returns result 1 to its own caller.
 */
package es.jallarix.veritas;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;

import es.jallarix.veritas.dao.App;
import es.jallarix.veritas.modelo.Articulo;
import es.jallarix.veritas.modelo.ArticuloDao;
import es.jallarix.veritas.modelo.ListasProcesadas;
import es.jallarix.veritas.modelo.ListasProcesadasDao;
import es.jallarix.veritas.modelo.MisListas;
import es.jallarix.veritas.modelo.MisListasDao;
import es.jallarix.veritas.tools.HeadImageTools;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Activity que muestra el listado de las listas de la compra
 * del usuario, trae todo lo que hay dentro de la tabla MisListas en BD
 */
public class MisListasActivity extends MenuLateralActivity {

    /**
     * Tag shared by every Log.i call in this activity.
     */
    private static final String LOGTAGMisListasActivity = "Listado de mis listas ";
    MisListasDao           daoMisListas;
    ListasProcesadasDao    daolistaProcesada;
    ArticuloDao            daoArticulos;
    /**
     * Snapshot of all lists sorted by name, taken in refrescarLista; adapter row positions map
     * one-to-one to indexes in this list.
     */
    List<MisListas>        lstMisListas;
    /**
     * Processed-list records for the row whose process button was tapped last; each tap overwrites
     * it.
     */
    List<ListasProcesadas> lstProcesadas;
    private               ListView     lvListas;
    private               View         addList;
    String                             nombre_lista;
    @BindView(R.id.imagenPrincipal)
                          ImageView    imagenPrincipal;
    /**
     * Dates are stored as text with a two-digit day, a two-digit month and a four-digit year,
     * separated by slashes.
     */
    SimpleDateFormat                   sdf         = new SimpleDateFormat("dd/MM/yyyy");
    Long                               numeroArticulos;
    Button                             btn_cambiar_tienda;
    /**
     * Captured once when the activity instance is built, so a new list is stamped with that
     * instant; the recreate after each insert gives the next instance a fresh time.
     */
    Calendar                           dateAndTime = Calendar.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.myOnCreate(savedInstanceState, R.layout.activity_mis_listas, true);
        // Binding must follow the layout being set so that imagenPrincipal can be found.
        ButterKnife.bind(this);
        lvListas = (ListView) findViewById(R.id.listMisListas);

        // The title is emptied before the toolbar becomes the action bar, and the home-as-up arrow
        // is then enabled on it.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
	    Log.i(LOGTAGMisListasActivity,"entra");
        HeadImageTools.initHeaderImage(this, imagenPrincipal);
        addList = findViewById(R.id.addList);
        // The DAOs come from the App singleton; daoArticulos is fetched later, inside the adapter.
        daoMisListas = App.instance.getDaoMisListas();
        daolistaProcesada = App.instance.getDaoListaProcesada();

        addList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                popupInsertarLista();
            }
        });
        //opcion para cargar el contenido de una lista de la compra
        lvListas.setOnItemClickListener(
                new AdapterView.OnItemClickListener() {
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


                        // position indexes lstMisListas directly, which holds because the adapter
                        // rows were built from that same list in the same order.
                        MisListas listas
                                = lstMisListas.get(position);

                        // Opens the list's contents with its id and name; request code 1 ties the
                        // returned result to the recreate check in onActivityResult.
                        Intent intent = new Intent(getApplicationContext(), ListasArticulosActivity.class);
                        intent.putExtra("id", listas.getId());
                        intent.putExtra("nombre", listas.getNombre());
                        startActivityForResult(intent, 1);
	                    Log.i(LOGTAGMisListasActivity,"te envia al listado de articulos");

                    }
                });

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume makes lists created, edited or deleted in child screens show
        // up on return.
        refrescarLista();
    }

    @SuppressLint("WrongConstant")
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {

            // The back key is sent to onBackPressed so that it also sets result 1.
            onBackPressed();
        }

        return false;
    }


    public void onBackPressed() {

        // Result code 1 tells the caller to recreate, the same convention this activity applies in
        // onActivityResult.
        setResult(1);
        finish();
    }


    /**
     * Refresca el listado de listas consultando a base de datos
     */
    public void refrescarLista() {
        daoMisListas = App.instance.getDaoMisListas();
        // Lists are ordered by name ascending, and every position used below refers to this order.
        lstMisListas = daoMisListas.queryBuilder().orderAsc(MisListasDao.Properties.Nombre)
                .list();

        // Each row map carries "nombre" and the id as a string, but only "nombre" is mapped to a
        // view (text1).
        List<Map<String, String>> data = new ArrayList<Map<String, String>>();
        for (MisListas miLista : lstMisListas) {
            Map<String, String> datum = new HashMap<String, String>();
            datum.put("nombre", miLista.getNombre());
            datum.put("id", String.valueOf(miLista.getId()));
            data.add(datum);
        }

        // getView is overridden so each row also gets its article count, its date and three
        // buttons bound to that row's list, on top of the name the base adapter fills in.
        SimpleAdapter adapter = new SimpleAdapter(this, data, R.layout.estilo_list_view_item, new String[]{"nombre"}, new int[]{R.id.text1}) {
            @Override
            public View getView(final int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                final MisListas mis_listas
                        = lstMisListas.get(position);
                ImageView botonBorrar = (ImageView) view.findViewById(R.id.botonBorrarListado);
                TextView tvNumeroArticulo= (TextView) view.findViewById(R.id.tvNumeroArticulo);
                TextView tvFechaLista= (TextView) view.findViewById(R.id.tvFechaLista);

                // Counts the articles whose IdLista matches this row's id each time the row is
                // drawn or recycled; for example, 3 matches shows "3 " followed by the
                // lista_articulos string.
                daoArticulos = App.instance.getDaoArticulo();
                numeroArticulos = daoArticulos.queryBuilder().where(ArticuloDao.Properties.IdLista.eq(mis_listas.getId())).count();
                tvNumeroArticulo.setText(numeroArticulos+" "+ getString(R.string.lista_articulos));

                if(mis_listas.getFecha()!=null || mis_listas.getFecha()!="") {

                    tvFechaLista.setText(mis_listas.getFecha());
                }

                // Each getView call sets a new listener, replacing the one left on a recycled row,
                // so the button always acts on the list now shown in that row.
                botonBorrar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Inflated with no parent because the dialog hosts it as its custom view.
                        View popupView = getLayoutInflater().inflate(R.layout.popup_confirmacion_borrar, null);
                        TextView mensaje= (TextView) popupView.findViewById(R.id.tvConfirmacionborrar);
                        mensaje.setText(R.string.texto_confirmacion_borrar_listado);
	                    Log.i(LOGTAGMisListasActivity,"se muestra popup para borrar lista");

                        new MaterialDialog.Builder(MisListasActivity.this)
                                .title(mis_listas.getNombre())
                                .negativeText(R.string.btn_cancelar)
                                .positiveText(R.string.btn_aceptar)
                                .customView(popupView, true)
                                .callback(new MaterialDialog.ButtonCallback() {
                                    @Override
                                    public void onPositive(MaterialDialog dialog) {
                                        //borro la lista
                                        App.instance.borrarListaPorId(getApplicationContext(), mis_listas.getId());
                                          App.instance.borrarListaProcesadaPorId(mis_listas.getId());
                                        //borro los artículos de esa lista
                                        App.instance.borrarArticuloProcesadaPorId(mis_listas.getId());
                                        App.instance.borrarArticuloPorIdLista(mis_listas.getId());

                                        // Once the list, its processed record and its articles
                                        // (processed and plain) are deleted by list id, the
                                        // adapter is rebuilt so the row disappears.
                                        displayToast(getApplicationContext(), getString(R.string.lista_borrada));
                                        refrescarLista();
	                                    Log.i(LOGTAGMisListasActivity,"se borra lista");
                                    }

                                    // Cancel only closes the dialog; nothing is deleted.
                                    @Override
                                    public void onNegative(MaterialDialog dialog) {


                                    }
                                })
                                .show();

                    }
                });

                ImageView btnAsistente = (ImageView) view.findViewById(R.id.btnAsistente);

                btnAsistente.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        //asistente de compra para esta lista
                        MisListas lista = lstMisListas.get(position);

                        // The shopping assistant gets the same id and name extras as the contents
                        // screen and the same request code.
                        Intent intent = new Intent(getApplicationContext(), ShopAssistantActivity.class);
                        intent.putExtra("id", lista.getId());
                        intent.putExtra("nombre", lista.getNombre());
                        startActivityForResult(intent, 1);
                    }
                });

                ImageView botonProcesar = (ImageView) view.findViewById(R.id.botonProcesarLista);
                botonProcesar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // A final alias of this row's list, so the nested dialog callbacks below
                        // can read it.
                        final MisListas lista = mis_listas;
                        // Whether the list already has processed records decides which path
                        // follows: a first-time confirmation, or the flag-based branch.
                        lstProcesadas=
                                daolistaProcesada.queryBuilder().where(ListasProcesadasDao.Properties.IdLista.eq(lista.getId()))
                                        .list();

                        // Every processing path needs a non-null idUsuario; without one a
                        // not-logged-in toast is shown instead.
                        if(idUsuario!=null){

                            // First-time processing: the user confirms, and then the list must
                            // contain at least one article.
                            if (lstProcesadas.isEmpty() ){

                                View popupView = getLayoutInflater().inflate(R.layout.popup_confirmacion_borrar, null);
                                TextView mensaje= (TextView) popupView.findViewById(R.id.tvConfirmacionborrar);
                                mensaje.setText(R.string.texto_desear_procesar_lista);
	                            Log.i(LOGTAGMisListasActivity,"se muestra popup para procesar la lista");

                                new MaterialDialog.Builder(MisListasActivity.this)
                                        .title(lista.getNombre())
                                        .negativeText(R.string.btn_No)
                                        .positiveText(R.string.btn_Si)
                                        .customView(popupView, true)
                                        .callback(new MaterialDialog.ButtonCallback() {
                                            @Override
                                            public void onPositive(MaterialDialog dialog) {

                                                // Articles are queried again at confirm time, so
                                                // articles added after the row was drawn are
                                                // counted.
                                                List<Articulo> lstArticulos  =  App.instance.getDaoArticulo().queryBuilder().where(ArticuloDao.Properties.IdLista.eq(lista.getId())).list();

                                                if (lstArticulos.isEmpty()) {
                                                    displayToast(MisListasActivity.this, getString(R.string.texto_lista_sin_articulos));
                                                } else {
                                                    Intent intent2 = new Intent(getApplicationContext(), ListasProcesadasActivity.class);
                                                    intent2.putExtra("idLista", lista.getId());
                                                    intent2.putExtra("nombreLista", lista.getNombre());
                                                    intent2.putExtra("idUsuario", idUsuario);
                                                    // A null processing flag becomes "Y" on the
                                                    // in-memory list before it is passed on; this method
                                                    // does not write it back to the database.
                                                    if (lista.getProcesar() == null) {
                                                        lista.setProcesar("Y");
                                                    }
                                                    intent2.putExtra("procesar", lista.getProcesar());
                                                    startActivityForResult(intent2, 1);
                                                }
                                            }

                                            @Override
                                            public void onNegative(MaterialDialog dialog) {


                                            }
                                        })
                                        .show();

                            } else {

                                if (idUsuario!=null) {

                                    // For an already processed list, a null or "Y" flag asks for
                                    // confirmation again before reprocessing; any other flag value
                                    // opens the processed screen directly, with no confirmation
                                    // and no article check.
                                    if (lista.getProcesar()==null||lista.getProcesar().equals("Y")) {

                                        View popupView = LayoutInflater.from(MisListasActivity.this).inflate(R.layout.popup_confirmacion_borrar, null);
                                        TextView mensaje= (TextView) popupView.findViewById(R.id.tvConfirmacionborrar);
                                        mensaje.setText(R.string.texto_desear_procesar_lista);
	                                    Log.i(LOGTAGMisListasActivity,"se muestra popup para procesar lista");

                                        new MaterialDialog.Builder(MisListasActivity.this)
                                                .title(lista.getNombre())
                                                .negativeText(R.string.btn_No)
                                                .positiveText(R.string.btn_Si)
                                                .customView(popupView, true)
                                                .callback(new MaterialDialog.ButtonCallback() {
                                                    @Override
                                                    public void onPositive(MaterialDialog dialog) {
                                                        // As in the first-time path, an empty list shows a
                                                        // toast instead of opening the processed screen.
                                                        List<Articulo> lstArticulos =
                                                                App.instance.getDaoArticulo().queryBuilder().where(ArticuloDao.Properties.IdLista.eq(lista.getId())).list();


                                                        if (lstArticulos.isEmpty()) {
                                                            displayToast(MisListasActivity.this, getString(R.string.texto_lista_sin_articulos));
                                                        } else {
                                                            Intent intent1 = new Intent(getApplicationContext(), ListasProcesadasActivity.class);
                                                            intent1.putExtra("idLista", lista.getId());
                                                            intent1.putExtra("nombreLista", lista.getNombre());
                                                            intent1.putExtra("idUsuario", idUsuario);
                                                            intent1.putExtra("procesar", lista.getProcesar());
                                                            startActivityForResult(intent1, 1);
                                                        }
                                                    }

                                                    @Override
                                                    public void onNegative(MaterialDialog dialog) {
                                                    }
                                                })
                                                .show();

                                    }   else {
                                        if (idUsuario != null) {
                                            // Opens the processed screen directly with the list
                                            // id, name, user id and flag.
                                            Intent intent1 = new Intent(getApplicationContext(), ListasProcesadasActivity.class);
                                            intent1.putExtra("idLista", lista.getId());
                                            intent1.putExtra("nombreLista", lista.getNombre());
                                            intent1.putExtra("idUsuario", idUsuario);
                                            if (lista.getProcesar() == null) {
                                                lista.setProcesar("Y");
                                            }
                                            intent1.putExtra("procesar", lista.getProcesar());
                                            startActivityForResult(intent1, 1);
                                        } else {
                                            displayToast(getApplicationContext(), getString(R.string.usuario_sin_logear));
                                        }
                                    }
                                } else {
                                    displayToast(getApplicationContext(), getString(R.string.usuario_sin_logear));
                                }
                            }

                        } else {
                            displayToast(getApplicationContext(), getString(R.string.usuario_sin_logear));
                        }

                    }
                });


                return view;

            }
        };

        // Setting a new adapter on each refresh redraws every row, so counts and dates are queried
        // again.
        lvListas.setAdapter(adapter);
	    Log.i(LOGTAGMisListasActivity,"se refresca listado");

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // requestCode is not checked, so result 1 from any child screen recreates the activity,
        // which runs onCreate and onResume again and reloads the lists.
        if (resultCode == 1) {
            recreate();
        }
    }


    public void popupInsertarLista() {
        // The name field and its hint come from this layout, inflated with no parent for use as
        // the dialog's custom view.
        final View textEntryView = getLayoutInflater().inflate(R.layout.campos_popup_crear_lista, null);
        final EditText nombre = (EditText) textEntryView.findViewById(R.id.editTextNombreLista);
        nombre.setHintTextColor(Color.GRAY);
        nombre.setHint(R.string.texto_ayuda_crear_lista);
        nombre.requestFocus();
        final InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is forced open so the name can be typed at once; each button path below
        // hides it again using the entry view's window token.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
	    Log.i(LOGTAGMisListasActivity,"se abre popup para crear lista");

        new MaterialDialog.Builder(this)
                .title(R.string.titulo_popup_listas)
                .autoDismiss(false)
                .negativeText(R.string.importar)
                .positiveText(R.string.btn_crear)
                .neutralText(R.string.btn_cancelar)
                .customView(textEntryView, true)
                .callback(new MaterialDialog.ButtonCallback() {
                    @Override
                    public void onPositive(MaterialDialog dialog) {
                        nombre_lista = nombre.getText().toString();
                        // Only an empty name is rejected; a name made only of spaces has a nonzero
                        // length and is saved.
                        if (nombre_lista.length() != 0) {
                            String  date = sdf.format(dateAndTime.getTime());
                            // The new list is saved with the formatted creation date and
                            // processing flag "Y", then recreate reloads the screen so it appears.
                            App.instance.insertLista(nombre_lista, date,"Y");
                            displayToast(getApplicationContext(), getString(R.string.lista_guardada));
                            MisListasActivity.this.recreate();
                            imm.hideSoftInputFromWindow(textEntryView.getWindowToken(), 0);
                            dialog.dismiss();
	                        Log.i(LOGTAGMisListasActivity,"se inserta lista");
                        } else {

                            // The dialog stays open after this toast because autoDismiss is off,
                            // and only the keyboard is hidden.
                            displayToast(getApplicationContext(), getString(R.string.nombre_obligatorio));
                            imm.hideSoftInputFromWindow(textEntryView.getWindowToken(), 0);
                        }
                    }

                    @Override
                    public void onNegative(MaterialDialog dialog) {

                        // The import button opens the ticket screen only for a logged-in user;
                        // otherwise it just closes the dialog.
                        if (idUsuario!=null){

                            Intent intent = new Intent(MisListasActivity.this, TicketsActivity.class);
                            startActivityForResult(intent, 1);

                            imm.hideSoftInputFromWindow(textEntryView.getWindowToken(), 0);

                        }

                        dialog.dismiss();
                        imm.hideSoftInputFromWindow(textEntryView.getWindowToken(), 0);
                    }

                    @Override
                    public void onNeutral(MaterialDialog dialog) {

                        // The neutral button cancels: the keyboard is hidden and the dialog closes
                        // without saving anything.
                        imm.hideSoftInputFromWindow(textEntryView.getWindowToken(), 0);
                        dialog.dismiss();
                    }
                }).show();

    }
}
