/*
 * Lets the user turn part of a loyalty card's point balance (ecos) into a single-use coupon. The
 * launching screen passes the conversion factor, promotion id, coupon type and card in the intent
 * extras. The balance gives totalEcos, and its euro value gives mMaxAmount. The user types a euro
 * amount, which the text watcher converts into usedEcos and checks against that maximum; the
 * SeekBar also writes usedEcos. Pressing generate checks the minimum, builds the request from
 * usedEcos and calls the accounts API, returning RESULT_OK and closing on success.
 */
package es.jallarix.veritas;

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

import es.jallarix.api.loyalty.client.model.BalanceToCouponRequestDTO;
import es.jallarix.api.loyalty.client.model.CouponDTO;
import es.jallarix.api.loyalty.client.model.NewCoupon;
import es.jallarix.veritas.comerzzia.TarjetaFidelizado;
import es.jallarix.veritas.dao.App;
import es.jallarix.veritas.tools.DateTools;
import es.jallarix.veritas.tools.HeadImageTools;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

import org.threeten.bp.OffsetDateTime;

import retrofit2.HttpException;

public class RedeemEcosActivity extends MenuLateralActivity {

    final private static String LOGTAG = "Mis Ecos";

    @BindView(R.id.imagenPrincipal)
    ImageView imagenPrincipal;
    @BindView(R.id.txtAmount)
    EditText mAmountView;
    @BindView(R.id.txtUsed)
    TextView mUsedView;
    private TextView ecosAmount;
    private TextView ecosUsed;
    private TextView ecosStart;
    private TextView ecosEnd;
    private LinearLayout generateCoupon;
    private LinearLayout cancel;
    private SeekBar progressEcos;

    private TarjetaFidelizado tarjetaFidelizado;
    int totalEcos = 0;                                    // Ecos Totales de la tarjeta fidelizada
    int usedEcos = 0;                                     // Ecos Utilizados desde el SeekBar
    double mMaxAmount = 0.0;                              // Importe máximo a generar, corresponde con los ecos totales
    /**
     * Euros per eco, read from the extras. Typed euros are divided by it to get ecos, and ecos are
     * multiplied by it to get euros.
     */
    private Float conversionFactor = null;
    private Long promoId = null;
    private String couponType = null;
    /**
     * Handle of the in-flight coupon request, kept so that onDestroy can dispose it.
     */
    private Disposable couponRequest = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.myOnCreate(savedInstanceState, R.layout.activity_redeem_ecos, false);

