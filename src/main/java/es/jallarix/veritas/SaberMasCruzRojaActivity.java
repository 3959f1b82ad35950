/*
 * Shows a static information screen whose only behaviour is closing. Tapping the back container
 * and pressing the back key both go through onBackPressed, which just finishes the activity.
 */
package es.jallarix.veritas;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.RelativeLayout;

import es.jallarix.veritas.language.BaseActivity;

public class SaberMasCruzRojaActivity extends BaseActivity {

    private RelativeLayout backContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saber_mas_cruz_roja);

        backContainer = (RelativeLayout) findViewById(R.id.backContainer);
        // The whole container acts as a back button.
        backContainer.setOnClickListener(view -> onBackPressed());

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK){
            onBackPressed();
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        finish();
    }

}
