package es.jallarix.veritas;

import android.os.Bundle;

/** Chooses the favourite store for the leaflets ("listado": the full list); result 1 when it changed. */
public class TiendasActivity extends TiendasComerzziaActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setTitle(R.string.elegir_tienda);
    }

    @Override
    protected void onTiendaFavoritaCambiada() {
        setResult(1);
        finish();
    }
}
