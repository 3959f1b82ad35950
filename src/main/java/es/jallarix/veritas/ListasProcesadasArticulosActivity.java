/*
 * Shows the articles of one processed list, loaded from the ArticuloProcesadas table by the list
 * id and processed-list id passed in the starting Intent, lets the user tick them, and copies the
 * ticked ones into a new or an existing MisListas list. refrescarLista builds three index-aligned
 * structures from one query: the entities, Articulo copies, and row maps for the SimpleAdapter.
 * Every click handler reads them by position, so they must be rebuilt together. Tick state is kept
 * as the strings "checkon" and "checkoff" and is written back through App.instance each time a box
 * or a select-all control changes it. Copying goes through popupInsertarArticulos, then
 * popupInsertarLista or popupListaExistente, which start MisListasActivity, set result 2 and
 * finish; the options menu can also share the list as plain text.
 */
package es.jallarix.veritas;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.afollestad.materialdialogs.MaterialDialog;

import es.jallarix.veritas.dao.App;
import es.jallarix.veritas.language.BaseActivity;
import es.jallarix.veritas.modelo.Articulo;
import es.jallarix.veritas.modelo.ArticuloDao;
import es.jallarix.veritas.modelo.ArticuloProcesadas;
import es.jallarix.veritas.modelo.ArticuloProcesadasDao;
import es.jallarix.veritas.modelo.MisListas;
import es.jallarix.veritas.modelo.MisListasDao;
import es.jallarix.veritas.tools.ConfigPrefs;

