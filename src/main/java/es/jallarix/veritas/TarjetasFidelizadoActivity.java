/*
 * Lists the current user's loyalty cards, or gift cards, in a RecyclerView. The intent extras pick
 * the mode: esTarjetaRegalo changes the title and the query flag. entramosDesdeCompra changes what
 * a tap does: it stores the card on App.CARRITO and closes, or it opens the detail screen.
 * onCreate binds the views first, then initView reads the flags, initRecyclerView builds the
 * adapter and listener that depend on them, and getTarjetas fills the data. Two parallel lists are
 * kept, the fetched cards and their recycler items, and both are indexed by the same adapter
 * position.
 */
package es.jallarix.veritas;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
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

import es.jallarix.veritas.comerzzia.TarjetaFidelizado;
import es.jallarix.veritas.comerzzia.TarjetaFidelizadoAdapter;
import es.jallarix.veritas.comerzzia.TarjetaFidelizadoController;
import es.jallarix.veritas.comerzzia.TarjetaFidelizadoRecyclerItem;
import es.jallarix.veritas.dao.App;
import es.jallarix.veritas.language.BaseActivity;
import es.jallarix.veritas.rest.BusinessCallback;
import es.jfmargar.dasrecyclerview.RecyclerAdapter;
import es.jfmargar.dasrecyclerview.RecyclerItem;

