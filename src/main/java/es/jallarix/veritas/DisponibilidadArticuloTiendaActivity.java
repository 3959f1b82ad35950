/*
 * Shows the stores where a product, optionally narrowed by size and colour, is available. onCreate
 * reads the product code, size and colour from the intent extras, normalises them and asks
 * TiendasController for matching stores. On success, getMyLocation reads a GPSTracker position and
 * hands the stores to reloadRecyclerViewTiendas. That method sorts them by distance, flags the
 * favourite and refreshes the adapter. lstItemTiendas is shared with the adapter, so it is cleared
 * and refilled in place. Tapping a card opens the store's detail screen when it has an id and
 * coordinates, and otherwise shows a toast.
 */
package es.jallarix.veritas;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.jallarix.veritas.comerzzia.GPSTracker;
import es.jallarix.veritas.comerzzia.Tienda;
import es.jallarix.veritas.comerzzia.TiendaDisponibilidadArticuloRecyclerItem;
import es.jallarix.veritas.comerzzia.TiendasController;
import es.jallarix.veritas.language.BaseActivity;
import es.jallarix.veritas.rest.BusinessCallback;
import es.jfmargar.dasrecyclerview.RecyclerAdapter;
import es.jfmargar.dasrecyclerview.RecyclerItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class DisponibilidadArticuloTiendaActivity extends BaseActivity {

    /**
     * HTTP status for not found; a failure with this status shows the empty-list panel instead of
     * an error toast.
     */
    private static int NO_ENCUENTRA_PRODUCTO = 404;
    String idProducto;
    String talla;
    String color;
    @BindView(R.id.recyclerTiendas)
    RecyclerView recycler;
    public RecyclerAdapter adapter;
    @BindView(R.id.rlMensajeVacio)
    RelativeLayout rlMensajeVacio;
    /**
     * Same list object given to the adapter; it is cleared and refilled, never reassigned, so the
     * adapter sees each change.
     */
    public List<RecyclerItem> lstItemTiendas = new ArrayList<>();
    @BindView(R.id.rlFondoDisponibilidadArticuloTienda)
    RelativeLayout rlFondoDisponibilidadArticuloTienda;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvMenuTitulo)
    TextView tvMenuTitulo;
    @BindView(R.id.ivMenuLogo)
    ImageView ivMenuLogo;
    /**
     * Id of the store to flag as favourite while the list is rebuilt; null flags none.
     */
    String idTiendaFavorita = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_disponibilidad_articulo_tienda);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        initView();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            idProducto = bundle.getString("codProducto");
            talla = bundle.getString("talla");
            color = bundle.getString("color");
            // A "*" colour or size stands for any value, so it is turned into null before the
            // request.
            if ((color != null) && (color.equals("*")))
                color = null;
            // A size with a decimal comma, such as "42,5", becomes "42.5"; every comma is
            // replaced.
            if (talla != null) {
                if (talla.equals("*"))
                    talla = null;
                else if (talla.contains(",")) {
                    // Sustituimos la coma por un punto
                    talla = talla.replaceAll(",", ".");
                }
            }

            // With no extras no request is made and the list simply stays empty.
            getListShop(idProducto, talla, color);
        }
        // reloadRecyclerViewTiendas calls adapter.notifyDataSetChanged, and adapter is first
        // assigned here.
        initRecyclerViewTiendas();
    }

    public void initView() {
        tvMenuTitulo.setText(R.string.disponibilidad);
        tvMenuTitulo.setVisibility(View.VISIBLE);
        ivMenuLogo.setVisibility(View.GONE);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    private void initRecyclerViewTiendas() {
        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(new LinearLayoutManager(this));

        RecyclerAdapter.ViewHolder.ClickListener clickListener = new RecyclerAdapter.ViewHolder.ClickListener() {
            @Override
            public void onClick(View v, int position, boolean isLongClick) {
                // position indexes lstItemTiendas because the adapter was built on that list; the
                // cast holds since reloadRecyclerViewTiendas only adds
                // TiendaDisponibilidadArticuloRecyclerItem objects.
                TiendaDisponibilidadArticuloRecyclerItem tiendaDisponibilidadArticuloRecyclerItem = ((TiendaDisponibilidadArticuloRecyclerItem) lstItemTiendas.get(position));
                Tienda tienda = tiendaDisponibilidadArticuloRecyclerItem.getTienda();
                // With an id and both coordinates the detail screen opens. With coordinates but no
                // id, the toast says there is no detail. Without coordinates, the toast reports
                // the missing location.
                if ((tienda.getId() != null) && (tienda.getLatitud() != null) && (tienda.getLongitud() != null)) {
                    Intent intent = new Intent(DisponibilidadArticuloTiendaActivity.this, DetalleTiendaActivity.class);
                    intent.putExtra("codTienda", tienda.getId());
                    startActivityForResult(intent, 1);
                } else if ((tienda.getLatitud() != null) && (tienda.getLongitud() != null)) {
                    Toast.makeText(DisponibilidadArticuloTiendaActivity.this, R.string.no_shop_detail, Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(DisponibilidadArticuloTiendaActivity.this, R.string.error_not_location, Toast.LENGTH_LONG).show();
                }
            }
        };

        // Each store is drawn with the cardview_tiendas_disponiblidad_articulo layout.
        adapter = new RecyclerAdapter(lstItemTiendas, R.layout.cardview_tiendas_disponiblidad_articulo, this);

        adapter.setClickListener(clickListener);

        recycler.setAdapter(adapter);
    }

    private void reloadRecyclerViewTiendas(List<Tienda> tiendas, double latitudActual, double longitudActual) {
        lstItemTiendas.clear();
        // Nearest first by each store's getDistancia. A null distance counts as
        // Tienda.MAX_DISTANCE: stores at 3 and null sort as 3, then null. Two nulls compare equal,
        // and since Collections.sort is stable they keep the server's order.
        Collections.sort(tiendas, new Comparator<Tienda>() {
            @Override
            public int compare(Tienda lhs, Tienda rhs) {
                if ((lhs.getDistancia() != null) && (rhs.getDistancia() != null)) {
                    return lhs.getDistancia().compareTo(rhs.getDistancia());
                } else if ((lhs.getDistancia() == null) && (rhs.getDistancia() == null)) {
                    return 0; /* No se puede saber*/
                } else if (lhs.getDistancia() == null) {
                    return Tienda.MAX_DISTANCE.compareTo(rhs.getDistancia());
                } else { /* rhs.getDistancia() == null*/
                    return lhs.getDistancia().compareTo(Tienda.MAX_DISTANCE);
                }
            }
        });
        for (Tienda tienda : tiendas) {
            // The flag is set on the Tienda itself before it is wrapped in a card item.
            if ((idTiendaFavorita != null) && (tienda.getId().equals(idTiendaFavorita))) {
                tienda.setEsFavorita(true);
            }
            lstItemTiendas.add(new TiendaDisponibilidadArticuloRecyclerItem(tienda));
        }
        // The empty panel is hidden with INVISIBLE, not GONE, so it still takes its layout space.
        if (tiendas.isEmpty()) {
            rlMensajeVacio.setVisibility(View.VISIBLE);
        } else {
            rlMensajeVacio.setVisibility(View.INVISIBLE);
        }
        adapter.notifyDataSetChanged();
    }

    private void getListShop(String idProducto, String talla, String color) {
        // Every path through both callbacks ends in hideLoading, so the spinner never outlives the
        // request.
        showLoading(null);
        TiendasController.getTiendasByDisponibility(idProducto, talla, color, new BusinessCallback<List<Tienda>>() {
            @Override
            public void success(List<Tienda> response, Response origin) {
                // A null body shows a "not found" toast. An empty list shows the empty panel
                // directly, so getMyLocation only ever gets a non-empty list.
                if (response == null) {
                    Toast.makeText(DisponibilidadArticuloTiendaActivity.this, R.string.not_found, Toast.LENGTH_SHORT).show();
                } else {
                    if (!response.isEmpty())
                        getMyLocation(response);
                    else
                        rlMensajeVacio.setVisibility(View.VISIBLE);
                }
                hideLoading();
            }

            @Override
            public void failure(RetrofitError error) {
                // getResponse is null when no HTTP response arrived, e.g. a network error, which
                // falls through to the generic search-error toast.
                if ((error.getResponse() != null) && (error.getResponse().getStatus() == NO_ENCUENTRA_PRODUCTO))
                    rlMensajeVacio.setVisibility(View.VISIBLE);
                else
                    Toast.makeText(DisponibilidadArticuloTiendaActivity.this, R.string.error_busqueda, Toast.LENGTH_SHORT).show();

                hideLoading();
            }
        });
    }

    public void getMyLocation(List<Tienda> tiendas) {
        GPSTracker gps = new GPSTracker(DisponibilidadArticuloTiendaActivity.this);
        // The list is only filled when the tracker reports GPS enabled or after the settings
        // alert.
        if (gps.isGPSEnabled) {
            double latitud = gps.latitude;
            double longitud = gps.longitude;
            // tiendas.get(0) relies on the caller passing a non-empty list, as success does.
            if ((tiendas != null) && (tiendas.get(0) != null)) {
                reloadRecyclerViewTiendas(tiendas, latitud, longitud);
            }
        } else {
            // GPS is not enabled: ask user to enable it in settings.
            gps.showSettingsAlert();
            // After the alert is shown, the list is still rebuilt with whatever coordinates the
            // tracker holds.
            reloadRecyclerViewTiendas(tiendas, gps.latitude, gps.longitude);
        }
    }
}
