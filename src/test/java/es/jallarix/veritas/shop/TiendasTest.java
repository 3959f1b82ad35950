/*
 * Robolectric tests for the store screens, each run against the stub server with a signed-in user
 * and location permission granted in setUp. Tests place a simulated GPS fix with situar before
 * launching, poll the store RecyclerView with await until the expected count arrives, and then
 * read rows and the resource id of the favourite icon. Favourite changes are stored by the server,
 * so what one screen saves shows in a screen launched later in the same test.
 */
package es.jallarix.veritas.shop;

import static es.jallarix.veritas.JobTestSupport.await;
import static es.jallarix.veritas.JobTestSupport.lastToast;
import static es.jallarix.veritas.JobTestSupport.launch;
import static es.jallarix.veritas.JobTestSupport.nextStartedActivity;
import static es.jallarix.veritas.JobTestSupport.row;
import static es.jallarix.veritas.JobTestSupport.signIn;
import static es.jallarix.veritas.JobTestSupport.startServer;
import static es.jallarix.veritas.JobTestSupport.text;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import es.jallarix.veritas.DetalleTiendaActivity;
import es.jallarix.veritas.R;
import es.jallarix.veritas.TiendasActivity;
import es.jallarix.veritas.TiendasComerzziaActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Stores near me / by postcode or province, favourite store; store detail; store for the leaflets. */
@RunWith(RobolectricTestRunner.class)
public class TiendasTest {

