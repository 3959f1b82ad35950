/*
 * Binds the header image view of a MisListasActivity from a view tree and later releases it. The
 * constructor must run first, and unbind can be called only once.
 */
package es.jallarix.veritas;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MisListasActivity_ViewBinding implements Unbinder {
  private MisListasActivity target;

  public MisListasActivity_ViewBinding(MisListasActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MisListasActivity_ViewBinding(MisListasActivity target, View source) {
    this.target = target;

    target.imagenPrincipal = Utils.findRequiredViewAsType(source, R.id.imagenPrincipal, "field 'imagenPrincipal'", ImageView.class);
  }

  @Override
  public void unbind() {
    MisListasActivity target = this.target;
    // A second unbind finds the target already cleared and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagenPrincipal = null;
  }
}
