/*
 * Shows a searchable list of stores and lets the user open a store's detail or toggle it as
 * favourite. Stores come either from a search near the device's location, which needs location
 * permission and GPS, or from a postcode or province text. Both searches share callbackTiendas,
 * which refills lstTiendas and rebuilds lstItemTiendas for the adapter. A 404 answer counts as an
 * empty result. The extra "listado" starts with the full list; otherwise a location search runs
 * first. After a favourite change succeeds, onTiendaFavoritaCambiada lets subclasses react.
 */
package es.jallarix.veritas;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import es.jallarix.veritas.comerzzia.GPSTracker;
import es.jallarix.veritas.comerzzia.Tienda;
import es.jallarix.veritas.comerzzia.TiendasAdapter;
import es.jallarix.veritas.comerzzia.TiendasController;
import es.jallarix.veritas.comerzzia.TiendasRecyclerItem;
import es.jallarix.veritas.language.BaseActivity;
import es.jallarix.veritas.rest.BusinessCallback;
import es.jfmargar.dasrecyclerview.RecyclerAdapter;
import es.jfmargar.dasrecyclerview.RecyclerItem;

import java.util.ArrayList;
import java.util.List;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class TiendasComerzziaActivity extends BaseActivity {

    /**
     * A 404 status from a store search means no store matched and is shown as an empty list, not
     * as an error.
     */
    private static final int NO_ENCUENTRA_TIENDAS = 404;
    /**
     * Request code matched in onRequestPermissionsResult to resume the location search.
     */
    private static final int REQUEST_LOCATION = 300;

    RecyclerView rvTiendas;
    EditText etBuscarTienda;
    TextView tvMensajeVacio;
    TiendasAdapter adapter;
    /**
     * The adapter holds this exact list, so it is cleared and refilled, never replaced. lstTiendas
     * keeps the models in the same order, so an item position is also a store index.
     */
    List<RecyclerItem> lstItemTiendas = new ArrayList<>();
    List<Tienda> lstTiendas = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tiendas_comerzzia);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.tiendas);

        rvTiendas = (RecyclerView) findViewById(R.id.rvTiendas);
        etBuscarTienda = (EditText) findViewById(R.id.etBuscarTienda);
        tvMensajeVacio = (TextView) findViewById(R.id.tvMensajeVacio);

        rvTiendas.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TiendasAdapter(lstItemTiendas, R.layout.cardview_tiendas, this);
        adapter.setClickListener(new RecyclerAdapter.ViewHolder.ClickListener() {
            @Override
            public void onClick(View v, int position, boolean isLongClick) {
                Intent intent = new Intent(TiendasComerzziaActivity.this, DetalleTiendaActivity.class);
                // The position indexes lstTiendas, which matches because pintaTiendas builds items
                // in the same order.
                intent.putExtra("codTienda", lstTiendas.get(position).getId());
                startActivity(intent);
            }
        });
        rvTiendas.setAdapter(adapter);

        findViewById(R.id.btnBuscarTienda).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buscarTiendas(etBuscarTienda.getText().toString().trim());
            }
        });
        // Any editor action, Enter included, runs the search and is consumed by returning true.
        etBuscarTienda.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                buscarTiendas(etBuscarTienda.getText().toString().trim());
                return true;
            }
        });
        findViewById(R.id.btnCercaDeMi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buscarCercaDeMi();
            }
        });

        // Only the presence of "listado" matters; its value is ignored.
        if (getIntent().hasExtra("listado"))
            buscarTiendas("");
        else
            buscarCercaDeMi();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    public void buscarCercaDeMi() {
        // Only coarse permission is checked, but both are requested. Without it the method
        // returns, and the search restarts from onRequestPermissionsResult once it is granted.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            String[] permissions = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
            ActivityCompat.requestPermissions(this, permissions, REQUEST_LOCATION);
            return;
        }
        GPSTracker gps = new GPSTracker(this);
        // With location disabled, the settings alert appears instead and no loading indicator is
        // shown.
        if (gps.isGPSEnabled) {
            showLoading(null);
            TiendasController.getTiendasByLocation(gps.latitude, gps.longitude, false, callbackTiendas);
        } else {
            gps.showSettingsAlert();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result, coarse location, is checked; a denial leaves the current list
        // untouched.
        if (requestCode == REQUEST_LOCATION && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            buscarCercaDeMi();
    }

    /** Postcode (with digits) or province; empty lists every store. Spain first, then Andorra. */
    public void buscarTiendas(String texto) {
        // Empty text is sent as null so the controller returns every store.
        showLoading(null);
        TiendasController.getTiendasByProvincia(texto.isEmpty() ? null : texto, callbackTiendas);
    }

    private final BusinessCallback<List<Tienda>> callbackTiendas = new BusinessCallback<List<Tienda>>() {
        @Override
        public void success(List<Tienda> tiendas, Response response) {
            hideLoading();
            lstTiendas.clear();
            lstTiendas.addAll(tiendas);
            pintaTiendas();
        }

        @Override
        public void failure(RetrofitError error) {
            hideLoading();
            // getResponse is null for network errors, so only a real 404 clears the list. Any
            // other error keeps the previous list and shows a toast.
            if ((error.getResponse() != null) && (error.getResponse().getStatus() == NO_ENCUENTRA_TIENDAS)) {
                lstTiendas.clear();
                pintaTiendas();
            } else {
                Toast.makeText(TiendasComerzziaActivity.this, R.string.error_servidor, Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * Rebuilds every item wrapper from lstTiendas, then toggles the empty message before notifying
     * the adapter.
     */
    private void pintaTiendas() {
        lstItemTiendas.clear();
        for (Tienda tienda : lstTiendas)
            lstItemTiendas.add(new TiendasRecyclerItem(tienda, this));
        tvMensajeVacio.setVisibility(lstTiendas.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
    }

    public void pulsaFavoritoEnTienda(final Tienda tienda) {
        // The request is the reverse of the store's current state: tapping a favourite store
        // unmarks it.
        final boolean marcar = !tienda.getEsFavorita();
        BusinessCallback<String> callback = new BusinessCallback<String>() {
            @Override
            public void success(String mensaje, Response response) {
                hideLoading();
                for (Tienda t : lstTiendas)
                    t.setEsFavorita(marcar && t.getId().equals(tienda.getId()));
                pintaTiendas();
                // Marking shows a local confirmation, while unmarking shows the message returned
                // by the server.
                Toast.makeText(TiendasComerzziaActivity.this, marcar ? getString(R.string.tienda_favorita_guardada) : mensaje, Toast.LENGTH_SHORT).show();
                onTiendaFavoritaCambiada();
            }

            @Override
            public void failure(RetrofitError error) {
                hideLoading();
                Toast.makeText(TiendasComerzziaActivity.this, R.string.error_servidor, Toast.LENGTH_SHORT).show();
            }
        };
        showLoading(null);
        // Deleting takes no store id, so it removes whatever favourite the server holds.
        if (marcar)
            TiendasController.setTiendaFavorita(tienda.getId(), callback);
        else
            TiendasController.deleteTiendaFavorita(callback);
    }

    /**
     * No-op hook, called only after a successful change, once the list and toast are updated;
     * TiendasActivity overrides it to return result 1 and finish.
     */
    protected void onTiendaFavoritaCambiada() {
    }
}
