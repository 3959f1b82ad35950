/*
 * Hosts CauseChangeFragment inside the side-menu layout. It binds the header image, configures the
 * toolbar with an up button, and places the fragment in the content frame.
 */
package es.jallarix.veritas.change;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.jallarix.veritas.MenuLateralActivity;
import es.jallarix.veritas.R;
import es.jallarix.veritas.coupons.CouponsFragment;
import es.jallarix.veritas.tools.HeadImageTools;

public class CauseChangeActivity extends MenuLateralActivity {

    @BindView(R.id.imagenPrincipal)
    ImageView imagenPrincipal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.myOnCreate(savedInstanceState, R.layout.activity_cause_change, true);
        //ButterKnife
        ButterKnife.bind(this);

        prepareToolbar();
        setFragment();
    }

    private void setFragment(){
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace removes whatever is already in content_frame, so running onCreate again does not
        // stack fragments. The tag is the name of CouponsFragment.
        transaction.replace(R.id.content_frame, CauseChangeFragment.newInstance(), CouponsFragment.class.getCanonicalName());
        transaction.commit();
    }

    private void prepareToolbar(){
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        HeadImageTools.initHeaderImage(this, imagenPrincipal);
    }
}
