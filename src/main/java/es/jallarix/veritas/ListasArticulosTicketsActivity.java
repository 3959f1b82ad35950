/*
 * Shows the lines of a ticket received through the Intent as a checkable list, and copies the
 * checked ones into a new or an existing shopping list in the local database. onCreate reads the
 * serialized LineaDTO list and the source document uid, then refrewcar builds two lists that share
 * positions: display maps for the SimpleAdapter, and Articulo objects that hold each row's check
 * state. The add button only continues when at least one row is checked; it then opens a chooser
 * that leads to popupInsertarLista (new list) or popupListaExistente (existing list). On success,
 * both paths open MisListasActivity and finish with result 2, while the back key finishes with
 * result 1.
 */
package es.jallarix.veritas;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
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
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.afollestad.materialdialogs.MaterialDialog;

import es.jallarix.veritas.dao.App;
import es.jallarix.veritas.language.BaseActivity;
import es.jallarix.veritas.modelo.Articulo;
import es.jallarix.veritas.modelo.ArticuloDao;
import es.jallarix.veritas.modelo.MisListas;
import es.jallarix.veritas.modelo.MisListasDao;
import es.jallarix.veritas.rest.model.LineaDTO;
import es.jallarix.veritas.tickets.TicketHtmlActivity;
import es.jallarix.veritas.tools.ConfigPrefs;
import es.jallarix.veritas.tools.NumberTools;

