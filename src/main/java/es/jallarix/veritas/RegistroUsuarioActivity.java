/*
 * Shows a registration form for personal data, prefilled from intent extras when present, and
 * sends it to RegistroUsuarioContrasena as a request for a result. The country and document type
 * are fixed. When that screen answers with result code 2, the chosen language is sent for the
 * current user. A pet collective membership is also posted if the switch is on. The screen then
 * finishes with result 2, and opens MainActivity first if nobody is waiting for that result. The
 * language dropdown stores its choice in idioma, which is read only after registration.
 */
package es.jallarix.veritas;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.jallarix.veritas.dao.App;
import es.jallarix.veritas.language.BaseActivity;
import es.jallarix.veritas.rest.RestClient;
import es.jallarix.veritas.rest.model.DTOResponse;
import es.jallarix.veritas.rest.model.EnumColectivo;

import okhttp3.ResponseBody;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class RegistroUsuarioActivity extends BaseActivity {

    @BindView(R.id.spanish)
    TextView spanish;
    @BindView(R.id.catalan)
    TextView catalan;
    @BindView(R.id.tvLanguage)
    TextView tvLanguage;
    @BindView(R.id.language_spinner)
    View languageSpinner;
    @BindView(R.id.language_spinner_options)
    LinearLayout languageSpinnerOptions;
    @BindView(R.id.swPet)
    Switch swPet;

    EditText usuario_nombre, usuario_apellido, usuario_domicilio, usuario_poblacion, usuario_localidad,
            usuario_provincia, usuario_cp, usuario_dni, usuario_fecha_nac;
    RadioButton hombre, mujer;
    /**
     * Starts as "es" and changes only through eligeIdioma; it is read once, in onActivityResult,
     * after registration succeeds.
     */
    String idioma = "es";
    /**
     * Only copied from the extras and forwarded unchanged; stays null when the activity starts
     * without extras.
     */
    String codCivil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.registro_usuario);
        // Binding must follow setContentView so the @BindView ids resolve against the inflated
        // layout.
        ButterKnife.bind(this);

        usuario_nombre = findViewById(R.id.etNombre);
        usuario_apellido = findViewById(R.id.etApellidos);
        usuario_domicilio = findViewById(R.id.etDomicilio);
        usuario_poblacion = findViewById(R.id.etPoblacion);
        usuario_localidad = findViewById(R.id.etLocalidad);
        usuario_provincia = findViewById(R.id.etProvincia);
        usuario_cp = findViewById(R.id.etCp);
        usuario_dni = findViewById(R.id.etDni);
        usuario_fecha_nac = findViewById(R.id.etFechaNacimiento);
        hombre = findViewById(R.id.man);
        mujer = findViewById(R.id.woman);

        // Datos de la tarjeta (RegistroUsuarioTarjetaActivity)
        Bundle extras = getIntent().getExtras();
        // Without extras the form starts empty, both radio buttons keep their layout state and
        // codCivil stays null.
        if (extras != null) {
            usuario_nombre.setText(extras.getString("nombre"));
            usuario_apellido.setText(extras.getString("apellido"));
            usuario_domicilio.setText(extras.getString("domicilio"));
            usuario_poblacion.setText(extras.getString("poblacion"));
            usuario_localidad.setText(extras.getString("localidad"));
            usuario_provincia.setText(extras.getString("provincia"));
            usuario_cp.setText(extras.getString("cp"));
            usuario_dni.setText(extras.getString("dni"));
            usuario_fecha_nac.setText(extras.getString("fecha"));
            // Sex "H" checks hombre and "M" checks mujer; any other or missing value unchecks
            // both.
            hombre.setChecked("H".equals(extras.getString("sexo")));
            mujer.setChecked("M".equals(extras.getString("sexo")));
            codCivil = extras.getString("codCivil");
        }

        // Each tap on the spinner toggles the option list between VISIBLE and GONE.
        languageSpinner.setOnClickListener(v -> languageSpinnerOptions.setVisibility(
                languageSpinnerOptions.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        spanish.setOnClickListener(v -> eligeIdioma("es", spanish));
        catalan.setOnClickListener(v -> eligeIdioma("ca", catalan));
        findViewById(R.id.buttonContinuar).setOnClickListener(v -> continuar());
    }

    /**
     * Stores the language code, copies the tapped option's label into tvLanguage and closes the
     * option list.
     */
    private void eligeIdioma(String codigo, TextView opcion) {
        idioma = codigo;
        tvLanguage.setText(opcion.getText());
        languageSpinnerOptions.setVisibility(View.GONE);
    }

    /**
     * The outgoing keys differ from those read in onCreate: "dni" leaves as "documento" and
     * "fecha" as "fechaNacimiento". Request code 1 is never checked on return.
     */
    private void continuar() {
        Intent intent = new Intent(this, RegistroUsuarioContrasena.class);
        intent.putExtra("nombre", usuario_nombre.getText().toString());
        intent.putExtra("apellido", usuario_apellido.getText().toString());
        intent.putExtra("domicilio", usuario_domicilio.getText().toString());
        intent.putExtra("poblacion", usuario_poblacion.getText().toString());
        intent.putExtra("localidad", usuario_localidad.getText().toString());
        intent.putExtra("provincia", usuario_provincia.getText().toString());
        intent.putExtra("cp", usuario_cp.getText().toString());
        intent.putExtra("codPais", "ES");
        intent.putExtra("codTipoDen", "DNI");
        intent.putExtra("documento", usuario_dni.getText().toString());
        intent.putExtra("fechaNacimiento", usuario_fecha_nac.getText().toString());
        // mujer wins if both are checked; null is sent when neither is.
        intent.putExtra("sexo", mujer.isChecked() ? "M" : hombre.isChecked() ? "H" : null);
        intent.putExtra("codCivil", codCivil);
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 2: usuario registrado, con la sesión iniciada
        if (resultCode == 2) {
            String idUsuario = App.getIdUsuario();
            // Both calls run without waiting, and the activity finishes right after. A failure
            // only shows a toast, built on the application context rather than this activity.
            App.getRestClient().getUserService().validateLanguage(idUsuario, idioma, RestClient.APIKEY,
                    RestClient.UIDACTIVIDAD, this.<DTOResponse<String>>avisaError());
            if (swPet.isChecked()) {
                App.getRestClient().getFidelizacionService().postColectivo(idUsuario, EnumColectivo.MASC.toString(),
                        RestClient.APIKEY, RestClient.UIDACTIVIDAD, this.<ResponseBody>avisaError());
            }
            // A null calling activity means the screen was opened with startActivity, so it moves
            // on to MainActivity itself. Otherwise the caller receives result 2.
            if (getCallingActivity() == null) {
                startActivity(new Intent(this, MainActivity.class));
            }
            setResult(2);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Same test as after registration: with no caller waiting for a result, back leads to
        // LoginActivity instead of just closing.
        if (getCallingActivity() == null) {
            startActivity(new Intent(this, LoginActivity.class));
        }
        finish();
    }

    /**
     * One generic callback for both calls: it ignores success and shows a connection-error toast
     * on failure.
     */
    private <T> Callback<T> avisaError() {
        return new Callback<T>() {
            @Override
            public void success(T t, Response response) {
            }

            @Override
            public void failure(RetrofitError error) {
                Toast.makeText(getApplicationContext(), R.string.error_conexion, Toast.LENGTH_SHORT).show();
            }
        };
    }
}
