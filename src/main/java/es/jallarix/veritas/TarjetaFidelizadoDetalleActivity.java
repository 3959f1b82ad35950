/*
 * Shows the detail of one customer card: its barcode number as text, the same number drawn as a
 * CODE_128 barcode image, and its balance. onCreate reads the card and the gift-card flag from the
 * intent and calls refrescar. When the card has no balance yet, refrescar requests it through
 * TarjetaFidelizadoController; the success callback stores it on the card and calls refrescar
 * again, which then displays it. encodeAsBitmap turns the ZXing bit matrix into a black-and-white
 * bitmap.
 */
package es.jallarix.veritas;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import es.jallarix.veritas.comerzzia.TarjetaFidelizado;
import es.jallarix.veritas.comerzzia.TarjetaFidelizadoController;
import es.jallarix.veritas.dao.App;
import es.jallarix.veritas.language.BaseActivity;
import es.jallarix.veritas.rest.BusinessCallback;
import es.jallarix.veritas.tools.ConfigPrefs;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class TarjetaFidelizadoDetalleActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.imageViewBarcodeTarjeta)
    ImageView imageViewBarcodeTarjeta;
    @BindView(R.id.tvCodigoCupon)
    TextView tvCodigoCupon;
    @BindView(R.id.tvSaldoCupon)
    TextView tvSaldoCupon;
    @BindView(R.id.llFondoTarjetaFidelizado)
    LinearLayout llFondoTarjetaFidelizado;
    @BindView(R.id.rlFondoDesTarjeta)
    RelativeLayout rlFondoDesTarjeta;
    @BindView(R.id.ivMenuLogo)
    ImageView ivMenuLogo;
    @BindView(R.id.tvCabeceraSaldoTarjeta)
    TextView tvCabeceraSaldoTarjeta;

    ProgressDialog progress;

    /**
     * Fully opaque ARGB colours for unset and set barcode modules.
     */
    private static final int WHITE = 0xFFFFFFFF;
    private static final int BLACK = 0xFF000000;
    String barcode_data;

    List<HashMap<String, String>> listadoTarjetas;
    TarjetaFidelizado tarjetaFidelizado;
    /**
     * Read from the extras with false as the default; it picks currency versus points when the
     * balance is displayed.
     */
    Boolean esTarjetaRegalo; // Si es falsa es una tarjeta de fidelizado normal, si es true es una tarjeta regalo

    @Override
    protected void onCreate(Bundle savedInstanceState)  {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tarjeta_fidelizado_detalle);
        //butterknife
        ButterKnife.bind(this);
        //Init Toolbar
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        // The card arrives as a Serializable extra under the key "tarjetaFidelizado".
        tarjetaFidelizado = (TarjetaFidelizado) getIntent().getSerializableExtra("tarjetaFidelizado");
        if (getIntent() != null && getIntent().getExtras()!=null){
            esTarjetaRegalo = getIntent().getExtras().getBoolean("esTarjetaRegalo",false);
        }

        refrescar();

    }


    public void refrescar(){
        tvCodigoCupon.setText(tarjetaFidelizado.getCodigoDeBarras());
        barcode_data = tarjetaFidelizado.getCodigoDeBarras();
        try {
            Bitmap bitmap = encodeAsBitmap(barcode_data, BarcodeFormat.CODE_128, 600, 300);
            imageViewBarcodeTarjeta.setImageBitmap(bitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        }

        if (tarjetaFidelizado.getSaldo() == null){
            // On success the balance is stored and refrescar runs again, so the barcode is drawn a
            // second time; on failure the balance stays null and only a toast is shown.
            obtenerSaldo(String.valueOf(tarjetaFidelizado.getId()));
        }else{
            String moneda = "";
            String cabecera = "";
            // Gift cards show the configured currency symbol and points cards show the points
            // word, each after a space, with a matching header.
            if (esTarjetaRegalo){
                moneda = " "+ ConfigPrefs.getMoneda().getSimbolo();
                cabecera = getResources().getString(R.string.saldo_de_la_tarjeta);
            }else{
                moneda = " " + getString(R.string.points);
                cabecera = getResources().getString(R.string.puntos_de_la_tarjeta);
            }
            tvCabeceraSaldoTarjeta.setText(cabecera);
            // The Double is turned into text with Double.toString, so a balance of 10 shows as
            // "10.0" followed by the suffix.
            tvSaldoCupon.setText(tarjetaFidelizado.getSaldo()+moneda);
        }
    }

    Bitmap encodeAsBitmap(String contents, BarcodeFormat format, int img_width, int img_height) throws WriterException {
        String contentsToEncode = contents;
        // A null code returns null, which clears the image view when set.
        if (contentsToEncode == null) {
            return null;
        }
        Map<EncodeHintType, Object> hints = null;
        // A character-set hint is passed only when the text needs one; otherwise hints stays null
        // and ZXing's default applies.
        String encoding = guessAppropriateEncoding(contentsToEncode);
        if (encoding != null) {
            hints = new EnumMap<EncodeHintType, Object>(EncodeHintType.class);
            hints.put(EncodeHintType.CHARACTER_SET, encoding);
        }
        MultiFormatWriter writer = new MultiFormatWriter();
        BitMatrix result;
        try {
            // The requested size is 600 by 300, but the loops below use the matrix's actual width
            // and height.
            result = writer.encode(contentsToEncode, format, img_width, img_height, hints);
        } catch (IllegalArgumentException iae) {
            // Unsupported format
            return null;
        }
        int width = result.getWidth();
        int height = result.getHeight();
        int[] pixels = new int[width * height];
        // Row-major layout: pixel (x, y) goes to y * width + x, so with width 600 the point (3, 2)
        // lands at index 1203.
        for (int y = 0; y < height; y++) {
            int offset = y * width;
            for (int x = 0; x < width; x++) {
                pixels[offset + x] = result.get(x, y) ? BLACK : WHITE;
            }
        }

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // The stride equals the width because the pixel rows are packed with no padding.
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * Returns UTF-8 as soon as any character is above 0xFF and null otherwise; "Ñ" is 0xD1, so a
     * code containing it still gets null.
     */
    private static String guessAppropriateEncoding(CharSequence contents) {
        // Very crude at the moment
        for (int i = 0; i < contents.length(); i++) {
            if (contents.charAt(i) > 0xFF) {
                return "UTF-8";
            }
        }
        return null;
    }


    /*
    *   OPCIÓN DE TARJETAS CON RETROFIT.
    */
    public void obtenerSaldo(String idTarjetaFidelizado){
        final String usuario = App.getIdUsuario();
        TarjetaFidelizadoController.getSaldoTarjeta(usuario, idTarjetaFidelizado, new BusinessCallback<Double>() {
            @Override
            public void success(Double saldo, Response response) {
                tarjetaFidelizado.setSaldo(saldo);
                refrescar();
            }

            @Override
            public void failure(RetrofitError error) {
                muestraErrorConexion();
            }
        });
    }

    public void muestraErrorConexion(){
        Toast.makeText(this, getString(R.string.error_conexion), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //Para volver
        if (item.getItemId() == android.R.id.home) {
            // Closes the screen on the home arrow; the call below to the superclass still runs
            // afterwards.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
