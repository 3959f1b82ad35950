/*
 * Drives the home screen. onCreate binds the views, loads four fixed banners and a server-driven
 * banner strip, and sets up the toolbar. prepareView then reads cached user data, starts the card,
 * balance and member-collective requests, writes the welcome text and wires the navigation tiles
 * to other screens. Network results arrive through callbacks and write into shared fields
 * (tarjetaFidelizado, barcode_data, listadoTarjetas) and into the activity preference "colectivo",
 * which loadTypeMember reads back to pick the member icon. Every onResume refreshes a remote
 * coupon badge and a local pending-notification badge, and onPause disposes the coupon
 * subscription.
 */
package es.jallarix.veritas;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;

import es.jallarix.api.loyalty.client.model.CouponDTO;
import es.jallarix.veritas.change.CauseChangeActivity;
import es.jallarix.veritas.comerzzia.TarjetaFidelizado;
import es.jallarix.veritas.comerzzia.TarjetaFidelizadoController;
import es.jallarix.veritas.comerzzia.Usuario;
import es.jallarix.veritas.comerzzia.UsuarioController;
import es.jallarix.veritas.coupons.CouponsActivity;
import es.jallarix.veritas.dao.App;
import es.jallarix.veritas.fcm.FCMTools;
import es.jallarix.veritas.fcm.MarketingCloudTools;
import es.jallarix.veritas.modelo.NotificacionLocal;
import es.jallarix.veritas.modelo.NotificacionLocalDao;
import es.jallarix.veritas.recipes.RecipesActivity;
import es.jallarix.veritas.rest.BusinessCallback;
import es.jallarix.veritas.rest.RestClient;
import es.jallarix.veritas.rest.model.AccessTokenDTO;
import es.jallarix.veritas.rest.model.BannerDTO;
import es.jallarix.veritas.rest.model.DTOResponse;
import es.jallarix.veritas.rest.model.EnumColectivo;
import es.jallarix.veritas.rest.salesforce.SalesForcePrefs;
import es.jallarix.veritas.rest.salesforce.dto.SFGetContactKeyDTO;
import es.jallarix.veritas.rest.salesforce.dto.SFGetContactKeyResponseDTO;
import es.jallarix.veritas.rest.salesforce.dto.SalesForceAuthDTO;
import es.jallarix.veritas.tools.BitmapTools;
import es.jallarix.veritas.tools.HeadImageTools;
import es.jallarix.veritas.util.RoundedCornersTransformation;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import retrofit2.Call;

/**
 * Relies on MenuLateralActivity for myOnCreate, toolbar, progress, idUsuario and displayToast.
 * Several click targets below open their screen only when App reports a user id, and some also
 * require a name.
 */
public class MainActivity extends MenuLateralActivity {


    private static final String LOGTAG = "Pagina principal";
    @BindView(R.id.banner_0)
    ImageView banner0;
    @BindView(R.id.banner_1)
    ImageView banner1;
    @BindView(R.id.banner_1_1)
    ImageView banner_1_1;
    @BindView(R.id.banner_2)
    ImageView banner2;
    /**
     * Rebuilt on every successful refresh. It holds at most one map, keyed "numeroTarjeta", for
     * the first card returned.
     */
    List<HashMap<String, String>> listadoTarjetas;
    String nombreUsuario;
    String sexoUsuario;
    String nombreBundle;
    String sexoBundle;

    @BindView(R.id.code)
    TextView code;
    @BindView(R.id.campanita_notificaciones)
    ImageView campanita_notificaciones;
    @BindView(R.id.imagenPrincipal)
    ImageView imagenPrincipal;

    private TextView ico_notif;

    private RelativeLayout llMisCupones, llMisEcos, llRecetas, llCompraOnline, llMisCompras, llMisTiendas, llMisListas, llHome;
    private TextView cardNumber;
    private ImageView barCode;
    /**
     * Card number last encoded into the barcode: first set from the cached card in prepareCard,
     * then from the server in refresh.
     */
    private String barcode_data;