import fr.ganfra.materialspinner.MaterialSpinner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ListasProcesadasArticulosActivity extends BaseActivity {

    private static final String LOGTAG = "ListasProcesadasActiv ";

    /**
     * Captured when the activity object is created and formatted once in onCreate into
     * fechaActual, so lists are stamped with the day this screen was opened, not the day the user
     * confirms.
     */
    Calendar dateAndTime = Calendar.getInstance();

    /**
     * Two-digit day and month with a four-digit year, separated by slashes; used only to produce
     * fechaActual.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");

    /**
     * Rebound to R.id.listProcesadas on every refrescarLista call.
     */
    private ListView lvArticulos;

    private ListView lvListasArticulos;

    MisListasDao daoMisListas;

    ArticuloProcesadasDao daoArticulos;

    ArticuloDao daoArticulosListaGenerica;

    List<MisListas> lstMisListas;

    /**
     * Filled only by the basket button, to test whether any article is ticked; the insert popups
     * iterate listadoArticulo instead.
     */
    List<Articulo> listadoArticuloGenerica;

    /**
     * Articulo copies of lstArticulos carrying name, quantity, id and tick state; the basket
     * button and both insert popups read tick state from these.
     */
    List<Articulo> listadoArticulo;

    ArrayAdapter adapterMisListas;

    /**
     * Processed-list entities from the last query, in the same order and size as listadoArticulo
     * and the adapter rows, so a row position indexes all three.
     */
    List<ArticuloProcesadas> lstArticulos;

    /**
     * With idListaProcesada, forms the key pair that every query for this screen's articles
     * filters on.
     */
    String idLista;

    String idListaProcesada;

    String nombreListaProcesada;

    /**
     * Scratch value shared by getView and every click handler, each of which overwrites it before
     * use; it holds "checkon", "checkoff" or null when a stored value is null.
     */
    String check;

    String nombreLista;

    private Button btnIrMiCesta;

    Toolbar toolbar;

    /**
     * Id of the list picked in the existing-list spinner, as text; it stays null until a selection
     * is made and keeps its value across later openings of that dialog.
     */
    String idMisListas;

    String nombreListaExistente;

    /**
     * Set once in onCreate and stamped on lists created or updated from this screen.
     */
    String fechaActual;

    /**
     * Toggle for checkMarcar: 1 means the next click ticks all articles, 2 means it unticks all;
     * the select-all layout never changes it.
     */
    int seleccionarTodos=1;

    LinearLayout btnSeleccionarTodos;

    /**
     * Builds a short toast from the estilo_toast layout, using the view found as toast_layout_root
     * as its content. Any exception during inflation or showing is caught and ignored, so a
     * failure simply shows nothing and the caller carries on.
     */
    public static void displayToast(Context context, String message) {
        try {
            //Obtiene el LayoutInflater del contexto actual
            LayoutInflater inflader = LayoutInflater.from(context);
            //Carga el layout personalizado del toast
            View view = inflader.inflate(R.layout.estilo_toast, null);
            //Carga el layout principal
            View toastLayout = view.findViewById(R.id.toast_layout_root);

            //Obtiene la referencia al textView del layout del toast
            TextView toastTextView = (TextView) view.findViewById(R.id.text);

            //Asinga el texto al textview
            toastTextView.setText(message);

            //Creamos el objeto toast y le asignamos el view
            Toast toast = new Toast(context);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(toastLayout);

            toast.show();

        } catch (Exception e) {
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_listas_procesadas_articulos);

        toolbar = (Toolbar) findViewById(R.id.toolbar);


        toolbar.setBackgroundColor(getResources().getColor(R.color.colorActionBar));

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        Log.i(LOGTAG, "entra en el activity");

        // The checkbox's own checked state is never read; its clicks flip every article through
        // seleccionarTodos.
        CheckBox checkMarcar = (CheckBox) findViewById(R.id.checkMarcar);

        //Obtenemos el Dao
        daoArticulos = App.instance.getDaoListaArticuloProcesada();

        //Vamos a obtener los datos de la lista
        Bundle extras = getIntent().getExtras();

        //Obtengo los identificadores y nombres de la lista
        idLista = extras.getString("idLista");

        // The starting Intent must carry extras, because getExtras is used directly; idLista and
        // idListaProcesada drive the queries, and the two names only appear in the shared text.
        idListaProcesada = extras.getString("idListaProcesada");

        nombreListaProcesada = extras.getString("nombreListaProcesada");

        nombreLista = extras.getString("nombreListaLocal");

       lvArticulos = (ListView) findViewById(R.id.listProcesadas);

        // Computed here, before any popup can need it.
        fechaActual=sdf.format(dateAndTime.getTime());


        // Must run before any listener below can fire, since they read lstArticulos and
        // listadoArticulo, which only refrescarLista assigns.
        refrescarLista();

        lvArticulos.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                //Obtiene el articulo de la posicion pulsada
                ArticuloProcesadas dtoArticulo = lstArticulos.get(position);


                // Tapping a row opens a detail dialog for the entity at that position, which
                // relies on lstArticulos matching the adapter order.
                View dialoglayout = LayoutInflater.from(ListasProcesadasArticulosActivity.this).inflate(R.layout.detalle_articulo_procesado, null);

                ImageView imgFoto = (ImageView) dialoglayout.findViewById(R.id.ivFotoArticuloProcesado);

                TextView tvPrecio = (TextView) dialoglayout.findViewById(R.id.tvDesMarca);

                // The line total is unit price times quantity, with an empty quantity counted as
                // 1: price 1.5 with quantity "3" shows 4.50 plus the currency symbol, and with ""
                // it shows 1.50. %.2f follows the default locale, so the separator may be a comma.
                tvPrecio.setText(String.format("%.2f",(dtoArticulo.getPrecio() * Float.parseFloat(dtoArticulo.getCantidad().equals("") ? "1" : dtoArticulo.getCantidad())))+ConfigPrefs.getMoneda().getSimbolo());

                Button botonAceptar = (Button)

                        dialoglayout.findViewById(R.id.button_cerrar);

                // Built with create() and no dialog buttons, so the layout's own close button
                // dismisses it through the listener below.
                AlertDialog Dial = new AlertDialog.Builder(ListasProcesadasArticulosActivity.this, R.style.Dialog).create();
                Dial.setTitle(dtoArticulo.getDesart());
                Dial.setView(dialoglayout);

                botonAceptar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Dial.dismiss();
                    }


                });

                Dial.show();


            }
        });

        btnIrMiCesta = (Button) findViewById(R.id.btn_ir_cesta_actual);

        btnIrMiCesta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                listadoArticuloGenerica = new ArrayList<Articulo>();

                // listadoArticulo is empty only when the processed list has no articles; the same
                // toast covers that case and the case where nothing is ticked.
                if (listadoArticulo.isEmpty()) {

                    displayToast(ListasProcesadasArticulosActivity.this, ListasProcesadasArticulosActivity.this.getString(R.string.articulos_sin_seleccionar));

                } else {
                    for (Articulo articulo : listadoArticulo) {

                        // Only the exact string "checkon" counts; null or any other value is
                        // treated as not ticked.
                        if ("checkon".equals(articulo.getCheck())) {
                            listadoArticuloGenerica.add(articulo);
                        }
                    }

                    if (listadoArticuloGenerica.isEmpty()) {

                        displayToast(ListasProcesadasArticulosActivity.this, ListasProcesadasArticulosActivity.this.getString(R.string.articulos_sin_seleccionar));

                    } else {

                        // The collected list only serves this emptiness check; the popups filter
                        // listadoArticulo by tick state themselves.
                        popupInsertarArticulos();
                    }
                }
            }
        });

        btnSeleccionarTodos = (LinearLayout) findViewById(R.id.linerLayoutSeleccionarTodos);

        btnSeleccionarTodos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Unlike checkMarcar, this control only ever ticks and leaves seleccionarTodos
                // unchanged, so a following checkMarcar click may tick again rather than untick.
                if (lstArticulos.isEmpty()) {

                    displayToast(ListasProcesadasArticulosActivity.this, ListasProcesadasArticulosActivity.this.getString(R.string.texto_lista_artculos_vacia));

                } else {

                    for (ArticuloProcesadas articuloProcesadas : lstArticulos) {

                        check = "checkon";

                        // Each article is saved one by one by id; the screen is then rebuilt from
                        // the database, so boxes and copies show the saved state.
                        App.instance.insertarOActualizarArticuloProcesada(ListasProcesadasArticulosActivity.this, articuloProcesadas.getId(), check);
                    }

                    refrescarLista();
                }
            }
        });

        checkMarcar.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (lstArticulos.isEmpty()) {

                    displayToast(ListasProcesadasArticulosActivity.this, ListasProcesadasArticulosActivity.this.getString(R.string.texto_lista_artculos_vacia));

                } else {
                    // The first click ticks everything and sets 2, the second unticks everything
                    // and sets 1, whatever the boxes' current individual states are.
                    if (seleccionarTodos==1) {
                        check = "checkon";
                        seleccionarTodos = 2;
                    } else {
                        check = "checkoff";
                        seleccionarTodos = 1;
                    }

                    for (ArticuloProcesadas articuloProcesadas : lstArticulos) {

                        App.instance.insertarOActualizarArticuloProcesada(ListasProcesadasArticulosActivity.this, articuloProcesadas.getId(), check);
                    }

                    refrescarLista();
                }

            }
        });
    }


    /**
     * Reloads this screen's articles and rebuilds the list view. For each entity it creates an
     * Articulo copy, with position fixed at 0, and a row map, appending both in query order so
     * index i means the same article in lstArticulos, listadoArticulo and data. It also fetches
     * the article DAO that popupListaExistente later uses for its duplicate check.
     */
    public void refrescarLista() {

        //Obtenemos el Dao
        daoArticulos = App.instance.getDaoListaArticuloProcesada();

        daoArticulosListaGenerica = App.instance.getDaoArticulo();

        //Carga los artículos de la lista procesada
        lstArticulos = daoArticulos.queryBuilder().where(ArticuloProcesadasDao.Properties.IdLista.eq(idLista),ArticuloProcesadasDao.Properties.IdListaProcesada.eq(idListaProcesada)).list();

        List<Map<String, String>> data = new ArrayList<Map<String, String>>();

        listadoArticulo = new ArrayList<Articulo>();

        for (ArticuloProcesadas articuloProcesado:lstArticulos) {

            Articulo articulo = new Articulo();

            articulo.setCantidad(articuloProcesado.getCantidad());

            articulo.setNombre(articuloProcesado.getDesart());

            articulo.setId(articuloProcesado.getId());

            articulo.setCheck(articuloProcesado.getCheck());

            articulo.setPosicion(0);

            Map<String, String> datum = new HashMap<String, String>();
            datum.put("nombre",articuloProcesado.getDesart());
            datum.put("cantidad",articuloProcesado.getCantidad());
            // Same total formula as the detail dialog: price 2.0 with quantity "" counts one unit
            // and gives 2.00 plus the symbol.
            datum.put("precioUnitarioFinal",String.format("%.2f",(articuloProcesado.getPrecio() * Float.parseFloat(articuloProcesado.getCantidad().equals("") ? "1" : articuloProcesado.getCantidad())))+ConfigPrefs.getMoneda().getSimbolo());

            data.add(datum);

            listadoArticulo.add(articulo);
        }

        //Obtiene el listview layout cargado en el activity
        lvArticulos = (ListView) findViewById(R.id.listProcesadas);

        // The keys map name, quantity and total into the three TextViews in that order; the
        // checkbox is not bound here and is handled in getView.
        SimpleAdapter adapter = new SimpleAdapter(ListasProcesadasArticulosActivity.this, data, R.layout.estilo_list_procesadas_articulos, new String[]{"nombre", "cantidad", "precioUnitarioFinal"}, new int[]{R.id.tvNombreListaProcesada,R.id.catidadArticulo,R.id.tvPrecio}){
            @Override
            public View getView(int position, View convertView, ViewGroup parent){
                View view = super.getView(position,convertView,parent);

                // Both lookups use the row position, relying on the lists built above sharing one
                // order.
                final Articulo articulo = listadoArticulo.get(position);

                final ArticuloProcesadas dtoArticulo = lstArticulos.get(position);

                final CheckBox checkArticulos = (CheckBox) view.findViewById(R.id.checkBoxArticulosProcesados);

                // The stored value decides the box: "checkoff" unticks it, and any other non-null
                // value ticks it and is normalised to "checkon" on the entity. A null value leaves
                // the box as the inflated or recycled row had it.
                check = dtoArticulo.getCheck();

                if (check!=null) {

                if (check.equals("checkoff")) {

                    checkArticulos.setChecked(false);

                     check="checkoff";

                     dtoArticulo.setCheck(check);

                } else {

                    checkArticulos.setChecked(true);

                     check="checkon";

                    dtoArticulo.setCheck(check);
                }
                }

                // A new listener is set on every getView call, replacing any left from a recycled
                // row, so it always refers to this position's articulo and dtoArticulo.
                checkArticulos.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The decision uses the Articulo copy, where null counts as unticked. The
                        // new value is then saved through App.instance and mirrored into both
                        // in-memory objects, so later getView calls and the copy popups see it
                        // without a reload.
                        if ("checkon".equals(articulo.getCheck())){

                            check="checkoff";

                            App.instance.insertarOActualizarArticuloProcesada(getApplicationContext(),dtoArticulo.getId(),check);

                            checkArticulos.setChecked(false);

                            articulo.setCheck(check);

                            dtoArticulo.setCheck(check);


                        } else {

                            check="checkon";

                            App.instance.insertarOActualizarArticuloProcesada(getApplicationContext(),dtoArticulo.getId(),check);

                            checkArticulos.setChecked(true);

                            articulo.setCheck(check);

                            dtoArticulo.setCheck(check);



                        }
                    }
                });

                return view;
            }
        };


        lvArticulos.setAdapter(adapter);

    }


    /**
     * Asks whether ticked articles go to a new list or an existing one, reusing the
     * delete-confirmation layout for its message. autoDismiss is off and neither callback
     * dismisses this dialog, so it stays open under the next popup.
     */
    public void popupInsertarArticulos(){


        LayoutInflater li = LayoutInflater.from(ListasProcesadasArticulosActivity.this);
        final View dialoglayout = li.inflate(R.layout.popup_confirmacion_borrar, null);

        //Carga el mensaje.
        TextView mensaje = (TextView) dialoglayout.findViewById(R.id.tvConfirmacionborrar);
        mensaje.setText(R.string.texto_ticket_popup);

        //Lanza un popup que permite elegir entre guardar en una lista nueva o en una existente
        MaterialDialog dialog = new MaterialDialog.Builder(ListasProcesadasArticulosActivity.this)
                .title(R.string.lista_articulos)
                .autoDismiss(false)
                .negativeText(R.string.popup_ticket_boton_lista_existente)
                .positiveText(R.string.popup_ticket_boton_lista_nueva)
                .customView(dialoglayout,true)
                .callback(new MaterialDialog.ButtonCallback() {
                    @Override
                    public void onPositive(MaterialDialog dialog) {


                        popupInsertarLista();


                    }

                    @Override
                    public void onNegative(MaterialDialog dialog) {

                        popupListaExistente();

                    }
                })
                .show();
    }


    /**
     * Lets the user pick one of the saved lists, sorted by name, and copies into it each ticked
     * article whose name the list does not already contain.
     */
    public void popupListaExistente() {

        LayoutInflater li = LayoutInflater.from(ListasProcesadasArticulosActivity.this);
        final View dialoglayout = li.inflate(R.layout.popup_asignar_articulos_tickets, null);

        final MaterialSpinner spinner = (MaterialSpinner) dialoglayout.findViewById(R.id.spinnerListas);

        daoMisListas = App.instance.getDaoMisListas();

        //Ordenamos alfabéticamente las Listas
        lstMisListas = daoMisListas.queryBuilder().orderAsc(MisListasDao.Properties.Nombre).list();

        // Names and objects are added in the same loop, so a spinner position indexes the matching
        // MisListas.
        ArrayList<String> nombresMisListas = new ArrayList<String>();

        final ArrayList<MisListas> lstMisListasSpinner = new ArrayList<MisListas>();

        for (MisListas dtoMisListas : lstMisListas) {
            nombresMisListas.add(dtoMisListas.getNombre());
            lstMisListasSpinner.add(dtoMisListas);
        }

        adapterMisListas = new ArrayAdapter<String>(
                ListasProcesadasArticulosActivity.this, R.layout.spinner_row, nombresMisListas);
        adapterMisListas
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapterMisListas);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Negative positions are ignored, leaving any earlier selection in place.
                if (position>=0) {

                    //Obtenemos el objeto que hay en la posición del array
                    MisListas dtoMisListas = lstMisListasSpinner.get(position);

                    idMisListas = String.valueOf(dtoMisListas.getId());

                    nombreListaExistente = dtoMisListas.getNombre();

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }

        });

        MaterialDialog dialog = new MaterialDialog.Builder(this)
                .title(R.string.popup_ticket_titulo_lista_existente)
                .autoDismiss(false)
                .negativeText(R.string.btn_cancelar)
                .positiveText(R.string.btn_aceptar)
                .customView(dialoglayout,true)
                .callback(new MaterialDialog.ButtonCallback() {
                    @Override
                    public void onNegative(MaterialDialog dialog) {

                        dialog.dismiss();
                    }

                    @Override
                    public void onPositive(MaterialDialog dialog) {

                        // Without a selection, a toast asks the user to choose a list and the
                        // dialog stays open because autoDismiss is off.
                        if (idMisListas!=null) {

                            for (Articulo articulo:listadoArticulo) {

                                // The duplicate check uses the list id and the exact name. If the
                                // target list already has an article with this name, it is skipped
                                // even when ticked: with "Leche" already there, a ticked "Leche"
                                // is not added but a ticked "Pan" is.
                                List<Articulo> listaExistente = daoArticulosListaGenerica.queryBuilder().where(ArticuloDao.Properties.IdLista.eq(idMisListas),ArticuloDao.Properties.Nombre.eq(articulo.getNombre())).list();

                                if (listaExistente.isEmpty() && "checkon".equals(articulo.getCheck())) {

                                    // Inserted with the copy's quantity and position 0;
                                    // idMisListas came from a numeric id, so it parses back to a
                                    // number.
                                    App.instance.insertArticulo(ListasProcesadasArticulosActivity.this,Integer.parseInt(idMisListas),articulo.getCantidad(),articulo.getNombre(),"I",0);

                                }
                            }

                            displayToast(ListasProcesadasArticulosActivity.this, ListasProcesadasArticulosActivity.this.getString(R.string.articulos_anadidos_lista)+" "+nombreListaExistente);

                            // The target list's date becomes the day this screen was opened.
                            App.instance.actualizarFechaLista(Long.parseLong(idMisListas),fechaActual);

                            Intent intent = new Intent(ListasProcesadasArticulosActivity.this, MisListasActivity.class);

                            ListasProcesadasArticulosActivity.this.startActivity(intent);

                            // Result 2 is set on both copy paths, which distinguishes them from
                            // the home button's 1 and from back, which sets nothing.
                            ListasProcesadasArticulosActivity.this.setResult(2);

                            ListasProcesadasArticulosActivity.this.finish();

                        } else {

                            displayToast(ListasProcesadasArticulosActivity.this, ListasProcesadasArticulosActivity.this.getString(R.string.texto_spinner_seleccionar_lista));

                        }
                    }
                }).show();

    }

    //Nos genera el codigo de la nueva lista para utilizarlo en la insercion de artículos
    public void popupInsertarLista() {

        //Creamos el objeto layout inflater para cargar el diseño personalizado en el popup
        LayoutInflater li = LayoutInflater.from(ListasProcesadasArticulosActivity.this);
        //Carga en un objeto View el layout de campos_popup_crear_lista
        final View textEntryView = li.inflate(R.layout.campos_popup_crear_lista, null);
        //Busca el campo nombre en el layout de campos_popup_crear_lista
        final EditText nombre = (EditText) textEntryView.findViewById(R.id.editTextNombreLista);
        //Asigna el texto de ayuda al edittext nombre
        nombre.setHint(R.string.texto_ayuda_crear_lista);
        //Asigna el color gris al texto de ayuda
        nombre.setHintTextColor(Color.GRAY);
        //Obtiene el foco
        nombre.requestFocus();
        //Instancia el InputMethodManager para manejar la entrada de datos (inputmethod)
        final InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        //Lanza el selector de entrada de datos (inputmethod)
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);


        // autoDismiss is off so an empty name keeps the dialog open; only Cancel dismisses it
        // explicitly, and a successful save ends the activity instead.
        MaterialDialog mensaje = new MaterialDialog.Builder(ListasProcesadasArticulosActivity.this)
                .title(R.string.titulo_popup_listas)
                .autoDismiss(false)
                .negativeText(R.string.btn_cancelar)
                .positiveText(R.string.btn_guardar)
                .customView(textEntryView, true)
                .callback(new MaterialDialog.ButtonCallback() {

                    @Override
                    public void onNegative(MaterialDialog dialog) {

                        ///Cierra el selector de entrada de datos (inputmethod)
                        imm.hideSoftInputFromWindow(textEntryView.getWindowToken(), 0);
                        //Cierra el popup
                        dialog.dismiss();
                    }

                    @Override
                    public void onPositive(MaterialDialog dialog) {

                        //Obtiene el texto ingresado en el campo nombre
                        String valornombre = nombre.getText().toString();

                        // Any non-empty text is accepted as the name, including text made only of
                        // spaces.
                        if (valornombre.length() != 0) {

                            // Creates the list with the screen's date and the flag "Y" and returns
                            // its id, which every insert below uses.
                            int idLista = App.instance.insertListaDuplicada(valornombre,fechaActual,"Y");

                            for (Articulo articulo:listadoArticulo) {

                                // Every copy gets the new id whether ticked or not, but only
                                // ticked copies are inserted, each with the position 0 set in
                                // refrescarLista.
                                articulo.setIdLista(idLista);

                                if ("checkon".equals(articulo.getCheck())) {

                                    //Inserta el articulo en la nueva lista
                                    App.instance.insertArticulo(ListasProcesadasArticulosActivity.this, idLista, articulo.getCantidad(), articulo.getNombre(), "I", articulo.getPosicion());
                                }
                            }

                            displayToast(ListasProcesadasArticulosActivity.this,ListasProcesadasArticulosActivity.this.getString(R.string.lista_guardada));

                            Intent intent = new Intent(ListasProcesadasArticulosActivity.this, MisListasActivity.class);

                            ListasProcesadasArticulosActivity.this.startActivity(intent);

                            ListasProcesadasArticulosActivity.this.setResult(2);

                            // finish() only schedules the end of the activity, so the keyboard
                            // call after it still runs.
                            ListasProcesadasArticulosActivity.this.finish();

                            ///Cierra el selector de entrada de datos (inputmethod)
                            imm.hideSoftInputFromWindow(textEntryView.getWindowToken(), 0);

                        } else {

                            displayToast(ListasProcesadasArticulosActivity.this,ListasProcesadasArticulosActivity.this.getString(R.string.nombre_obligatorio));

                            ///Cierra el selector de entrada de datos (inputmethod)
                            imm.hideSoftInputFromWindow(textEntryView.getWindowToken(), 0);

                        }
                    }
                })
                .show();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through onBackPressed to finish() without setting a result; the method returns
        // false for every key, including back.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
        }

        return false;
    }

    @Override
    public void onBackPressed(){

        // No result is set here, so the caller receives the default cancelled result unless one
        // was set earlier.
        finish();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_mis_listas_articulos_procesadas, menu);

        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        // Handle presses on the action bar items

        switch (item.getItemId()) {

            case R.id.menu_compartir:

                // Reloaded from the database so the shared text uses current data; this also
                // replaces the lstArticulos field that the rows read.
                lstArticulos = daoArticulos.queryBuilder().where(ArticuloProcesadasDao.Properties.IdLista.eq(idLista),ArticuloProcesadasDao.Properties.IdListaProcesada.eq(idListaProcesada)).list();

                if (!lstArticulos.isEmpty()) {

                    Intent sendIntent = new Intent();

                    sendIntent.setAction(Intent.ACTION_SEND);

                    // fromHtml renders the header and String.valueOf keeps only its plain text, so
                    // the tags are dropped and only "list / processed list" remains.
                    String text = String.valueOf(Html.fromHtml("<h2><b>" +nombreLista +" / "+nombreListaProcesada+"</b></h2>"));

                    for (ArticuloProcesadas dtoArticulo:lstArticulos) {

                        // Empty or "0" quantities become "1" on the loaded objects before the
                        // total is taken, so such an article is shared as one unit: price 0.80
                        // gives "1 - name - 0.80" plus the symbol, with the separator depending on
                        // the locale.
                        if (dtoArticulo.getCantidad().equals("")||dtoArticulo.getCantidad().equals("0")){

                            dtoArticulo.setCantidad("1");

                        }

                        float totalPrecio =dtoArticulo.getPrecio()*Float.parseFloat(dtoArticulo.getCantidad());

                        // Each line also passes through fromHtml, so its trailing <br> becomes a
                        // line break in the plain text.
                        text=text+String.valueOf(Html.fromHtml(dtoArticulo.getCantidad()+" - "+dtoArticulo.getNombre()+" - "+String.format("%.2f",(totalPrecio))+ConfigPrefs.getMoneda().getSimbolo()+"<br>"));
                    }

                    sendIntent.putExtra(Intent.EXTRA_TEXT, text);


                    sendIntent.setType("text/plain");

                    startActivity(Intent.createChooser(sendIntent, getString(R.string.titulo_compartir)));


                } else {

                    displayToast(ListasProcesadasArticulosActivity.this, getString(R.string.texto_lista_compartir_sin_articulos));
                }


                return true;

            case android.R.id.home:

                // Home sets result 1 before finishing, unlike back, which sets none.
                setResult(1);

                finish();

                return true;

            default:

                return super.onOptionsItemSelected(item);
        }
    }
}