import java.util.ArrayList;
import java.util.List;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class TarjetasFidelizadoActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ivMenuLogo)
    ImageView ivMenuLogo;
    @BindView(R.id.rlFondoTarjetaFidelizado)
    RelativeLayout rlFondoTarjetaFidelizado;
    @BindView(R.id.tvMenuTitulo)
    TextView tvMenuTitulo;
    @BindView(R.id.rvTarjetas)
    RecyclerView rvTarjetas;
    RecyclerAdapter adapter;
    /**
     * Items shown by the adapter; built from lstTarjetasFidelizado in the same order so positions
     * line up.
     */
    List<RecyclerItem> lstItem = new ArrayList<RecyclerItem>();
    /**
     * Cards from the last successful fetch; the click listener indexes into it by adapter
     * position.
     */
    List<TarjetaFidelizado> lstTarjetasFidelizado = new ArrayList<TarjetaFidelizado>();
    /**
     * Boxed flags set only in initView and unboxed later, so initView must run before
     * initRecyclerView and getTarjetas.
     */
    Boolean entramosDesdeCompra;
    Boolean esTarjetaRegalo;
    @BindView(R.id.tvNoHayTarjetaFidelizado)
    TextView tvNoHayTarjetaFidelizado;
    ProgressDialog progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tarjeta_fidelizado);
        // Binding must happen before initView, which uses the toolbar and title views at once.
        ButterKnife.bind(this);
        initView();
        initRecyclerView();
        getTarjetas();
    }

    private void initView() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        ivMenuLogo.setVisibility(View.INVISIBLE);
        tvMenuTitulo.setVisibility(View.VISIBLE);
        tvMenuTitulo.setText(R.string.tarjetas_de_fidelizado);
        // With no extras both flags default to false; with extras but a missing key, getBoolean
        // also yields false.
        if (this.getIntent() != null && this.getIntent().getExtras() != null) {
            entramosDesdeCompra = this.getIntent().getExtras().getBoolean("entramosDesdeCompra", false);
            esTarjetaRegalo = this.getIntent().getExtras().getBoolean("esTarjetaRegalo", false);
        } else {
            entramosDesdeCompra = false;
            esTarjetaRegalo = false;
        }
        if (esTarjetaRegalo) {
            tvMenuTitulo.setText(R.string.tarjetas_regalo);
        }
    }

    //<editor-fold desc="Métodos RecyclerView">
    private void initRecyclerView() {

        rvTarjetas.setHasFixedSize(true);
        rvTarjetas.setLayoutManager(new LinearLayoutManager(this));
        RecyclerAdapter.ViewHolder.ClickListener lstClickListener = new RecyclerAdapter.ViewHolder.ClickListener() {
            @Override
            public void onClick(View view, int position, boolean isLongClick) {
                // Outside purchase mode a tap opens the detail screen; in purchase mode the tapped
                // card is stored on the cart and the screen closes, returning to the caller.
                if (!entramosDesdeCompra) {
                    TarjetaFidelizado tarjeta = lstTarjetasFidelizado.get(position);
                    cambiaActivity(tarjeta);
                } else {
                    App.CARRITO.setTarjetaFidelizado(lstTarjetasFidelizado.get(position));
                    finish();
                }
            }
        };
        // The purchase-mode flag is passed to the adapter too, so it must already be set by
        // initView.
        adapter = new TarjetaFidelizadoAdapter(lstItem, R.layout.cardview_tarjeta_fidelizado, this, entramosDesdeCompra);
        adapter.setClickListener(lstClickListener);
        rvTarjetas.setAdapter(adapter);
    }

    private void getTarjetas() {
        // Modal, indeterminate dialog dismissed in both callbacks before the list is updated or
        // the error is shown.
        progress = ProgressDialog.show(this, getString(R.string.texto_cargando), getString(R.string.texto_obtener_datos), true);
        // Gift mode is sent as "S", otherwise "N"; the other flag is always "S".
        String esRegalo = "N";
        if (esTarjetaRegalo)
            esRegalo = "S";
        TarjetaFidelizadoController.getTarjetasFidelizado(App.getIdUsuario(), "S", esRegalo, new BusinessCallback<List<TarjetaFidelizado>>() {
            @Override
            public void success(List<TarjetaFidelizado> result, Response response) {
                progress.dismiss();
                // The list is cleared and refilled, not replaced, so the listener keeps reading
                // the same list object.
                lstTarjetasFidelizado.clear();
                for (TarjetaFidelizado tarjeta : result) {
                    lstTarjetasFidelizado.add(tarjeta);
                }
                reloadRecyclerView();
            }

            @Override
            public void failure(RetrofitError error) {
                progress.dismiss();
                muestraErrorConexion();
            }
        });
    }

    private void cambiaActivity(TarjetaFidelizado tarjetaFidelizado) {
        Intent i = new Intent(this, TarjetaFidelizadoDetalleActivity.class);
        // Both extras go to the detail screen so that it can show the same card in the same mode.
        i.putExtra("tarjetaFidelizado", tarjetaFidelizado);
        i.putExtra("esTarjetaRegalo", esTarjetaRegalo);
        this.startActivity(i);
    }

    private void reloadRecyclerView() {
        // lstItem, the list passed to the adapter at construction, is refilled in place, and then
        // the adapter is notified.
        lstItem.clear();
        for (TarjetaFidelizado tarjeta : lstTarjetasFidelizado) {
            RecyclerItem ri = new TarjetaFidelizadoRecyclerItem(tarjeta, esTarjetaRegalo, this);
            lstItem.add(ri);
        }
        // An empty result makes the "no cards" text visible; the RecyclerView simply shows no
        // rows.
        if (lstItem.isEmpty()) {
            muestraMensajeVacio();
        }
        adapter.notifyDataSetChanged();
    }
    //</editor-fold>

    //<editor-fold desc="Mensajes Dialog">
    public void muestraErrorConexion() {
        Toast.makeText(this, getString(R.string.error_conexion), Toast.LENGTH_SHORT).show();
    }

    private void muestraMensajeVacio() {
        tvNoHayTarjetaFidelizado.setVisibility(View.VISIBLE);
    }
    //</editor-fold>

    //<editor-fold desc="Widgets Handlers">
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                // The up button closes the screen with result code 1; other items fall through to
                // the default handling.
                setResult(1);
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
    //</editor-fold>
}
