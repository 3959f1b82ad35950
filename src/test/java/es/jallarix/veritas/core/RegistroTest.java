/*
 * Exercises registration without a session: a form prefilled from card data that passes on to the
 * password step, a lookup of an existing card by number and ID document, and account creation with
 * e-mail and password. The steps are chained through activity results: each screen finishes with
 * result code 2 when the step it started returns 2, and the test feeds those results with
 * receiveResult. The buscaTarjeta and alta helpers launch one screen, fill it, submit and return
 * without waiting.
 */
package es.jallarix.veritas.core;

import static es.jallarix.veritas.JobTestSupport.await;
import static es.jallarix.veritas.JobTestSupport.awaitStartedActivity;
import static es.jallarix.veritas.JobTestSupport.fill;
import static es.jallarix.veritas.JobTestSupport.lastToast;
import static es.jallarix.veritas.JobTestSupport.launch;
import static es.jallarix.veritas.JobTestSupport.nextStartedActivity;
import static es.jallarix.veritas.JobTestSupport.startServer;
import static es.jallarix.veritas.JobTestSupport.text;
import static es.jallarix.veritas.core.Core.servidor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Switch;

import es.jallarix.veritas.MainActivity;
import es.jallarix.veritas.R;
import es.jallarix.veritas.RegistroUsuarioActivity;
import es.jallarix.veritas.RegistroUsuarioContrasena;
import es.jallarix.veritas.RegistroUsuarioTarjetaActivity;
import es.jallarix.veritas.dao.App;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Registration form, by an existing card, e-mail and password. */
@RunWith(RobolectricTestRunner.class)
public class RegistroTest {

    @Before
    public void setUp() {
        // No signIn here, since every flow is for someone not yet registered.
        startServer();
    }

