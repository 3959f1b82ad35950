/*
 * Binds SeccionFragment's rvSeccion, rlCanceladorBusqueda and llfondoSeccion from the inflated
 * layout and sends clicks on rlCanceladorBusqueda to pulsaFondoBusqueda. Each lookup throws if its
 * id is missing. unbind undoes all of this once.
 */
package es.jallarix.veritas.comerzzia;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.jallarix.veritas.R;

public class SeccionFragment_ViewBinding implements Unbinder {
  private SeccionFragment target;

  private View rlCanceladorBusquedaView;

  public SeccionFragment_ViewBinding(final SeccionFragment target, View source) {
    this.target = target;

    View view;
    target.rvSeccion = Utils.findRequiredViewAsType(source, R.id.rvSeccion, "field 'rvSeccion'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rlCanceladorBusqueda, "field 'rlCanceladorBusqueda' and method 'pulsaFondoBusqueda'");
    target.rlCanceladorBusqueda = Utils.castView(view, R.id.rlCanceladorBusqueda, "field 'rlCanceladorBusqueda'", RelativeLayout.class);
    rlCanceladorBusquedaView = view;
    // Debounced listener: rapid repeated taps are ignored after the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pulsaFondoBusqueda();
      }
    });
    target.llfondoSeccion = Utils.findRequiredViewAsType(source, R.id.llfondoSeccion, "field 'llfondoSeccion'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SeccionFragment target = this.target;
    // A second unbind throws; the target is cleared first so state is released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSeccion = null;
    target.rlCanceladorBusqueda = null;
    target.llfondoSeccion = null;

    // Removing the listener drops the view's reference back to the fragment.
    rlCanceladorBusquedaView.setOnClickListener(null);
    rlCanceladorBusquedaView = null;
  }
}
