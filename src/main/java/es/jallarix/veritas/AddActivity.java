/*
 * Hosts the catalogue section fragment and passes it the list id and search flag received in the
 * intent. The search flag also picks the toolbar title. When the fragment asks for a product
 * detail, the activity opens DetalleProductoActivity with the article code and the same flag. The
 * menu-view getters return null here.
 */
package es.jallarix.veritas;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import es.jallarix.veritas.comerzzia.ArticuloComerzzia;
import es.jallarix.veritas.comerzzia.SeccionFragment;
import es.jallarix.veritas.language.BaseActivity;

/**
 * Búsqueda en el catálogo: añade artículos a la lista recibida o, con "busqueda", abre su detalle
 */
public class AddActivity extends BaseActivity implements SeccionFragment.OnClickProductoItem {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add);

        // Null when the caller sends no list id; it reaches the fragment unchanged.
        String idLista = getIntent().getStringExtra(SeccionFragment.PARAM_ID_LISTA);
        boolean busqueda = getIntent().getBooleanExtra("busqueda", false);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(busqueda ? R.string.message_check_stock : R.string.titulo_popup_articulo);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Added only on first creation. After a configuration change the fragment manager restores
        // the fragment already in the container, and adding another would stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.contenedor, SeccionFragment.newInstance(idLista, busqueda))
                    .commit();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    public void onClickProductoItemInteraction(ArticuloComerzzia articuloDto, String color1, String color2) {
    }

    @Override
    public void onClickDetalle(String idArticulo, Boolean esBusqueda) {
        // DetalleProductoActivity reads idArticulo first and skips its EAN lookup when it is
        // present.
        Intent intent = new Intent(this, DetalleProductoActivity.class);
        intent.putExtra("idArticulo", idArticulo);
        intent.putExtra("busqueda", esBusqueda);
        startActivity(intent);
    }

    @Override
    public void onClickCarritoListener() {
    }

    @Override
    public View getMenuLogo() {
        return null;
    }

    @Override
    public View getMenuTitulo() {
        return null;
    }

    @Override
    public View getMenuRelativeLayout() {
        return null;
    }

    @Override
    public View getSearchView() {
        return null;
    }

    @Override
    public View getCancelaBusqueda() {
        return null;
    }
}