    @Test
    public void formularioRellenadoDesdeLaTarjeta() {
        // Extras with the same keys the card lookup puts on the intent it starts, as checked in
        // tarjetaExistenteRellenaElRegistro.
        Intent tarjeta = new Intent().putExtra("nombre", "Luis").putExtra("apellido", "Martínez Pérez")
                .putExtra("dni", "87654321X").putExtra("fecha", "1979-11-30").putExtra("sexo", "H").putExtra("codCivil", "S");
        RegistroUsuarioActivity a = launch(RegistroUsuarioActivity.class, tarjeta);
        assertEquals("Luis", text(a, R.id.etNombre));
        a.findViewById(R.id.language_spinner).performClick();
        a.findViewById(R.id.catalan).performClick();
        assertEquals("Català", text(a, R.id.tvLanguage));
        ((Switch) a.findViewById(R.id.swPet)).setChecked(true);
        // Continue must pass document, birth date and sex on to the password step, together with
        // the country code ES.
        a.findViewById(R.id.buttonContinuar).performClick();

        Intent paso = nextStartedActivity();
        assertEquals(RegistroUsuarioContrasena.class.getName(), paso.getComponent().getClassName());
        assertEquals("87654321X", paso.getStringExtra("documento"));
        assertEquals("1979-11-30", paso.getStringExtra("fechaNacimiento"));
        assertEquals("H", paso.getStringExtra("sexo"));
        assertEquals("ES", paso.getStringExtra("codPais"));

        // Simulates the password step having created user 1002 and returned 2. The form then
        // finishes with 2, opens the main screen, and sends the language and pet choices made
        // earlier to that user's profile.
        App.setIdUsuario("1002");
        shadowOf(a).receiveResult(paso, 2, null);
        assertTrue(a.isFinishing());
        assertEquals(2, shadowOf(a).getResultCode());
        assertEquals(MainActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        await(() -> servidor("/fidelizados/1002/miperfil").contains("\"codlengua\":\"ca\"")
                && servidor("/fidelizados/1002/miperfil").contains("MASC"));
    }

    /**
     * Launches the card lookup, fills card number and document, and submits; outcomes that need
     * the server must be awaited by the caller.
     */
    private static RegistroUsuarioTarjetaActivity buscaTarjeta(String numero, String dni) {
        RegistroUsuarioTarjetaActivity a = launch(RegistroUsuarioTarjetaActivity.class, null);
        fill(a.findViewById(R.id.etNumeroTarjeta), numero);
        fill(a.findViewById(R.id.etDni), dni);
        a.findViewById(R.id.buttonRegistrarUsuario).performClick();
        return a;
    }

    @Test
    public void tarjetaExistenteRellenaElRegistro() {
        // An existing card with its holder's document opens the registration form carrying the
        // card's data as extras.
        RegistroUsuarioTarjetaActivity a = buscaTarjeta("2020000001002", "87654321X");
        Intent i = awaitStartedActivity();
        assertEquals(RegistroUsuarioActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("Luis", i.getStringExtra("nombre"));
        assertEquals("87654321X", i.getStringExtra("dni"));
        assertEquals("1979-11-30", i.getStringExtra("fecha"));
        // When registration returns 2, the lookup screen passes the same code on and finishes.
        shadowOf(a).receiveResult(i, 2, null);
        assertEquals(2, shadowOf(a).getResultCode());
        assertTrue(a.isFinishing());
    }

    @Test
    public void tarjetaVaciaDesconocidaOTitularDesconocido() {
        // An empty card number is rejected before any request, so its toast is asserted at once.
        // An unknown card and a known card with another document give two different server errors,
        // which are awaited.
        buscaTarjeta("", "87654321X");
        assertEquals(App.instance.getString(R.string.texto_campos_obligatorios), lastToast());
        Activity a = buscaTarjeta("2020000009999", "87654321X");
        await(() -> a.getString(R.string.error_tarjeta_404).equals(lastToast()));
        Activity b = buscaTarjeta("2020000001002", "00000000T");
        await(() -> b.getString(R.string.error_usuario_404).equals(lastToast()));
    }

    /**
     * Launches the password step with the extras the form step would send, fills e-mail and both
     * passwords, and submits.
     */
    private static RegistroUsuarioContrasena alta(String email, String clave, String repetida) {
        Intent datos = new Intent().putExtra("nombre", "Eva").putExtra("apellido", "Sanz").putExtra("sexo", "M")
                .putExtra("documento", "11111111H").putExtra("fechaNacimiento", "1990-05-31").putExtra("codPais", "ES");
        RegistroUsuarioContrasena a = launch(RegistroUsuarioContrasena.class, datos);
        fill(a.findViewById(R.id.etemail), email);
        fill(a.findViewById(R.id.etContrasena), clave);
        fill(a.findViewById(R.id.etRepetirContrasena), repetida);
        a.findViewById(R.id.buttonRegistrarUsuario).performClick();
        return a;
    }

    @Test
    public void altaConCorreoYContrasena() {
        // On success the screen finishes with 2 and shows the completed toast, the name is stored
        // locally, and the server's login lookup with the new credentials must contain the new
        // user id.
        RegistroUsuarioContrasena a = alta("eva@example.com", "secreto1", "secreto1");
        await(a::isFinishing);
        assertEquals(2, shadowOf(a).getResultCode());
        assertEquals(a.getString(R.string.registro_completado), lastToast());
        assertEquals("Eva", App.getNombreUsuario());
        String id = App.getIdUsuario();
        assertTrue(servidor("/veritas/usuariosPortal?email=eva@example.com&clave=secreto1").contains(id));
    }

    @Test
    public void comprobacionesYCorreoOcupado() {
        // Missing e-mail, a short password, a mismatch and an e-mail without a dotted domain are
        // rejected locally, in that order of calls. An e-mail already in use needs the server, so
        // its toast is awaited.
        Activity a = alta("", "secreto1", "secreto1");
        assertEquals(a.getString(R.string.texto_campos_obligatorios), lastToast());
        alta("eva@example.com", "abc", "abc");
        assertEquals(a.getString(R.string.usuario_contrasena_mas_6_caracteres), lastToast());
        alta("eva@example.com", "secreto1", "secreto2");
        assertEquals(a.getString(R.string.usuario_contrasena_no_coinciden), lastToast());
        alta("eva@example", "secreto1", "secreto1");
        assertEquals(a.getString(R.string.error_email_no_valido), lastToast());
        alta("ana@example.com", "secreto1", "secreto1");
        await(() -> a.getString(R.string.error_registro_email).equals(lastToast()));
    }
}
