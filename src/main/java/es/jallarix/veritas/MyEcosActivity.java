/*
 * Shows the user's ecos balance and its euro value, and lets the user open the redeem or donate
 * screens once the balance reaches ECOS_LIMIT. On creation it loads configuration variables
 * (conversion factor, coupon promotion id and coupon type) on an io thread. Only after they arrive
 * on the main thread does it fetch the loyalty cards, so the euro value uses the loaded factor.
 * Both action screens receive the factor, promotion id, coupon type and card as extras and are
 * started for a result. A RESULT_OK return reloads the cards.
 */
package es.jallarix.veritas;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.jallarix.api.loyalty.client.model.Variable;
import es.jallarix.veritas.comerzzia.TarjetaFidelizado;
import es.jallarix.veritas.comerzzia.TarjetaFidelizadoController;
import es.jallarix.veritas.dao.App;
import es.jallarix.veritas.rest.BusinessCallback;
import es.jallarix.veritas.tools.HeadImageTools;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.List;

import me.grantland.widget.AutofitTextView;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class MyEcosActivity extends MenuLateralActivity {

    /**
     * Minimum balance for redeeming or donating. It is also the request code for both started
     * screens and the number shown in the toast and description text.
     */
    public static final int ECOS_LIMIT = 1000;
    /**
     * Extra key for the card object passed to the redeem and donate screens.
     */
    public static final String CARD = "card";

    private static final String LOGTAG = "Mis Ecos";

    /**
     * These configuration variable ids double as the intent extra keys for the values read from
     * them.
     */
    public static final String VAR_CONVERSION_FACTOR = "FIDELIZACION.PUNTOS.FACTOR_CONVERSION";
    public static final String VAR_COUPON_PROMO_ID = "FIDELIZACION.PUNTOS.PROMOCION_CANJEO";
    public static final String VAR_COUPON_TYPE = "FIDELIZACION.PUNTOS.TIPO_CUPON_CANJEO";

    @BindView(R.id.imagenPrincipal)
    ImageView imagenPrincipal;
    @BindView(R.id.ecos_description)
    AutofitTextView ecos_description;

    private TextView ecosAmount;
    private TextView ecos_equivalent;
    private LinearLayout redeemEcos;
    private LinearLayout donateEcos;

    /**
     * Null until loadConfiguration finds the matching variable; a factor that fails to parse
     * becomes 0.
     */
    private Float conversionFactor = null;
    private Long promoId = null;
    private String couponType = null;

    /**
     * First card of the latest successful loadCards result. While it is null, both buttons only
     * show the need-more toast.
     */
    private TarjetaFidelizado tarjetaFidelizado;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.myOnCreate(savedInstanceState, R.layout.activity_my_ecos, false);
        ButterKnife.bind(this);

        // toolbar is an inherited field, given an empty title here.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        HeadImageTools.initHeaderImage(this, imagenPrincipal);

        ecosAmount = (TextView) findViewById(R.id.total_ecos);
        ecos_equivalent = (TextView) findViewById(R.id.equivalent_euro);
        redeemEcos = (LinearLayout) findViewById(R.id.redeem_ecos);
        donateEcos = (LinearLayout) findViewById(R.id.donate_ecos);

        redeemEcos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same balance check guards both buttons: with no card loaded yet, or a
                // balance below 1000, only a toast appears. For example, a balance of 999 is
                // refused, while 1000 opens the redeem screen.
                if (tarjetaFidelizado == null || tarjetaFidelizado.getSaldo() < ECOS_LIMIT) {
                    Toast.makeText(MyEcosActivity.this, MyEcosActivity.this.getString(R.string.need_more_ecos, String.valueOf(ECOS_LIMIT)), Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent redeemEcosIntent = new Intent(MyEcosActivity.this, RedeemEcosActivity.class);
                redeemEcosIntent.putExtra(VAR_CONVERSION_FACTOR, conversionFactor);
                redeemEcosIntent.putExtra(VAR_COUPON_PROMO_ID, promoId);
                redeemEcosIntent.putExtra(VAR_COUPON_TYPE, couponType);
                redeemEcosIntent.putExtra(CARD, tarjetaFidelizado);
                // ECOS_LIMIT serves as the request code; onActivityResult ignores the code and
                // reacts only to RESULT_OK.
                startActivityForResult(redeemEcosIntent, ECOS_LIMIT);
            }
        });

        donateEcos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tarjetaFidelizado == null || tarjetaFidelizado.getSaldo() < ECOS_LIMIT) {
                    Toast.makeText(MyEcosActivity.this, MyEcosActivity.this.getString(R.string.need_more_ecos, String.valueOf(ECOS_LIMIT)), Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent donarMisEcosIntent = new Intent(MyEcosActivity.this, DonarMisEcosActivity.class);
                donarMisEcosIntent.putExtra(VAR_CONVERSION_FACTOR, conversionFactor);
                donarMisEcosIntent.putExtra(VAR_COUPON_PROMO_ID, promoId);
                donarMisEcosIntent.putExtra(VAR_COUPON_TYPE, couponType);
                donarMisEcosIntent.putExtra(CARD, tarjetaFidelizado);
                startActivityForResult(donarMisEcosIntent, ECOS_LIMIT);
            }
        });

        loadConfiguration();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any screen returning RESULT_OK triggers a reload, so a balance changed by redeeming or
        // donating is shown again; other results keep the current display.
        if (resultCode == RESULT_OK) {
            loadCards();
        }
    }

    /** Euro value of some ecos, computed in decimal so that the factor's float error does not round it down. */
    static BigDecimal toEuros(int ecos, Float conversionFactor) {
        // Float.toString gives the shortest decimal for the float, so a factor of 0.01f becomes
        // exactly 0.01, and 1234 ecos give 12.34 rather than a value just below it.
        return BigDecimal.valueOf(ecos).multiply(new BigDecimal(conversionFactor.toString()));
    }

    private void loadCards() {
        TarjetaFidelizadoController.getTarjetasFidelizado(App.getIdUsuario(), "S", "N", new BusinessCallback<List<TarjetaFidelizado>>() {
            @Override
            public void success(List<TarjetaFidelizado> tarjetas, Response response) {
                // A missing list, an empty list or a card without a balance is treated like a
                // network failure, and the previous card and display stay unchanged.
                if (tarjetas == null || tarjetas.isEmpty() || tarjetas.get(0).getSaldo() == null) {
                    Toast.makeText(MyEcosActivity.this, MyEcosActivity.this.getString(R.string.error_loading_ecos), Toast.LENGTH_LONG).show();
                    return;
                }
                // Only the first card is used; any others are ignored.
                tarjetaFidelizado = tarjetas.get(0);
                // intValue narrows the balance to an int before it is shown and converted to
                // euros.
                Integer totalEcos = tarjetaFidelizado.getSaldo().intValue();
                ecosAmount.setText(MyEcosActivity.this.getString(R.string.total_ecos, totalEcos.toString()));
                BigDecimal equivalenciaEuros = toEuros(totalEcos, conversionFactor);
                DecimalFormat df = new DecimalFormat("0.00");
                // Rounding DOWN truncates to cents, so the shown amount never exceeds the exact
                // value. At a factor of 0.015, 1234 ecos give 18.51 and show 18.51, while 1235
                // ecos give 18.525 and show 18.52.
                df.setRoundingMode(RoundingMode.DOWN);
                String equivalent = df.format(equivalenciaEuros);
                ecos_equivalent.setText(equivalent + "€");

                // The buttons are hidden only when the balance is zero or negative. A positive
                // balance below ECOS_LIMIT still shows them, and their click handlers then show
                // the toast.
                if (tarjetaFidelizado == null ||
                        tarjetaFidelizado.getSaldo() == null ||
                        tarjetaFidelizado.getSaldo() <= 0) {
                    redeemEcos.setVisibility(View.INVISIBLE);
                    donateEcos.setVisibility(View.INVISIBLE);
                } else {
                    redeemEcos.setVisibility(View.VISIBLE);
                    donateEcos.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void failure(RetrofitError error) {
                Toast.makeText(MyEcosActivity.this, MyEcosActivity.this.getString(R.string.error_loading_ecos), Toast.LENGTH_LONG).show();
            }
        });
    }

    private void loadConfiguration() {
        // The request runs on an io thread and results are delivered on the main thread, so onNext
        // can update views and fields directly.
        App.getRestClient().getConfigurationApi()
                .getConfiguration()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<List<Variable>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<Variable> variables) {
                        if (variables != null && !variables.isEmpty()) {
                            for (Variable variable : variables) {
                                // Variable ids are matched case-insensitively, and a later
                                // duplicate id overwrites an earlier value.
                                if (variable.getVariableId().equalsIgnoreCase(VAR_CONVERSION_FACTOR)) {
                                    try {
                                        conversionFactor = Float.valueOf(variable.getValue());
                                        Resources res = getResources();
                                        // The description is set only when the factor parses;
                                        // otherwise the layout's own text stays.
                                        String description = res.getString(R.string.ecos_description, String.valueOf(ECOS_LIMIT));
                                        ecos_description.setText(description);
                                    } catch (NumberFormatException e) {
                                        // An unparsable factor becomes 0, so the euro equivalent
                                        // then shows 0.00.
                                        conversionFactor = 0f;
                                    }
                                } else if (variable.getVariableId().equalsIgnoreCase(VAR_COUPON_TYPE)) {
                                    // A null value falls back to DEFAULT.
                                    couponType = variable.getValue() != null ? variable.getValue() : "DEFAULT";
                                } else if (variable.getVariableId().equalsIgnoreCase(VAR_COUPON_PROMO_ID)) {
                                    try {
                                        promoId = Long.valueOf(variable.getValue());
                                    } catch (NumberFormatException e) {
                                        // An unparsable promotion id leaves promoId null, and null
                                        // is what the action screens then receive.
                                        promoId = null;
                                    }
                                }
                            }
                        }
                        // Cards load only after configuration arrives, even when the list is null
                        // or empty. A configuration error skips loading them entirely.
                        loadCards();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Because no cards are fetched after this error, the balance stays
                        // unfilled and both buttons keep showing the need-more toast.
                        Toast.makeText(MyEcosActivity.this, R.string.error_loading_config, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
