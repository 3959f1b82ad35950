/*
 * Passes the search flag it received on to DetalleProductoActivity with each code. It keeps focus
 * in one field so consecutive scans need no taps. Up navigation acts as back.
 */
package es.jallarix.veritas;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/** Reads an EAN from an external (keyboard) scanner, which ends it with Enter, and opens its product detail. */
public class EscanerExternoActivity extends AppCompatActivity {

    EditText etCodigoBarras;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_escaner_externo);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.escaner_externo);

        final boolean busqueda = getIntent().getBooleanExtra("busqueda", false);
        etCodigoBarras = (EditText) findViewById(R.id.etCodigoBarras);
        // Initial focus lets the first scanned code land here without touching the screen.
        etCodigoBarras.requestFocus();
        etCodigoBarras.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Trimmed so a stray space or newline from the scanner is dropped; an empty field
                // opens nothing.
                String ean = etCodigoBarras.getText().toString().trim();
                if (!ean.isEmpty()) {
                    Intent intent = new Intent(EscanerExternoActivity.this, DetalleProductoActivity.class);
                    intent.putExtra("busqueda", busqueda);
                    intent.putExtra("cod_ean", ean);
                    startActivity(intent);
                    // Cleared after launching, so the next code is not appended to the previous
                    // one.
                    etCodigoBarras.setText("");
                }
                // Returning true marks each editor action as handled, the empty-field case
                // included.
                return true;
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
