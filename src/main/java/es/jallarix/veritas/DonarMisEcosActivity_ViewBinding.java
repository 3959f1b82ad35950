/*
 * Binds imagenPrincipal by looking up its id in a root view, the window's decor view by default,
 * and assigning it to the activity's field. The lookup fails if the view is missing or has the
 * wrong type. unbind clears the field and throws if called twice.
 */
package es.jallarix.veritas;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DonarMisEcosActivity_ViewBinding implements Unbinder {
  private DonarMisEcosActivity target;

  public DonarMisEcosActivity_ViewBinding(DonarMisEcosActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DonarMisEcosActivity_ViewBinding(DonarMisEcosActivity target, View source) {
    this.target = target;

    target.imagenPrincipal = Utils.findRequiredViewAsType(source, R.id.imagenPrincipal, "field 'imagenPrincipal'", ImageView.class);
  }

  @Override
  public void unbind() {
    DonarMisEcosActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagenPrincipal = null;
  }
}
