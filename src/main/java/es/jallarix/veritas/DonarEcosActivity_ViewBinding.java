/*
 * Binds the activity's three annotated views by looking up their ids in a root view and assigning
 * them to its package-private fields. The lookup fails if a view is missing or has the wrong type.
 * unbind nulls the fields, and calling it a second time throws.
 */
package es.jallarix.veritas;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DonarEcosActivity_ViewBinding implements Unbinder {
  private DonarEcosActivity target;

  public DonarEcosActivity_ViewBinding(DonarEcosActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public DonarEcosActivity_ViewBinding(DonarEcosActivity target, View source) {
    this.target = target;

    target.imagenPrincipal = Utils.findRequiredViewAsType(source, R.id.imagenPrincipal, "field 'imagenPrincipal'", ImageView.class);
    target.mAmountView = Utils.findRequiredViewAsType(source, R.id.txtAmount, "field 'mAmountView'", EditText.class);
    target.mUsedView = Utils.findRequiredViewAsType(source, R.id.txtUsed, "field 'mUsedView'", TextView.class);
  }

  @Override
  public void unbind() {
    DonarEcosActivity target = this.target;
    // The target is cleared first, so a second unbind call hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagenPrincipal = null;
    target.mAmountView = null;
    target.mUsedView = null;
  }
}