    /**
     * Both location permissions, in the order the activity is expected to request them. The denial
     * test compares the requested array with this one element by element.
     */
    private static final String[] UBICACION = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};

    @Before
    public void setUp() {
        startServer();
        // The server keeps favourites per member under the {id} paths, so the tests sign in before
        // any store screen loads.
        signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(UBICACION);
    }

    /**
     * Turns the GPS provider on and feeds it one fix. Call it before launch so the activity finds
     * GPS on and a location to search from.
     */
    static void situar(double lat, double lon) {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lon);
        shadowOf(lm).simulateLocation(l);
    }

    /**
     * Gives the resource id the favourite icon's drawable was created from, so the icon state is
     * compared by drawable id rather than by drawable instance.
     */
    static int icono(View fila) {
        return shadowOf(((ImageView) fila.findViewById(R.id.ivTiendaFavorita)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Counts the adapter's items, not the rows laid out on screen. Before an adapter is attached,
     * getAdapter() is null and this throws NullPointerException.
     */
    static int total(Activity a, int id) {
        return ((RecyclerView) a.findViewById(id)).getAdapter().getItemCount();
    }

    @Test
    public void cercaDeMiOrdenadasYTiendaFavorita() {
        // The fix lies at the first store, within rounding, so the list sorted by distance puts
        // that store first at 0,0 km.
        situar(39.4699, -0.3763);
        TiendasComerzziaActivity a = launch(TiendasComerzziaActivity.class, null);
        await(() -> total(a, R.id.rvTiendas) == 4);
        View primera = row(a, R.id.rvTiendas, 0);
        assertEquals("Veritas Valencia Centro", text(primera, R.id.tvDesAlm));
        assertEquals("0,0 km", text(primera, R.id.tvDistancia));
        assertEquals(R.drawable.ico_comerzzia_favorito_on, icono(primera));
        assertEquals(R.drawable.ico_comerzzia_favorito_off, icono(row(a, R.id.rvTiendas, 1)));

        // Saving row 1 replaces the earlier favourite, because the server keeps a single favourite
        // store per member, so both icons flip.
        row(a, R.id.rvTiendas, 1).findViewById(R.id.btTiendaFavorita).performClick();
        await(() -> "Tienda favorita guardada".equals(lastToast()));
        assertEquals(R.drawable.ico_comerzzia_favorito_on, icono(row(a, R.id.rvTiendas, 1)));
        assertEquals(R.drawable.ico_comerzzia_favorito_off, icono(row(a, R.id.rvTiendas, 0)));

        // Tapping the button of the store that is already the favourite deletes the favourite,
        // leaving no row on.
        row(a, R.id.rvTiendas, 1).findViewById(R.id.btTiendaFavorita).performClick();
        await(() -> "Tienda borrada correctamente".equals(lastToast()));
        assertEquals(R.drawable.ico_comerzzia_favorito_off, icono(row(a, R.id.rvTiendas, 1)));

        // A tap on the row itself, outside the button, opens the detail screen for that store's
        // code.
        row(a, R.id.rvTiendas, 0).performClick();
        Intent detalle = nextStartedActivity();
        assertEquals(DetalleTiendaActivity.class.getName(), detalle.getComponent().getClassName());
        assertEquals("T01", detalle.getStringExtra("codTienda"));
    }

    @Test
    public void porCodigoPostalProvinciaYSinResultados() {
        situar(39.4699, -0.3763);
        TiendasComerzziaActivity a = launch(TiendasComerzziaActivity.class, null);
        await(() -> total(a, R.id.rvTiendas) == 4);
        EditText et = a.findViewById(R.id.etBuscarTienda);

        // The server matches postcodes by prefix, so 28 takes every store whose postcode starts
        // with it.
        et.setText("28");
        a.findViewById(R.id.btnBuscarTienda).performClick();
        await(() -> total(a, R.id.rvTiendas) == 1);
        assertEquals("Veritas Madrid Chamberí", text(row(a, R.id.rvTiendas, 0), R.id.tvDesAlm));

        // none in Spain: the search goes on to Andorra
        et.setText("Andorra la Vella");
        a.findViewById(R.id.btnBuscarTienda).performClick();
        await(() -> total(a, R.id.rvTiendas) == 1 && text(row(a, R.id.rvTiendas, 0), R.id.tvDesAlm).equals("Veritas Andorra la Vella"));

        // No store matches, so the server answers 404, and the screen must show an empty list with
        // the empty-list message visible.
        et.setText("Soria");
        a.findViewById(R.id.btnBuscarTienda).performClick();
        await(() -> total(a, R.id.rvTiendas) == 0);
        assertEquals(View.VISIBLE, a.findViewById(R.id.tvMensajeVacio).getVisibility());
    }

    @Test
    public void sinGpsPideActivarlo() {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // With GPS off, the activity shows a dialog instead of searching, so the list stays empty.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        TiendasComerzziaActivity a = launch(TiendasComerzziaActivity.class, null);
        assertNotNull(org.robolectric.shadows.ShadowDialog.getLatestDialog());
        assertEquals(0, total(a, R.id.rvTiendas));
    }

    @Test
    public void sinPermisoDeUbicacionLoPideYBuscaAlConcederlo() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(UBICACION);
        situar(39.4699, -0.3763);
        TiendasComerzziaActivity a = launch(TiendasComerzziaActivity.class, null);
        ShadowActivity.PermissionsRequest pedido = shadowOf(a).getLastRequestedPermission();
        assertArrayEquals(UBICACION, pedido.requestedPermissions);
        // situar has turned GPS on, so no dialog appears while the permission request is pending.
        assertNull(ShadowDialog.getLatestDialog());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(UBICACION);
        // Robolectric does not deliver the permission result on its own. The test grants the
        // permissions first, then calls the callback with the captured request code.
        a.onRequestPermissionsResult(pedido.requestCode, UBICACION, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        await(() -> total(a, R.id.rvTiendas) == 4);
        assertEquals("0,0 km", text(row(a, R.id.rvTiendas, 0), R.id.tvDistancia));
    }

    @Test
    public void detalleDeTiendaYTiendaDesconocida() {
        Intent extras = new Intent().putExtra("codTienda", "T02");
        DetalleTiendaActivity a = launch(DetalleTiendaActivity.class, extras);
        await(() -> ((TextView) a.findViewById(R.id.tvNombreTienda)).getText().length() > 0);
        assertEquals("Veritas Madrid Chamberí", text(a, R.id.tvNombreTienda));
        assertEquals("Calle Fuencarral 120 (28010) Madrid, Madrid", text(a, R.id.tvDireccionTienda));
        assertEquals("913000002", text(a, R.id.tvTelefonoTienda));

        // An unknown store code gets a 404 from the server, and the activity reports it with a
        // toast.
        launch(DetalleTiendaActivity.class, new Intent().putExtra("codTienda", "T99"));
        await(() -> "Esta tienda no tiene ficha de detalle".equals(lastToast()));
    }

    @Test
    public void elegirTiendaDeLosFolletosDevuelveResultado1() {
        // With the listado extra, tapping a store's favourite button picks that store. The
        // activity then finishes with result code 1, which is Activity.RESULT_FIRST_USER, not
        // RESULT_OK.
        TiendasActivity a = launch(TiendasActivity.class, new Intent().putExtra("listado", "listado"));
        await(() -> total(a, R.id.rvTiendas) == 4);
        assertEquals("Veritas Andorra la Vella", text(row(a, R.id.rvTiendas, 3), R.id.tvDesAlm));
        row(a, R.id.rvTiendas, 3).findViewById(R.id.btTiendaFavorita).performClick();
        await(a::isFinishing);
        assertEquals(1, shadowOf(a).getResultCode());

        // The pick is also saved as the member's favourite, so the same row shows the on icon in
        // the other store screen.
        TiendasComerzziaActivity b = launch(TiendasComerzziaActivity.class, new Intent().putExtra("listado", "listado"));
        await(() -> total(b, R.id.rvTiendas) == 4);
        assertEquals(R.drawable.ico_comerzzia_favorito_on, icono(row(b, R.id.rvTiendas, 3)));
    }
}
