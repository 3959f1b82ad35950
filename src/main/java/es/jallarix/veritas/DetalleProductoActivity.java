/*
 * Shows one product's detail: image, title, label, price with a struck-through old price, and
 * horizontal pickers for size and colour. The product arrives in one of two ways. An article code
 * in idArticulo is loaded directly; an EAN in cod_ean is first resolved to a code and then loaded
 * the same way. Both routes end in muestraArticulo, productoNoEncontrado or errorBusqueda, and the
 * last two hide the loader and close the screen.
 */
package es.jallarix.veritas;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import es.jallarix.veritas.comerzzia.ArticuloComerzzia;
import es.jallarix.veritas.comerzzia.ArticuloController;
import es.jallarix.veritas.comerzzia.ColorArticulo;
import es.jallarix.veritas.comerzzia.ColorArticuloRecyclerItem;
import es.jallarix.veritas.comerzzia.FiltroArticuloAdapter;
import es.jallarix.veritas.comerzzia.FiltroArticuloRecyclerItem;
import es.jallarix.veritas.comerzzia.TallaArticulo;
import es.jallarix.veritas.dao.App;
import es.jallarix.veritas.language.BaseActivity;
import es.jallarix.veritas.rest.BusinessCallback;
import es.jallarix.veritas.rest.RestClient;
import es.jallarix.veritas.rest.model.DTOLstDetalleArticulo;
import es.jfmargar.dasrecyclerview.RecyclerAdapter;
import es.jfmargar.dasrecyclerview.RecyclerItem;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class DetalleProductoActivity extends BaseActivity {

    /**
     * The HTTP status that an EAN lookup failure is compared with, to tell "not found" apart from
     * other errors.
     */
    private static final int NO_ENCUENTRA_PRODUCTO = 404;

    ImageView ivProducto;
    TextView tvEtiqueta;
    TextView tvTitulo;
    TextView tvPrecio;
    TextView tvPrecioAntiguo;
    TextView tvTallas;
    TextView tvColores;
    TextView tvColorSeleccionado;
    Button btnDisponibilidad;
    RecyclerAdapter adapterTallas;
    RecyclerAdapter adapterColores;
    /**
     * Backing lists shared with the two adapters. They are filled in muestraArticulo and read by
     * the click listeners by position.
     */
    List<RecyclerItem> lstItemTallas = new ArrayList<>();
    List<RecyclerItem> lstItemColores = new ArrayList<>();

    /**
     * Read from the busqueda extra, default false; decides whether the availability button is
     * shown.
     */
    boolean busqueda;
    /**
     * Set only once the product has loaded; the availability click handler reads its id.
     */
    ArticuloComerzzia articulo;
    /**
     * Current picks from the size and colour lists. Each stays null until the user taps one and is
     * sent as is to the availability screen.
     */
    String tallaSeleccionada;
    String colorSeleccionado;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detalle_producto);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.detalle_producto);

        ivProducto = (ImageView) findViewById(R.id.ivProducto);
        tvEtiqueta = (TextView) findViewById(R.id.tvEtiqueta);
        tvTitulo = (TextView) findViewById(R.id.tvTitulo);
        tvPrecio = (TextView) findViewById(R.id.tvPrecio);
        tvPrecioAntiguo = (TextView) findViewById(R.id.tvPrecioAntiguo);
        tvTallas = (TextView) findViewById(R.id.tvTallas);
        tvColores = (TextView) findViewById(R.id.tvColores);
        tvColorSeleccionado = (TextView) findViewById(R.id.tvColorSeleccionado);
        btnDisponibilidad = (Button) findViewById(R.id.btnDisponibilidad);
        initRecyclerViews();

        busqueda = getIntent().getBooleanExtra("busqueda", false);
        btnDisponibilidad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // muestraArticulo assigns articulo before making this button visible. Size and
                // colour may still be null here if nothing was picked.
                Intent intent = new Intent(DetalleProductoActivity.this, DisponibilidadArticuloTiendaActivity.class);
                intent.putExtra("codProducto", articulo.getId());
                intent.putExtra("talla", tallaSeleccionada);
                intent.putExtra("color", colorSeleccionado);
                startActivity(intent);
            }
        });

        // Stays up until muestraArticulo, productoNoEncontrado or errorBusqueda hides it.
        showLoading(null);
        // by code from the catalogue search (AddActivity), or by EAN from a scan
        String idArticulo = getIntent().getStringExtra("idArticulo");
        if (idArticulo != null) {
            cargaArticulo(idArticulo);
            return;
        }
        // Resolves the EAN to a list of matches; only the first entry's article code is used.
        App.getRestClient().getUserService().getDetalleArticuloByEAN(getIntent().getStringExtra("cod_ean"), RestClient.APIKEY, RestClient.UIDACTIVIDAD, new Callback<List<DTOLstDetalleArticulo>>() {
            @Override
            public void success(List<DTOLstDetalleArticulo> lstDetalleArticulo, Response response) {
                // A null or empty list means the EAN matched nothing, the same outcome as a 404
                // failure.
                if ((lstDetalleArticulo == null) || lstDetalleArticulo.isEmpty())
                    productoNoEncontrado();
                else
                    cargaArticulo(lstDetalleArticulo.get(0).getCodArticulo());
            }

            @Override
            public void failure(RetrofitError error) {
                // A failure without a response, such as no network, has no status and is reported
                // as a search error.
                if ((error.getResponse() != null) && (error.getResponse().getStatus() == NO_ENCUENTRA_PRODUCTO))
                    productoNoEncontrado();
                else
                    errorBusqueda();
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Both pickers scroll horizontally. Sizes use a FiltroArticuloAdapter and colours the plain
     * RecyclerAdapter, each bound to its backing list, so later additions appear after
     * notifyDataSetChanged.
     */
    private void initRecyclerViews() {
        RecyclerView rvTallas = (RecyclerView) findViewById(R.id.rvTallas);
        rvTallas.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        adapterTallas = new FiltroArticuloAdapter(lstItemTallas, R.layout.cardview_filtro_talla, this);
        adapterTallas.setClickListener(new RecyclerAdapter.ViewHolder.ClickListener() {
            @Override
            public void onClick(View v, int position, boolean isLongClick) {
                // Single selection: every size is cleared before the tapped one is marked. For
                // example, tapping position 2 after position 0 leaves only 2 selected.
                for (RecyclerItem item : lstItemTallas)
                    ((FiltroArticuloRecyclerItem) item).deselectedTalla();
                FiltroArticuloRecyclerItem seleccionado = (FiltroArticuloRecyclerItem) lstItemTallas.get(position);
                seleccionado.selectTalla();
                tallaSeleccionada = seleccionado.getFiltro().getTalla();
                // A full refresh, so the previously marked size is also redrawn as unselected.
                adapterTallas.notifyDataSetChanged();
            }
        });
        rvTallas.setAdapter(adapterTallas);

        RecyclerView rvColores = (RecyclerView) findViewById(R.id.rvColores);
        rvColores.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        adapterColores = new RecyclerAdapter(lstItemColores, R.layout.cardview_color_articulo, this);
        adapterColores.setClickListener(new RecyclerAdapter.ViewHolder.ClickListener() {
            @Override
            public void onClick(View v, int position, boolean isLongClick) {
                // A colour tap only records the colour name and shows it in the label; the colour
                // list itself is not redrawn.
                colorSeleccionado = ((ColorArticuloRecyclerItem) lstItemColores.get(position)).getColorArticulo().getNombre();
                tvColorSeleccionado.setText(colorSeleccionado);
            }
        });
        rvColores.setAdapter(adapterColores);
    }

    /**
     * The second stage of both entry routes. A successful reply whose id is null counts as not
     * found, so a product without an id is never shown.
     */
    private void cargaArticulo(String codArticulo) {
        ArticuloController.getArticuloById(codArticulo, new BusinessCallback<ArticuloComerzzia>() {
            @Override
            public void success(ArticuloComerzzia articuloComerzzia, Response response) {
                if (articuloComerzzia.getId() == null)
                    productoNoEncontrado();
                else
                    muestraArticulo(articuloComerzzia);
            }

            @Override
            public void failure(RetrofitError error) {
                errorBusqueda();
            }
        });
    }

    /**
     * Assigns articulo, fills the views, appends one item per size and colour, and refreshes both
     * adapters. A heading is hidden when its list ends up empty.
     */
    private void muestraArticulo(ArticuloComerzzia articuloComerzzia) {
        hideLoading();
        articulo = articuloComerzzia;
        tvTitulo.setText(articulo.getTitulo());
        tvEtiqueta.setText(articulo.getEtiqueta());
        if (articulo.getPrecio() != null)
            tvPrecio.setText(App.formatearPrecio(articulo.getPrecio().toString()));
        // The old price is shown struck through only when it is present and not equal to the
        // current price. For example, 29.99 against a current 19.99 shows both, while equal values
        // leave the field untouched.
        if ((articulo.getPrecioSinDescuento() != null) && !articulo.getPrecioSinDescuento().equals(articulo.getPrecio())) {
            tvPrecioAntiguo.setText(App.formatearPrecio(articulo.getPrecioSinDescuento().toString()));
            tvPrecioAntiguo.setPaintFlags(tvPrecioAntiguo.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
        if (articulo.getUrlImage() != null)
            Glide.with(this).load(articulo.getUrlImage()).into(ivProducto);

        for (TallaArticulo talla : articulo.getLstTalla())
            lstItemTallas.add(new FiltroArticuloRecyclerItem(talla, this));
        for (ColorArticulo color : articulo.getColores())
            lstItemColores.add(new ColorArticuloRecyclerItem(color));
        tvTallas.setVisibility(lstItemTallas.isEmpty() ? View.GONE : View.VISIBLE);
        tvColores.setVisibility(lstItemColores.isEmpty() ? View.GONE : View.VISIBLE);
        adapterTallas.notifyDataSetChanged();
        adapterColores.notifyDataSetChanged();
        // "busqueda": a stock check, so the availability per store is offered
        btnDisponibilidad.setVisibility(busqueda ? View.VISIBLE : View.GONE);
    }

    /**
     * Reached on an empty EAN match, a 404, or a loaded product with no id; it toasts and closes
     * the screen.
     */
    private void productoNoEncontrado() {
        hideLoading();
        Toast.makeText(this, R.string.not_found, Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * Reached on any other failure of either request; it closes the screen like
     * productoNoEncontrado but with a search-error message.
     */
    private void errorBusqueda() {
        hideLoading();
        Toast.makeText(this, R.string.error_busqueda, Toast.LENGTH_SHORT).show();
        finish();
    }
}
