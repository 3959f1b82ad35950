/*
 * Checks the login screen against the local test server, which is reset before each test. It
 * covers the launcher opening LoginActivity, a valid sign-in opening MainActivity and storing the
 * user's id, first name and sex, and the toasts for empty fields, a malformed email, a wrong
 * password and an unreachable server. It also checks the intents for the forgotten-password link
 * and for going back to registration.
 */
package es.jallarix.veritas.core;

import static es.jallarix.veritas.JobTestSupport.await;
import static es.jallarix.veritas.JobTestSupport.click;
import static es.jallarix.veritas.JobTestSupport.fill;
import static es.jallarix.veritas.JobTestSupport.lastToast;
import static es.jallarix.veritas.JobTestSupport.launch;
import static es.jallarix.veritas.JobTestSupport.nextStartedActivity;
import static es.jallarix.veritas.JobTestSupport.startServer;
import static es.jallarix.veritas.JobTestSupport.tap;
import static es.jallarix.veritas.core.Core.sinServidor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import es.jallarix.veritas.LoginActivity;
import es.jallarix.veritas.MainActivity;
import es.jallarix.veritas.R;
import es.jallarix.veritas.RegistroUsuarioActivity;
import es.jallarix.veritas.dao.App;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Start, sign-in, forgotten password, back to registration. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void setUp() {
        startServer();
    }

    /**
     * Opens a fresh LoginActivity for each attempt, fills both fields and clicks; click idles the
     * looper once, so anything that depends on a server reply still needs await.
     */
    private static LoginActivity entra(String email, String clave) {
        LoginActivity a = launch(LoginActivity.class, null);
        fill(a.findViewById(R.id.etUser), email);
        fill(a.findViewById(R.id.etPassword), clave);
        click(a, R.id.btnLogin);
        return a;
    }

    @Test
    public void arrancaEnLogin() {
        Intent inicio = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(LoginActivity.class.getName(), inicio.getComponent().getClassName());
        assertSame(RuntimeEnvironment.getApplication(), App.instance);
    }

    @Test
    public void entraYAbreLaPrincipal() {
        LoginActivity a = entra("ana@example.com", "veritas1");
        // The server answer arrives on the main looper, so the test waits for the screen to finish
        // before reading which activity it started.
        await(a::isFinishing);
        assertEquals(MainActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        assertEquals("1001", App.getIdUsuario());
        assertEquals("Ana", App.getNombreUsuario());
        assertEquals("M", App.getSexoUsuario());
    }

    @Test
    public void erroresDeEntrada() {
        entra("", "");
        // Read right after the click without waiting, so this toast, and the malformed-email one
        // below, must already show after that single idle.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.login_vacio_campos), lastToast());
        entra("ana@example", "veritas1");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.error_email_no_valido), lastToast());
        entra("ana@example.com", "otra");
        await(() -> RuntimeEnvironment.getApplication().getString(R.string.login_error).equals(lastToast()));
        // A rejected sign-in leaves no user id stored.
        assertNull(App.getIdUsuario());
        sinServidor(() -> {
            entra("ana@example.com", "veritas1");
            await(() -> RuntimeEnvironment.getApplication().getString(R.string.error_servidor).equals(lastToast()));
        });
    }

    @Test
    public void olvidoLaContrasena() {
        // The reminder produces an ACTION_VIEW intent whose URI contains forgot_password; the test
        // checks the intent without following it.
        Intent i = tap(launch(LoginActivity.class, null), R.id.passwordReminder);
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertTrue(i.getDataString().contains("forgot_password"));
    }

    @Test
    public void atrasAbreElRegistro() {
        LoginActivity a = launch(LoginActivity.class, null);
        assertEquals(RegistroUsuarioActivity.class.getName(), tap(a, R.id.backContainer).getComponent().getClassName());
        // Going back to registration also finishes the login screen.
        assertTrue(a.isFinishing());
    }
}
