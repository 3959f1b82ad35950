/*
 * Entry screen for donating ecos, offering three actions: donate, cancel and learn more. Donate
 * forwards this activity's own intent extras unchanged to DonarEcosActivity, which reads the
 * conversion factor, promo id, coupon type and loyalty card from them. Learn more opens
 * SaberMasCruzRojaActivity without extras. Both launches use request code 1000, so a result cannot
 * tell the two apart by code, and cancel just closes the screen.
 */
package es.jallarix.veritas;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.jallarix.veritas.tools.HeadImageTools;

public class DonarMisEcosActivity extends MenuLateralActivity {

    private LinearLayout donate_ecos;
    private LinearLayout cancelar;
    private LinearLayout saberMas;

    @BindView(R.id.imagenPrincipal)
    ImageView imagenPrincipal;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.myOnCreate(savedInstanceState, R.layout.activity_donar_mis_ecos,false);
        ButterKnife.bind(this);

        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        HeadImageTools.initHeaderImage(this, imagenPrincipal);
        donate_ecos = (LinearLayout) findViewById(R.id.donate_ecos);
        cancelar = (LinearLayout) findViewById(R.id.cancelar);
        saberMas = (LinearLayout) findViewById(R.id.saber_mas);

        // Declared final so the click listener can capture it; the same bundle is passed on every
        // donate click.
        final Bundle dataBundle = getIntent().getExtras();

        donate_ecos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DonarMisEcosActivity.this, DonarEcosActivity.class);
                intent.putExtras(dataBundle);
                // DonarEcosActivity sets RESULT_OK only after both the withdrawal and the deposit
                // succeed.
                startActivityForResult(intent, 1000);
            }
        });

        cancelar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        saberMas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DonarMisEcosActivity.this, SaberMasCruzRojaActivity.class);
                startActivityForResult(intent, 1000);
            }
        });

    }
}
