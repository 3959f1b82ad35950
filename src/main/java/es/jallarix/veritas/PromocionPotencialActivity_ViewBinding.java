/*
 * Looks up the recycler view, toolbar and empty-state text of a PromocionPotencialActivity inside
 * a view tree and stores them in the activity's fields. The unbind method clears those fields
 * again. The one-argument constructor uses the window's decor view as that tree. Each lookup
 * throws if the id is absent or the view has another type.
 */
package es.jallarix.veritas;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PromocionPotencialActivity_ViewBinding implements Unbinder {
  private PromocionPotencialActivity target;

  @UiThread
  public PromocionPotencialActivity_ViewBinding(PromocionPotencialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PromocionPotencialActivity_ViewBinding(PromocionPotencialActivity target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PromocionPotencialActivity target = this.target;
    // Unbinding works only once: the first call nulls target, so a second call reaches this check
    // and throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.toolbar = null;
    target.tvEmpty = null;
  }
}
