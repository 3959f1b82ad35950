/*
 * Lets the user donate part of their loyalty card balance (ecos) by typing an amount in euros,
 * which is converted to ecos with the conversion factor passed in the intent extras. The text
 * watcher keeps usedEcos, the "used" label and the donate button's visibility in step with the
 * typed amount, and the donate button checks usedEcos against ECOS_LIMIT and the balance. donate()
 * then fetches the "DONAR" receiver list, posts a definitive withdrawal from the user's card and,
 * only if that succeeds, a matching deposit to the first receiver. If the deposit fails,
 * devolverEcos posts the same amount back to the user. usedEcos is read again inside each
 * callback, so each movement uses the field's value at the moment it is built.
 */
package es.jallarix.veritas;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.jallarix.veritas.comerzzia.TarjetaFidelizado;
import es.jallarix.veritas.dao.App;
import es.jallarix.veritas.rest.RequestsXml.MovimientoRequestData;
import es.jallarix.veritas.rest.RestClient;
import es.jallarix.veritas.rest.model.DTOObtenerUsuarios;
import es.jallarix.veritas.tools.HeadImageTools;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import okhttp3.ResponseBody;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import retrofit2.Call;

public class DonarEcosActivity extends MenuLateralActivity {

    private static final String LOGTAG = "Mis Ecos";

    private TextView ecosAmount;
    private TextView ecosUsed;
    private TextView ecosStart;
    private TextView ecosEnd;
    /**
     * Card balance in ecos, truncated to an int from the card's saldo.
     */
    int totalEcos = 0;
    /**
     * Ecos chosen for donation; the seek bar and the text watcher write it, and the donate button
     * and the server callbacks read it.
     */
    int usedEcos = 0;
    /**
     * Card balance in euros; typed amounts above it hide the donate button.
     */
    double mMaxAmount = 0;
    private SeekBar progressEcos;
    private LinearLayout donateButton;
    private LinearLayout cancel;

    private TarjetaFidelizado tarjetaFidelizado;

    @BindView(R.id.imagenPrincipal)
    ImageView imagenPrincipal;

    @BindView(R.id.txtAmount)
    EditText mAmountView;
    @BindView(R.id.txtUsed)
    TextView mUsedView;

    /**
     * Euros per eco: amount / factor gives ecos and ECOS_LIMIT * factor gives euros. It stays null
     * when the activity starts without extras.
     */
    private Float conversionFactor = null;
    private Long promoId = null;
    private String couponType = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.myOnCreate(savedInstanceState, R.layout.activity_donar_ecos,false);
        ButterKnife.bind(this);

        // The extras are the bundle DonarMisEcosActivity forwards unchanged; when they are
        // present, the card entry must be too, or reading its balance fails.
        Bundle dataBundle = getIntent().getExtras();
        if (dataBundle != null) {
            conversionFactor = (Float)dataBundle.get(MyEcosActivity.VAR_CONVERSION_FACTOR);
            promoId = (Long)dataBundle.get(MyEcosActivity.VAR_COUPON_PROMO_ID);
            couponType = (String)dataBundle.get(MyEcosActivity.VAR_COUPON_TYPE);
            this.tarjetaFidelizado = (TarjetaFidelizado) dataBundle.get(MyEcosActivity.CARD);
            this.usedEcos = 0;
            totalEcos = this.tarjetaFidelizado.getSaldo().intValue();
            mMaxAmount = MyEcosActivity.toEuros(totalEcos, conversionFactor).doubleValue();
        }

        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        HeadImageTools.initHeaderImage(this, imagenPrincipal);

        ecosAmount = (TextView) findViewById(R.id.ecos_amount);
        ecosUsed = (TextView) findViewById(R.id.ecos_used);
        ecosStart = (TextView) findViewById(R.id.ecos_start);
        ecosEnd = (TextView) findViewById(R.id.ecos_end);
        donateButton = (LinearLayout) findViewById(R.id.donateButton);
        cancel = (LinearLayout) findViewById(R.id.cancel);
        progressEcos = (SeekBar) findViewById(R.id.progress_ecos);

        progressEcos.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Maps the bar position to a share of the balance, e.g. max 100, progress 25 and
                // totalEcos 400 give usedEcos 100.
                float percent = ((float) progress / progressEcos.getMax());
                usedEcos = (int) (percent * totalEcos);

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


