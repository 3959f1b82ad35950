/*
 * Lets the logged-in user change their password. Three fields are checked locally, then the
 * current and new passwords are sent with the stored user id. On success the screen closes with a
 * confirmation toast. On failure it stays open, and the toast tells a rejected current password
 * (HTTP 400) apart from any other error.
 */
package es.jallarix.veritas;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import es.jallarix.veritas.comerzzia.UsuarioController;
import es.jallarix.veritas.dao.App;
import es.jallarix.veritas.language.BaseActivity;
import es.jallarix.veritas.rest.BusinessCallback;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class ChangePasswordActivity extends BaseActivity {

    EditText etPasswordActual;
    EditText etPasswordNueva;
    EditText etRepetirPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);

        etPasswordActual = findViewById(R.id.etPasswordActual);
        etPasswordNueva = findViewById(R.id.etPasswordNueva);
        etRepetirPassword = findViewById(R.id.etRepetirPassword);
        findViewById(R.id.buttonCambiarPassword).setOnClickListener(v -> cambiaPassword());
    }

    /**
     * Checks run in order and stop at the first failure: all three fields filled, new password
     * longer than five characters, then the repeat matching. For example "abcde" is refused for
     * length before any match is compared, while "abcdef" goes on to the match check.
     */
    private void cambiaPassword() {
        String actual = etPasswordActual.getText().toString();
        String nueva = etPasswordNueva.getText().toString();

        if (actual.isEmpty() || nueva.isEmpty() || etRepetirPassword.length() == 0) {
            Toast.makeText(this, R.string.texto_campos_obligatorios, Toast.LENGTH_SHORT).show();
        } else if (nueva.length() <= 5) {
            Toast.makeText(this, R.string.usuario_contrasena_mas_6_caracteres, Toast.LENGTH_SHORT).show();
        } else if (!nueva.equals(etRepetirPassword.getText().toString())) {
            Toast.makeText(this, R.string.usuario_contrasena_no_coinciden, Toast.LENGTH_SHORT).show();
        } else {
            showLoading();
            UsuarioController.cambiaPassword(App.getIdUsuario(), actual, nueva, new BusinessCallback<String>() {
                @Override
                public void success(String result, Response response) {
                    hideLoading();
                    // Uses the application context because the activity finishes on the next line.
                    Toast.makeText(getApplicationContext(), R.string.contrasena_cambiada, Toast.LENGTH_SHORT).show();
                    finish();
                }

                @Override
                public void failure(RetrofitError error) {
                    hideLoading();
                    // A network failure carries no response, so it counts as a connection error
                    // rather than a wrong password.
                    boolean incorrecta = error.getResponse() != null && error.getResponse().getStatus() == 400;
                    Toast.makeText(ChangePasswordActivity.this, incorrecta ? R.string.contrasena_actual_incorrecta
                            : R.string.error_conexion, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
