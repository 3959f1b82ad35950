/*
 * Scans a barcode with the ZXing intent integrator and adds the matching product to a local list.
 * onCreate only starts the scan and sets no layout of its own. onActivityResult looks the code up
 * on the server behind a progress dialog, and on success stores the first match's description as a
 * new list item. Every path ends in finish(), so the activity lives for just one scan.
 */
package es.jallarix.veritas;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import es.jallarix.veritas.dao.App;
import es.jallarix.veritas.language.BaseActivity;
import es.jallarix.veritas.modelo.ArticuloDao;
import es.jallarix.veritas.rest.RestClient;
import es.jallarix.veritas.rest.model.DTOLstDetalleArticulo;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Escanea un código de barras y añade el artículo a la lista recibida en "idListaArticulos"
 */
public class EscanearActivity extends BaseActivity {

    /**
     * The list id from the idListaArticulos extra. anadirArticulo parses it as a number, so it
     * must hold digits.
     */
    String idLista;
    ProgressDialog progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        idLista = getIntent().getStringExtra("idListaArticulos");

        IntentIntegrator integrator = new IntentIntegrator(this);
        integrator.initiateScan();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Null for results that did not come from the scanner, and empty contents when the user
        // cancels; both close the screen.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result == null || result.getContents() == null) {
            finish();
            return;
        }

        progress = ProgressDialog.show(this, getString(R.string.texto_cargando), getString(R.string.texto_obtener_datos), true);
        App.getRestClient().getFidelizacionService().getDetalleArticulo(result.getContents(), RestClient.APIKEY, RestClient.UIDACTIVIDAD, new Callback<List<DTOLstDetalleArticulo>>() {
            @Override
            public void success(List<DTOLstDetalleArticulo> lstArticulo, Response response) {
                // Dismissed first on both paths because finish() follows and the dialog belongs to
                // this activity.
                progress.dismiss();
                if (lstArticulo == null || lstArticulo.isEmpty()) {
                    MenuLateralActivity.displayToast(getApplicationContext(), getString(R.string.error_escanear_404));
                } else {
                    anadirArticulo(lstArticulo.get(0).getDesArticulo());
                }
                finish();
            }

            @Override
            public void failure(RetrofitError error) {
                progress.dismiss();
                // A not-found reply is recognised by "404" appearing in the error message text;
                // anything else is reported as a server error.
                if (error.getMessage() != null && error.getMessage().contains("404")) {
                    MenuLateralActivity.displayToast(getApplicationContext(), getString(R.string.error_escanear_404));
                } else {
                    MenuLateralActivity.displayToast(getApplicationContext(), getString(R.string.error_servidor));
                }
                finish();
            }
        });
    }

    private void anadirArticulo(String nombre) {
        ArticuloDao daoArticulo = App.instance.getDaoArticulo();
        // Duplicates are matched by exact name within the same list, so the same product scanned
        // twice is refused with a toast.
        if (!daoArticulo.queryBuilder().where(ArticuloDao.Properties.IdLista.eq(idLista), ArticuloDao.Properties.Nombre.eq(nombre)).list().isEmpty()) {
            MenuLateralActivity.displayToast(getApplicationContext(), getString(R.string.articulo_ya_existe));
            return;
        }
        // The new item goes after the existing ones: with three items already in the list it gets
        // position 3.
        long posicion = daoArticulo.queryBuilder().where(ArticuloDao.Properties.IdLista.eq(idLista)).count();
        String fecha = new SimpleDateFormat("dd/MM/yyyy").format(Calendar.getInstance().getTime());
        // The list's date is then set to today in dd/MM/yyyy form, and its process flag is set to
        // Y.
        App.instance.insertArticulo(getApplicationContext(), Integer.parseInt(idLista), "1", nombre, "I", (int) posicion);
        App.instance.actualizarFechaLista(Long.parseLong(idLista), fecha);
        App.instance.actualizarListaProcesar(Long.parseLong(idLista), "Y");
        MenuLateralActivity.displayToast(getApplicationContext(), getString(R.string.articulo_anadido));
    }
}