    String mostrarNotificaciones;

    @BindView(R.id.rlCouponsNotification)
    RelativeLayout rlCouponsNotification;
    @BindView(R.id.tvCouponNotifications)
    TextView tvCouponCount;

    @BindView(R.id.rlPushNotifications)
    RelativeLayout rlPushNotifications;
    @BindView(R.id.tvPushCount)
    TextView tvPushCount;


    /**
     * Set only by loadTargetaFidelizado, and only to a card whose balance is non-null, so
     * fillTextEcos can call getSaldo without a null check. Null here means a balance of 0 is
     * shown.
     */
    TarjetaFidelizado tarjetaFidelizado;
    @BindView(R.id.my_ecos_count)
    TextView my_ecos_count;
    TextView tvBienvenida;

    private static final int FIND_REQUEST_CODE = 2000;
    private static final int REQUEST_CODE_SCAN = 3000;
    @BindView(R.id.type_user)
    ImageView type_user;
    @BindView(R.id.dynamic)
    LinearLayout dynamic;
    @BindView(R.id.area_personal)
    ImageView personalArea;
    private static final int MY_PERMISSIONS_REQUEST_CAMERA = 1000;
    /**
     * CODE_128 bitmap size in pixels, passed to BitmapTools.encodeAsBitmap by both prepareCard and
     * refresh.
     */
    private static final int BARCODE_WIDTH = 800;
    private static final int BARCODE_HEIGHT = 300;
    private ArrayList<RelativeLayout> layouts = new ArrayList<>();
    /**
     * Subscription of the coupon-count request, kept so that onPause can dispose it and a late
     * response stops being delivered to the badge of a paused screen.
     */
    private Disposable couponsCount;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        super.myOnCreate(savedInstanceState, R.layout.activity_main, false);
        // ButterKnife.bind resolves the @BindView fields from the views present at that moment. It
        // therefore runs after myOnCreate is handed the layout id and before any method that
        // touches those fields.
        ButterKnife.bind(this);

        //Cargamos los banners estáticos y dinámico
        initBanners();


