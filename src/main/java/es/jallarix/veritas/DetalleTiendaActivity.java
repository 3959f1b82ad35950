/*
 * Shows one store's details, fetched by the code in the codTienda extra. A loading indicator
 * covers the request. On success the name, description, phone, a one-line address and a favourite
 * icon are filled in. On failure a long toast is shown and the unfilled screen stays open. Up
 * navigation acts as the back button.
 */
package es.jallarix.veritas;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import es.jallarix.veritas.comerzzia.Direccion;
import es.jallarix.veritas.comerzzia.Tienda;
import es.jallarix.veritas.comerzzia.TiendasController;
import es.jallarix.veritas.language.BaseActivity;
import es.jallarix.veritas.rest.BusinessCallback;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class DetalleTiendaActivity extends BaseActivity {

    TextView tvNombreTienda;
    TextView tvDescripcionTienda;
    TextView tvDireccionTienda;
    TextView tvTelefonoTienda;
    ImageView ivTiendaFavorita;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detalle_tienda);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.detalle_tienda);

        tvNombreTienda = (TextView) findViewById(R.id.tvNombreTienda);
        tvDescripcionTienda = (TextView) findViewById(R.id.tvDescripcionTienda);
        tvDireccionTienda = (TextView) findViewById(R.id.tvDireccionTienda);
        tvTelefonoTienda = (TextView) findViewById(R.id.tvTelefonoTienda);
        ivTiendaFavorita = (ImageView) findViewById(R.id.ivTiendaFavorita);

        showLoading(null);
        // The code is passed on as is and may be null if the extra is absent.
        TiendasController.getDetalleTienda(getIntent().getStringExtra("codTienda"), new BusinessCallback<Tienda>() {
            @Override
            public void success(Tienda tienda, Response response) {
                hideLoading();
                // The address is dereferenced below, so this path needs the store to carry an
                // address object.
                Direccion direccion = tienda.getDireccion();
                tvNombreTienda.setText(tienda.getNombreTienda());
                tvDescripcionTienda.setText(tienda.getDescripcionTienda());
                // The format is street (postal code) town, province. A null part prints as the
                // text null, since this is plain string concatenation.
                tvDireccionTienda.setText(direccion.getDireccion() + " (" + direccion.getCodigoPostal() + ") "
                        + direccion.getMunicipio() + ", " + direccion.getProvincia());
                tvTelefonoTienda.setText(tienda.getTelefono());
                // Uses the "on" icon for a favourite store and the "off" icon otherwise.
                ivTiendaFavorita.setImageResource(tienda.getEsFavorita() ? R.drawable.ico_comerzzia_favorito_on : R.drawable.ico_comerzzia_favorito_off);
            }

            @Override
            public void failure(RetrofitError error) {
                // Hidden before the toast so the indicator never outlives the request.
                hideLoading();
                Toast.makeText(DetalleTiendaActivity.this, R.string.no_shop_detail, Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
