package es.jallarix.veritas.webview;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;

import es.jallarix.veritas.R;
import es.jallarix.veritas.dao.App;
import es.jallarix.veritas.modelo.ArticuloDao;
import es.jallarix.veritas.modelo.MisListas;
import es.jallarix.veritas.modelo.MisListasDao;
import es.jallarix.veritas.rest.RestClient;
import es.jallarix.veritas.rest.model.DTOLstDetalleArticulo;

import fr.ganfra.materialspinner.MaterialSpinner;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MyWebViewClient extends WebViewClient {

    private Context context;
    ArticuloDao daoArticulo;
    String nombre_articulo;
    String nombre_lista;
    MisListasDao daoMisListas;
    /**
     * Set only by the spinner listener and never reset, so it stays null until a list is picked
     * and then keeps the last picked list across later intercepted URLs.
     */
    String id_lista;

    /**
     * Positions in this list match spinner positions, because the spinner's names are added from
     * it in the same order.
     */
    List<MisListas> lstMisListas;

    /**
     * Shown before the REST request and dismissed in both the success and the failure callbacks.
     */
    ProgressDialog progress;


    String codigoArticulo;

    public MyWebViewClient(Context context){
        this.context = context;
    }

    /**
     * Inflates the custom toast layout and shows a short toast with the message; any exception is
     * caught and ignored, so a toast that fails to show never reaches the caller.
     */
    public static void displayToast(Context context, String msg){



        try {
            //Get the layout view
            View layout = LayoutInflater.from(context).inflate(R.layout.estilo_toast, null);
            //Set the view for the Toast
            View toastRoot = layout.findViewById(R.id.toast_layout_root);
            //Get the TextView for the toast
            // and set the text of the toast
            TextView text = (TextView) layout.findViewById(R.id.text);
            text.setText(msg);
            //Create and display the toast
            Toast toast = new Toast(context);
            toast.setDuration(Toast.LENGTH_SHORT);
            // The toast shows the toast_layout_root view found inside the inflated layout, not the
            // inflated root itself.
            toast.setView(toastRoot);
            toast.show();
        } catch (Exception e){

        }
    }


    @Override
    public boolean shouldOverrideUrlLoading(WebView view, final String url){
        if(url.startsWith("cmzpos://AddItem")){

            String[] separated = url.split("[&,?]");
            codigoArticulo = separated[1].substring(separated[1].indexOf("=")).substring(1);
            LayoutInflater li = LayoutInflater.from(context);
            final View textEntryView = li.inflate(R.layout.estilo_anadir_articulo_folleto, null);
            final EditText cantidad = (EditText) textEntryView.findViewById(R.id.etCantidad);
            cantidad.requestFocus();
            cantidad.setHint(R.string.texto_ayuda_catidad_articulo);
            cantidad.setHintTextColor(Color.GRAY);
            daoMisListas = App.instance.getDaoMisListas();
            // Lists are sorted by name in ascending order, and the spinner shows them in that
            // order.
            lstMisListas = daoMisListas.queryBuilder().orderAsc(MisListasDao.Properties.Nombre).list();

            // With no lists nothing else runs and no request is sent, but the URL is still
            // consumed below.
            if(lstMisListas.isEmpty()){
                displayToast(context, context.getString(R.string.lista_vacia));
            } else {
                final InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                // Toggles the soft keyboard for typing the quantity; both dialog buttons hide it
                // again.
                imm.toggleSoftInput(InputMethodManager.HIDE_NOT_ALWAYS, 0);

                List<String> stringListas = new ArrayList<>();
                for (MisListas listas : lstMisListas) {
                    stringListas.add(listas.getNombre());
                }
                MaterialSpinner spinnerLista = (MaterialSpinner) textEntryView.findViewById(R.id.spinnerListas);
                ArrayAdapter<String> arrayAdapterlistas = new ArrayAdapter(context, R.layout.spinner_row, stringListas);
                spinnerLista.setAdapter(arrayAdapterlistas);
                spinnerLista.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View arg1, int position, long arg3) {
                        // Negative positions are ignored, so id_lista and nombre_lista keep their
                        // previous values.
                        if (position >= 0) {
                            MisListas objetoLista = lstMisListas.get(position);
                            id_lista = String.valueOf(objetoLista.getId());
                            nombre_lista = objetoLista.getNombre();
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> arg0) {

                    }
                });



                // Indeterminate dialog that blocks the screen until the callback for the request
                // below runs.
                progress = ProgressDialog.show(context, context.getString(R.string.texto_cargando), context.getString(R.string.texto_obtener_datos), true);
                // Asynchronous lookup of the article code using the client's API key and activity
                // id; one of the two callbacks receives the result.
                App.getRestClient().getFidelizacionService().getLstArticulo(RestClient.APIKEY, RestClient.UIDACTIVIDAD, codigoArticulo, new Callback<List<DTOLstDetalleArticulo>>() {
                    @Override
                    public void success(final List<DTOLstDetalleArticulo> lst_articulo, Response response) {
                        progress.dismiss();
                        // An empty result is treated like a 404: the user sees the not-found
                        // message and no dialog opens.
                        if (lst_articulo.isEmpty()) {
                            displayToast(context, context.getString(R.string.error_escanear_404));
                            return;
                        }
                        // Each pass overwrites the name, so the title and the insert use the
                        // description of the last returned item.
                        for (DTOLstDetalleArticulo articulo: lst_articulo) {
                            nombre_articulo = articulo.getDesArticulo();
                        }

                        new MaterialDialog.Builder(context)
                                .title(context.getString(R.string.deseas_anadir_el_articulo) + " " + nombre_articulo)
                                .negativeText(R.string.btn_cancelar)
                                .positiveText(R.string.btn_aceptar)
                                .customView(textEntryView, true)
                                .callback(new MaterialDialog.ButtonCallback() {
                                    @Override
                                    public void onPositive(MaterialDialog dialog) {
                                        String cantidad_text = cantidad.getText().toString();
                                        daoArticulo = App.instance.getDaoArticulo();

                                        // A null id means the user never picked a list, so nothing
                                        // is inserted.
                                        if (id_lista == null) {
                                            displayToast(context, context.getString(R.string.texto_spinner_seleccionar_lista));
                                        } else if(daoArticulo.queryBuilder().where(ArticuloDao.Properties.IdLista.eq(id_lista), ArticuloDao.Properties.Nombre.eq(nombre_articulo)).list().isEmpty()) {
                                            if (lst_articulo.size() == 0) {
                                                // id_lista comes from String.valueOf of the list's
                                                // id, so parseInt reads it back; the last argument
                                                // is the number of returned detail rows.
                                                App.instance.insertArticulo(context, Integer.parseInt(id_lista), cantidad_text, nombre_articulo, "I", 0);
                                            } else {
                                                App.instance.insertArticulo(context, Integer.parseInt(id_lista), cantidad_text, nombre_articulo, "I", lst_articulo.size());
                                            }
                                            displayToast(context, context.getString(R.string.articulo_anadido));
                                        } else {
                                            displayToast(context, context.getString(R.string.articulo_ya_existe));
                                        }
                                        //Hide keyboard
                                        imm.hideSoftInputFromWindow(textEntryView.getWindowToken(), 0);
                                    }
                                    @Override
                                    public void onNegative(MaterialDialog dialog) {
                                        //Hide keyboard
                                        imm.hideSoftInputFromWindow(textEntryView.getWindowToken(), 0);
                                    }
                                })
                                .show();
                    }

                    @Override
                    public void failure(RetrofitError errorRest) {
                        // The message is checked in order: one containing "400" is shown with
                        // every "400" removed (e.g. "400 Codigo invalido" becomes " Codigo
                        // invalido"), one containing "404" shows the not-found text, and anything
                        // else, including a null message, shows the generic server error.
                        progress.dismiss();
                        Log.d("LOGIN", "error");
                        String error = errorRest.getMessage();
                        if (error != null && error.contains("400")) {
                            error = errorRest.getMessage().replaceAll("400", "");
                            displayToast(context, error);
                        } else if (error != null && error.contains("404")) {
                            displayToast(context, context.getString(R.string.error_escanear_404));
                        } else {
                            displayToast(context, context.getString(R.string.error_servidor));
                        }
                    }
                });
            }
            // Returning true tells the WebView the URL was handled here, so it does not try to
            // load the custom scheme.
            return true;
        }
        // Any other URL goes to the default WebViewClient handling.
        return super.shouldOverrideUrlLoading(view, url);
    }
}