import fr.ganfra.materialspinner.MaterialSpinner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class ListasArticulosTicketsActivity extends BaseActivity {

    private static final String LOGTAGTicketsActivity = "Activity Tickets ";

    private ListView lvListasTickets;

    /**
     * Uid of the source document; the download button passes it as the "uid" extra to
     * TicketHtmlActivity.
     */
    private String uidDocumentoOrigen;
    Button buttonDownloadTicket, buttonAddLista, btn_cambiar_tienda;

    Toolbar toolbar;

    /**
     * One map per ticket line with keys cantidad, nombre and total; index i here matches index i
     * in lstArticulos.
     */
    List<HashMap<String, String>> listadoTickets;
    /**
     * Ticket lines from the "lstArticulosTickets" extra; refrewcar iterates over it, so it must be
     * set before refrewcar runs.
     */
    List<LineaDTO> lstArticulosTickets;
    /**
     * Rebuilt on each add-button click only to test whether anything is checked; the inserts read
     * lstArticulos directly and filter on "checkon" again.
     */
    List<Articulo> listadoArticuloGenerica;

    /**
     * Id of the list picked in the spinner, kept as a string; it stays null until a spinner
     * selection happens, and the accept button tests for that.
     */
    String idLista;

    /**
     * One Articulo per ticket line whose check field is "checkon" or "checkoff"; the adapter and
     * the insert dialogs read and write it by position.
     */
    List<Articulo> lstArticulos;

    MisListasDao daoMisListas;
    ArticuloDao daoArticulos;
    List<MisListas> lstMisListas;

    ArrayAdapter adapterMisListas;

    String nombreListaExistente, fechaActual;

    ProgressDialog progress;

    /**
     * Shared scratch state: refrewcar copies it into new articles when pulsaMenuSeleccionar is not
     * -1, and each getView call overwrites it with the row it draws.
     */
    String check = "I";

    Calendar dateAndTime = Calendar.getInstance();
    /**
     * Formats the Calendar captured when the activity is constructed; onCreate stores the result
     * in fechaActual.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");

    /**
     * Inflates the custom toast layout and shows it; any exception is swallowed, so a failure only
     * means no toast appears.
     */
    public static void displayToast(Context context, String text, int length) {
        try {
            LayoutInflater li = LayoutInflater.from(context);
            View layout = li.inflate(R.layout.estilo_toast,
                    null);

            View toastLayout = layout.findViewById(R.id.toast_layout_root);

            TextView toastTV = (TextView) layout.findViewById(R.id.text);
            toastTV.setText(text);

            Toast toast = new Toast(context);
            toast.setDuration(length);
            toast.setView(toastLayout);
            toast.show();
        }
        catch (Exception e){}
    }

    int seleccionarTodos = 1;
    /**
     * While this is -1, refrewcar marks every ticket line as checked; any other value makes new
     * lines take the current check field instead.
     */
    int pulsaMenuSeleccionar = -1;

    @Override

    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tickets_articulos);

        String textoTicket = getString(R.string.texto_ticket);

        Intent intent = getIntent();
        if (intent != null) {
            // The extra must be a Serializable list of LineaDTO; it is cast directly to ArrayList.
            lstArticulosTickets = (ArrayList<LineaDTO>) intent.getExtras().getSerializable("lstArticulosTickets");
            uidDocumentoOrigen = intent.getExtras().getString("uidDocumentoOrigen");
        }


        // When a usable date is present, the title becomes texto_ticket followed by " - " and the
        // date; a missing, empty or literal "null" date leaves only texto_ticket.
        if (intent.getExtras() != null) {

            //Cogemos los business data que transportamos
            String num = intent.getExtras().getString("numeroTicket");
            String fecha = intent.getExtras().getString("fechaTicket");

            if (num != null && num != "") {
                if (!num.equals("null")) {
                }
            }

            String fechaText = "";

            if (fecha != null && !fecha.isEmpty()) {
                if (!fecha.equals("null")) {
                    fechaText = " - " + fecha;
                }
            }

            textoTicket = getString(R.string.texto_ticket) + fechaText;
        }

        // The title is set on the activity here and again on the support action bar once the
        // toolbar is installed.
        setTitle(textoTicket);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(getResources().getColor(R.color.crema2));
        toolbar.setTitleTextColor(getResources().getColor(R.color.corporativo));

        Drawable arrow = getResources().getDrawable(R.drawable.ic_back_arrow_orange);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(arrow);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle(textoTicket);

        Log.i(LOGTAGTicketsActivity, "entra en el activity");


        lvListasTickets = (ListView) findViewById(R.id.listTickets);

        //Cargamos el Dao para acceder a la BBDD local
        daoArticulos = App.instance.getDaoArticulo();

        // Date string in dd/MM/yyyy format, stored as the date of whichever list receives the
        // articles.
        fechaActual = sdf.format(dateAndTime.getTime());

        buttonAddLista = (Button) findViewById(R.id.buttonAddLista);

        // Must run before the add button can be pressed, because its handler reads lstArticulos,
        // which this call creates.
        refrewcar();

        lvListasTickets.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


            }
        });

        buttonDownloadTicket = (Button) findViewById(R.id.buttonDownloadTicket);

        // Opens the HTML view of the same ticket, keyed by the source document uid.
        buttonDownloadTicket.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intentWeb = new Intent(ListasArticulosTicketsActivity.this, TicketHtmlActivity.class);
                intentWeb.putExtra("uid", uidDocumentoOrigen);
                startActivity(intentWeb);
            }
        });

        // Two separate checks lead to the same "nothing selected" toast: no ticket lines at all,
        // or lines with none checked.
        buttonAddLista.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listadoArticuloGenerica = new ArrayList<Articulo>();

                if (lstArticulos.isEmpty()) {
                    String toastTicket = getString(R.string.articulos_sin_seleccionar);

                    displayToast(ListasArticulosTicketsActivity.this, toastTicket, Toast.LENGTH_SHORT);
                } else {

                    for (Articulo articulo : lstArticulos){

                        if (articulo.getCheck().equals("checkon")) {
                            listadoArticuloGenerica.add(articulo);
                        }
                    }
                    if (listadoArticuloGenerica.isEmpty()) {
                        String toastTicket = getString(R.string.articulos_sin_seleccionar);

                        displayToast(ListasArticulosTicketsActivity.this, toastTicket, Toast.LENGTH_SHORT);
                    }
                    else {
                        popupInsertarArticulos();
                    }
                }
            }
        });


    }

    /**
     * Rebuilds both lists from lstArticulosTickets and installs a new adapter; the progress dialog
     * opens and closes within this one synchronous call.
     */
    public void refrewcar() {

        progress = ProgressDialog.show(this, getString(R.string.texto_cargando),
                getString(R.string.texto_obtener_datos), true);

        listadoTickets = new ArrayList<HashMap<String, String>>();
        lstArticulos = new ArrayList<Articulo>();

        for (LineaDTO historico : lstArticulosTickets) {

            HashMap<String, String> temp = new HashMap<String, String>();

            Articulo articulo = new Articulo();

            String cantidadA = String.valueOf(historico.getCantidad());
            articulo.setCantidad(cantidadA);

            String nombreA = historico.getDesArticulo();
            articulo.setNombre(nombreA);

            // With the default pulsaMenuSeleccionar of -1, every line starts as "checkon".
            if (pulsaMenuSeleccionar != -1) {
                articulo.setCheck(check);
            }
            else {
                articulo.setCheck("checkon");
            }

            // Every article gets position 0; the new-list path passes this value on to
            // insertArticulo.
            articulo.setPosicion(0);

            // Only a trailing ".0" is removed: a quantity of 2.0 becomes "2 ", while 1.5 stays
            // "1.5 ".
            String cantidadTexto = String.valueOf(historico.getCantidad()).replaceAll("\\.0$","") + " ";

            // Plural only above one: 2.0 and 1.5 take unidades, while 1.0 and 0.5 take unidad.
            if (historico.getCantidad() > 1.0) {
                temp.put("cantidad", cantidadTexto + getString(R.string.unidades));
            }
            else {
                temp.put("cantidad", cantidadTexto + getString(R.string.unidad));
            }

            temp.put("nombre", historico.getDesArticulo());

            // The price including taxes is preferred; when it is null, the discounted total is
            // used instead.
            Double precio = historico.getImporteConImpuestos();

            if (precio == null) {
                precio = historico.getImporteTotalConDto();
            }

            // Rounded amount with the configured currency symbol appended, shown in tvPrecio.
            temp.put("total", NumberTools.roundDecimal(precio) + ConfigPrefs.getMoneda().getSimbolo());

            listadoTickets.add(temp);

            lstArticulos.add(articulo);
        }

        SimpleAdapter simpleAdap = new SimpleAdapter(ListasArticulosTicketsActivity.this, listadoTickets, R.layout.estilo_list_view_ticket_articulos,
                new String[]{"cantidad", "nombre", "total"}, new int[]{R.id.catidadArticulo,
                R.id.tvNombreListaArticulosTicket, R.id.tvPrecio}) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {

                // The superclass binds the three text fields; the override then adds checkbox
                // handling on the same position.
                View v = super.getView(position, convertView, parent);

                final Articulo dtoArticulo = lstArticulos.get(position);

                final CheckBox checkBoxArticulos = (CheckBox) v.findViewById(R.id.checkBoxArticulosTickets);

                // Rows may be recycled views, so the checkbox is reset from the stored state on
                // every call; any value other than "checkoff" is normalized to "checkon", while a
                // null value leaves the checkbox as the recycled view had it.
                check = dtoArticulo.getCheck();

                if (check != null) {
                    if (check.equals("checkoff")) {
                        checkBoxArticulos.setChecked(false);
                        check = "checkoff";
                        dtoArticulo.setCheck(check);
                    } else {
                        checkBoxArticulos.setChecked(true);
                        check = "checkon";
                        dtoArticulo.setCheck(check);
                    }
                }

                // The toggle is decided by the stored state rather than the checkbox's own state,
                // and setChecked is called explicitly so the view and the Articulo stay in
                // agreement.
                checkBoxArticulos.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (dtoArticulo.getCheck().equals("checkon")) {
                            checkBoxArticulos.setChecked(false);
                            check = "checkoff";
                            dtoArticulo.setCheck(check);
                        } else {
                            checkBoxArticulos.setChecked(true);
                            check = "checkon";
                            dtoArticulo.setCheck(check);
                        }
                    }

                });

                return v;
            }
        };

        progress.dismiss();

        lvListasTickets.setAdapter(simpleAdap);
    }

    /**
     * Chooser between a new and an existing list; autoDismiss is off and neither callback
     * dismisses it, so it stays open beneath the dialog that either button opens.
     */
    public void popupInsertarArticulos() {

        LayoutInflater inflater = LayoutInflater.from(ListasArticulosTicketsActivity.this);
        View textEntryView = inflater.inflate(R.layout.popup_confirmacion_borrar, null);

        TextView textoPopup = (TextView) textEntryView.findViewById(R.id.tvConfirmacionborrar);

        textoPopup.setText(R.string.texto_ticket_popup);

        new MaterialDialog.Builder(ListasArticulosTicketsActivity.this)
                .title(R.string.lista_articulos)
                .autoDismiss(false)
                .negativeText(R.string.popup_ticket_boton_lista_existente)
                .positiveText(R.string.popup_ticket_boton_lista_nueva)
                .customView(textEntryView, true)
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
     * Lets the user pick one of the stored lists and adds the checked ticket lines that the list
     * does not already contain by name.
     */
    public void popupListaExistente() {

        LayoutInflater inflater = LayoutInflater.from(ListasArticulosTicketsActivity.this);
        View textEntryView = inflater.inflate(R.layout.popup_asignar_articulos_tickets, null);

        //Cargamos componentes
        MaterialSpinner spinnerListasTickets = (MaterialSpinner) textEntryView.findViewById(R.id.spinnerListas);

        //Cargamos el Dao para acceder a la BBDD local
        daoMisListas = App.instance.getDaoMisListas();

        //Consultamos todas las listas que hemos creado
        lstMisListas = daoMisListas.queryBuilder().orderAsc(MisListasDao.Properties.Nombre).list();

        //Creamos fuentes de datos
        List<String> datosSpinner = new ArrayList<String>();
        // Holds the lists in spinner order, so a selected position maps straight to its MisListas.
        final List<MisListas> lstMisListasSpinner = new ArrayList<MisListas>();

        for (MisListas spMisListas : lstMisListas) {
            datosSpinner.add(spMisListas.getNombre());
            lstMisListasSpinner.add(spMisListas);
        }

        adapterMisListas = new ArrayAdapter<String>(this, R.layout.spinner_row, datosSpinner);
        adapterMisListas.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerListasTickets.setAdapter(adapterMisListas);

        spinnerListasTickets.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only non-negative positions are mapped; a selection updates both idLista and the
                // name used in the success toast.
                if (position >= 0) {
                    MisListas misListaspinner = lstMisListasSpinner.get(position);

                    idLista = String.valueOf(misListaspinner.getId());

                    nombreListaExistente = misListaspinner.getNombre();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        new MaterialDialog.Builder(ListasArticulosTicketsActivity.this)
                .title(R.string.popup_ticket_titulo_lista_existente)
                .autoDismiss(false)
                .negativeText(R.string.btn_cancelar)
                .positiveText(R.string.btn_aceptar)
                .customView(textEntryView, true)
                .callback(new MaterialDialog.ButtonCallback() {
                    @Override
                    public void onNegative(MaterialDialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onPositive(MaterialDialog dialog) {

                        // With no selection yet, a prompt toast is shown and the dialog stays
                        // open, because autoDismiss is off.
                        if (idLista != null) {

                            // Hay que recorrer listado primero para ver si ya existe el artículo o no
                            for (Articulo articuloAux : lstArticulos) {
                                // Duplicates are detected by exact name within the chosen list; a
                                // name that is already there is skipped silently, even when it is
                                // checked.
                                List<Articulo> listaArticulo = daoArticulos.queryBuilder().where(ArticuloDao.Properties.IdLista.eq(idLista), ArticuloDao.Properties.Nombre.eq(articuloAux.getNombre())).list();

                                if (listaArticulo.isEmpty()) {

                                    if (articuloAux.getCheck().equals("checkon")) {

                                        // Inserted with state "I" and position 0.
                                        App.instance.insertArticulo(ListasArticulosTicketsActivity.this,  Integer.parseInt(idLista), articuloAux.getCantidad(), articuloAux.getNombre(), "I", 0);
                                    }
                                }
                            }

                            String toastTicket = getString(R.string.articulos_anadidos_lista) + " " + nombreListaExistente;

                            displayToast(ListasArticulosTicketsActivity.this, toastTicket, Toast.LENGTH_LONG);

                            // The receiving list's date is set to today's fechaActual after the
                            // inserts.
                            App.instance.actualizarFechaLista(Long.parseLong(idLista), fechaActual);

                            Intent intent = new Intent(ListasArticulosTicketsActivity.this, MisListasActivity.class);
                            startActivity(intent);

                            // Result 2 tells the caller that articles were saved; the back key
                            // returns 1 instead.
                            setResult(2);
                            ListasArticulosTicketsActivity.this.finish();
                        }
                        else {
                            String toastTicket = getString(R.string.texto_spinner_seleccionar_lista);

                            displayToast(ListasArticulosTicketsActivity.this, toastTicket, Toast.LENGTH_SHORT);
                        }
                    }
                })
                .show();
    }

    /**
     * Creates a new list and copies every checked ticket line into it; the soft keyboard is forced
     * open here, so each exit path hides it again.
     */
    public void popupInsertarLista() {

        final LayoutInflater inflater = LayoutInflater.from(this);
        final View textEntryView = inflater.inflate(R.layout.campos_popup_crear_lista, null);

        final EditText edtName = (EditText) textEntryView.findViewById(R.id.editTextNombreLista);

        edtName.setHint(R.string.texto_ayuda_crear_lista);
        edtName.setHintTextColor(Color.GRAY);
        edtName.requestFocus();

        final InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

        new MaterialDialog.Builder(ListasArticulosTicketsActivity.this)
                .title(R.string.titulo_popup_listas)
                .autoDismiss(false)
                .negativeText(R.string.btn_cancelar)
                .positiveText(R.string.btn_guardar)
                .customView(textEntryView, true)
                .callback(new MaterialDialog.ButtonCallback() {
                    @Override
                    public void onNegative(MaterialDialog dialog) {
                        imm.hideSoftInputFromWindow(textEntryView.getWindowToken(), 0);
                        dialog.dismiss();
                    }

                    @Override
                    public void onPositive(MaterialDialog dialog) {
                        String nameMisListas = edtName.getText().toString();

                        // Only an empty name is rejected, so a name made of spaces is accepted; on
                        // rejection the dialog stays open.
                        if (nameMisListas.length() == 0) {
                            String toastTicket = getString(R.string.nombre_obligatorio);

                            displayToast(getApplicationContext(), toastTicket, Toast.LENGTH_SHORT);
                            imm.hideSoftInputFromWindow(textEntryView.getWindowToken(), 0);
                        } else {
                            // Returns the id of the new list, which every following insert uses.
                            int idMisListas = App.instance.insertListaDuplicada(nameMisListas, fechaActual, "Y");

                            for (Articulo articulo : lstArticulos) {
                                // The id is set on every article, checked or not, but only checked
                                // ones are inserted.
                                articulo.setIdLista(idMisListas);

                                if (articulo.getCheck().equals("checkon")) {
                                    App.instance.insertArticulo(ListasArticulosTicketsActivity.this, idMisListas, articulo.getCantidad(), articulo.getNombre(), "I", articulo.getPosicion());
                                }
                            }


                            String toastTicket = getString(R.string.lista_guardada);

                            displayToast(getApplicationContext(), toastTicket, Toast.LENGTH_SHORT);

                            Intent intent = new Intent(ListasArticulosTicketsActivity.this, MisListasActivity.class);
                            startActivity(intent);

                            setResult(2);
                            ListasArticulosTicketsActivity.this.finish();
                            // The keyboard is hidden after finish() because the forced keyboard
                            // otherwise stays up.
                            imm.hideSoftInputFromWindow(textEntryView.getWindowToken(), 0);
                        }
                    }

                })
                .show();
    }

    /**
     * The back key is routed to onBackPressed so that it sets result 1; false is returned for
     * every key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //Cachamos el boton de atrás para poder meter nuestras acciones
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                onBackPressed();
        }

        return false;
    }

    @Override
    public void onBackPressed() {

         // Result 1 marks a return without saving anything.
         setResult(1);
         finish();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_listas_articulos_tickets, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            // The toolbar up arrow finishes without setting a result, unlike the back key.
            case android.R.id.home:

                finish();
                return true;

        }
        return super.onOptionsItemSelected(item);
    }
}
