/*
 * Shows the current user's loyalty card: onCreate sets up the toolbar and views, reads the user id
 * from App and calls refrewcar, which fetches the user's cards over REST. On success, only the
 * first card is used. Its number is shown as text and as a CODE_128 barcode bitmap drawn by
 * encodeAsBitmap, and its balance, if present, is shown with a suffix string. Request failures are
 * turned into a custom toast chosen from the error message text. The back key and the toolbar home
 * button both finish the screen with result code 1.
 */
package es.jallarix.veritas;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import es.jallarix.veritas.dao.App;
import es.jallarix.veritas.language.BaseActivity;
import es.jallarix.veritas.rest.RestClient;
import es.jallarix.veritas.rest.model.DTOTarjetas;
import es.jallarix.veritas.tools.ConfigPrefs;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class TarjetasActivity extends BaseActivity {


    ProgressDialog progress;
    /**
     * Card number last received from the service; it is the text that gets encoded into the
     * barcode.
     */
    String barcode_data;
    String idUsuario;
    private ImageView iv;
    private TextView tv_detalle_cupon;
    /**
     * Rebuilt on every successful fetch and holds at most one map, keyed "numeroTarjeta", for the
     * first card.
     */
    List<HashMap<String, String>> listadoTarjetas;
    /**
     * Opaque ARGB colours: BLACK fills the set modules of the barcode matrix and WHITE fills the
     * rest.
     */
    private static final int WHITE = 0xFFFFFFFF;

    private static final int BLACK = 0xFF000000;

    Toolbar toolbar;
    TextView tvSaldoCupon;

    /**
     * Inflates the estilo_toast layout, writes the message into its text view and shows it as a
     * short custom toast; any exception during inflation or display is caught and the toast is
     * simply not shown.
     */
    public static void displayToast(Context context, String message) {
        try {
            LayoutInflater inflater = LayoutInflater.from(context);
            View layout = inflater.inflate(R.layout.estilo_toast,
                    null);
            View parent = layout.findViewById(R.id.toast_layout_root);
            TextView textViewToast = (TextView) layout.findViewById(R.id.text);
            textViewToast.setText(message);
            Toast toast = new Toast(context);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(parent);
            toast.show();
        } catch (Exception e) {
        }
    }

    /**
     * Tries to guess the encoding used in a barcode content to avoid
     * Unicode errors.
     *
     * @param contents the String to encode in a barcode
     * @return "UTF-8" if necessary, or null to use the default encoding
     */
    private static String guessAppropriateEncoding(CharSequence contents) {
        // Any character above 0xFF lies outside the single-byte Latin-1 range, so UTF-8 is
        // requested; for example "1234" returns null and the writer's default is kept, while "€12"
        // hits U+20AC and returns "UTF-8".
        for (int i = 0; i < contents.length(); i++) {
            if (contents.charAt(i) > 0xFF) {
                return "UTF-8";
            }
        }
        return null;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.detalle_tarjeta);
        this.toolbar = (Toolbar) this.findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(this.getResources().getColor(R.color.colorActionBar));
        this.setSupportActionBar(this.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle(R.string.tarjetas);

        iv = (ImageView) findViewById(R.id.imageViewBarcodeTarjeta);
        tv_detalle_cupon = (TextView) findViewById(R.id.tvCodigoCupon);
        tvSaldoCupon = (TextView) findViewById(R.id.tvSaldoCupon);

        // The user id has to be stored before refrewcar runs, because the request sends this
        // field.
        this.idUsuario = App.getIdUsuario();
        refrewcar();

    }

    public void refrewcar() {
        // Modal, indeterminate dialog; both the success and the failure callbacks dismiss it, so
        // each request path must reach a dismiss call.
        this.progress = ProgressDialog.show(this, getString(R.string.texto_cargando), getString(R.string.texto_obtener_datos), true);
        App.getRestClient().getFidelizacionService().getLstTarjetasFidelizado(this.idUsuario, RestClient.APIKEY, RestClient.UIDACTIVIDAD, "S", "N", new Callback<List<DTOTarjetas>>() {
            @Override
            public void success(List<DTOTarjetas> result, Response response) {
                listadoTarjetas = new ArrayList<HashMap<String, String>>();

                // An empty list means the user has no card, which takes the else branch and shows
                // the "not associated" text; the barcode and balance views are left untouched.
                if (!result.isEmpty()) {

                    // Only the first card is shown; any further cards in the result are ignored.
                    DTOTarjetas tarjeta = result.get(0);

                    HashMap<String, String> map = new HashMap<String, String>();

                    map.put("numeroTarjeta", tarjeta.getNumeroTarjeta());
                    //Setear número de tarjeta
                    barcode_data = tarjeta.getNumeroTarjeta();
                    tv_detalle_cupon.setText(tarjeta.getNumeroTarjeta());

                    //setear número de balance
                    if (tarjeta.getSaldo() != null) {
                        // The formatted price has the euro sign and then the configured currency
                        // symbol stripped, and the R.string.ecos text is appended after a space,
                        // so the balance is shown in that unit instead of as money.
                        String saldoFormateado = App.formatearPrecio(tarjeta.getSaldo());
                        saldoFormateado = saldoFormateado.replaceAll("€", "");
                        saldoFormateado = saldoFormateado.replace(ConfigPrefs.getMoneda().getSimbolo(), "");
                        saldoFormateado = saldoFormateado + " " + getString(R.string.ecos);
                        tvSaldoCupon.setText(saldoFormateado);
                    }

                    try {
                        //Generar el código de barras con la información del número de tarjeta
                        Bitmap bm = encodeAsBitmap(barcode_data, BarcodeFormat.CODE_128, 600, 300);
                        iv.setImageBitmap(bm);
                    } catch (WriterException e) {
                        // A WriterException is only printed, so the image view keeps whatever it
                        // showed before.
                        e.printStackTrace();
                    }

                    listadoTarjetas.add(map);

                } else {
                    //sin tarjeta asociada
                    tv_detalle_cupon.setText(getString(R.string.texto_tarjeta_no_asociada));
                }

                progress.dismiss();

            }

            @Override
            public void failure(RetrofitError error) {
                progress.dismiss();

                Log.d("LOGIN", "error");
                String errorLogin = error.getMessage();

                // A message containing "400" is shown to the user with every "400" removed, for
                // example "400 Tarjeta bloqueada" becomes " Tarjeta bloqueada"; "404" gets a fixed
                // string, and a null or any other message gets the generic server error.
                if (errorLogin != null && errorLogin.contains("400")) {
                    errorLogin = error.getMessage().replaceAll("400", "");

                    displayToast(getApplicationContext(), errorLogin);

                } else if (errorLogin != null && errorLogin.contains("404")) {
                    displayToast(getApplicationContext(), getString(R.string.error_tarjeta_404));
                } else {
                    displayToast(getApplicationContext(), getString(R.string.error_servidor));
                }


            }
        });
    }

    Bitmap encodeAsBitmap(String contents, BarcodeFormat format,
                          int img_width, int img_height) throws WriterException {
        String contentsToEncode = contents;
        // A null card number produces no bitmap rather than an exception.
        if (contentsToEncode == null) {
            return null;
        }
        Map<EncodeHintType, Object> hints = null;
        // Hints stay null unless a non-Latin-1 character forces UTF-8, and null tells the writer
        // to use its defaults.
        String encoding = guessAppropriateEncoding(contentsToEncode);
        if (encoding != null) {
            hints = new EnumMap<EncodeHintType, Object>(EncodeHintType.class);
            hints.put(EncodeHintType.CHARACTER_SET, encoding);
        }
        MultiFormatWriter writer = new MultiFormatWriter();
        BitMatrix result;
        try {
            // An IllegalArgumentException from the writer is turned into a null bitmap instead of
            // being passed to the caller.
            result = writer.encode(contentsToEncode, format, img_width, img_height, hints);
        } catch (IllegalArgumentException iae) {
            // Unsupported format
            return null;
        }
        // The matrix's own width and height are used, not the requested ones, so the pixel array
        // always matches what was encoded.
        int width = result.getWidth();
        int height = result.getHeight();
        int[] pixels = new int[width * height];
        // Row-major fill: a module at (x, y) lands at index y*width + x; with width 600, (5, 2)
        // goes to 1205.
        for (int y = 0; y < height; y++) {
            int offset = y * width;
            for (int x = 0; x < width; x++) {
                pixels[offset + x] = result.get(x, y) ? BLACK : WHITE;
            }
        }

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // A stride of width matches the row-major layout of the pixel array, starting at offset 0.
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through onBackPressed so that it sets the same result code as the toolbar home
        // button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
        }

        // Returning false for every key, without calling super, reports the event as not consumed
        // by this method.
        return false;
    }

    @Override
    public void onBackPressed() {
        // Result code 1 is what the caller receives, whether the screen closes by back key or by
        // home button.
        setResult(1);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // The toolbar up button is handled like back: set result 1, finish, and consume the
            // event.
            case android.R.id.home:
                setResult(1);
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }


}
