/*
 * Binds the header image of a CauseChangeActivity from a root view, and clears it on unbind.
 */
package es.jallarix.veritas.change;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.jallarix.veritas.R;

public class CauseChangeActivity_ViewBinding implements Unbinder {
  private CauseChangeActivity target;

  public CauseChangeActivity_ViewBinding(CauseChangeActivity target) {
    // The one-argument form searches under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CauseChangeActivity_ViewBinding(CauseChangeActivity target, View source) {
    this.target = target;

    target.imagenPrincipal = Utils.findRequiredViewAsType(source, R.id.imagenPrincipal, "field 'imagenPrincipal'", ImageView.class);
  }

  @Override
  public void unbind() {
    CauseChangeActivity target = this.target;
    // A repeated unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagenPrincipal = null;
  }
}
