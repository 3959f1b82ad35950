/*
 * Builds every HTTP service interface once from Context string resources and hands out those same
 * instances through getters. Eight Comerzzia interfaces share one Retrofit 1 RestAdapter, and the
 * two SalesForce interfaces each get their own. The XML, portal, url_wordpress and loyalty
 * services use Retrofit 2 with callbacks posted to the main thread. The loyalty Gson adds an
 * adapter for OffsetDateTime. The constructor also sets the static RestClientRobot.BASE_URL as a
 * side effect.
 */
package es.jallarix.veritas.rest;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import es.jallarix.api.loyalty.client.api.AccountsApi;
import es.jallarix.api.loyalty.client.api.ConfigurationApi;
import es.jallarix.veritas.R;
import es.jallarix.veritas.dao.App;
import es.jallarix.veritas.rest.salesforce.SalesForceAuth;
import es.jallarix.veritas.rest.salesforce.SalesForceContactKey;
import es.jallarix.veritas.rest.service.BannerServices;
import es.jallarix.veritas.rest.service.ComerzziaServices;
import es.jallarix.veritas.rest.service.ComerzziaXmlServices;
import es.jallarix.veritas.rest.service.ConfiguracionesService;
import es.jallarix.veritas.rest.service.CouponsServices;
import es.jallarix.veritas.rest.service.CustomerServices;
import es.jallarix.veritas.rest.service.FidelizacionServiceOauth;
import es.jallarix.veritas.rest.service.FidelizacionServiceRead;
import es.jallarix.veritas.rest.service.FidelizacionServiceWrite;
import es.jallarix.veritas.rest.service.TiendaFavoritaService;
import es.jallarix.veritas.rest.service.UserService;
import es.jallarix.veritas.rest.service.ValidarService;
import es.jallarix.veritas.rest.service.VeritasWPServices;

import java.io.IOException;
import java.util.concurrent.Executor;

import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.format.DateTimeFormatter;

import retrofit.RestAdapter;
import retrofit.converter.GsonConverter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

public class RestClient {

    public static final String APIKEY = "veritas-app";
    public static final String UIDACTIVIDAD = "veritas";
    public static final String UID_SITIO = "veritas-web";
    public static final String ID_PAIS_SPAIN = "ES";
    public static final String ID_PAIS_ANDORRA = "AD";

    /** Callbacks of Retrofit 2 calls run on the main thread, as on a device. */
    private final Executor mainThread = new Handler(Looper.getMainLooper())::post;

    private final ComerzziaServices comerzziaServices;
    private final FidelizacionServiceRead fidelizacionService;
    private final FidelizacionServiceWrite apiServiceWrite;
    private final FidelizacionServiceOauth apiServiceOauth;
    private final UserService userService;
    private final TiendaFavoritaService tiendaFavoritaService;
    private final ValidarService validarService;
    private final ConfiguracionesService configuracionesService;
    private final SalesForceAuth salesForceAuth;
    private final SalesForceContactKey salesForceContactKey;
    private final ComerzziaXmlServices comerzziaXmlServices;
    private final BannerServices bannerServices;
    private final VeritasWPServices veritasWPServices;
    private final CustomerServices customerServices;
    private final CouponsServices couponsServices;
    private final AccountsApi accountsApi;
    private final ConfigurationApi configurationApi;

