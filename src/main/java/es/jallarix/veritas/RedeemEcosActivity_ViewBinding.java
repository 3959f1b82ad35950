/*
 * Binds three views from RedeemEcosActivity's layout into that activity's fields and releases them
 * again. The one-argument constructor searches the window's decor view, and the two-argument one
 * searches any root it is given. unbind nulls the stored target before the fields, so it works
 * once per binding and a second call throws.
 */
package es.jallarix.veritas;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RedeemEcosActivity_ViewBinding implements Unbinder {
    private RedeemEcosActivity target;

    public RedeemEcosActivity_ViewBinding(RedeemEcosActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RedeemEcosActivity_ViewBinding(RedeemEcosActivity target, View view) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the stated class, and the
        // field name in quotes ends up in that message.
        target.imagenPrincipal = Utils.findRequiredViewAsType(view, R.id.imagenPrincipal, "field 'imagenPrincipal'", ImageView.class);
        target.mAmountView = Utils.findRequiredViewAsType(view, R.id.txtAmount, "field 'mAmountView'", EditText.class);
        target.mUsedView = Utils.findRequiredViewAsType(view, R.id.txtUsed, "field 'mUsedView'", TextView.class);
    }

    @Override
    public void unbind() {
        RedeemEcosActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imagenPrincipal = null;
        target.mAmountView = null;
        target.mUsedView = null;
    }
}