        ButterKnife.bind(this);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            conversionFactor = (Float) extras.get(MyEcosActivity.VAR_CONVERSION_FACTOR);
            promoId = (Long) extras.get(MyEcosActivity.VAR_COUPON_PROMO_ID);
            couponType = (String) extras.get(MyEcosActivity.VAR_COUPON_TYPE);
            tarjetaFidelizado = (TarjetaFidelizado) extras.get(MyEcosActivity.CARD);
            usedEcos = 0; // inicializar a 0
            // intValue drops any fractional part of the balance, so 1234.9 becomes 1234.
            totalEcos = tarjetaFidelizado.getSaldo().intValue();
            // The euro ceiling for the typed amount.
            mMaxAmount = MyEcosActivity.toEuros(totalEcos, conversionFactor).doubleValue();
        }

        // Toolbar sin título e imagen de cabecera
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        HeadImageTools.initHeaderImage(this, imagenPrincipal);

        ecosAmount = findViewById(R.id.ecos_amount);
        ecosUsed = findViewById(R.id.ecos_used);
        ecosStart = findViewById(R.id.ecos_start);
        ecosEnd = findViewById(R.id.ecos_end);
        generateCoupon = findViewById(R.id.generate_coupon);
        cancel = findViewById(R.id.cancel);
        progressEcos = findViewById(R.id.progress_ecos);
        progressEcos.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The float cast avoids integer division. With max 100, progress 25 and 3000 total
                // ecos, 25/100f*3000 gives 750, whereas 25/100 in ints would give 0.
                usedEcos = (int) (progress / (float)progressEcos.getMax() * totalEcos);
                updateEcosText();
            }
        });
        updateEcosText();

        // Installs the click listener that checks the minimum and starts the request.
        enableGenerateButton();

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mAmountView.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Si viene un punto, cambiar por una coma
                String original = s.toString();
                // setText re-enters this watcher, but the new text has no dot, so the replacement
                // happens only once.
                if (original.contains(".")){
                    String texto = mAmountView.getText().toString();
                    mAmountView.setText(texto.replaceAll("\\.", ","));
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

                        // Cambiar coma por punto
                String cleanString = s.toString().replaceAll(",", ".");

                try {
                    // Double.parseDouble accepts only a dot as the decimal separator, hence the
                    // swap, so "12,5" becomes 12.5.
                    double amount = Double.parseDouble(cleanString);
                    // Converts euros to ecos with rounding: with a factor of 0.01, 12.5 gives
                    // round(1250) = 1250 ecos. Zero or negative amounts give 0.
                    usedEcos = amount > 0 ? (int) Math.round(amount / conversionFactor) : 0;
                    String ecosUsedString = getResources().getString(R.string.ecos_used, String.valueOf(usedEcos));
                    mUsedView.setText(ecosUsedString);
                    // Above the balance's euro value the generate button is hidden, so no coupon
                    // can be requested for more than the card holds.
                    if (amount > mMaxAmount) {
                        // Exceeded max amount
                        generateCoupon.setVisibility(View.INVISIBLE);
                        mUsedView.setTextColor(getResources().getColor(R.color.red));
                        Toast.makeText(RedeemEcosActivity.this, getResources().getString(R.string.ecos_max, String.valueOf(totalEcos)), Toast.LENGTH_SHORT).show();
                    } else {
                        // Inside range allowed
                        generateCoupon.setVisibility(View.VISIBLE);
                        mUsedView.setTextColor(getResources().getColor(R.color.brown));
                    }
                } catch (Exception e) {
                    // Either the string contains unexpected values or it is blank
                    usedEcos = 0;
                    // With usedEcos at zero, a blank or unparsable field fails the minimum check
                    // on generate.
                    mUsedView.setText("");
                }

                if (!cleanString.isEmpty()) {
                    // Puts the cursor at the end. The comma-to-dot swap keeps the length equal to
                    // the field's own text.
                    mAmountView.setSelection(cleanString.length());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
        });
    }

    private void updateEcosText() {
    }

    /**
     * Replaces the generate listener with one that checks the ECOS_LIMIT minimum. It is called at
     * start and again after every request outcome to undo disableGenerateButton.
     */
    private void enableGenerateButton() {
        generateCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Se necesitan al menos 1000 ecos para generar un cupón
                if (usedEcos != 0 && usedEcos >= MyEcosActivity.ECOS_LIMIT) {

                    generateCoupon();
                } else {
                    // The minimum in euros is factor times limit, so 0.01 × 1000 gives 10.0, which
                    // is the value shown in the message.
                    Float euroNeedMin = conversionFactor * MyEcosActivity.ECOS_LIMIT;

                    Toast.makeText(RedeemEcosActivity.this, getString(R.string.need_more_euro, "" + euroNeedMin), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Swaps in a no-op listener so that repeated taps cannot start a second request while one is
     * running.
     */
    private void disableGenerateButton() {
        generateCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }


    private void generateCoupon() {
        showLoading(getString(R.string.generating_coupon));
        disableGenerateButton();

        // Today's date as text, used only in the coupon description.
        String startDate = DateTools.getActualDateWithFormat("dd/MM/yyyy");
        String byPointsText =  getString(R.string.byPointsText);
        String onLoyaltyCard =  getString(R.string.onLoyaltyCard);
        // Without a card or an account id no request is made, so the button is restored and an
        // error is shown.
        if (tarjetaFidelizado != null && tarjetaFidelizado.getIdCuentaTarjeta() != null) {
            BalanceToCouponRequestDTO balanceToCouponRequest = getBalanceToCouponRequestDTO(startDate, byPointsText, onLoyaltyCard);

            // The network call runs on the IO scheduler, and its results arrive on the main
            // thread, where the views and toasts are touched.
            App.getRestClient().getAccountsApi()
                    .convertBalanceToCoupon(tarjetaFidelizado.getIdCuentaTarjeta(), balanceToCouponRequest)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<CouponDTO>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            couponRequest = d;
                        }

                        @Override
                        public void onNext(CouponDTO couponDTO) {
                            hideLoading();
                            enableGenerateButton();
                            Toast.makeText(RedeemEcosActivity.this, R.string.create_coupon_ok, Toast.LENGTH_SHORT).show();

                            // RESULT_OK tells the launching screen that a coupon was created.
                            setResult(RESULT_OK);
                            finish();
                        }

                        @Override
                        public void onError(Throwable e) {
                            hideLoading();
                            enableGenerateButton();
                            // Handle http error codes
                            try {
                                // Errors that are not an HttpException fail this cast and fall
                                // through to the generic message in the catch.
                                HttpException httpException = (HttpException) e;
                                switch (httpException.code()) {
                                    case 400:
                                        Toast.makeText(RedeemEcosActivity.this, R.string.invalid_input_data, Toast.LENGTH_SHORT).show();
                                        break;
                                    case 404:
                                        Toast.makeText(RedeemEcosActivity.this, R.string.record_not_found, Toast.LENGTH_SHORT).show();
                                        break;
                                    default:
                                        Toast.makeText(RedeemEcosActivity.this, R.string.create_coupon_error, Toast.LENGTH_SHORT).show();
                                }
                            } catch (Exception otherException) {
                                Toast.makeText(RedeemEcosActivity.this, R.string.create_coupon_error, Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } else {
            hideLoading();
            enableGenerateButton();
            Toast.makeText(RedeemEcosActivity.this, R.string.create_coupon_error, Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops a pending request from calling back into a destroyed activity.
        if (couponRequest != null) {
            couponRequest.dispose();
        }
    }

    /**
     * Builds the conversion request. The amount sent is usedEcos in points, while the coupon name,
     * description and balance carry the euro value. The euro value is truncated, not rounded, to
     * two decimals in both the text and the balance, so 12.349 becomes 12.34 in each and the two
     * agree. The text uses the default locale's decimal separator.
     */
    private BalanceToCouponRequestDTO getBalanceToCouponRequestDTO(String startDate, String byPointsText, String onLoyaltyCard) {

        BigDecimal couponAmount = MyEcosActivity.toEuros(usedEcos, conversionFactor);
        DecimalFormat df = new DecimalFormat("0.00");
        df.setRoundingMode(RoundingMode.DOWN);
        String couponAmountStr = df.format(couponAmount);
        BalanceToCouponRequestDTO request = new BalanceToCouponRequestDTO();
        request.setCardId(tarjetaFidelizado.getId());
        request.setAmount(BigDecimal.valueOf(usedEcos));
        NewCoupon newCoupon = new NewCoupon();
        newCoupon.setCouponName(getString(R.string.coupon) + " " + couponAmountStr + '\u20AC');
        newCoupon.setCouponDescription(getString(R.string.coupon) + " " + couponAmountStr + '\u20AC' + " " + byPointsText + " " + startDate + " " + onLoyaltyCard + " " + tarjetaFidelizado.getNumeroTarjeta());
        newCoupon.setStartDate(OffsetDateTime.now());
        newCoupon.manualSelection(true);
        newCoupon.setCouponTypeCode(couponType);
        newCoupon.setPromotionId(promoId);
        newCoupon.setPriority(0L);
        newCoupon.setBalance(couponAmount.setScale(2, RoundingMode.DOWN));
        // The user id from App is parsed to a long and set as the coupon's owner.
        newCoupon.setLoyalCustomerId(Long.valueOf(App.getIdUsuario()));
        // Allows the customer a single use of the coupon.
        newCoupon.setCustomerMaxUses(1L);
        request.setNewCoupon(newCoupon);
        return request;
    }


}