        //Creamos la toolbar
        initToolbar();
        prepareView();
    }

    /**
     * Called from onResume, so both counts change after the user returns from the coupons or
     * notifications screens.
     */
    private void checkNotificiatons() {
        checkCouponsCount();
        checkPushCount();
    }

    private void checkPushCount() {
        NotificacionLocalDao daoNotificaciones = App.instance.getDaoNotificaciones();
        // Counts rows in the local notification store whose Pendiente flag is true. A null or
        // empty result hides the badge and resets its text to "0".
        List<NotificacionLocal> lista = daoNotificaciones.queryBuilder().where(NotificacionLocalDao.Properties.Pendiente.eq(true)).list();
        if(lista != null && !lista.isEmpty()) {
            rlPushNotifications.setVisibility(View.VISIBLE);
            tvPushCount.setText(String.valueOf(lista.size()));
        }else{
            rlPushNotifications.setVisibility(View.GONE);
            tvPushCount.setText("0");
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so the badges load on first display as well as
        // on every return.
        checkNotificiatons();

    }

    @Override
    protected void onPause() {
        super.onPause();
        if (couponsCount != null)
            couponsCount.dispose();
    }

    private void checkCouponsCount() {
        // With no logged-in user there is no customer id, and the badge keeps whatever state it
        // already had.
        if (App.getIdUsuario() == null)
            return;
        // Long.parseLong throws NumberFormatException if the stored id is not numeric.
        Long customerId = Long.parseLong(App.getIdUsuario());
        // The request runs on the io scheduler and delivers onto the main thread, so onNext may
        // touch views. The last argument passes the language string resource.
        App.getRestClient().getCouponsServices().getCustomerCoupons(customerId, true, false, true, null, null, null, false, null, getString(R.string.language))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<List<CouponDTO>>() {
                    // Errors are swallowed, and the badge keeps its previous visibility and count.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        couponsCount = d;
                    }

                    @Override
                    public void onNext(List<CouponDTO> coupons) {
                        // The badge shows the size of the returned list; for example, 3 coupons
                        // give "3". A null or empty list hides it.
                        if(coupons != null && !coupons.isEmpty()) {
                            rlCouponsNotification.setVisibility(View.VISIBLE);
                            tvCouponCount.setText(String.valueOf(coupons.size()));
                        }else{
                            rlCouponsNotification.setVisibility(View.GONE);
                            tvCouponCount.setText("0");
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Builds the screen state once per activity instance. It reads cached user data, starts the
     * network loads for the card balance, member collective and card barcode, fills the welcome
     * text and wires every navigation tile.
     */
    private void prepareView() {

        Log.i(LOGTAG, "entra en la página");

        nombreUsuario = App.getNombreUsuario();
        sexoUsuario = App.getSexoUsuario();
        ico_notif = (TextView) findViewById(R.id.ico_notif);
        mostrarNotificaciones = App.getMostrarNotificaciones();

        llMisCupones = (RelativeLayout) findViewById(R.id.llMisCupones);
        llMisEcos = (RelativeLayout) findViewById(R.id.llMisEcos);
        llRecetas = (RelativeLayout) findViewById(R.id.llRecetas);
        llCompraOnline = (RelativeLayout) findViewById(R.id.llCompraOnline);
        llMisCompras = (RelativeLayout) findViewById(R.id.llMisCompras);
        llMisTiendas = (RelativeLayout) findViewById(R.id.llMisTiendas);
        llMisListas = (RelativeLayout) findViewById(R.id.llMisListas);
        llHome = (RelativeLayout) findViewById(R.id.llHome);

        personalArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Personal data opens only when both a user id and a user name are cached.
                if(App.getIdUsuario() != null && App.getNombreUsuario() != null) {
                    Intent intent = new Intent(MainActivity.this, MisDatosActivity.class);
                    startActivity(intent);
                }
            }
        });

        campanita_notificaciones.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(MainActivity.this, NotificacionesRecibidasActivity.class);
                startActivity(intent);
            }
        });


        // These calls are asynchronous. The immediate fillTextEcos shows a balance of 0 until the
        // card callback calls it again with the real value.
        loadTargetaFidelizado();
        fillTextEcos();
        getColectivos();


        // The card-number and barcode views must be looked up before refresh, which writes into
        // both.
        cardNumber = (TextView) findViewById(R.id.client_card_number);
        barCode = (ImageView) findViewById(R.id.barcode_home);
        refresh();

        TextView tvBienvenida = (TextView) findViewById(R.id.tvBienvenida);
        generateWelcomeMessage();

		/*
         * Onclick para cada uno de los botones
		 */

        llMisCupones.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, CouponsActivity.class);
                startActivity(intent);
            }
        });

        llMisEcos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, MyEcosActivity.class);
                startActivity(intent);
            }
        });

        llRecetas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, RecipesActivity.class);
                startActivity(intent);
            }
        });

        llCompraOnline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The online shop needs a per-customer access token first. getAccesToken fetches
                // it and opens the browser from its callback.
                getAccesToken();
            }
        });

        llMisCompras.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (App.getIdUsuario() != null && App.getNombreUsuario() != null) {
                    Intent intent = new Intent(getApplicationContext(), TicketsActivity.class);
                    // Uses request code 1. onActivityResult recreates this screen when the tickets
                    // screen returns result code 1 or 2.
                    startActivityForResult(intent, 1);
                }
            }
        });

        llMisTiendas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), TiendasComerzziaActivity.class);
                startActivity(intent);
            }
        });

        llMisListas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, MisListasActivity.class);
                startActivity(intent);
            }
        });

        llHome.setOnClickListener(new View.OnClickListener() {
                                      @Override
                                      public void onClick(View v) {
                                          // The club_url resource is opened in whatever app
                                          // handles ACTION_VIEW.
                                          Uri uri = Uri.parse(getString(R.string.club_url));
                                          Intent browser = new Intent(Intent.ACTION_VIEW, uri);
                                          startActivity(browser);
                                      }
                                  }
        );

        tvBienvenida.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checks the inherited idUsuario field, unlike the other tiles, which ask
                // App.getIdUsuario.
                if (idUsuario != null) {
                    Intent intent = new Intent(MainActivity.this, MisDatosActivity.class);
                    startActivity(intent);
                }
            }
        });

        HeadImageTools.initHeaderImage(this,imagenPrincipal);

        //Registramos el canal para el envío de notificaciones
        if(idUsuario!=null) {
            // Push registration is attempted only for a logged-in user, and on every prepareView.
            FCMTools.registerDeviceForNotification(this);
        }

    }

    /**
     * Runs only while getIsContactKeySet reports false. Step one obtains a bearer token with a
     * client-credentials grant. Step two posts the email with that token, stores the first
     * returned key and, when that key is non-null, registers it with MarketingCloudTools. Both
     * steps run as callbacks, so nothing here blocks the caller.
     */
    private void registerContactKey(String email) {
        if(!SalesForcePrefs.getIsContactKeySet()){
        try {
                App.getRestClient().getSalesForceAuth().auth(
                        "YOUR_CLIENT_ID",
                        "YOUR_CLIENT_SECRET",
                        "client_credentials",
                        new Callback<SalesForceAuthDTO>() {
                            @Override
                            public void success(SalesForceAuthDTO salesForceAuthDTO, Response response) {

                            // The email parameter is captured by the nested callbacks, which Java
                            // allows because it is never reassigned.
                            SFGetContactKeyDTO sfGetContactKeyDTO = new SFGetContactKeyDTO(email);
                            App.getRestClient().getSalesForceContactKey().getContactKey("Bearer " + salesForceAuthDTO.getAccess_token(),sfGetContactKeyDTO,new Callback<SFGetContactKeyResponseDTO>() {
                                @Override
                                public void success(SFGetContactKeyResponseDTO sfGetContactKeyResponseDTO, Response response) {

                                    try {
                                        // A null or empty item list throws here and lands in the
                                        // catch below, where it is logged as no key yet;
                                        // setContactKey is then never reached.
                                        String contactKey = sfGetContactKeyResponseDTO.getItems().get(0).getContactKey();

                                        // A null key is still written through setContactKey; only
                                        // the registration step is skipped.
                                        SalesForcePrefs.setContactKey(contactKey);

                                        /*
                                        Si hay contactKey, hacemos el registro en marketingCloud
                                         */
                                        if (contactKey != null) {
                                            MarketingCloudTools.registerContactKey(contactKey);
                                        }
                                    } catch (Exception ex){
                                        Log.d("SALESFORCE","No hay contatkey aún");
                                    }
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    // The failure is only logged. The lookup happens again only if
                                    // registerContactKey is called later while the flag is still
                                    // unset.
                                    Log.d("SALESFORCE", "Error al obtener contactKey");
                                }
                            });

                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // A token failure ends the chain before the contact-key request is
                                // sent.
                                Log.d("SALESFORCE", "Error al obtener token");
                            }
                        }
                );


        } catch(Exception ex){
            // Catches only exceptions thrown while building or enqueueing the first request.
            // Errors inside the callbacks arrive through failure instead.
            Log.d("SALESFORCE","No hay contatkey aún");
        }
        }
    }

    /**
     * Loads the four fixed banners from drawables through Glide, each clipped with a corner radius
     * of 10 and no margin, then requests the server-driven banners.
     */
    private void initBanners() {


        Glide.with(this)
                .load(getDrawable(R.drawable.banner_0))
                .transform(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.TOP))
                .into(banner0);

        // banner1 rounds only its top-left corner and banner_1_1 only its top-right, unlike the
        // full-top rounding of banner0 and banner2.
        Glide.with(this)
                .load(getDrawable(R.drawable.vfp_banner))
                .transform(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.TOP_LEFT))
                .into(banner1);

        Glide.with(this)
                .load(getDrawable(R.drawable.banner_1_1))
                .transform(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.TOP_RIGHT))
                .into(banner_1_1);


        Glide.with(this)
                .load(getDrawable(R.drawable.tickets_banner))
                .transform(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.TOP))
                .into(banner2);

        loadDynamicBanner();


    }

    /**
     * Fetches banner definitions and rebuilds the dynamic container from those matching the app
     * language, in ascending position order. A failure, or no matching banner, leaves the
     * container as it was.
     */
    private void loadDynamicBanner() {

        App.getRestClient().getBannerServices().getBanners().enqueue(new retrofit2.Callback<ArrayList<BannerDTO>>() {
            @Override
            public void onResponse(Call<ArrayList<BannerDTO>> call, retrofit2.Response<ArrayList<BannerDTO>> response) {
                ArrayList<BannerDTO> listado = new ArrayList<>();
                // Only banners whose getLang equals the language string resource are kept.
                String languaje = getResources().getString(R.string.language);
                if (response != null && response.body() != null && !response.body().isEmpty()) {
                    for (BannerDTO banner : response.body()) {
                        if (banner.getLang().equals(languaje))
                            listado.add(banner);
                    }
                }

                if (!listado.isEmpty()) {
                    // Positions are compared with equals first because they are objects; the <
                    // comparison unboxes them. Ties return 0, and because Collections.sort is
                    // stable, tied banners keep the server's order. For example, positions 3, 1, 2
                    // end up as 1, 2, 3.
                    Collections.sort(listado, (banner1, banner2) -> {
                        return banner1.getPosition().equals(banner2.getPosition()) ? 0 : banner1.getPosition() < banner2.getPosition() ? -1 : 1;
                    });

                    // Clearing first keeps a repeated load from adding the same banners twice.
                    dynamic.removeAllViews();
                    for (BannerDTO banner : listado) {
                        LayoutInflater inflater = (LayoutInflater) dynamic.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        RelativeLayout inflated = (RelativeLayout)inflater.inflate(R.layout.banner_item, null);
                        ImageView imageView = inflated.findViewById(R.id.image);
                        imageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // A banner without a link is still shown, but tapping it does
                                // nothing.
                                if (banner.getLink() != null && !banner.getLink().isEmpty()) {
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    intent.setData(Uri.parse(banner.getLink()));
                                    startActivity(intent);
                                }
                            }
                        });
                        dynamic.addView(inflated);

                        // Glide is bound to the activity, so image loads follow its lifecycle.
                        Glide.with(MainActivity.this)
                                .load(banner.getUrlImage())
                                .transform(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.TOP))
                                .into(imageView);

                    }
                }
            }

            @Override
            public void onFailure(Call<ArrayList<BannerDTO>> call, Throwable t) {
            }
        });
    }

    private void initToolbar() {
        // The title is cleared so that the inherited toolbar shows no text; the up and home
        // buttons are then enabled.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
    }


    //Genera el mensaje de Bienvenida según el nombre y sexo que tenga.
    private void generateWelcomeMessage() {
        // "H" picks titulo_principal_bienvenido and "M" picks titulo_principal_bienvenida, each
        // followed by a space, the name and "!". Any other sex value leaves the text as it was. A
        // null sex uses titulo_principal_bienvenido without the "!", and a null name writes
        // nothing.
        tvBienvenida = (TextView) findViewById(R.id.tvBienvenida);
        if (nombreUsuario != null && sexoUsuario != null) {
            if (sexoUsuario.equals("H")) {
                tvBienvenida.setText(getString(R.string.titulo_principal_bienvenido) + " " + nombreUsuario + "!");
            } else if (sexoUsuario.equals("M")) {
                tvBienvenida.setText(getString(R.string.titulo_principal_bienvenida) + " " + nombreUsuario + "!");
            }
        } else if (nombreUsuario != null && sexoUsuario == null) {
            tvBienvenida.setText(getString(R.string.titulo_principal_bienvenido) + " " + nombreUsuario);
        }


    }

    private void fillTextEcos() {
        // Formats the balance into total_ecos and upper-cases it. intValue drops any fraction, so
        // a balance of 12.7 shows as 12; a missing card shows 0.
        Integer saldo = 0;
        if(tarjetaFidelizado!=null){
            saldo = tarjetaFidelizado.getSaldo().intValue();
        }

        my_ecos_count.setText(getString(R.string.total_ecos,saldo.toString()).toUpperCase());

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The back key is routed to the same exit confirmation dialog as onBackPressed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
        }
        return false;
    }

    @Override
    public void onBackPressed() {

        // Leaving needs confirmation: the positive button finishes the activity, and the negative
        // one only closes the dialog.
        new MaterialDialog.Builder(this)
                .title(R.string.titulo_popup_salir_app)
                .content(R.string.texto_popup_salir_app)
                .contentColor(getResources().getColor(R.color.color_letra_popup_lista))
                .negativeText(R.string.btn_No)
                .positiveText(R.string.btn_Si)
                .callback(new MaterialDialog.ButtonCallback() {
                    @Override
                    public void onPositive(MaterialDialog dialog) {
                        finish();
                    }

                    @Override
                    public void onNegative(MaterialDialog dialog) {

                    }
                })
                .show();

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result codes are checked, not request codes, so any child that returns 1 or 2 rebuilds
        // the screen and reloads all its data.
        if (resultCode == 1) {
            this.recreate();
        }

        if (resultCode == 2) {
            this.recreate();
        }

        // Any result that carries data is also offered to the ZXing parser. Only a scan with
        // contents opens the product detail, with the scanned code as "cod_ean" and "busqueda" set
        // to true.
        if (data != null) {

            IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
            if (result != null && result.getContents() != null) {
                String barcode = result.getContents();
                Intent cupones = new Intent(this, DetalleProductoActivity.class);
                cupones.putExtra("busqueda", true);
                cupones.putExtra("cod_ean", barcode);
                startActivity(cupones);

            }

        }


    }

    /**
     * Shows the card number cached by App at once, before the server answers. With nothing cached,
     * the views keep their layout content. Encoding failures are only printed.
     */
    private void prepareCard(){
        String cardNumber = App.getLoyaltyCard();
        if(cardNumber!=null){
            barcode_data =cardNumber;
            code.setText(barcode_data);
            try {
                Bitmap bitmap = BitmapTools.encodeAsBitmap(barcode_data, BarcodeFormat.CODE_128, BARCODE_WIDTH, BARCODE_HEIGHT);
                barCode.setImageBitmap(bitmap);
            } catch (WriterException e) {
                e.printStackTrace();
            }
        }
    }


    //Obtiene la tarjeta de fidelizado del usuario y pinta su código de barras
    public void refresh() {

        // The cached card is drawn first, so the barcode is visible while the request runs.
        prepareCard();
        if (idUsuario != null) {

            // Uses the same query arguments as loadTargetaFidelizado; the two requests run
            // independently of each other.
            TarjetaFidelizadoController.getTarjetasFidelizado(idUsuario, "S", "N", new BusinessCallback<List<TarjetaFidelizado>>() {

                @Override
                public void success(List<TarjetaFidelizado> result, Response response) {

                    listadoTarjetas = new ArrayList<HashMap<String, String>>();
                    if (!result.isEmpty()) {


                        // Only the first card is used, and it replaces the cache through
                        // App.setLoyaltyCard for the next prepareCard. The number label shows the
                        // user id, while the code text and the barcode show the card number.
                        TarjetaFidelizado card = result.get(0);
                        cardNumber.setText("Nº " + App.getIdUsuario());
                        HashMap<String, String> tarjeta = new HashMap<String, String>();
                        tarjeta.put("numeroTarjeta", card.getNumeroTarjeta());
                        App.setLoyaltyCard(card.getNumeroTarjeta());
                        barcode_data = card.getNumeroTarjeta();
                        code.setText(card.getNumeroTarjeta());
                        try {
                            Bitmap bitmap = BitmapTools.encodeAsBitmap(barcode_data, BarcodeFormat.CODE_128, BARCODE_WIDTH, BARCODE_HEIGHT);
                            barCode.setImageBitmap(bitmap);
                        } catch (WriterException e) {
                            e.printStackTrace();
                        }

                        listadoTarjetas.add(tarjeta);
                    }
                }

                @Override
                public void failure(RetrofitError error) {

                    Log.d("LOGIN", "error");
                    String errorMessage = error.getMessage();
                    // Errors are told apart by searching the message text. A message with "400"
                    // has the code stripped and the rest shown, so "400 Bad Request" becomes " Bad
                    // Request". "404" shows error_tarjeta_404, and anything else, including a null
                    // message, shows error_servidor.
                    if (errorMessage != null && errorMessage.contains("400")) {

                        String message = error.getMessage().replaceAll("400", "");
                        MenuLateralActivity.displayToast(getApplicationContext(), message);

                    } else if (errorMessage != null && errorMessage.contains("404")) {
                        MenuLateralActivity.displayToast(getApplicationContext(), getString(R.string.error_tarjeta_404));

                    } else
                        MenuLateralActivity.displayToast(getApplicationContext(), getString(R.string.error_servidor));
                }

            });

        } else {

            // Without a user id no request is sent; the inherited progress dialog is dismissed and
            // login_error is shown.
            progress.dismiss();
            Toast.makeText(this, R.string.login_error, Toast.LENGTH_SHORT).show();


        }

    }





    /**
     * Uses the same guard and request code 1 as the purchases tile, so the tickets screen can
     * trigger a recreate from here as well.
     */
    @OnClick(R.id.banner_2)
    public void onClickGreenBanner(){
        if (App.getIdUsuario() != null && App.getNombreUsuario() != null) {
            startActivityForResult(new Intent(getApplicationContext(),TicketsActivity.class),1);
        }
    }

    @OnClick(R.id.banner_1)
    public void onClickBanner1(){
        startActivity(new Intent(getApplicationContext(),CauseChangeActivity.class));
    }

    @OnClick(R.id.banner_1_1)
    public void onClickBanner1_1(){
        String url = getString(R.string.offer_url);
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        startActivity(i);
    }

    @OnClick(R.id.banner_0)
    public void onClickBanner0(){
        startActivity(new Intent(this, MyEcosActivity.class));
    }


    /**
     * Fetches the user's cards and keeps the first only when its balance is non-null. Any other
     * result, or a failure, clears the field, and both paths redraw the balance.
     */
    private void loadTargetaFidelizado() {
        TarjetaFidelizadoController.getTarjetasFidelizado(App.getIdUsuario(), "S", "N", new BusinessCallback<List<TarjetaFidelizado>>() {

            @Override
            public void success(List<TarjetaFidelizado> result, Response response) {
                if(result != null && !result.isEmpty() && result.get(0).getSaldo() != null){
                    tarjetaFidelizado = result.get(0);
                } else{
                    tarjetaFidelizado = null;
                }

                fillTextEcos();
            }

            @Override
            public void failure(RetrofitError error) {
                tarjetaFidelizado = null;
                fillTextEcos();
            }
        });
    }

    /**
     * Fetches the user data, stores the member collective and shows its icon. When the user has an
     * email, it then starts the contact-key lookup.
     */
    private void getColectivos(){
        UsuarioController.getDatosUsuario(App.getIdUsuario(), new BusinessCallback<Usuario>() {
            @Override
            public void success(Usuario usuario, Response response) {

                if (usuario != null && usuario.getColectivos() != null && !usuario.getColectivos().isEmpty()) {
                    // Resetting to "" first means that a list with no recognised collective leaves
                    // the icon cleared. Otherwise each match overwrites the preference, so the
                    // last recognised entry wins: [ECO, CHAN] stores "CHAN".
                    setTypeMember("");
                    for (EnumColectivo colectivo : usuario.getColectivos()) {

                        if (colectivo != null)
                            switch (colectivo) {
                                case CHAN:
                                    setTypeMember("CHAN");
                                    break;
                                case ACT:
                                    setTypeMember("ACT");
                                    break;
                                case ECO:
                                    setTypeMember("ECO");
                                    break;
                                case MEMB:
                                    setTypeMember("MEMB");
                                    break;
                                }
                    }

                        // Runs only when the user has collectives; otherwise the icon keeps what
                        // it had.
                        loadTypeMember();
        }
                /* SALESFORCE */
              if(usuario!=null){
                  if(usuario.getEmail()!=null && !usuario.getEmail().isEmpty()){
                      registerContactKey(usuario.getEmail());
                  }
              }



            }

            @Override
            public void failure(RetrofitError error) {
                // On failure, neither the icon nor the contact key is updated.
                Toast.makeText(MainActivity.this, R.string.error_conexion, Toast.LENGTH_LONG).show();
            }
        });

    }

    private String getTypeMember(){
        // getPreferences gives a file private to this activity, so the value persists across
        // restarts. It returns "" when nothing has been stored.
        return getPreferences(MODE_PRIVATE).getString("colectivo", "");
    }


    private void loadTypeMember(){
        switch (getTypeMember()) {
            case "CHAN": type_user.setImageResource(R.drawable.ico_colectivo_chan); break;
            case "ACT": type_user.setImageResource(R.drawable.ico_colectivo_act); break;
            case "ECO": type_user.setImageResource(R.drawable.ico_colectivo_eco); break;
            case "MEMB": type_user.setImageResource(R.drawable.ico_colectivo_memb); break;
            // Empty or unknown values remove the icon.
            default: type_user.setImageDrawable(null);
        }
    }


    public void setTypeMember(String colectivo) {
        // commit writes synchronously on the calling thread before loadTypeMember reads the value
        // back.
        getPreferences(MODE_PRIVATE).edit().putString("colectivo", colectivo).commit();
    }

    private void validForceLanguaje() {
        // Sends the device's default language for a logged-in user until App.isForceLang turns
        // true. That flag is set only when putLanguage succeeds, so a failed call is sent again on
        // the next invocation.
        if (App.getIdUsuario()!=null && !App.isForceLang()) {
            String languaje = Locale.getDefault().getLanguage();
            putLanguage(languaje, App.getIdUsuario());
        }
    }

    public void putLanguage(String lang, String idUsuario) {
        App.getRestClient().getUserService().validateLanguage(idUsuario, lang, RestClient.APIKEY, RestClient.UIDACTIVIDAD, new Callback<DTOResponse<String>>() {
            @Override
            public void success(DTOResponse<String> stringDTOResponse, Response response) {
                // Only a successful response sets the flag; the failure path leaves it unchanged.
                App.setForceLang(true);
            }

            @Override
            public void failure(RetrofitError error) {
            }
        });
    }


    public void getAccesToken() {

        // Requests an access token for the current user on io and handles it on the main thread. A
        // token opens the shop through callShop, and any error shows fail_acces_shop. The
        // subscription is not stored, so onPause does not dispose it.
        App.getRestClient().getCustomerServices().getCustomerAccessToken(App.getIdUsuario()).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<AccessTokenDTO>() {
                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(MainActivity.this, R.string.fail_acces_shop, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AccessTokenDTO accessTokenDTO) {
                        callShop(accessTokenDTO);

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void callShop(AccessTokenDTO result) {

        // The token is appended as the tokenParam query value, and the page opens in whatever app
        // handles ACTION_VIEW.
        String url =  "https://tienda.example/c/portal/login?tokenParam="+result.getToken();
        startActivity( new Intent(Intent.ACTION_VIEW, Uri.parse(url)) );

    }
}
