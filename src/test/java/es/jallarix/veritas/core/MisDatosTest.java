/*
 * Covers the personal data screen, its edit screen, the profile read through UsuarioController and
 * the two password change screens, against the local server and a signed-in user. Tests fill
 * fields and click, then wait for the screen to finish, for a toast, or for the server state that
 * servidor returns for a path. The cambia helper launches a new password screen and submits one
 * set of three values. Outcomes checked locally are asserted at once, and those that need a server
 * answer are awaited.
 */
package es.jallarix.veritas.core;

import static es.jallarix.veritas.JobTestSupport.await;
import static es.jallarix.veritas.JobTestSupport.click;
import static es.jallarix.veritas.JobTestSupport.fill;
import static es.jallarix.veritas.JobTestSupport.lastToast;
import static es.jallarix.veritas.JobTestSupport.launch;
import static es.jallarix.veritas.JobTestSupport.signIn;
import static es.jallarix.veritas.JobTestSupport.startServer;
import static es.jallarix.veritas.JobTestSupport.state;
import static es.jallarix.veritas.JobTestSupport.tap;
import static es.jallarix.veritas.JobTestSupport.text;
import static es.jallarix.veritas.core.Core.servidor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Switch;

import es.jallarix.veritas.CambiaPasswordActivity;
import es.jallarix.veritas.ChangePasswordActivity;
import es.jallarix.veritas.LoginActivity;
import es.jallarix.veritas.MisDatosActivity;
import es.jallarix.veritas.MisDatosEditActivity;
import es.jallarix.veritas.R;
import es.jallarix.veritas.comerzzia.Usuario;
import es.jallarix.veritas.comerzzia.UsuarioController;
import es.jallarix.veritas.dao.App;
import es.jallarix.veritas.rest.BusinessCallback;
import es.jallarix.veritas.rest.model.EnumColectivo;
import es.jallarix.veritas.rest.salesforce.SalesForcePrefs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import retrofit.RetrofitError;
import retrofit.client.Response;

/** My data and consents, edit my data, change password. */
@RunWith(RobolectricTestRunner.class)
public class MisDatosTest {

    @Before
    public void setUp() {
        startServer();
        signIn();
    }

    @Test
    public void misDatosConsentimientosYSalida() {
        // the profile loads in onCreate and again in onResume: the second answer must be in before the tap
        ActivityController<MisDatosActivity> pantalla = Robolectric.buildActivity(MisDatosActivity.class).create();
        MisDatosActivity a = pantalla.get();
        View sms = a.findViewById(R.id.btnNotificationsSMS);
        await(() -> sms.getVisibility() == View.VISIBLE);
        // Hiding the button after the first load turns its visibility into a marker: it only comes
        // back once the load started on resume has been applied.
        sms.setVisibility(View.GONE);
        pantalla.start().postCreate(null).resume().visible();
        await(() -> "Ana García López".equals(text(a, R.id.tvNombreUsuario)) && sms.getVisibility() == View.VISIBLE);
        assertEquals("Hola, Ana", text(a, R.id.tvWelcome));
        assertEquals("12/04/1985", text(a, R.id.tvFechaNacimiento));
        assertEquals("600111222", text(a, R.id.tvTelefono));
        assertEquals("ana@example.com", text(a, R.id.tvEmail));
        assertTrue(((RadioButton) a.findViewById(R.id.chbNotificationsNewsletters)).isChecked());
        // The preferences centre button stays hidden here; the next test stores a contact key
        // first and then expects it to open a page ending with that key.
        assertEquals(View.GONE, a.findViewById(R.id.fabPrefsCenter).getVisibility());

        sms.performClick();
        // The regex keeps only the JSON object that mentions TELEFONO1, which is the last such
        // object because the leading .* is greedy. The notification flag is therefore checked on
        // the phone contact alone.
        await(() -> servidor("/fidelizados/1001/contactos").replaceAll(".*(\\{[^}]*TELEFONO1[^}]*}).*", "$1")
                .contains("\"recibeNotificacionesCom\":true"));

        // Closing the session must return to login and clear the stored user id.
        assertEquals(LoginActivity.class.getName(), tap(a, R.id.cerrarSesion).getComponent().getClassName());
        assertNull(App.getIdUsuario());
    }

    @Test
    public void centroDePreferenciasConClaveDeContacto() {
        SalesForcePrefs.setContactKey("1001");
        MisDatosActivity a = launch(MisDatosActivity.class, null);
        assertTrue(tap(a, R.id.fabPrefsCenter).getDataString().endsWith("CentroPreferencias?Id=1001"));
    }

