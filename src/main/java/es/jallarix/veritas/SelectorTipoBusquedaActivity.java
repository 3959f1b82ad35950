package es.jallarix.veritas;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import es.jallarix.veritas.dao.App;

public class SelectorTipoBusquedaActivity extends AppCompatActivity {

    private static final int FIND_REQUEST_CODE = 2000;
    private static final int EXTERNAL_SCANNER = 3000;

    /*--------- TOOLBAR ---------*/
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ivMenuLogo)
    ImageView ivMenuLogo;
    @BindView(R.id.tvMenuTitulo)
    TextView tvMenuTitulo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selector_tipo_busqueda);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        initView();
    }

    /**
     * Indica la acción que se debe ejecutar cuando se pulsa el botón "Atrás" del toolbar
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Inicialización de la vista
     */
    public void initView() {
        ivMenuLogo.setVisibility(View.GONE);
        tvMenuTitulo.setVisibility(View.VISIBLE);
        tvMenuTitulo.setText(R.string.message_check_stock);
    }

    /**
     * Método que se ejecuta cuando el usuario pulsa el botón de búsqueda/comprobación manual.
     *
     * Si hay usuario identificado lanza la pantalla de búsqueda manual; si no, avisa de que hay que iniciar sesión.
     */
    @OnClick(R.id.btnScannerManual)
    public void onClickBusquedaManual() {
        if (App.getIdUsuario() != null && App.getNombreUsuario() != null) {
            Intent actividadBusqueda = new Intent(this, AddActivity.class);
            actividadBusqueda.putExtra("busqueda", true);
            startActivityForResult(actividadBusqueda, FIND_REQUEST_CODE);
        } else {
            Toast.makeText(this, getString(R.string.login_needed), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Método que se ejecuta cuando el usuario pulsa el botón de búsqueda/comprobación automática.
     *
     * Si hay usuario identificado lanza la pantalla de búsqueda mediante lector externo; si no, avisa de que hay que iniciar sesión.
     */
    @OnClick(R.id.btnScannerAuto)
    public void onClickBusquedaAuto() {
        if (App.getIdUsuario() != null && App.getNombreUsuario() != null) {
            Intent actividadBusqueda = new Intent(this, EscanerExternoActivity.class);
            actividadBusqueda.putExtra("busqueda", true);
            startActivityForResult(actividadBusqueda, EXTERNAL_SCANNER);
        } else {
            Toast.makeText(this, getString(R.string.login_needed), Toast.LENGTH_SHORT).show();
        }
    }
}
