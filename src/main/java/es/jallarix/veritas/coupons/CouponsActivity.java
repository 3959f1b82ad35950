/*
 * Screen that shows the customer's coupons. It builds the side-menu layout through the inherited
 * helper, sets up the toolbar with an up button and a header image, then puts a CouponsFragment
 * into the content frame where the coupon list is loaded.
 */
package es.jallarix.veritas.coupons;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.fragment.app.FragmentTransaction;

import es.jallarix.veritas.MenuLateralActivity;
import es.jallarix.veritas.R;
import es.jallarix.veritas.tools.HeadImageTools;

public class CouponsActivity extends MenuLateralActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The platform onCreate has to run before the inherited layout helper and any view
        // lookups.
        super.onCreate(savedInstanceState);
        super.myOnCreate(savedInstanceState, R.layout.activity_coupons, true);

        toolbar.setTitle("");
        // Must come before getSupportActionBar, which returns null until a toolbar or action bar
        // is set.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        HeadImageTools.initHeaderImage(this, (ImageView) findViewById(R.id.imagenPrincipal));

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The tag is the fragment's class name, so the fragment can be found again with
        // findFragmentByTag.
        transaction.replace(R.id.content_frame, CouponsFragment.newInstance(), CouponsFragment.class.getCanonicalName());
        // commit is asynchronous; the fragment's views exist only once the transaction runs.
        transaction.commit();
    }
}
