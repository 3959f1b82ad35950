/*
 * Supplies the shared side navigation drawer for screens that extend it. A subclass calls
 * myOnCreate with its own layout, which inflates the drawer header and wires each entry to open
 * another screen, dial, email, or sign in or out. It also greets the user from the session values
 * held by App. The drawer is locked closed, so it opens only through onOptionsItemSelected, and
 * the toggle swaps hamburger and close icons as it moves. Two helpers fetch a loyalty user by id
 * over Retrofit, copy the result into App and dismiss the progress field, which the caller must
 * have set beforehand.
 */
package es.jallarix.veritas;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import es.jallarix.veritas.comerzzia.FullDrawerLayout;
import es.jallarix.veritas.dao.App;
import es.jallarix.veritas.language.BaseActivity;
import es.jallarix.veritas.rest.RestClient;
import es.jallarix.veritas.rest.model.DTOObtenerUsuarios;
import com.google.zxing.integration.android.IntentIntegrator;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MenuLateralActivity extends BaseActivity {


    /**
     * Constante para realizar el log
     **/
    private static final String LOGTAGMenu = "Menu lateral";
    private static final String LOGTAGLogin = "Popup Login";
    /**
     * Request code that onRequestPermissionsResult matches in order to open the dialer once the
     * phone permission is granted.
     */
    private static final int REQUEST_PHONE_CALL = 200;
    /**
     * Request code that onRequestPermissionsResult matches: a grant starts a ZXing scan and a
     * denial finishes this activity.
     */
    private static final int MY_PERMISSIONS_REQUEST_CAMERA = 1000;
    TextView tvBienvenida;
    /**
     * Session user id read once in myOnCreate; null means no session and picks both the label and
     * the action of the sign-in/sign-out entry.
     */
    String idUsuario;
    String sexoUsuario;
    String id_dispositivo;
    String textoTelefono;
    protected Toolbar toolbar;
    LinearLayout linearLayout;
    //Declaracion del navdrawer
    FullDrawerLayout mDrawerLayout;
    ListView mDrawerList;
    ActionBarDrawerToggle mDrawerToggle;
    /**
     * Drawer header that holds every menu entry; it becomes the only, non-selectable row of
     * mDrawerList.
     */
    ViewGroup mTop;
    ImageView imageViewCabecera;
    String nombreUsuario;
    /**
     * Dismissed in both REST callbacks, so it must be assigned before obtenerUsuarioPorId or
     * obtenerUsuarioInicioSesion is called.
     */
    ProgressDialog progress;
    private LinearLayout myShopping;
    private LinearLayout whereToFindUs;
    private LinearLayout personalArea;
    private LinearLayout myLists;
    private TextView texto_cerrar_sesion;
    private RelativeLayout menuCallPhone;
    private LinearLayout menuSendEmail;
    private TextView menu_acerca_de;
    private String telToCall;

    /**
     * Inflates the estilo_toast layout, writes the message into its text view and shows only the
     * toast_layout_root container as a short toast. Any exception during this is caught and
     * ignored, and then no toast appears.
     */
    public static void displayToast(Context context, String message) {
        try {

            LayoutInflater inflater = LayoutInflater.from(context);
            View layout = inflater.inflate(R.layout.estilo_toast, null);

            View custom_toast_container = layout
                    .findViewById(R.id.toast_layout_root);

            TextView text = (TextView) layout.findViewById(R.id.text);
            text.setText(message);

            Toast toast = new Toast(context);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(custom_toast_container);
            toast.show();

        } catch (Exception e) {

        }
    }

    /**
     * Replaces a plain setContentView for subclasses; the given layout must contain the toolbar,
     * drawer (a FullDrawerLayout) and List ids, or the casts and listener setup below fail.
     */
    protected void myOnCreate(Bundle savedInstanceState, int layout, boolean b) {
        setContentView(layout);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        linearLayout = (LinearLayout) findViewById(R.id.linearLayout);

        //Declaracion del navdrawer
        mDrawerLayout = (FullDrawerLayout) findViewById(R.id.drawer);
        mDrawerList = (ListView) findViewById(R.id.List);
        textoTelefono = getResources().getString(R.string.telefono);

        Log.i(LOGTAGMenu, "Entra");
        // Passing mDrawerList as parent gives the header the right layout params, but with attach
        // false, because addHeaderView attaches it later.
        mTop = (ViewGroup) getLayoutInflater().inflate(R.layout.menu_lateral, mDrawerList, false);

        // Cached here for the sign-off entry; the tickets and personal area entries re-read App on
        // every click instead.
        idUsuario = App.getIdUsuario();
        id_dispositivo = App.getidDispositivo();

        telToCall = getString(R.string.telephone_number);
        TextView misCompras = (TextView) mTop.findViewById(R.id.mis_compras);
        misCompras.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDrawerLayout.closeDrawer(Gravity.START);
                // Tickets open only when both id and name are stored, with request code 1;
                // onActivityResult recreates this screen when the result code is 1 or 2.
                if (App.getIdUsuario() != null && App.getNombreUsuario() != null) {
                    Intent tickets = new Intent(getApplicationContext(), TicketsActivity.class);
                    startActivityForResult(tickets, 1);
                }
            }
        });
        personalArea = mTop.findViewById(R.id.personal_area);
        personalArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (App.getIdUsuario() != null && App.getNombreUsuario() != null) {
                    Intent intent = new Intent(MenuLateralActivity.this, MisDatosActivity.class);
                    startActivity(intent);
                }
                mDrawerLayout.closeDrawer(Gravity.START);
                Log.i(LOGTAGMenu, "se pulsa en la opción area personal");

            }
        });

        whereToFindUs = mTop.findViewById(R.id.where_to_find_us);
        whereToFindUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intentDondeEncontrarnos = new Intent(getApplicationContext(), TiendasComerzziaActivity.class);
                mDrawerLayout.closeDrawer(Gravity.START);
                Log.i(LOGTAGMenu, "se pulsa en la opción dónde encontrarnos");
                startActivity(intentDondeEncontrarnos);
            }
        });

        myLists = mTop.findViewById(R.id.my_lists);
        myLists.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MenuLateralActivity.this, MisListasActivity.class);
                startActivity(intent);
                mDrawerLayout.closeDrawer(Gravity.START);
                Log.i(LOGTAGMenu, "se pulsa en la opción dónde encontrarnos");

            }
        });

        texto_cerrar_sesion = mTop.findViewById(R.id.sign_off);
        // The label reflects the session at creation time and is changed again only by the
        // sign-off click.
        if (idUsuario != null) {
            texto_cerrar_sesion.setText(R.string.menu_lateral_cerrar_sesion);

        } else {
            texto_cerrar_sesion.setText(R.string.titulo_popup_login);
        }

        texto_cerrar_sesion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Signing out clears id, name and sex in App before opening LoginActivity, and
                // finishAffinity closes this activity and those below it in the task, so back
                // cannot return to signed-in screens. Both branches end on the login screen.
                if (idUsuario != null) {
                    App.deleteIdUsuario();
                    App.deleteNombreUsuario();
                    App.deleteSexoUsuario();
                    idUsuario = null;
                    texto_cerrar_sesion.setText(R.string.titulo_popup_login);
                    Intent login = new Intent(getApplicationContext(), LoginActivity.class);
                    startActivity(login);
                    finishAffinity();
                } else {
                    Intent intentLogin2 = new Intent(MenuLateralActivity.this, LoginActivity.class);
                    startActivity(intentLogin2);
                    finishAffinity();
                }

                // Runs after finishAffinity, while the activity is already finishing.
                mDrawerLayout.closeDrawer(Gravity.START);
                Log.i(LOGTAGMenu, "se pulsa en la opción cerrar sesion");
            }
        });

        menuCallPhone = mTop.findViewById(R.id.contact_telephone);
        menuCallPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callPhone();
            }
        });

        menuSendEmail = mTop.findViewById(R.id.email_contact_drawer);
        menuSendEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_SENDTO with a mailto Uri limits the chooser to email apps, with the
                // contact_email resource as recipient and from_app as subject.
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                        "mailto", MenuLateralActivity.this.getString(R.string.contact_email), null));
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.from_app));
                startActivity(Intent.createChooser(emailIntent, getString(R.string.send_email)));
            }
        });

        menu_acerca_de = mTop.findViewById(R.id.legal_info_text);
        menu_acerca_de.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intentAcercaDe = new Intent(getApplicationContext(), AcercaDeActivity.class);
                startActivity(intentAcercaDe);
                mDrawerLayout.closeDrawer(Gravity.START);
                Log.i(LOGTAGMenu, "se pulsa en la opción acerca de");
            }
        });

        nombreUsuario = App.getNombreUsuario();
        sexoUsuario = App.getSexoUsuario();

        tvBienvenida = (TextView) mTop.findViewById(R.id.text_hello);
        // The sex code picks the greeting: "H" uses the bienvenido string, "M" the bienvenida
        // string, both with a trailing "!". Any other code leaves the text as laid out. A name
        // with no sex uses bienvenido without "!", and no name leaves the text untouched.
        if (nombreUsuario != null && sexoUsuario != null) {
            if (sexoUsuario.equals("H")) {
                tvBienvenida.setText(getString(R.string.titulo_principal_bienvenido) + " " + nombreUsuario + "!");
            } else if (sexoUsuario.equals("M")) {
                tvBienvenida.setText(getString(R.string.titulo_principal_bienvenida) + " " + nombreUsuario + "!");
            }
        } else if (nombreUsuario != null && sexoUsuario == null) {
            tvBienvenida.setText(getString(R.string.titulo_principal_bienvenido) + " " + nombreUsuario);
        }

        tvBienvenida.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDrawerLayout.closeDrawer(Gravity.START);
                Intent intent = new Intent(MenuLateralActivity.this, MisDatosActivity.class);
                startActivity(intent);
                // Unlike the personal area entry, tapping the greeting also finishes this screen
                // after opening MisDatosActivity.
                finish();
            }
        });

        // Added as a non-selectable header before setAdapter, the order older Android versions
        // require. The adapter is empty, so the list shows only this header.
        mDrawerList.addHeaderView(mTop, null, false);
        mDrawerList.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, android.R.id.text1));

        // The indicator stays disabled so the custom home-as-up drawable is shown: ic_close_window
        // while open and ic_hamburguer after closing.
        mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close) {
            public void onDrawerClosed(View view) {
                super.onDrawerClosed(view);
                // Reapplied on every close so the hamburger drawable is restored in place of the
                // close drawable.
                mDrawerToggle.setDrawerIndicatorEnabled(false);
                mDrawerToggle.setHomeAsUpIndicator(R.drawable.ic_hamburguer);
            }

            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);

                mDrawerToggle.setHomeAsUpIndicator(R.drawable.ic_close_window);
            }

        };

        mDrawerToggle.setDrawerIndicatorEnabled(false);
        mDrawerToggle.setHomeAsUpIndicator(R.drawable.ic_hamburguer);
        mDrawerLayout.setDrawerListener(mDrawerToggle);
        // Lock mode blocks only user swipes; the openDrawer and closeDrawer calls in this class
        // still work.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        // Aligns the toggle icon with the drawer's current state after the listener and drawable
        // are set.
        mDrawerToggle.syncState();

        // Hides the toolbar navigation icon view located by getNavigationIconView; does nothing if
        // none is found.
        hideToolbarNavBtn();
    }

    private void callPhone() {
        int permissionCheck = ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE);
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            call();
        } else {
            String[] permissions = new String[]{Manifest.permission.CALL_PHONE};
            // requestPermissions exists only from API 23, so older devices go straight to call().
            if (Build.VERSION.SDK_INT >= 23) {
                requestPermissions(permissions, REQUEST_PHONE_CALL);
            } else {
                call();
            }
        }
    }

    /**
     * ACTION_DIAL opens the dialer with "tel:" plus the telephone_number resource filled in; the
     * user still confirms the call.
     */
    private void call() {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + this.telToCall));
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == REQUEST_PHONE_CALL) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                call();
            }
        }

        if (requestCode == MY_PERMISSIONS_REQUEST_CAMERA) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                IntentIntegrator integrator = new IntentIntegrator(this);
                integrator.initiateScan();
            } else {
                finish();
            }
        }

    }

    /**
     * Uses Android's EMAIL_ADDRESS pattern with matches(), so the whole string must be an address,
     * not just contain one.
     */
    public boolean validEmail(String email) {
        Pattern pattern = Patterns.EMAIL_ADDRESS;
        return pattern.matcher(email).matches();
    }

    /**
     * Asynchronous lookup: the callbacks run later, and each returned user overwrites the id, name
     * and sex in App, so the last element wins. An empty list leaves App unchanged but still
     * dismisses progress.
     */
    public void obtenerUsuarioPorId(String idUsuario) {

        App.getRestClient().getFidelizacionService().getUsuarioPorId(RestClient.APIKEY, RestClient.UIDACTIVIDAD, idUsuario, new Callback<List<DTOObtenerUsuarios>>() {
            @Override
            public void success(List<DTOObtenerUsuarios> dtoObtenerUsuarios, Response response) {

                for (DTOObtenerUsuarios dato : dtoObtenerUsuarios) {
                    App.setIdUsuario(String.valueOf(dato.getIdFidelizado()));
                    App.setNombreUsuario(dato.getNombre(), dato.getApellidos());
                    App.setSexoUsuario(dato.getSexo());
                }
                progress.dismiss();


            }

            @Override
            public void failure(RetrofitError error) {
                Log.d("error", String.valueOf(error.getMessage()));

                // A 404 is detected by searching the error message text for "404"; any other
                // error, including one with a null message, shows the generic error_registro
                // toast.
                if (error.getMessage() != null && error.getMessage().contains("404")) {
                    displayToast(getApplicationContext(), getString(R.string.error_usuario_404));
                } else {
                    displayToast(getApplicationContext(), getString(R.string.error_registro));

                }

                progress.dismiss();
            }
        });
    }

    /**
     * Same lookup as obtenerUsuarioPorId, but after storing a user it reopens the activity class
     * of the given context. It then finishes this screen with result 1, which a caller's
     * onActivityResult here turns into recreate().
     */
    public void obtenerUsuarioInicioSesion(String idUsuario, Context context) {

        App.getRestClient().getFidelizacionService().getUsuarioPorId(RestClient.APIKEY, RestClient.UIDACTIVIDAD, idUsuario, new Callback<List<DTOObtenerUsuarios>>() {
            @Override
            public void success(List<DTOObtenerUsuarios> dtoObtenerUsuarios, Response response) {

                for (DTOObtenerUsuarios dato : dtoObtenerUsuarios) {
                    App.setIdUsuario(String.valueOf(dato.getIdFidelizado()));
                    App.setNombreUsuario(dato.getNombre(), dato.getApellidos());
                    App.setSexoUsuario(dato.getSexo());

                    // Only the class of context is used; for example, passing a TicketsActivity
                    // instance starts a fresh TicketsActivity.
                    Intent intent = new Intent(getApplicationContext(), context.getClass());
                    startActivity(intent);
                    setResult(1);
                    finish();
                }
                progress.dismiss();


            }

            @Override
            public void failure(RetrofitError error) {
                Log.d("error", String.valueOf(error.getMessage()));

                if (error.getMessage() != null && error.getMessage().contains("404")) {
                    displayToast(getApplicationContext(), getString(R.string.error_usuario_404));
                } else {
                    displayToast(getApplicationContext(), getString(R.string.error_registro));

                }
                progress.dismiss();
            }
        });


    }


    /**
     * Resyncs the toggle after any saved drawer state has been restored.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        mDrawerToggle.syncState();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mDrawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both result codes rebuild the activity, so the header reruns myOnCreate and shows the
        // current session's greeting and sign-in label.
        if (resultCode == 1) {
            recreate();
        }
        if (resultCode == 2) {
            recreate();
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button toggles the drawer, the only way to open it while it is locked closed.
        if (item.getItemId() == android.R.id.home) {
            if (mDrawerLayout.isDrawerOpen(Gravity.START)) {
                mDrawerLayout.closeDrawer(Gravity.START);
            } else {
                mDrawerLayout.openDrawer(Gravity.START);
            }
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    public void hideToolbarNavBtn() {
        final View navIconView = getNavigationIconView(toolbar);
        if (navIconView != null)
            navIconView.setVisibility(View.GONE);
    }

    /**
     * Finds the toolbar's navigation button by its content description. If the toolbar has no
     * description, it sets the temporary "navigationIcon", searches with findViewsWithText, then
     * restores the previous empty value. It returns the first match, or null when nothing matches.
     */
    public static View getNavigationIconView(Toolbar toolbar) {
        String oldNavDesc = (String) toolbar.getNavigationContentDescription();
        boolean hadNavDesc = !TextUtils.isEmpty(oldNavDesc);
        // Reuse the existing description, or set a temporary one to find the icon
        final String tempNavDesc = hadNavDesc ? oldNavDesc : "navigationIcon";
        toolbar.setNavigationContentDescription(tempNavDesc);

        ArrayList<View> potentialViews = new ArrayList<>();
        toolbar.findViewsWithText(potentialViews, tempNavDesc, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);

        View navIconView = potentialViews.size() > 0 ? potentialViews.get(0) : null;

        if (!hadNavDesc) {
            toolbar.setNavigationContentDescription(oldNavDesc);
        }

        return navIconView;
    }

}
