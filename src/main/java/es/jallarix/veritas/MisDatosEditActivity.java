/*
 * Profile editor. It loads the user's data by the stored user id, fills the form and dropdowns,
 * and on save writes the form back into the same Usuario object before sending it. Sex and
 * language use hand-made dropdowns that toggle an options panel, and their chosen codes are kept
 * in sexo and idioma. Four switches mirror membership in groups. After a successful profile
 * update, each changed switch is posted or deleted with its own request, and the screen closes
 * without waiting for those requests.
 */
package es.jallarix.veritas;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import es.jallarix.veritas.comerzzia.Respuesta;
import es.jallarix.veritas.comerzzia.Usuario;
import es.jallarix.veritas.comerzzia.UsuarioController;
import es.jallarix.veritas.dao.App;
import es.jallarix.veritas.language.BaseActivity;
import es.jallarix.veritas.rest.BusinessCallback;
import es.jallarix.veritas.rest.RestClient;
import es.jallarix.veritas.rest.model.EnumColectivo;

import okhttp3.ResponseBody;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MisDatosEditActivity extends BaseActivity {

    @BindView(R.id.etNombre)
    CustomEditTextForm usuario_nombre;
    @BindView(R.id.etApellidos)
    CustomEditTextForm usuario_apellido;
    @BindView(R.id.etDomicilio)
    CustomEditTextForm usuario_domicilio;
    @BindView(R.id.etLocalidad)
    EditText usuario_localidad;
    @BindView(R.id.etProvincia)
    EditText usuario_provincia;
    @BindView(R.id.etCp)
    CustomEditTextForm usuario_cp;
    @BindView(R.id.etDni)
    CustomEditTextForm usuario_dni;
    @BindView(R.id.etTelefono)
    CustomEditTextForm etTelefono;
    @BindView(R.id.etFechaNacimiento)
    CustomEditTextForm usuario_fecha_nac;
    @BindView(R.id.tvSexo)
    TextView tvSexo;
    @BindView(R.id.sexo_spinner)
    View sexoSpinner;
    @BindView(R.id.sexo_spinner_options)
    LinearLayout sexoSpinnerOptions;
    @BindView(R.id.tvLanguage)
    TextView tvLanguage;
    @BindView(R.id.language_spinner)
    View languageSpinner;
    @BindView(R.id.language_spinner_options)
    LinearLayout languageSpinnerOptions;
    @BindView(R.id.info_layout)
    RelativeLayout infoLayout;
    @BindView(R.id.info_text)
    TextView infoText;
    @BindView(R.id.info_close)
    ImageView infoClose;
    @BindView(R.id.help_birthday)
    View infoBirthdate;
    @BindView(R.id.help_dni)
    View infoDNI;
    @BindView(R.id.man)
    TextView man;
    @BindView(R.id.woman)
    TextView woman;
    @BindView(R.id.spanish)
    TextView spanish;
    @BindView(R.id.catalan)
    TextView catalan;
    @BindView(R.id.celiac)
    Switch celiac;
    @BindView(R.id.lactose_intolerant)
    Switch lactoseIntolerant;
    @BindView(R.id.vegan)
    Switch vegan;
    @BindView(R.id.buttonActualizarUsuario)
    Button buttonActualizarUsuario;
    @BindView(R.id.llfondoRegistro)
    LinearLayout llfondoRegistro;
    @BindView(R.id.spinnerTiendas)
    AppCompatSpinner spinnerTiendas;
    @BindView(R.id.swPet)
    Switch swPet;
    @BindView(R.id.buttonRemoveAccount)
    Button buttonRemoveAccount;

    /**
     * The profile as returned by the load, null until that succeeds. Its group list stays as
     * loaded, and that list is what guardaColectivo compares against.
     */
    Usuario usuario;
    /**
     * Holds "H" or "M" as chosen or loaded. Any other value, null included, is kept but labelled
     * with the neutral placeholder.
     */
    String sexo;
    /**
     * The language code. Only "ca" shows the Catalan label and anything else shows Spanish, while
     * the raw code is what gets saved.
     */
    String idioma;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mis_datos_edit);
        // Binds the annotated fields. It needs setContentView first, and every use of those fields
        // below depends on it.
        ButterKnife.bind(this);

        // Hints are set per instance, since all these fields are CustomEditTextForm views inflated
        // from one layout.
        usuario_nombre.getEditText().setHint(R.string.nombre);
        usuario_apellido.getEditText().setHint(R.string.apellidos);
        usuario_domicilio.getEditText().setHint(R.string.domicilio);
        usuario_cp.getEditText().setHint(R.string.cp);
        usuario_dni.getEditText().setHint(R.string.documento);
        etTelefono.getEditText().setHint(R.string.telefono);
        usuario_fecha_nac.getEditText().setHint(R.string.fecha_nacimiento);

        // Each dropdown header toggles its own options panel, and picking an option closes it
        // again through eligeSexo or eligeIdioma.
        sexoSpinner.setOnClickListener(v -> alterna(sexoSpinnerOptions));
        languageSpinner.setOnClickListener(v -> alterna(languageSpinnerOptions));
        man.setOnClickListener(v -> eligeSexo("H"));
        woman.setOnClickListener(v -> eligeSexo("M"));
        spanish.setOnClickListener(v -> eligeIdioma("es"));
        catalan.setOnClickListener(v -> eligeIdioma("ca"));
        // Both help icons reuse one info panel and swap only its text; the close icon hides it.
        infoBirthdate.setOnClickListener(v -> muestraInfo(R.string.info_fecha_nacimiento));
        infoDNI.setOnClickListener(v -> muestraInfo(R.string.info_dni));
        infoClose.setOnClickListener(v -> infoLayout.setVisibility(View.GONE));

        showLoading();
        UsuarioController.getDatosUsuario(App.getIdUsuario(), new BusinessCallback<Usuario>() {
            @Override
            public void success(Usuario result, Response response) {
                hideLoading();
                usuario = result;
                usuario_nombre.getEditText().setText(usuario.getNombre());
                usuario_apellido.getEditText().setText(usuario.getApellidos());
                usuario_domicilio.getEditText().setText(usuario.getDomicilio());
                usuario_localidad.setText(usuario.getLocalidad());
                usuario_provincia.setText(usuario.getProvincia());
                usuario_cp.getEditText().setText(usuario.getCp());
                usuario_dni.getEditText().setText(usuario.getDocumento());
                etTelefono.getEditText().setText(usuario.getTelefono());
                usuario_fecha_nac.getEditText().setText(usuario.getFechaNacimiento());
                // The pickers also set sexo and idioma, so saving without touching them sends back
                // the loaded codes.
                eligeSexo(usuario.getSexo());
                eligeIdioma(usuario.getCodLengua());
                // A switch is on only if its enum value is in the loaded group list;
                // guardaColectivo later compares against the same list.
                celiac.setChecked(usuario.getColectivos().contains(EnumColectivo.CELIACO_APP));
                lactoseIntolerant.setChecked(usuario.getColectivos().contains(EnumColectivo.INT_LACTOSA_APP));
                vegan.setChecked(usuario.getColectivos().contains(EnumColectivo.VEGANO_APP));
                swPet.setChecked(usuario.getColectivos().contains(EnumColectivo.MASC));
            }

            @Override
            public void failure(RetrofitError error) {
                hideLoading();
                // On failure usuario stays null, which makes the save button do nothing.
                Toast.makeText(MisDatosEditActivity.this, R.string.error_conexion, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Shows the panel if it is not visible and hides it otherwise, so one tap on the header opens
     * it and the next closes it.
     */
    private void alterna(View opciones) {
        opciones.setVisibility(opciones.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    private void eligeSexo(String codigo) {
        sexo = codigo;
        // For example, "M" shows the woman label, "H" the man label, and null or any other code
        // the generic sex label.
        tvSexo.setText("M".equals(sexo) ? R.string.mujer : "H".equals(sexo) ? R.string.hombre : R.string.sexo);
        sexoSpinnerOptions.setVisibility(View.GONE);
    }

    private void eligeIdioma(String codigo) {
        idioma = codigo;
        tvLanguage.setText("ca".equals(idioma) ? R.string.catalan : R.string.espanol);
        languageSpinnerOptions.setVisibility(View.GONE);
    }

    private void muestraInfo(int texto) {
        infoText.setText(texto);
        infoLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Copies every field into usuario, unchanged ones included, then sends the whole object; the
     * group switches are handled only after the update succeeds.
     */
    @OnClick(R.id.buttonActualizarUsuario)
    public void clickActualizaPerfil() {
        // There is nothing to save until the load has succeeded.
        if (usuario == null) {
            return;
        }
        usuario.setNombre(usuario_nombre.getEditText().getText().toString());
        usuario.setApellidos(usuario_apellido.getEditText().getText().toString());
        usuario.setDomicilio(usuario_domicilio.getEditText().getText().toString());
        usuario.setLocalidad(usuario_localidad.getText().toString());
        usuario.setProvincia(usuario_provincia.getText().toString());
        usuario.setCp(usuario_cp.getEditText().getText().toString());
        usuario.setDocumento(usuario_dni.getEditText().getText().toString());
        usuario.setTelefono(etTelefono.getEditText().getText().toString());
        usuario.setFechaNacimiento(usuario_fecha_nac.getEditText().getText().toString());
        usuario.setSexo(sexo);
        usuario.setCodLengua(idioma);

        showLoading();
        UsuarioController.updateDatosUsuario(usuario, new BusinessCallback<Respuesta>() {
            @Override
            public void success(Respuesta respuesta, Response response) {
                // Group changes go out only after the profile update is accepted, so a failed
                // update leaves the groups untouched.
                guardaColectivo(EnumColectivo.CELIACO_APP, celiac.isChecked());
                guardaColectivo(EnumColectivo.INT_LACTOSA_APP, lactoseIntolerant.isChecked());
                guardaColectivo(EnumColectivo.VEGANO_APP, vegan.isChecked());
                guardaColectivo(EnumColectivo.MASC, swPet.isChecked());
                // Refreshes the locally cached name and sex to match what was just sent.
                App.setNombreUsuario(usuario.getNombre(), usuario.getApellidos());
                App.setSexoUsuario(usuario.getSexo());
                hideLoading();
                // Uses the application context, since the activity finishes on the following line.
                Toast.makeText(getApplicationContext(), R.string.datos_actualizados, Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void failure(RetrofitError error) {
                hideLoading();
                Toast.makeText(MisDatosEditActivity.this, R.string.error_conexion, Toast.LENGTH_SHORT).show();
            }
        });
    }

    // Alta o baja en el colectivo solo si el interruptor ha cambiado
    private void guardaColectivo(EnumColectivo colectivo, boolean activo) {
        // Skips unchanged switches: when the switch already equals membership in the loaded list,
        // nothing is sent. For example, vegan loaded as a member and still on makes no call, while
        // turning it off sends a delete.
        if (activo == usuario.getColectivos().contains(colectivo)) {
            return;
        }
        if (activo) {
            // Fire-and-forget: success is ignored and only a failure raises a toast.
            App.getRestClient().getFidelizacionService().postColectivo(App.getIdUsuario(), colectivo.toString(),
                    RestClient.APIKEY, RestClient.UIDACTIVIDAD, this.<ResponseBody>avisaError());
        } else {
            App.getRestClient().getFidelizacionService().deleteColectivo(App.getIdUsuario(), colectivo.toString(),
                    RestClient.APIKEY, RestClient.UIDACTIVIDAD, this.<retrofit2.Response<Void>>avisaError());
        }
    }

    /**
     * Generic callback shared by post and delete, typed to each call's result. It ignores success
     * and, on failure, shows a connection-error toast through the application context, which needs
     * no live activity.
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

    @OnClick(R.id.buttonRemoveAccount)
    public void onClickRemoveAccount() {
        // Account removal is requested by email: a mailto intent to the contact address held in
        // resources, with the removal subject, offered through a chooser.
        Intent email = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", getString(R.string.contact_email), null));
        email.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.eliminar_cuenta));
        startActivity(Intent.createChooser(email, getString(R.string.send_email)));
    }

    /**
     * Both back controls close the screen without saving.
     */
    @OnClick(R.id.back)
    public void navClose() {
        finish();
    }

    @OnClick(R.id.buttonBack)
    public void btnClose() {
        finish();
    }
}
