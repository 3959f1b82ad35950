/*
 * Shows one shopping list's articles from the local greenDAO store and lets the user filter them
 * by purchase state, cycle each article's state, edit it, swipe to delete it, drag to reorder it
 * and finish the purchase. onCreate reads the list id and name from the launching intent, then
 * wires the toolbar, the state spinner and the finish button. It ends by calling refrescarLista,
 * which every later change calls again to rebuild the parallel lstArticulos entity list, the
 * listadoArticulos row maps and a fresh drag-and-drop adapter. Menu items open popups that insert,
 * copy, move, delete or rename; other items share the list as text, send the list or an order to a
 * robot over Retrofit, or change the robot address. Several fields are shared by these callbacks:
 * estadoCompra drives the main filter, estadoFiltrado the popups' filter and id_lista the target
 * list of an assignment, while most writes stamp the list with fechaActual and many also mark it
 * with "Y" for processing.
 */
package es.jallarix.veritas;

import android.content.Context;
import android.content.DialogInterface;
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
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.afollestad.materialdialogs.MaterialDialog;
import com.daimajia.swipe.SwipeLayout;

import es.jallarix.veritas.comerzzia.SeccionFragment;
import es.jallarix.veritas.customAdapterIcon.AdapterIconNText;
import es.jallarix.veritas.dao.App;
import es.jallarix.veritas.dragNDrop.DragNDropListView;
import es.jallarix.veritas.dragNDrop.DragNDropSimpleAdapter;
import es.jallarix.veritas.fontAwesome.TextAwesome;
import es.jallarix.veritas.language.BaseActivity;
import es.jallarix.veritas.modelo.Articulo;
import es.jallarix.veritas.modelo.ArticuloDao;
import es.jallarix.veritas.modelo.MisListas;
import es.jallarix.veritas.modelo.MisListasDao;
import es.jallarix.veritas.rest.RestClientRobot;
import es.jallarix.veritas.rest.model.DTOProductRobot;
import es.jallarix.veritas.rest.model.DTORobot;

import fr.ganfra.materialspinner.MaterialSpinner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Activity whose fields carry state between onCreate, refrescarLista and the many listener
 * callbacks, so a value set in one popup or row handler can be read later by another.
 */
public class ListasArticulosActivity extends BaseActivity
{
    private static final String LOGTAGListaArticulos = "Listado Articulos ";
    /**
     * Looked up again with findViewById on every refresh, and its adapter is replaced each time
     * rather than updated.
     */
    private DragNDropListView lvArticulos;

    /**
     * Row maps with the keys "cantidad" and "nombre", built in the same order as lstArticulos so
     * that one adapter position indexes both lists.
     */
    List<HashMap<String, String>> listadoArticulos;
    /**
     * Article entities behind the rows on screen. The row handlers, the drop handler and the
     * duplicate, assign and delete popups all read this field. The robot, order and share menu
     * items overwrite it with the full, unfiltered list ordered by position.
     */
    List<Articulo> lstArticulos;
    /**
     * Scratch result of the per-article queries against the target list in
     * popupAsignarArticulosLista.
     */
    List<Articulo> lstArticulosAsignar;
    ArticuloDao daoArticulos;
    MisListasDao daoMisListas;
    List<MisListas> lstMisListas;
    /**
     * Scratch holder for a state letter, written by getView, the row icon handler, the finish
     * button and addArticleToList.
     */
    String check;
    /**
     * Decimal text of idListaLong. It is used in DAO equality queries, in intent extras, and,
     * through Integer.parseInt, when inserting articles.
     */
    String idLista;
    long idListaLong;
    String nombreLista;
    /**
     * Main filter: "T" lists every article of this list, while "I", "P" or "C" lists only the
     * articles whose check holds that letter.
     */
    String estadoCompra;
    String nombreListaAsignar;
    /**
     * Id, as text, of the list chosen as target in popupAsignarArticulosLista. It is null until a
     * target is picked and keeps the last choice across later openings of the popup.
     */
    String id_lista;
    /**
     * Filter picked in the duplicate, assign and delete popups, using the same letters as
     * estadoCompra. The three popups share it, so it keeps the last selection made in any of them.
     */
    String estadoFiltrado;
    /**
     * Value read from App.getPopupAyuda(); a null value makes onCreate show the help popup.
     */
    String popupAyuda;
    LinearLayout btnfinCompra;
    ArrayAdapter adapterMisListas;
    Calendar dateAndTime = Calendar.getInstance();
    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * Today's date as dd/MM/yyyy. It is formatted once in onCreate and used as the modification
     * date for every write this screen makes, so it stays fixed for the activity's lifetime.
     */
    String fechaActual;
    int firstVisible;
    /**
     * Holds the swipe layout of the row most recently bound in getView; each bind overwrites it.
     */
    private SwipeLayout sample1;


    Toolbar toolbar;
    MaterialSpinner spinner_mis_listas;
    MaterialSpinner my_spinner;

    /**
     * Shows a short toast built from the estilo_toast layout with the given message in its text
     * view.
     */
    public static void displayToast(Context context, String message)
    {
        // Any exception from inflating or showing is swallowed, so a failed toast never interrupts
        // the save, delete or finish step that called it.
        try
        {
            LayoutInflater inflater = LayoutInflater.from(context);
            View layout = inflater.inflate(R.layout.estilo_toast, null);

            View toastLayout = layout.findViewById(R.id.toast_layout_root);
            TextView text = (TextView) layout.findViewById(R.id.text);
            text.setText(message);

            Toast toast = new Toast(context);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(toastLayout);
            toast.show();
        } catch (Exception e)
        {
        }
    }

