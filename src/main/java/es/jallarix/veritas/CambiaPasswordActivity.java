package es.jallarix.veritas;

/**
 * Segunda entrada de Mis datos al mismo cambio de contraseña.
 */
public class CambiaPasswordActivity extends ChangePasswordActivity {
}