    @Test
    public void editarMisDatos() {
        MisDatosEditActivity a = launch(MisDatosEditActivity.class, null);
        await(() -> "Ana".equals(text(a, R.id.etNombre)));
        assertEquals(a.getString(R.string.mujer), text(a, R.id.tvSexo));
        // Name, phone, language, vegan and pet switches are all changed before one save. After the
        // screen finishes, the local name and the server profile (codlengua "ca", VEGANO_APP,
        // MASC) must reflect them.
        fill(a.findViewById(R.id.etNombre), "Anna");
        fill(a.findViewById(R.id.etTelefono), "611000000");
        a.findViewById(R.id.language_spinner).performClick();
        a.findViewById(R.id.catalan).performClick();
        ((Switch) a.findViewById(R.id.vegan)).setChecked(true);
        ((Switch) a.findViewById(R.id.swPet)).setChecked(true);
        click(a, R.id.buttonActualizarUsuario);
        await(a::isFinishing);
        assertEquals("Anna", App.getNombreUsuario());
        await(() -> {
            String perfil = servidor("/fidelizados/1001/miperfil");
            return perfil.contains("\"Anna\"") && perfil.contains("611000000") && perfil.contains("\"codlengua\":\"ca\"")
                    && perfil.contains("VEGANO_APP") && perfil.contains("MASC");
        });

        // A second edit screen reads back the saved profile. Turning vegan off and saving must
        // drop VEGANO_APP, so both directions of the switch are covered.
        MisDatosEditActivity b = launch(MisDatosEditActivity.class, null);
        await(() -> ((Switch) b.findViewById(R.id.vegan)).isChecked());
        ((Switch) b.findViewById(R.id.vegan)).setChecked(false);
        click(b, R.id.buttonActualizarUsuario);
        await(() -> !servidor("/fidelizados/1001/miperfil").contains("VEGANO_APP"));
    }

    @Test
    public void colectivosDelPerfil() {
        List<List<EnumColectivo>> leidos = new ArrayList<>();
        // Collects each user's group list. failure rethrows the error instead of recording it, so
        // the awaits on the list size below would not be met.
        BusinessCallback<Usuario> guarda = new BusinessCallback<Usuario>() {
            @Override
            public void success(Usuario usuario, Response response) {
                leidos.add(usuario.getColectivos());
            }

            @Override
            public void failure(RetrofitError error) {
                throw error;
            }
        };
        UsuarioController.getDatosUsuario("1001", guarda);
        await(() -> leidos.size() == 1);
        // The three groups must come back in this order.
        assertEquals(Arrays.asList(EnumColectivo.PAC2, EnumColectivo.ECO, EnumColectivo.MEMB), leidos.get(0));
        // With the colectivos field removed from the second profile in the server state, the list
        // must come back empty rather than null.
        state().getAsJsonArray("fidelizados").get(1).getAsJsonObject().remove("colectivos"); // a profile with no group list
        UsuarioController.getDatosUsuario("1002", guarda);
        await(() -> leidos.size() == 2);
        assertTrue(leidos.get(1).isEmpty());
    }

    /**
     * Launches a fresh password screen, fills current, new and repeated password, and clicks
     * change. It returns without waiting, so callers await any outcome that depends on the server.
     */
    private static <T extends Activity> T cambia(Class<T> pantalla, String actual, String nueva, String repetida) {
        T a = launch(pantalla, null);
        fill(a.findViewById(R.id.etPasswordActual), actual);
        fill(a.findViewById(R.id.etPasswordNueva), nueva);
        fill(a.findViewById(R.id.etRepetirPassword), repetida);
        a.findViewById(R.id.buttonCambiarPassword).performClick();
        return a;
    }

    @Test
    public void cambiarContrasena() {
        Activity a = cambia(CambiaPasswordActivity.class, "veritas1", "nueva123", "nueva123");
        await(a::isFinishing);
        assertEquals(a.getString(R.string.contrasena_cambiada), lastToast());
        // The server's login lookup with the new password must return the user's id, confirming
        // the change was stored.
        assertTrue(servidor("/veritas/usuariosPortal?email=ana@example.com&clave=nueva123").contains("1001"));
    }

    @Test
    public void comprobacionesYContrasenaActualErronea() {
        // Empty fields, fewer than six characters and a mismatch are rejected at once, so their
        // toasts are asserted directly. A wrong current password needs the server, so its toast is
        // awaited and that screen must stay open.
        Activity a = cambia(ChangePasswordActivity.class, "", "nueva123", "nueva123");
        assertEquals(a.getString(R.string.texto_campos_obligatorios), lastToast());
        cambia(ChangePasswordActivity.class, "veritas1", "abc", "abc");
        assertEquals(a.getString(R.string.usuario_contrasena_mas_6_caracteres), lastToast());
        cambia(ChangePasswordActivity.class, "veritas1", "nueva123", "nueva124");
        assertEquals(a.getString(R.string.usuario_contrasena_no_coinciden), lastToast());
        Activity b = cambia(ChangePasswordActivity.class, "otra1234", "nueva123", "nueva123");
        await(() -> a.getString(R.string.contrasena_actual_incorrecta).equals(lastToast()));
        assertFalse(b.isFinishing());
    }
}
