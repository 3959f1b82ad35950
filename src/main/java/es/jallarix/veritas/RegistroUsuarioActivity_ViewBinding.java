/*
 * Binds the language selector views and the pet switch from RegistroUsuarioActivity's layout into
 * that activity's fields, and clears them again on unbind. The constructor that takes only the
 * activity looks the views up under its window's decor view. unbind nulls the stored target first,
 * so a second call throws IllegalStateException instead of clearing the fields twice.
 */
package es.jallarix.veritas;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RegistroUsuarioActivity_ViewBinding implements Unbinder {
    private RegistroUsuarioActivity target;

    public RegistroUsuarioActivity_ViewBinding(RegistroUsuarioActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RegistroUsuarioActivity_ViewBinding(final RegistroUsuarioActivity target, View view) {
        this.target = target;

        target.spanish = Utils.findRequiredViewAsType(view, R.id.spanish, "field 'spanish'", TextView.class);
        target.catalan = Utils.findRequiredViewAsType(view, R.id.catalan, "field 'catalan'", TextView.class);
        target.tvLanguage = Utils.findRequiredViewAsType(view, R.id.tvLanguage, "field 'tvLanguage'", TextView.class);
        // languageSpinner is bound as a plain View with no class check, so any view type carrying
        // this id is accepted, unlike the other five fields.
        target.languageSpinner = Utils.findRequiredView(view, R.id.language_spinner, "field 'languageSpinner'");
        target.languageSpinnerOptions = Utils.findRequiredViewAsType(view, R.id.language_spinner_options, "field 'languageSpinnerOptions'", LinearLayout.class);
        target.swPet = Utils.findRequiredViewAsType(view, R.id.swPet, "field 'swPet'", Switch.class);
    }

    @Override
    public void unbind() {
        RegistroUsuarioActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields is what makes a repeated unbind fail fast.
        this.target = null;

        target.spanish = null;
        target.catalan = null;
        target.tvLanguage = null;
        target.languageSpinner = null;
        target.languageSpinnerOptions = null;
        target.swPet = null;
    }
}
