/*
 * Handles email-and-password sign-in. The screen checks the two fields, calls an OAuth login
 * endpoint, and on success fetches the user record by the returned loyalty id before opening
 * MainActivity. One blocking progress dialog, held in the progress field, spans both network
 * calls, and the callbacks dismiss it in their success and failure branches. Session state is
 * shared through static App setters (user id, name, sex, loyalty card) and through
 * SalesForcePrefs, which onCreate resets. ButterKnife wires the fields and click handlers, so bind
 * must run in onCreate before any field is used.
 */
package es.jallarix.veritas;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import es.jallarix.veritas.dao.App;
import es.jallarix.veritas.language.BaseActivity;
import es.jallarix.veritas.rest.BusinessCallback;
import es.jallarix.veritas.rest.RestClient;
import es.jallarix.veritas.rest.model.DTOLogin;
import es.jallarix.veritas.rest.model.DTOObtenerUsuarios;
import es.jallarix.veritas.rest.salesforce.SalesForcePrefs;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class LoginActivity extends BaseActivity {

    /**
     * Both fields are injected by ButterKnife.bind in onCreate and are null before that call.
     */
    @BindView(R.id.etUser) CustomEditTextForm etUser;
    @BindView(R.id.etPassword) CustomEditTextForm etPassword;
    /**
     * Tracks the eye-button toggle; it starts false, which matches the masked input type set in
     * onCreate.
     */
    private boolean isPasswordVisible;
    /**
     * Kept as a field so the nested network callbacks can dismiss the dialog shown in
     * onClickLogin; each login attempt replaces it.
     */
    ProgressDialog progress;

    /**
     * Builds a short toast from the estilo_toast layout and shows only its toast_layout_root
     * subtree, with the message in the text view. Any exception while inflating or showing it is
     * caught and dropped, so callers never see a failure. Being static, it needs no activity
     * instance; the callbacks pass the application context.
     */
    public static void displayToast(Context context, String mensaje) {
        try {
            LayoutInflater inflater = LayoutInflater.from(context);
            View customToastroot = inflater.inflate(R.layout.estilo_toast, null);
            View miLayout = customToastroot.findViewById(R.id.toast_layout_root);
            TextView miTexto = (TextView) customToastroot.findViewById(R.id.text);
            miTexto.setText(mensaje);
            Toast customtoast = new Toast(context);
            customtoast.setDuration(Toast.LENGTH_SHORT);
            customtoast.setView(miLayout);
            customtoast.show();
        } catch (Exception e) {

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_activity);
        ButterKnife.bind(this);

        // Clears any contact key left from an earlier session each time the login screen is
        // created.
        SalesForcePrefs.setIsContactKeySet(false);
        SalesForcePrefs.setContactKey(null);

        etPassword.getEditText().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        etPassword.setIsPassword();

        etUser.getEditText().setHint(R.string.email);
        etPassword.getEditText().setHint(R.string.password);

        // Switches between masked and plain text. The flag is read before it is flipped, so the
        // first click reveals the password and the second hides it again.
        etPassword.getEyeButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isPasswordVisible) {
                    etPassword.getEditText().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    etPassword.getEditText().setInputType(InputType.TYPE_CLASS_TEXT);
                }
                isPasswordVisible = !isPasswordVisible;
            }
        });
    }

    @OnClick(R.id.passwordReminder)
    public void onClickPasswordReminder() {
        // Opens the password-recovery web page in an external viewer through ACTION_VIEW instead
        // of a screen in this app.
        startActivity(new Intent
                (
                        Intent.ACTION_VIEW,
                        Uri.parse("https://shop.greengrocer.example/es/acceso?p_p_id=58&p_p_lifecycle=0&p_p_state=normal&p_p_mode=view&p_p_col_id=column-2&p_p_col_count=1&_58_struts_action=%2Flogin%2Fforgot_password")
                )
        );
    }

    @OnClick(R.id.backContainer)
    public void onClickBack() {
        // Back leads to the registration screen, and finish removes the login screen from the back
        // stack.
        startActivity(new Intent(this, RegistroUsuarioActivity.class));
        finish();
    }

    @OnClick(R.id.btnLogin)
    public void onClickLogin() {
        // The user name is trimmed but the password is kept exactly as typed. The emptiness check
        // reads the untrimmed password field, so a password made only of spaces passes it.
        String nombre = etUser.getEditText().getText().toString().trim();
        String password = etPassword.getEditText().getText().toString();

        if (nombre.length() == 0 || etPassword.getEditText().length() == 0) {
            displayToast(getApplicationContext(), getString(R.string.login_vacio_campos));

        } else {
            // Only input matching Android's EMAIL_ADDRESS pattern reaches the network; anything
            // else shows the invalid-email toast and sends no request.
            if (validEmail(nombre)) {
                // Indeterminate dialog that stays up across both the login call and the user
                // lookup that follows it.
                progress = ProgressDialog.show(this, getString(R.string.texto_cargando),
                        getString(R.string.texto_obtener_datos), true);
                App.getRestClient().getApiServiceOauth().login(RestClient.APIKEY,
                        RestClient.UIDACTIVIDAD, nombre, password, new Callback<DTOLogin>() {
                            @Override
                            public void success(final DTOLogin data, Response response) {
                                Log.d("LOGIN", data.getIdFidelizado());
                                // Stores the loyalty id from the login reply and clears any cached
                                // loyalty card. The user lookup later overwrites this id with the
                                // value from the looked-up record.
                                App.setIdUsuario(data.getIdFidelizado());
                                App.setLoyaltyCard(null);

                                obtenerUsuarioPorId(data.getIdFidelizado(), new BusinessCallback<Boolean>() {

                                    @Override
                                    public void success(Boolean data, Response response) {
                                        // MainActivity opens only after the user record has filled
                                        // in App.
                                        startActivity(new Intent(LoginActivity.this, MainActivity.class));
                                        finish();
                                        progress.dismiss();
                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        progress.dismiss();
                                    }
                                });
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // Errors are sorted by their message text. For example, a message
                                // containing 404 or 400 shows the wrong-credentials toast, while a
                                // null message or any other text, such as a timeout, shows the
                                // generic server error.
                                progress.dismiss();
                                String message = error.getMessage();
                                if (message != null && (message.contains("400") || message.contains("404")))
                                    displayToast(getApplicationContext(), getString(R.string.login_error));
                                else
                                    displayToast(getApplicationContext(), getString(R.string.error_servidor));
                            }
                        });
            } else {
                displayToast(getApplicationContext(), getResources().getString(R.string.error_email_no_valido));
            }
        }
    }

    public boolean validEmail(String inputString) {
        Pattern emailAddressPattern = Patterns.EMAIL_ADDRESS;
        Matcher matcher = emailAddressPattern.matcher(inputString);
        return matcher.matches();
    }

    /**
     * Looks up the user by loyalty id and copies the first record's id, name, surnames and sex
     * into App before reporting success; any extra records are ignored. The callback always gets
     * null for the response and the error, so callers can only tell success from failure.
     */
    public void obtenerUsuarioPorId(String idfidelizado, final BusinessCallback<Boolean> callback) {
        App.getRestClient().getFidelizacionService().getUsuarioPorId(RestClient.APIKEY, RestClient.UIDACTIVIDAD, idfidelizado, new Callback<List<DTOObtenerUsuarios>>() {
            @Override
            public void success(List<DTOObtenerUsuarios> usuario, Response response) {
                if (usuario != null && !usuario.isEmpty()) {
                    DTOObtenerUsuarios user = usuario.get(0);
                    App.setIdUsuario(String.valueOf(user.getIdFidelizado()));
                    App.setNombreUsuario(user.getNombre(), user.getApellidos());
                    App.setSexoUsuario(user.getSexo());
                    callback.success(true, null);
                } else {
                    // A null or empty list counts as failure, but unlike a network error it shows
                    // no toast.
                    callback.failure(null);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                String message = error.getMessage();
                Log.d("error", String.valueOf(message));
                // A message containing 404 shows the user-not-found toast. Any other error,
                // including a null message, shows the registration-error toast. The caller is
                // notified after the toast in both cases.
                if (message != null && message.contains("404"))
                    LoginActivity.displayToast(getApplicationContext(), getString(R.string.error_usuario_404));
                else
                    LoginActivity.displayToast(getApplicationContext(), getString(R.string.error_registro));

                callback.failure(null);
            }
        });
    }
}