    public RestClient(Context context) {
        String comerzzia = context.getString(R.string.url_comerzzia);
        // RestClientRobot reads BASE_URL each time it builds its service, so this must run first.
        // A non-null App.getIPConfig() overrides the Comerzzia URL for the robot only.
        RestClientRobot.BASE_URL = App.getIPConfig() != null ? App.getIPConfig() : comerzzia;
        // All eight interfaces created below share this adapter and its Comerzzia endpoint.
        RestAdapter adapter = restAdapter(comerzzia);
        comerzziaServices = adapter.create(ComerzziaServices.class);
        fidelizacionService = adapter.create(FidelizacionServiceRead.class);
        apiServiceWrite = adapter.create(FidelizacionServiceWrite.class);
        apiServiceOauth = adapter.create(FidelizacionServiceOauth.class);
        userService = adapter.create(UserService.class);
        tiendaFavoritaService = adapter.create(TiendaFavoritaService.class);
        validarService = adapter.create(ValidarService.class);
        configuracionesService = adapter.create(ConfiguracionesService.class);
        // Each SalesForce interface has its own endpoint, so each gets a separate adapter.
        salesForceAuth = restAdapter(context.getString(R.string.url_salesforce_auth)).create(SalesForceAuth.class);
        salesForceContactKey = restAdapter(context.getString(R.string.url_salesforce_rest)).create(SalesForceContactKey.class);

        // This service uses the Simple XML converter and, unlike retrofit(), no RxJava call
        // adapter, so its methods can only return Retrofit's own Call type.
        comerzziaXmlServices = new Retrofit.Builder().baseUrl(context.getString(R.string.url_comerzzia_xml))
                .addConverterFactory(SimpleXmlConverterFactory.create()).callbackExecutor(mainThread)
                .build().create(ComerzziaXmlServices.class);
        bannerServices = retrofit(context.getString(R.string.url_portal), new Gson()).create(BannerServices.class);
        veritasWPServices = retrofit(context.getString(R.string.url_wordpress), new Gson()).create(VeritasWPServices.class);
        // One Retrofit instance serves all four loyalty interfaces, and its Gson converts
        // OffsetDateTime fields through OffsetDateTimeAdapter.
        Retrofit loyalty = retrofit(context.getString(R.string.url_loyalty), new GsonBuilder()
                .registerTypeAdapter(OffsetDateTime.class, new OffsetDateTimeAdapter()).create());
        customerServices = loyalty.create(CustomerServices.class);
        couponsServices = loyalty.create(CouponsServices.class);
        accountsApi = loyalty.create(AccountsApi.class);
        configurationApi = loyalty.create(ConfigurationApi.class);
    }

    /**
     * Package-private and static so RestClientRobot can reuse it. Each call builds a new adapter
     * with a plain Gson converter.
     */
    static RestAdapter restAdapter(String endpoint) {
        return new RestAdapter.Builder().setEndpoint(endpoint).setConverter(new GsonConverter(new Gson())).build();
    }

    /**
     * The callback executor applies only to Call.enqueue callbacks. RxJava results are delivered
     * on whatever schedulers the caller chooses.
     */
    private Retrofit retrofit(String baseUrl, Gson gson) {
        return new Retrofit.Builder().baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .callbackExecutor(mainThread)
                .build();
    }

    /** The loyalty API writes and reads its dates as ISO-8601. */
    static class OffsetDateTimeAdapter extends TypeAdapter<OffsetDateTime> {
        /**
         * A null writes JSON null. Otherwise the value is written as ISO-8601 text with its
         * offset, ending in Z for a zero offset.
         */
        @Override
        public void write(JsonWriter out, OffsetDateTime value) throws IOException {
            if (value == null) {
                out.nullValue();
            } else {
                out.value(DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(value));
            }
        }

        @Override
        public OffsetDateTime read(JsonReader in) throws IOException {
            // JSON null is consumed with nextNull so the reader moves past it, then yields null.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            // Text without an offset fails to parse and throws a DateTimeParseException.
            return OffsetDateTime.parse(in.nextString(), DateTimeFormatter.ISO_OFFSET_DATE_TIME);
        }
    }

    /**
     * Every getter returns the instance built in the constructor, so repeated calls share one
     * service object.
     */
    public ComerzziaServices getComerzziaServices() { return comerzziaServices; }

    public FidelizacionServiceRead getFidelizacionService() { return fidelizacionService; }

    public FidelizacionServiceWrite getApiServiceWrite() { return apiServiceWrite; }

    public FidelizacionServiceOauth getApiServiceOauth() { return apiServiceOauth; }

    public UserService getUserService() { return userService; }

    public TiendaFavoritaService getTiendaFavoritaService() { return tiendaFavoritaService; }

    public ValidarService getValidarService() { return validarService; }

    public ConfiguracionesService getConfiguracionesService() { return configuracionesService; }

    public SalesForceAuth getSalesForceAuth() { return salesForceAuth; }

    public SalesForceContactKey getSalesForceContactKey() { return salesForceContactKey; }

    public ComerzziaXmlServices getComerzziaXmlServices() { return comerzziaXmlServices; }

    public BannerServices getBannerServices() { return bannerServices; }

    public VeritasWPServices getVeritasWPServices() { return veritasWPServices; }

    public CustomerServices getCustomerServices() { return customerServices; }

    public CouponsServices getCouponsServices() { return couponsServices; }

    public AccountsApi getAccountsApi() { return accountsApi; }

    public ConfigurationApi getConfigurationApi() { return configurationApi; }
}
