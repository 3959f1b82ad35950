/*
 * Puts the fixed header drawable into the given ImageView, and does nothing when the view is null.
 */
package es.jallarix.veritas.tools;

import android.app.Activity;
import android.widget.ImageView;

import es.jallarix.veritas.R;

public class HeadImageTools {

    public static void initHeaderImage(Activity activity, ImageView imageView) {
        if (imageView != null) {
            imageView.setImageResource(R.drawable.cabecera);
        }
    }
}