        // Only attaches the click handler; the button's visibility is driven by the text watcher.
        enableDonateButton();

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mAmountView.addTextChangedListener(
                new TextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Shows commas instead of dots. setText fires this watcher again, but the
                        // second pass finds no dot, so it does not repeat. It also moves the
                        // cursor, which is why afterTextChanged puts it back at the end.
                        if(s.toString().contains(".")){
                            String text = mAmountView.getText().toString();
                            text = text.replaceAll("\\.", ",");
                            mAmountView.setText(text);
                        }

                        // afterTextChanged runs after this method and sets visibility again for
                        // any parsable amount, so its over-maximum check wins.
                        if (s.toString().isEmpty())
                            donateButton.setVisibility(View.INVISIBLE);
                        else
                            donateButton.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Turns commas back into dots because Double.parseDouble only accepts a
                        // dot as the decimal separator.
                        String text = s.toString().replaceAll(",", "\\.");
                        double amount = 0;
                        try
                        {
                            amount = Double.parseDouble(text);
                            // Rounds euros to whole ecos, e.g. with a factor of 0.01, 2.5 euros
                            // gives 250 ecos; zero or negative amounts give 0.
                            usedEcos = amount > 0 ? (int) Math.round(amount / conversionFactor) : 0;
                            String mensaje = getResources().getString(R.string.ecos_used, String.valueOf(usedEcos));
                            mUsedView.setText(mensaje);
                            // Compares euros with euros; the toast, however, states the limit in
                            // ecos (totalEcos).
                            if(amount > mMaxAmount){
                                donateButton.setVisibility(View.INVISIBLE);
                                mUsedView.setTextColor(getResources().getColor(R.color.red));
                                Toast.makeText(DonarEcosActivity.this, getResources().getString(R.string.ecos_max, String.valueOf(totalEcos)), Toast.LENGTH_SHORT).show();
                            }
                            else{
                                donateButton.setVisibility(View.VISIBLE);
                                mUsedView.setTextColor(getResources().getColor(R.color.brown));
                            }
                        } catch (Exception ex)
                        {
                            // Reached for an empty field or text that does not parse, e.g. a lone
                            // comma, and also if conversionFactor is null; the donation amount is
                            // cleared.
                            usedEcos = 0;
                            mUsedView.setText("");
                        }
                        // Uses the dot-converted text, which has the same length as the field's
                        // text, so the cursor lands at its end.
                        if(!text.isEmpty())
                            mAmountView.setSelection(text.length());

                    }
                }
        );
    }

    private void enableDonateButton() {

        donateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rejects zero, amounts under ECOS_LIMIT and amounts above the balance. The toast
                // states the minimum in euros, e.g. a factor of 0.01 and a limit of 100 give 1.0.
                if (usedEcos == 0 || usedEcos < MyEcosActivity.ECOS_LIMIT || usedEcos > totalEcos) {
                    Float required = MyEcosActivity.ECOS_LIMIT * conversionFactor;
                    Toast.makeText(DonarEcosActivity.this, getString(R.string.need_more_euro, "" + required), Toast.LENGTH_SHORT).show();
                    return;
                }
                donate();
            }
        });
    }

    /**
     * Shows the loading indicator first, and every branch ends with hideLoading and finish. The
     * success path also opens MainActivity.
     */
    private void donate() {

        showLoading(getString(R.string.generating_donate));

        // Without a card account id, no request is sent and the screen closes with the error
        // toast.
        if (tarjetaFidelizado != null && tarjetaFidelizado.getIdCuentaTarjeta() != null) {
            // Asks for the users of the "DONAR" activity; only the first entry of the list
            // receives the ecos, and an empty list ends with the error toast.
            App.getRestClient().getFidelizacionService().getFidelizadoList(RestClient.APIKEY, RestClient.UIDACTIVIDAD, "DONAR", new Callback<List<DTOObtenerUsuarios>>() {
                @Override
                public void success(List<DTOObtenerUsuarios> listUsers, Response response) {

                    if (listUsers.size() > 0) {

                        DTOObtenerUsuarios userDonar = listUsers.get(0);

                        try {
                            // The negative amount makes crearMovimiento record it as an outgoing
                            // movement (salida) on the donor's card.
                            MovimientoRequestData movimiento = crearMovimiento(usedEcos * -1, App.getIdUsuario(), tarjetaFidelizado.getNumeroTarjeta());

                            // retirada de ecos al usuario, al haber definitivo.. bajan instantaneamente
                            App.getRestClient().getComerzziaXmlServices().setMovimientoFidelizadoDefinitivo(RestClient.UIDACTIVIDAD, RestClient.APIKEY, movimiento)
                                    .enqueue(new retrofit2.Callback<ResponseBody>() {
                                        @Override
                                        public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                                            // Only after the withdrawal is accepted is the
                                            // receiver credited; any other outcome leaves nothing
                                            // to give back, so no refund is sent.
                                            if (response.isSuccessful()) {
                                                try {
                                                    MovimientoRequestData movimientoUserDonar = crearMovimiento(usedEcos, userDonar.getIdFidelizado().toString(), userDonar.getNumeroTarjeta());
                                                    // ingreso de los ecos donados en la cuenta receptora de la donacion
                                                    App.getRestClient().getComerzziaXmlServices().setMovimientoFidelizadoDefinitivo(RestClient.UIDACTIVIDAD, RestClient.APIKEY, movimientoUserDonar)
                                                            .enqueue(new retrofit2.Callback<ResponseBody>() {
                                                                @Override
                                                                public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                                                                    hideLoading();
                                                                    if (response.isSuccessful()) {
                                                                        Toast.makeText(DonarEcosActivity.this, R.string.donacion_exito, Toast.LENGTH_SHORT).show();
                                                                        // Sets RESULT_OK for the caller, then opens
                                                                        // MainActivity before closing this screen.
                                                                        setResult(RESULT_OK);
                                                                        Intent returnIntent = new Intent(getApplicationContext(), MainActivity.class);

                                                                        startActivity(returnIntent);
                                                                        finish();
                                                                    } else {
                                                                        // The donor was already debited, so the same amount
                                                                        // is credited back before closing.
                                                                        devolverEcos();
                                                                        Toast.makeText(DonarEcosActivity.this, R.string.donacion_error, Toast.LENGTH_SHORT).show();
                                                                        finish();
                                                                    }
                                                                }

                                                                @Override
                                                                public void onFailure(Call<ResponseBody> call, Throwable t) {
                                                                    hideLoading();
                                                                    devolverEcos();
                                                                    Toast.makeText(DonarEcosActivity.this, R.string.donacion_error, Toast.LENGTH_SHORT).show();
                                                                    finish();
                                                                }
                                                            });

                                                } catch (Exception e) {
                                                    // This exception comes after the withdrawal
                                                    // succeeded, so the ecos are returned as in the
                                                    // failed-deposit paths.
                                                    hideLoading();
                                                    devolverEcos();
                                                    Toast.makeText(DonarEcosActivity.this, R.string.donacion_error, Toast.LENGTH_SHORT).show();
                                                    finish();
                                                    e.printStackTrace();
                                                }
                                            } else {
                                                // The server rejected the withdrawal, so the balance
                                                // is unchanged and no refund is sent.
                                                hideLoading();
                                                Toast.makeText(DonarEcosActivity.this, R.string.donacion_error, Toast.LENGTH_SHORT).show();
                                                finish();
                                            }
                                        }

                                        @Override
                                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                                            hideLoading();
                                            Toast.makeText(DonarEcosActivity.this, R.string.donacion_error, Toast.LENGTH_SHORT).show();
                                            finish();
                                        }
                                    });


                        } catch (Exception e) {
                            hideLoading();
                            Toast.makeText(DonarEcosActivity.this, R.string.donacion_error, Toast.LENGTH_SHORT).show();
                            finish();
                            e.printStackTrace();
                        }
                    } else {
                        hideLoading();
                        Toast.makeText(DonarEcosActivity.this, R.string.donacion_error, Toast.LENGTH_SHORT).show();
                        finish();
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    hideLoading();
                    Toast.makeText(DonarEcosActivity.this, R.string.donacion_error, Toast.LENGTH_SHORT).show();
                    finish();
                }
            });

        } else {
            hideLoading();
            Toast.makeText(DonarEcosActivity.this, R.string.donacion_error, Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    // devuelve al usuario los ecos retirados cuando el ingreso en la cuenta receptora no se hace
    private void devolverEcos() {
        // Posts a positive usedEcos movement to the user's own card. Both callbacks are empty, so
        // the user sees only the error toast shown by the caller.
        App.getRestClient().getComerzziaXmlServices().setMovimientoFidelizadoDefinitivo(RestClient.UIDACTIVIDAD, RestClient.APIKEY, crearMovimiento(usedEcos, App.getIdUsuario(), tarjetaFidelizado.getNumeroTarjeta()))
                .enqueue(new retrofit2.Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                    }
                });
    }

    /**
     * Builds one definitive card movement; the sign of ecos picks the column, e.g. -150 gives
     * entrada "0" and salida "150", and 150 gives entrada "150" and salida "0". Zero takes the
     * else branch and gives "0" in both columns.
     */
    private MovimientoRequestData crearMovimiento(int ecos, String documento, String numeroTarjeta) {

        MovimientoRequestData movimiento = new MovimientoRequestData();
        movimiento.setApiKey(RestClient.APIKEY);
        movimiento.setUidActividad(RestClient.UIDACTIVIDAD);
        movimiento.setConcepto("Donación");
        movimiento.setDocumento(documento);

        // The pattern has no time zone, so the timestamp is the device's local time.
        SimpleDateFormat formacionFecha = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        movimiento.setFecha(formacionFecha.format(new Date()));

        movimiento.setNumeroTarjeta(numeroTarjeta);
        // Each movement gets a fresh random transaction id, so the withdrawal, the deposit and any
        // refund are separate transactions.
        movimiento.setUidTransaccion(UUID.randomUUID().toString());

        if (ecos > 0) {
            movimiento.setEntrada(String.valueOf(ecos));
            movimiento.setSalida("0");
        } else {
            movimiento.setEntrada("0");
            movimiento.setSalida(String.valueOf(ecos * -1));
        }

        return movimiento;
    }

}
