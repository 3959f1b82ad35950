/*
 * Binds the search-type selector activity's toolbar, title text and logo into its fields, and
 * routes clicks on its manual and automatic scanner buttons to the activity's two handlers. The
 * constructor keeps the button views itself, because the activity has no fields for them, so that
 * unbind can detach their listeners. Unbind clears the activity's fields and detaches the
 * listeners, and it may run only once.
 */
package es.jallarix.veritas;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SelectorTipoBusquedaActivity_ViewBinding implements Unbinder {
  private SelectorTipoBusquedaActivity target;

  /**
   * Kept only so unbind can remove the click listeners; the activity never receives these views.
   */
  private View btnScannerManual;
  private View btnScannerAuto;

  @UiThread
  public SelectorTipoBusquedaActivity_ViewBinding(SelectorTipoBusquedaActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectorTipoBusquedaActivity_ViewBinding(final SelectorTipoBusquedaActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvMenuTitulo = Utils.findRequiredViewAsType(source, R.id.tvMenuTitulo, "field 'tvMenuTitulo'", TextView.class);
    target.ivMenuLogo = Utils.findRequiredViewAsType(source, R.id.ivMenuLogo, "field 'ivMenuLogo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnScannerManual, "method 'onClickBusquedaManual'");
    btnScannerManual = view;
    // Each click is forwarded to the activity's handler with no arguments; the clicked view is
    // ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBusquedaManual();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnScannerAuto, "method 'onClickBusquedaAuto'");
    btnScannerAuto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBusquedaAuto();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectorTipoBusquedaActivity target = this.target;
    // Clearing target before anything else makes a second unbind call throw instead of touching
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvMenuTitulo = null;
    target.ivMenuLogo = null;

    btnScannerManual.setOnClickListener(null);
    btnScannerManual = null;
    btnScannerAuto.setOnClickListener(null);
    btnScannerAuto = null;
  }
}