    /**
     * Requires the launching intent to carry extras with the list id as a long under "id" and its
     * name under "nombre"; the bundle is dereferenced without a null check.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_lista_articulos);

        Log.i(LOGTAGListaArticulos, "entra");

        Bundle bundle = this.getIntent().getExtras();
        idListaLong = bundle.getLong("id");
        nombreLista = bundle.getString("nombre");
        // The string form is what the DAO queries compare against IdLista.
        idLista = String.valueOf(idListaLong);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(nombreLista);
        toolbar.setBackgroundColor(getResources().getColor(R.color.colorActionBar));
        setSupportActionBar(toolbar);
        // The up arrow is handled in onOptionsItemSelected under android.R.id.home, which returns
        // result 1 just like the back key.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);


        // Taken once here; see the fechaActual field for how long it lasts.
        fechaActual = sdf.format(dateAndTime.getTime());


        //POPUP DE AYUDA
        popupAyuda = App.getPopupAyuda();
        // The help popup appears only while App.getPopupAyuda() returns null; its accept button
        // stores "No" through App.setPopupAyuda.
        if (popupAyuda == null)
            popupAyuda();

        // Must be set before refrescarLista runs at the end of onCreate, since every query there
        // goes through it.
        daoArticulos = App.instance.getDaoArticulo();

        //SPINNER
        String[] options_estados = {getString(R.string.texto_spinner_todos_articulos), getString(R.string.texto_titulo_estado_1),
                getString(R.string.texto_titulo_estado_2), getString(R.string.texto_titulo_estado_3)};

        ArrayAdapter<String> adapter_spinner_estados = new ArrayAdapter<String>(ListasArticulosActivity.this, android.R.layout.simple_spinner_item, options_estados);
        adapter_spinner_estados.setDropDownViewResource(R.layout.spinner_row);
        my_spinner = (MaterialSpinner) findViewById(R.id.spinnerFiltroEstado);
        // The spinner shows the four labels through AdapterIconNText. Positions 0 to 3 map to "T",
        // "I", "P" and "C" in the listener below.
        my_spinner.setAdapter(new AdapterIconNText(ListasArticulosActivity.this, R.layout.spinner_icon_text, options_estados));

        // Default filter, so the first refresh at the end of onCreate lists every article.
        estadoCompra = "T";

        my_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long arg3)
            {
                // Example: picking the third entry (position 2) sets "P", and the refresh then
                // queries only the articles whose check is "P".
                if (position == 0)
                    estadoCompra = "T";
                if (position == 1)
                    estadoCompra = "I";
                if (position == 2)
                    estadoCompra = "P";
                if (position == 3)
                    estadoCompra = "C";

                // Each selection rebuilds the rows from the database using the new filter.
                refrescarLista();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0)
            {
            }

        });

        //BOTÓN DE FINALIZAR COMPRA
        btnfinCompra = (LinearLayout) findViewById(R.id.linerLayoutFinalizarCompra);
        // Asks for confirmation and, on Yes, marks every article of the list as "C" and closes the
        // screen.
        btnfinCompra.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                LayoutInflater factory = LayoutInflater.from(ListasArticulosActivity.this);
                final View textEntryView = factory.inflate(R.layout.popup_confirmacion_finalizar_compra, null);

                AlertDialog.Builder builder = new AlertDialog.Builder(ListasArticulosActivity.this);
                AlertDialog alert = builder.create();
                alert.setTitle(R.string.texto_titulo_finalizar_compra);
                alert.setView(textEntryView);

                alert.setButton(DialogInterface.BUTTON_POSITIVE, "Si", new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int whichButton)
                    {
                        // Queries the whole list from the database rather than the filtered rows,
                        // so every article becomes "C" whatever the spinner shows.
                        for (Articulo articulo : daoArticulos.queryBuilder().where(ArticuloDao.Properties.IdLista.eq(idLista)).list())
                        {
                            // Articles already at "C" are skipped, so neither they nor the list
                            // date are rewritten. If every article was already "C", the list date
                            // stays as it was.
                            if (!articulo.getCheck().equals("C"))
                            {
                                articulo.setCheck("C");
                                estadoCompra = "C";
                                check = "C";

                                // Each changed article is written on its own as soon as it is
                                // found, and the list date is stamped again for each one.
                                App.instance.getDaoSession().getArticuloDao().updateInTx(articulo);
                                App.instance.actualizarFechaLista(idListaLong, fechaActual);

                            }
                        }

                        displayToast(getApplicationContext(), getString(R.string.texto_finalizar_compra));

                        // finish() is called without setResult, unlike onBackPressed and the home
                        // item, which both set result 1 first.
                        finish();
                    }
                });

                // No does nothing beyond the dialog's own dismissal.
                alert.setButton(DialogInterface.BUTTON_NEGATIVE, "No", new DialogInterface.OnClickListener()
                {

                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                    }
                });
                alert.show();
            }
        });

        refrescarLista();


    }

    /**
     * The back key goes through onBackPressed so it also sets result 1. Returning false reports
     * every key, back included, as not consumed.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            onBackPressed();
        }
        return false;
    }

    /**
     * Reloads the articles for the current filter, rebuilds the parallel entity and map lists, and
     * installs a new adapter and drop listener on the list view. Every insert, edit, delete and
     * filter change calls this method.
     */
    public void refrescarLista()
    {
        int i = 0;

        if (estadoCompra.equals("T"))
        {
            // Every article of the list, in stored position order.
            lstArticulos = daoArticulos.queryBuilder().where(ArticuloDao.Properties.IdLista.eq(idLista)).orderAsc(ArticuloDao.Properties.Posicion).list();

            // The result is copied into a LinkedList, whose remove and add the drop handler uses
            // to move rows.
            List<Articulo> aux = new LinkedList<>();
            aux.addAll(lstArticulos);
            lstArticulos = aux;

            listadoArticulos = new ArrayList<HashMap<String, String>>();

            for (Articulo articulo : lstArticulos)
            {
                HashMap<String, String> map = new HashMap<String, String>();
                map.put("cantidad", articulo.getCantidad());
                map.put("nombre", articulo.getNombre());
                listadoArticulos.add(map);


                // Renumbers positions 0, 1, 2 and so on in memory only, following the stored
                // order. Nothing is written here, but a later drop persists these values. Example:
                // stored positions 0, 3 and 7 become 0, 1 and 2.
                articulo.setPosicion(i);
                i++;
            }


        } else
        {
            // Filtered branch: rows keep their stored positions, which may have gaps where
            // articles in other states sit, and the list is neither copied nor renumbered.
            lstArticulos = daoArticulos.queryBuilder().where(ArticuloDao.Properties.IdLista.eq(idLista), ArticuloDao.Properties.Check.eq(estadoCompra)).orderAsc(ArticuloDao.Properties.Posicion).list();


            listadoArticulos = new ArrayList<HashMap<String, String>>();

            for (Articulo articulo : lstArticulos)
            {
                HashMap<String, String> map = new HashMap<String, String>();
                map.put("cantidad", articulo.getCantidad());
                map.put("nombre", articulo.getNombre());
                listadoArticulos.add(map);
            }
        }


        lvArticulos = (DragNDropListView) findViewById(android.R.id.list);
        // A new adapter is built on every refresh. It binds "cantidad" and "nombre" to the two
        // text views and uses ivReorder as the drag handle.
        DragNDropSimpleAdapter adapter = new DragNDropSimpleAdapter(ListasArticulosActivity.this, listadoArticulos, R.layout.estilo_list_articulos, new String[]{"cantidad", "nombre"},
                new int[]{R.id.catidadArticulo, R.id.nombreArticulo}, R.id.ivReorder)
        {
            @Override
            public View getView(int position, View convertView, ViewGroup parent)
            {
                // The base adapter fills the quantity and name texts; the rest of this method adds
                // the state icon and the row handlers.
                View view = super.getView(position, convertView, parent);


                view.setVisibility(View.VISIBLE);

                // Uses the same index as the row map, because both lists were filled in one loop.
                // The handlers below capture this entity.
                final Articulo articulo = lstArticulos.get(position);

                TextView nombre = (TextView) view.findViewById(R.id.pulsaNombreArticulo);

                final TextAwesome ivEstadoCompra = (TextAwesome) view.findViewById(R.id.ivEstadoCompra);


                // Icon by state: "I" shows a grey plus, "P" a grey check, and any other non-null
                // letter a green cart. A null check leaves the icon as the inflated or reused view
                // had it.
                check = articulo.getCheck();
                if (check != null)
                {
                    if (check.equals("I"))
                    {
                        ivEstadoCompra.setText(R.string.fa_plus);
                        ivEstadoCompra.setTextColor(Color.DKGRAY);

                    } else if (check.equals("P"))
                    {
                        ivEstadoCompra.setText(R.string.fa_check);
                        ivEstadoCompra.setTextColor(Color.DKGRAY);


                    } else
                    {
                        ivEstadoCompra.setText(R.string.fa_shopping_cart);
                        ivEstadoCompra.setTextColor(getResources().getColor(R.color.color_verde_carro_compra));
                    }
                }

                sample1 = (SwipeLayout) view.findViewById(R.id.sample1);
                sample1.setShowMode(SwipeLayout.ShowMode.PullOut);
                // Swiping from the left edge pulls out bottom_wrapper, which holds the delete
                // button.
                sample1.addDrag(SwipeLayout.DragEdge.Left, sample1.findViewById(R.id.bottom_wrapper));
                sample1.findViewById(R.id.delete).setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {

                        // Deletes by id, stamps the list date and marks the list "Y" for
                        // processing, then rebuilds the rows so the deleted article disappears.
                        App.instance.borrarArticuloPorId(getApplicationContext(), articulo.getId());
                        App.instance.actualizarFechaLista(idListaLong, fechaActual);
                        App.instance.actualizarListaProcesar(idListaLong,"Y");

                        displayToast(getApplicationContext(), getString(R.string.articulo_borrado));
                        Log.i(LOGTAGListaArticulos, "se borra articulo");

                        refrescarLista();
                    }
                });


                // Tapping the icon cycles the article's state.
                ivEstadoCompra.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        // Reads the entity's state at tap time rather than the value captured at
                        // bind time, so repeated taps on one row keep cycling I, P, C, I.
                        check = articulo.getCheck();

                        if (check.equals("I"))
                        {
                            ivEstadoCompra.setText(R.string.fa_check);
                            ivEstadoCompra.setTextColor(Color.DKGRAY);


                            articulo.setCheck("P");


                            // Persists the new state together with this row's adapter position.
                            App.instance.insertarOActualizarArticulo(getApplicationContext(), articulo.getId(), "P", position);

                        } else if (check.equals("P"))
                        {
                            ivEstadoCompra.setText(R.string.fa_shopping_cart);
                            ivEstadoCompra.setTextColor(getResources().getColor(R.color.color_verde_carro_compra));


                            articulo.setCheck("C");


                            App.instance.insertarOActualizarArticulo(getApplicationContext(), articulo.getId(), "C", position);

                        } else
                        {
                            ivEstadoCompra.setText(R.string.fa_plus);
                            ivEstadoCompra.setTextColor(Color.DKGRAY);


                            articulo.setCheck("I");


                            App.instance.insertarOActualizarArticulo(getApplicationContext(), articulo.getId(), "I", position);

                        }

                        // The rows are not rebuilt after a tap, so in a filtered view the row
                        // stays visible until the next refresh. Only the list date is updated, and
                        // the list is not marked "Y" here.
                        App.instance.actualizarFechaLista(idListaLong, fechaActual);


                    }
                });


                // Tapping the name opens an edit dialog prefilled with the article's quantity and
                // name.
                nombre.setOnClickListener(new View.OnClickListener()
                {

                    @Override
                    public void onClick(View v)
                    {
                        LayoutInflater factory = getLayoutInflater();
                        final View textEntryView = factory.inflate(R.layout.campos_popup_anadir_articulo, null);

                        final EditText cantidad = (EditText) textEntryView.findViewById(R.id.editTextCantidadArticulo);
                        // Prefilled with the current quantity so saving without changes writes
                        // back the same values.
                        cantidad.setText(articulo.getCantidad());
                        cantidad.setHint(R.string.texto_ayuda_catidad_articulo);
                        cantidad.setHintTextColor(Color.GRAY);
                        final EditText nombre = (EditText) textEntryView.findViewById(R.id.editTextNombreArticulo);
                        nombre.setHint(R.string.texto_ayuda_nombre_articulo);
                        nombre.setHintTextColor(Color.GRAY);
                        nombre.setText(articulo.getNombre());

                        nombre.requestFocus();

                        final InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        // Forces the soft keyboard up; each dialog button hides it again through
                        // imm.
                        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

                        new MaterialDialog.Builder(ListasArticulosActivity.this)
                                .title(getString(R.string.titulo_popup_editar_articulo))
                                .negativeText(R.string.btn_cancelar)
                                .positiveText(R.string.btn_aceptar)
                                .neutralText(R.string.btn_borrar)
                                .customView(textEntryView, true)
                                .callback(new MaterialDialog.ButtonCallback()
                                {
                                    @Override
                                    public void onPositive(MaterialDialog dialog)
                                    {
                                        String textoCantidad = cantidad.getText().toString();
                                        String textoNombre = nombre.getText().toString();

                                        // An empty name is refused with a toast and nothing is
                                        // written.
                                        if (textoNombre.length() != 0)
                                        {
                                            // Updates the in-memory entity matched by id, then
                                            // writes the name, the quantity, the current check and
                                            // the stored position through App.actualizarArticulo.
                                            for (Articulo articulolista : lstArticulos)
                                            {
                                                if (articulolista.getId() == articulo.getId())
                                                {
                                                    articulolista.setNombre(textoNombre);
                                                    articulolista.setCantidad(textoCantidad);

                                                    App.instance.actualizarArticulo(getApplicationContext(), articulo.getId(), textoCantidad, textoNombre, articulo.getCheck(), articulo.getPosicion());

                                                }

                                            }

                                            displayToast(getApplicationContext(), getString(R.string.articulo_actualizado));
                                            Log.i(LOGTAGListaArticulos, "Articulo Actualizado");

                                            App.instance.actualizarFechaLista(idListaLong, fechaActual);
                                            App.instance.actualizarListaProcesar(idListaLong,"Y");

                                            // Rebuilding reloads the edited article from the
                                            // database, so the row shows the saved values.
                                            refrescarLista();

                                            imm.hideSoftInputFromWindow(textEntryView.getWindowToken(), 0);

                                        } else
                                        {
                                            displayToast(getApplicationContext(), getString(R.string.nombre_obligatorio));
                                            imm.hideSoftInputFromWindow(textEntryView.getWindowToken(), 0);
                                        }
                                    }

                                    @Override
                                    public void onNegative(MaterialDialog dialog)
                                    {
                                        imm.hideSoftInputFromWindow(textEntryView.getWindowToken(), 0);
                                    }

                                    // The neutral button deletes the article, but only while the
                                    // name field is non-empty. An empty name shows the same
                                    // required-name toast as saving.
                                    @Override
                                    public void onNeutral(MaterialDialog dialog)
                                    {
                                        String textoCantidad = cantidad.getText().toString();
                                        String textoNombre = nombre.getText().toString();

                                        if (textoNombre.length() != 0)
                                        {

                                            // Same delete sequence as the swipe button: delete by
                                            // id, stamp the date, mark "Y", toast and refresh.
                                            App.instance.borrarArticuloPorId(getApplicationContext(), articulo.getId());

                                            App.instance.actualizarFechaLista(idListaLong, fechaActual);
                                            App.instance.actualizarListaProcesar(idListaLong,"Y");

                                            displayToast(getApplicationContext(), getString(R.string.articulo_borrado));
                                            Log.i(LOGTAGListaArticulos, "se borra articulo");

                                            refrescarLista();
                                        } else
                                        {
                                            displayToast(getApplicationContext(), getString(R.string.nombre_obligatorio));
                                            imm.hideSoftInputFromWindow(textEntryView.getWindowToken(), 0);
                                        }
                                    }

                                })
                                .show();
                    }
                });

                return view;
            }
        };

        // Drops reorder the shown rows; drags themselves need no action.
        lvArticulos.setOnItemDragNDropListener(new DragNDropListView.OnItemDragNDropListener()
        {
            @Override
            public void onItemDrag(DragNDropListView parent, View view, int position, long id)
            {
            }

            @Override
            public void onItemDrop(DragNDropListView parent, View view, int startPosition, int endPosition, long id)
            {
                // Captured before removal so it can be reinserted at endPosition.
                Articulo articulo = lstArticulos.get(startPosition);
                //the shown articles take again the positions they held, so hidden ones keep theirs
                List<Integer> posiciones = new ArrayList<Integer>();
                for (Articulo art : lstArticulos)
                {
                    posiciones.add(art.getPosicion());
                }
                // Example: with rows A, B and C at stored positions 2, 5 and 7, dragging A from 0
                // to 2 gives B, C, A. The loop below then assigns 2, 5 and 7, so A ends at 7 and B
                // at 2.
                lstArticulos.remove(startPosition);
                lstArticulos.add(endPosition, articulo);

                int i = 0;
                for (Articulo art : lstArticulos)
                {
                    art.setPosicion(posiciones.get(i));
                    i++;
                }

                // All shown entities are written in one transaction. The row maps are not rebuilt
                // here; the list view's drag adapter reflects the move.
                App.instance.getDaoSession().getArticuloDao().updateInTx(lstArticulos);

            }
        });
        lvArticulos.setDragNDropAdapter(adapter);
        // The emptyElement view is shown when the current filter matches no article.
        lvArticulos.setEmptyView(findViewById(R.id.emptyElement));

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_mis_listas_articulos, menu);
        // Both items are forced visible whatever the menu resource declares.
        menu.findItem(R.id.menu_insert).setVisible(true);
        menu.findItem(R.id.menu_scan).setVisible(true);

        return true;
    }

    /**
     * Dispatches menu and toolbar actions. Each handled item returns true; anything else falls to
     * the base class.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            case R.id.menu_insert:
                popupInsertarArticulo();
                return true;

            case R.id.menu_search:
                goToAddArticle();
                return true;

            case R.id.menu_renombrar_lista:
                popupRenombrarLista();
                return true;

            case R.id.menu_asignar_articulos:
                popupAsignarArticulosLista();
                return true;

            // Sends the whole list, ordered by position, as operation 0. n holds the number of
            // articles, and there is one product per article carrying only its name.
            case R.id.menu_enviar_robot:
            // RETROFIT

                DTORobot robot = new DTORobot();
                robot.setOp(0);

                List<DTOProductRobot> DTOProductRobotList = new ArrayList<DTOProductRobot>();
                // Overwrites the lstArticulos field with the full, unfiltered list; the adapter on
                // screen reads this field for every row it binds.
                lstArticulos = daoArticulos.queryBuilder().where(ArticuloDao.Properties.IdLista.eq(idLista)).orderAsc(ArticuloDao.Properties.Posicion).list();

                if(!lstArticulos.isEmpty())
                {
                    for (Articulo articulo:lstArticulos)
                    {
                        DTOProductRobot producto = new DTOProductRobot();
                        producto.setNombre(articulo.getNombre());
                        DTOProductRobotList.add(producto);
                    }
                    // n equals the size of productos, and it is 0 for an empty list.
                    robot.setN(lstArticulos.size());
                }
                else
                {
                    robot.setN(0);
                }

                robot.setProductos(DTOProductRobotList);

                // The call is asynchronous. The callbacks only show a toast for success or
                // failure, and this handler returns true at once.
                RestClientRobot.getApiServiceWrite().enviarDatosRobot(App.getIdUsuario(), robot, new Callback<DTORobot>()
                {
                    @Override
                    public void success(DTORobot dtoRobot, Response response)
                    {
                        Toast.makeText(ListasArticulosActivity.this, "Enviada lista al robot", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void failure(RetrofitError error)
                    {
                        Toast.makeText(ListasArticulosActivity.this, "Fallo al enviar lista al  robot", Toast.LENGTH_SHORT).show();
                    }
                });

                return true;

            // Order message: operation 2 with n fixed at 0, plus one product per article whose
            // name is the empty string, so only the number of entries reflects the list.
            case R.id.menu_orden_robot:

                DTORobot orden = new DTORobot();
                orden.setOp(2);
                orden.setN(0);

                List<DTOProductRobot> DTOProductRobotLista = new ArrayList<DTOProductRobot>();
                // Also overwrites lstArticulos with the full list, as in the robot send above.
                lstArticulos = daoArticulos.queryBuilder().where(ArticuloDao.Properties.IdLista.eq(idLista)).orderAsc(ArticuloDao.Properties.Posicion).list();

                if(!lstArticulos.isEmpty())
                {
                    for (Articulo articulo:lstArticulos)
                    {
                        DTOProductRobot producto = new DTOProductRobot();
                        producto.setNombre("");
                        DTOProductRobotLista.add(producto);
                    }
                }

                orden.setProductos(DTOProductRobotLista);


                // Same asynchronous call and toast-only callbacks as the list send.
                RestClientRobot.getApiServiceWrite().enviarDatosRobot(App.getIdUsuario(), orden, new Callback<DTORobot>()
                {
                    @Override
                    public void success(DTORobot dtoRobot, Response response)
                    {
                        Toast.makeText(ListasArticulosActivity.this, "Enviada orden al robot", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void failure(RetrofitError error)
                    {
                        Toast.makeText(ListasArticulosActivity.this, "Fallo al enviar orden al  robot", Toast.LENGTH_SHORT).show();
                    }
                });
                return true;

            // Opens the scanner with the list id as text. Request code 1 comes back through
            // onActivityResult, which refreshes the rows.
            case R.id.menu_scan:
                Intent intent = new Intent(getApplicationContext(), EscanearActivity.class);
                intent.putExtra("idListaArticulos",idLista);
                startActivityForResult(intent,1);
                return true;

            // Shares the list as plain text through the system chooser, or shows a toast when the
            // list has no articles.
            case R.id.menu_compartir:

                // Also replaces lstArticulos with the full list ordered by position.
                lstArticulos = daoArticulos.queryBuilder().where(ArticuloDao.Properties.IdLista.eq(idLista)).orderAsc(ArticuloDao.Properties.Posicion).list();

                if (!lstArticulos.isEmpty())
                {
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    // The list name is wrapped as a bold heading and passed through Html.fromHtml,
                    // so the shared text carries the name without tags.
                    String sendText = String.valueOf(Html.fromHtml("<h2><b>" + nombreLista + "</b></h2>"));
                    for (Articulo articulo : lstArticulos)
                    {
                        // Blank or "0" quantities are shown as "1". The entity changes only in
                        // memory, since nothing is saved here. Example: quantity "" and name
                        // "Leche" give the line "1 - Leche".
                        if (articulo.getCantidad().equals("") || articulo.getCantidad().equals("0"))
                            articulo.setCantidad("1");

                        // Each "<br>" becomes a line break once converted, giving one article per
                        // line.
                        sendText = sendText + Html.fromHtml(articulo.getCantidad() + " - " + articulo.getNombre() + "<br>");
                    }
                    sendIntent.putExtra(Intent.EXTRA_TEXT, sendText);
                    sendIntent.setType("text/plain");
                    startActivity(Intent.createChooser(sendIntent, getString(R.string.titulo_compartir)));
                } else
                {
                    displayToast(ListasArticulosActivity.this, getString(R.string.texto_lista_compartir_sin_articulos));
                }
                return true;

            case R.id.menu_duplicar:
                popupDuplicar();
                return true;

            case R.id.menu_help:
                popupAyuda();
                return true;

            case R.id.menu_borrar:
                popupEliminar();
                return true;

            case R.id.menu_configurar_ip:
                popupConfigurarIP();
                return true;

            // Toolbar up arrow: the same result 1 and finish as onBackPressed.
            case android.R.id.home:
                setResult(1);
                finish();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Opens AddActivity for this list with request code 100. Its return, like the scanner's,
     * triggers refrescarLista and, for result 1, recreate().
     */
    private void goToAddArticle()
    {
        Intent i = new Intent(this, AddActivity.class);
        i.putExtra(SeccionFragment.PARAM_ID_LISTA, idLista);
        startActivityForResult(i, 100);
    }

    //POPUP PARA CREAR ARTICULOS
    public void popupInsertarArticulo()
    {
        // The article dialog reuses one layout for quantity and name. autoDismiss(false) below
        // keeps it open after each save so several articles can be entered in a row, while Cancel
        // dismisses it explicitly.
        LayoutInflater factory = getLayoutInflater();
        final View textEntryView = factory.inflate(R.layout.campos_popup_anadir_articulo, null);

        final EditText cantidad = (EditText) textEntryView.findViewById(R.id.editTextCantidadArticulo);
        cantidad.setHint(R.string.texto_ayuda_catidad_articulo);
        cantidad.setHintTextColor(Color.GRAY);
        final EditText nombre = (EditText) textEntryView.findViewById(R.id.editTextNombreArticulo);
        nombre.setHint(R.string.texto_ayuda_nombre_articulo);
        nombre.setHintTextColor(Color.GRAY);
        nombre.requestFocus();

        new MaterialDialog.Builder(this)
                .title(R.string.titulo_popup_articulo)
                .autoDismiss(false)
                .negativeText(R.string.btn_cancelar)
                .positiveText(R.string.btn_guardar_siguiente)
                .customView(textEntryView, true)
                .callback(new MaterialDialog.ButtonCallback()
                {
                    @Override
                    public void onNegative(MaterialDialog dialog)
                    {
                        dialog.dismiss();
                    }

                    @Override
                    public void onPositive(MaterialDialog dialog)
                    {
                        String textoCantidad = cantidad.getText().toString();
                        String textoNombre = nombre.getText().toString();

                        // Passes the field widgets so a successful insert can clear them for the
                        // next entry.
                        addArticleToList(textoCantidad,textoNombre,nombre,cantidad);
                    }

                }).show();
    }

    /**
     * Validates and inserts one article in this list, then refreshes the rows. It refuses an empty
     * name and a name the list already holds, showing a toast in each case.
     */
    private void addArticleToList(String textoCantidad,String textoNombre, EditText nombre, EditText cantidad)
    {
        // New articles always start in state "I".
        check = "I";

        if (textoNombre.length() != 0)
        {
            // A name already stored in this list is refused, checked through an equality query on
            // Nombre for this list.
            if (daoArticulos.queryBuilder().where(ArticuloDao.Properties.IdLista.eq(idLista), ArticuloDao.Properties.Nombre.eq(textoNombre)).list().isEmpty())
            {
                // The position is the number of rows currently loaded, which is 0 for an empty
                // list, so the article goes after them. In a filtered view this is the filtered
                // count. Example: three loaded rows give position 3.
                if (lstArticulos.size() == 0)
                {
                    // Integer.parseInt throws NumberFormatException for an id outside the int
                    // range.
                    App.instance.insertArticulo(getApplicationContext(), Integer.parseInt(idLista), textoCantidad, textoNombre, check, 0);
                } else
                {
                    App.instance.insertArticulo(getApplicationContext(), Integer.parseInt(idLista), textoCantidad, textoNombre, check, lstArticulos.size());
                }

                App.instance.actualizarFechaLista(idListaLong, fechaActual);

                Log.i(LOGTAGListaArticulos, "se inserta articulo");

                // Marks the list "Y" for processing after stamping its date.
                App.instance.actualizarListaProcesar(idListaLong,"Y");

                // Refreshing reloads lstArticulos, so the next insert from the same dialog takes
                // the next position.
                refrescarLista();

                // The null guard lets a caller pass no widgets. When widgets are given, they are
                // cleared and the name field is refocused for the next entry.
                if (nombre != null && cantidad != null)
                {
                    nombre.setText("");
                    cantidad.setText("");
                    nombre.requestFocus();
                }
            } else
            {
                displayToast(getApplicationContext(), getString(R.string.articulo_ya_existe));
            }
        } else
        {
            displayToast(getApplicationContext(), getString(R.string.nombre_obligatorio));
        }
    }

    //POPUP DE AYUDA
    public void popupAyuda()
    {
        // Shows the help layout in a dialog with a single accept button.
        LayoutInflater factory = LayoutInflater.from(ListasArticulosActivity.this);
        final View textEntryView = factory.inflate(R.layout.popup_ayuda, null);
        AlertDialog alert = new AlertDialog.Builder(ListasArticulosActivity.this).create();
        alert.setView(textEntryView);

        alert.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.aceptar), new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int whichButton)
            {
                // Accepting stores "No" through App.setPopupAyuda. onCreate shows this popup only
                // while App.getPopupAyuda() returns null, and closing the dialog any other way
                // stores nothing.
                App.setPopupAyuda("No");
            }
        });

        // The layout parameters are copied from the dialog window, set to wrap content in both
        // directions, and applied only after show().
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(alert.getWindow().getAttributes());

        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        alert.show();

        alert.getWindow().setAttributes(lp);
    }

    /**
     * Lets the user edit the robot address used by RestClientRobot.
     */
    public void popupConfigurarIP()
    {
        final LayoutInflater factory = getLayoutInflater();
        final View textEntryView = factory.inflate(R.layout.campos_popup_crear_lista, null);

        // Reuses the list-name layout; its name field holds the robot address here.
        final EditText etIp = (EditText) textEntryView.findViewById(R.id.editTextNombreLista);

        // Prefills the stored address, or the current RestClientRobot.BASE_URL when none is
        // stored.
        if (App.getIPConfig() != null)
            etIp.setText(App.getIPConfig());
        else
            etIp.setText(RestClientRobot.BASE_URL);

        final InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

        new MaterialDialog.Builder(this)
                .title(R.string.titulo_nueva_ip)
                .autoDismiss(false)
                .negativeText(R.string.btn_cancelar)
                .positiveText(R.string.btn_cambiar)
                .customView(textEntryView, true)
                .callback(new MaterialDialog.ButtonCallback()
                {

                    @Override
                    public void onPositive(MaterialDialog dialog)
                    {
                        String ip = etIp.getText().toString();

                        // An empty address is refused with a toast and the dialog stays open,
                        // since autoDismiss is off.
                        if (ip.length() != 0)
                        {
                            // Writes the static RestClientRobot.BASE_URL and stores the value
                            // through App.setIPConfig, which is the value that prefills this field
                            // next time.
                            RestClientRobot.BASE_URL = ip;
                            App.setIPConfig(ip);

                            Toast.makeText(ListasArticulosActivity.this, "IP Cambiada", Toast.LENGTH_SHORT).show();
                            dialog.cancel();
                        }
                        else
                        {
                            displayToast(getApplicationContext(), getString(R.string.ip_vacio));
                            imm.hideSoftInputFromWindow(textEntryView.getWindowToken(), 0);
                        }

                    }

                    @Override
                    public void onNegative(MaterialDialog dialog)
                    {
                        dialog.cancel();
                    }
                })
                .show();
    }

    //POPUP PARA DUPLICAR LISTA
    public void popupDuplicar()
    {
        // Copies this list's articles, optionally filtered by state, into a new list with the name
        // typed in the popup.
        View v = LayoutInflater.from(ListasArticulosActivity.this).inflate(R.layout.popup_duplicar_lista, null);

        MaterialSpinner spinner = (MaterialSpinner) v.findViewById(R.id.spinnerFiltroEstado);

        // This local EditText shadows the nombreLista field that holds the current list's name.
        final EditText nombreLista = (EditText) v.findViewById(R.id.etNombreLista);
        nombreLista.setHint(R.string.hint_nombre_lista);
        nombreLista.setHintTextColor(Color.GRAY);
        nombreLista.requestFocus();

        //SPINNER
        String[] options_estados_popup = {getString(R.string.texto_spinner_todos_articulos), getString(R.string.texto_titulo_estado_1),
                getString(R.string.texto_titulo_estado_2), getString(R.string.texto_titulo_estado_3)};

        ArrayAdapter<String> adapter_spinner_estados_popup = new ArrayAdapter<String>(ListasArticulosActivity.this, R.layout.spinner_row, options_estados_popup);
        adapter_spinner_estados_popup.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(new AdapterIconNText(ListasArticulosActivity.this, R.layout.spinner_icon_text, options_estados_popup));
        // Writes the popup's choice into the shared estadoFiltrado field, which onPositive reads.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long arg3)
            {
                if (position == 0)
                    estadoFiltrado = "T";
                if (position == 1)
                    estadoFiltrado = "I";
                if (position == 2)
                    estadoFiltrado = "P";
                if (position == 3)
                    estadoFiltrado = "C";
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0)
            {
            }

        });

        new MaterialDialog.Builder(ListasArticulosActivity.this)
                .title(R.string.texto_duplicar_lista)
                .negativeText(R.string.btn_cancelar)
                .positiveText(R.string.texto_duplicar)
                .customView(v, true)
                .backgroundColorRes(R.color.FondoTarjeta)
                .callback(new MaterialDialog.ButtonCallback()
                {
                    @Override
                    public void onNegative(MaterialDialog dialog)
                    {
                        dialog.dismiss();
                    }

                    @Override
                    public void onPositive(MaterialDialog dialog)
                    {
                        String stringNombreLista = nombreLista.getText().toString();

                        if (stringNombreLista.length() != 0)
                        {
                            // Creates the new list stamped with today's date and the flag "Y". The
                            // returned id shadows the idLista field inside this callback.
                            int idLista = App.instance.insertListaDuplicada(stringNombreLista, fechaActual,"Y");

                            // Copies from lstArticulos, the rows loaded under the main filter,
                            // further narrowed by the popup's state. Every copy starts as "I" and
                            // keeps its stored position. Example: main filter "T" and popup "P"
                            // copy only the articles whose check is "P", each inserted as "I".
                            if (estadoFiltrado.equals("T"))
                            {
                                for (Articulo art : lstArticulos)
                                {
                                    App.instance.insertArticulo(ListasArticulosActivity.this, idLista, art.getCantidad(), art.getNombre(), "I", art.getPosicion());

                                }
                            } else if (estadoFiltrado.equals("I"))
                            {
                                for (Articulo art : lstArticulos)
                                {
                                    if (art.getCheck().equals("I"))
                                    {
                                        art.setIdLista(idLista);

                                        App.instance.insertArticulo(ListasArticulosActivity.this, idLista, art.getCantidad(), art.getNombre(), "I", art.getPosicion());
                                    }
                                }
                            } else if (estadoFiltrado.equals("P"))
                            {
                                for (Articulo art : lstArticulos)
                                {
                                    if (art.getCheck().equals("P"))
                                    {
                                        art.setIdLista(idLista);

                                        App.instance.insertArticulo(ListasArticulosActivity.this, idLista, art.getCantidad(), art.getNombre(), "I", art.getPosicion());

                                    }
                                }
                            } else
                            {
                                for (Articulo art : lstArticulos)
                                {
                                    if (art.getCheck().equals("C"))
                                    {
                                        art.setIdLista(idLista);

                                        App.instance.insertArticulo(ListasArticulosActivity.this, idLista, art.getCantidad(), art.getNombre(), "I", art.getPosicion());
                                    }
                                }
                            }

                            displayToast(getApplicationContext(), getString(R.string.lista_guardada));

                        } else
                            displayToast(getApplicationContext(), getString(R.string.nombre_obligatorio));
                    }
                })
                .show();
    }

    //POPUP PARA ASIGNAR ARTICULOS A LISTAS
    public void popupAsignarArticulosLista()
    {
        // Copies articles of this list, optionally filtered by state, into another existing list,
        // skipping names the target already holds.
        View v = LayoutInflater.from(ListasArticulosActivity.this).inflate(R.layout.popup_asignar_articulos_lista, null);

        //SPINNER
        MaterialSpinner spinner = (MaterialSpinner) v.findViewById(R.id.spinnerFiltroEstado);
        String[] options_estados_popup = {getString(R.string.texto_spinner_todos_articulos), getString(R.string.texto_titulo_estado_1),
                getString(R.string.texto_titulo_estado_2), getString(R.string.texto_titulo_estado_3)};

        ArrayAdapter<String> adapter_spinner_estados_popup = new ArrayAdapter<String>(ListasArticulosActivity.this, R.layout.spinner_row, options_estados_popup);
        adapter_spinner_estados_popup.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(new AdapterIconNText(ListasArticulosActivity.this, R.layout.spinner_icon_text, options_estados_popup));
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long arg3)
            {
                if (position == 0)
                    estadoFiltrado = "T";
                if (position == 1)
                    estadoFiltrado = "I";
                if (position == 2)
                    estadoFiltrado = "P";
                if (position == 3)
                    estadoFiltrado = "C";
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0)
            {
            }

        });

        // Fetched here because only this popup needs the list DAO.
        daoMisListas = App.instance.getDaoMisListas();

        // All lists are sorted by name; the current one is dropped in the loop below.
        lstMisListas = daoMisListas.queryBuilder().orderAsc(MisListasDao.Properties.Nombre).list();

        ArrayList<String> lista = new ArrayList<String>();
        final ArrayList<MisListas> aux = new ArrayList<MisListas>();

        // The current list is left out of the target lists
        for (MisListas misLista : lstMisListas)
        {
            // The id is compared as text, matching the form of idLista.
            if (!String.valueOf(misLista.getId()).equals(idLista))
            {
                lista.add(misLista.getNombre());

                // aux grows alongside the name list, so one spinner position indexes both.
                aux.add(misLista);
            }
        }

        spinner_mis_listas = (MaterialSpinner) v.findViewById(R.id.spinnerListas);
        adapterMisListas = new ArrayAdapter<String>(ListasArticulosActivity.this, R.layout.spinner_row, lista);
        spinner_mis_listas.setAdapter(adapterMisListas);
        spinner_mis_listas.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long arg3)
            {
                // Only non-negative positions are mapped to a list id; others leave id_lista
                // unchanged.
                if (position >= 0)
                {
                    MisListas mislista = aux.get(position);
                    id_lista = String.valueOf(mislista.getId());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0)
            {
            }

        });

        new MaterialDialog.Builder(ListasArticulosActivity.this)
                .title(R.string.texto_asignar_articulos_lista)
                .negativeText(R.string.btn_cancelar)
                .positiveText(R.string.texto_asignar)
                .customView(v, true)
                .backgroundColorRes(R.color.FondoTarjeta)
                .callback(new MaterialDialog.ButtonCallback()
                {
                    @Override
                    public void onNegative(MaterialDialog dialog)
                    {
                        dialog.dismiss();
                    }

                    @Override
                    public void onPositive(MaterialDialog dialog)
                    {
                        // id_lista is null until a target is picked in some opening of this popup.
                        // Once set, it keeps the earlier choice even if this opening picks
                        // nothing.
                        if (id_lista != null)
                        {
                            // Each branch walks lstArticulos, the rows loaded under the main
                            // filter, and narrows them by the popup's state before copying.
                            if (estadoFiltrado.equals("T"))
                            {
                                for (Articulo art : lstArticulos)
                                {
                                    // Skips an article whose name already exists in the target
                                    // list.
                                    lstArticulosAsignar = daoArticulos.queryBuilder().where(ArticuloDao.Properties.IdLista.eq(id_lista), ArticuloDao.Properties.Nombre.eq(art.getNombre())).orderAsc(ArticuloDao.Properties.Posicion).list();
                                    if (lstArticulosAsignar.size() == 0)
                                    {
                                        lstArticulosAsignar = daoArticulos.queryBuilder().where(ArticuloDao.Properties.IdLista.eq(id_lista)).orderAsc(ArticuloDao.Properties.Posicion).list();

                                        // Appends at the target's current count plus one. Since
                                        // the count is re-queried for each article, inserts made
                                        // earlier in this loop are included. Example: a target
                                        // with 4 articles receives the next two at positions 5 and
                                        // 6.
                                        App.instance.insertArticulo(ListasArticulosActivity.this, Integer.parseInt(id_lista), art.getCantidad(), art.getNombre(), "I", lstArticulosAsignar.size() + 1);

                                    }
                                }
                            } else if (estadoFiltrado.equals("I"))
                            {
                                for (Articulo art : lstArticulos)
                                {
                                    if (art.getCheck().equals("I"))
                                    {
                                        lstArticulosAsignar = daoArticulos.queryBuilder().where(ArticuloDao.Properties.IdLista.eq(id_lista), ArticuloDao.Properties.Nombre.eq(art.getNombre())).orderAsc(ArticuloDao.Properties.Posicion).list();
                                        if (lstArticulosAsignar.size() == 0)
                                        {
                                            lstArticulosAsignar = daoArticulos.queryBuilder().where(ArticuloDao.Properties.IdLista.eq(id_lista)).orderAsc(ArticuloDao.Properties.Posicion).list();

                                            App.instance.insertArticulo(ListasArticulosActivity.this, Integer.parseInt(id_lista), art.getCantidad(), art.getNombre(), "I", lstArticulosAsignar.size() + 1);
                                        }
                                    }
                                }
                            } else if (estadoFiltrado.equals("P"))
                            {
                                for (Articulo art : lstArticulos)
                                {
                                    if (art.getCheck().equals("P"))
                                    {
                                        lstArticulosAsignar = daoArticulos.queryBuilder().where(ArticuloDao.Properties.IdLista.eq(id_lista), ArticuloDao.Properties.Nombre.eq(art.getNombre())).orderAsc(ArticuloDao.Properties.Posicion).list();
                                        if (lstArticulosAsignar.size() == 0)
                                        {
                                            lstArticulosAsignar = daoArticulos.queryBuilder().where(ArticuloDao.Properties.IdLista.eq(id_lista)).orderAsc(ArticuloDao.Properties.Posicion).list();

                                            App.instance.insertArticulo(ListasArticulosActivity.this, Integer.parseInt(id_lista), art.getCantidad(), art.getNombre(), "I", lstArticulosAsignar.size() + 1);
                                        }
                                    }
                                }
                            } else
                            {
                                for (Articulo art : lstArticulos)
                                {
                                    if (art.getCheck().equals("C"))
                                    {
                                        lstArticulosAsignar = daoArticulos.queryBuilder().where(ArticuloDao.Properties.IdLista.eq(id_lista), ArticuloDao.Properties.Nombre.eq(art.getNombre())).orderAsc(ArticuloDao.Properties.Posicion).list();
                                        if (lstArticulosAsignar.size() == 0)
                                        {
                                            lstArticulosAsignar = daoArticulos.queryBuilder().where(ArticuloDao.Properties.IdLista.eq(id_lista)).orderAsc(ArticuloDao.Properties.Posicion).list();

                                            App.instance.insertArticulo(ListasArticulosActivity.this, Integer.parseInt(id_lista), art.getCantidad(), art.getNombre(), "I", lstArticulosAsignar.size() + 1);
                                        }
                                    }
                                }
                            }

                            // Only the target list is stamped and marked "Y"; this list keeps its
                            // date and flag.
                            App.instance.actualizarFechaLista(Long.parseLong(id_lista), fechaActual);
                            App.instance.actualizarListaProcesar(Long.parseLong(id_lista),"Y");

                            displayToast(getApplicationContext(), getString(R.string.articulos_anadidos));

                        } else
                            displayToast(getApplicationContext(), getString(R.string.texto_spinner_seleccionar_lista));
                    }
                })
                .show();
    }

    //POPUP PARA ELIMINAR ARTÍCULOS
    public void popupEliminar()
    {
        // Deletes articles of this list, optionally filtered by state, after confirmation.
        View v = LayoutInflater.from(ListasArticulosActivity.this).inflate(R.layout.popup_eliminar_articulos_por_estado, null);

        MaterialSpinner spinner = (MaterialSpinner) v.findViewById(R.id.spinnerFiltroEstado);

        String[] options_estados_popup = {getString(R.string.texto_spinner_todos_articulos), getString(R.string.texto_titulo_estado_1),
                getString(R.string.texto_titulo_estado_2), getString(R.string.texto_titulo_estado_3)};

        ArrayAdapter<String> adapter_spinner_estados_popup = new ArrayAdapter<String>(ListasArticulosActivity.this, R.layout.spinner_row, options_estados_popup);
        adapter_spinner_estados_popup.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(new AdapterIconNText(ListasArticulosActivity.this, R.layout.spinner_icon_text, options_estados_popup));
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long arg3)
            {
                if (position == 0)
                    estadoFiltrado = "T";
                if (position == 1)
                    estadoFiltrado = "I";
                if (position == 2)
                    estadoFiltrado = "P";
                if (position == 3)
                    estadoFiltrado = "C";
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0)
            {
            }

        });

        new MaterialDialog.Builder(ListasArticulosActivity.this)
                .title(R.string.texto_eliminar_lista)
                .negativeText(R.string.btn_cancelar)
                .positiveText(R.string.texto_borrar)
                .customView(v, true)
                .backgroundColorRes(R.color.FondoTarjeta)
                .callback(new MaterialDialog.ButtonCallback()
                {
                    @Override
                    public void onNegative(MaterialDialog dialog)
                    {
                        dialog.dismiss();
                    }

                    @Override
                    public void onPositive(MaterialDialog dialog)
                    {
                        // Deletes from lstArticulos, the rows loaded under the main filter,
                        // narrowed by the popup's state. Each article is deleted in its own
                        // deleteInTx call.
                        if (estadoFiltrado.equals("T"))
                        {
                            for (Articulo arti : lstArticulos)
                            {
                                App.instance.getDaoSession().getArticuloDao().deleteInTx(arti);

                            }
                        } else if (estadoFiltrado.equals("I"))
                        {
                            for (Articulo arti : lstArticulos)
                            {
                                if (arti.getCheck().equals("I"))
                                {
                                    App.instance.getDaoSession().getArticuloDao().deleteInTx(arti);
                                }
                            }
                        } else if (estadoFiltrado.equals("P"))
                        {
                            for (Articulo arti : lstArticulos)
                            {
                                if (arti.getCheck().equals("P"))
                                {
                                    App.instance.getDaoSession().getArticuloDao().deleteInTx(arti);
                                }
                            }
                        } else
                        {
                            for (Articulo arti : lstArticulos)
                            {
                                if (arti.getCheck().equals("C"))
                                {
                                    App.instance.getDaoSession().getArticuloDao().deleteInTx(arti);
                                }
                            }
                        }

                        // The date is stamped once after all deletions, and the rows are rebuilt
                        // so the deleted articles disappear.
                        App.instance.actualizarFechaLista(idListaLong, fechaActual);
                        displayToast(getApplicationContext(), getString(R.string.articulos_borrado));

                        refrescarLista();

                    }
                })
                .show();
    }

    //POPUP PARA RENOMBRAR LISTA
    public void popupRenombrarLista()
    {
        // Renames the current list through a dialog prefilled with its name.
        final LayoutInflater factory = getLayoutInflater();
        final View textEntryView = factory.inflate(R.layout.campos_popup_crear_lista, null);

        EditText nombre = (EditText) textEntryView.findViewById(R.id.editTextNombreLista);
        nombre.setHint(R.string.texto_ayuda_crear_lista);
        nombre.setHintTextColor(Color.GRAY);
        nombre.setText(nombreLista);
        nombre.requestFocus();
        // Puts the cursor after the prefilled name.
        nombre.setSelection(nombre.getText().length());

        final InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

        new MaterialDialog.Builder(this)
                .title(R.string.titulo_popup_editar_listas)
                .autoDismiss(false)
                .negativeText(R.string.btn_cancelar)
                .positiveText(R.string.btn_guardar)
                .customView(textEntryView, true)
                .callback(new MaterialDialog.ButtonCallback()
                {

                    @Override
                    public void onPositive(MaterialDialog dialog)
                    {
                        String stringNombreLista = nombre.getText().toString();
                        // An empty name keeps the dialog open, as autoDismiss is off, and shows
                        // the required-name toast.
                        if (stringNombreLista.length() != 0)
                        {
                            // Writes the new name with today's date, then updates the toolbar and
                            // the nombreLista field so later shares and renames use it.
                            App.instance.actualizarLista(idListaLong, stringNombreLista, fechaActual);
                            displayToast(getApplicationContext(), getString(R.string.lista_actualizada));
                            toolbar.setTitle(stringNombreLista);
                            nombreLista = stringNombreLista;

                            imm.hideSoftInputFromWindow(textEntryView.getWindowToken(), 0);

                            dialog.dismiss();

                        } else
                        {
                            displayToast(getApplicationContext(), getString(R.string.nombre_obligatorio));
                            imm.hideSoftInputFromWindow(textEntryView.getWindowToken(), 0);
                        }

                    }

                    @Override
                    public void onNegative(MaterialDialog dialog)
                    {
                        imm.hideSoftInputFromWindow(textEntryView.getWindowToken(), 0);
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Refreshes the rows after any returning activity, whatever the request code. A result of 1
     * also recreates the activity.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        refrescarLista();
        if (resultCode == 1)
        {
            recreate();
        }
    }

    /**
     * Returns result 1 to the caller and closes; the back key and the toolbar home item both end
     * with the same result.
     */
    @Override
    public void onBackPressed()
    {
        setResult(1);
        finish();

    }
}
