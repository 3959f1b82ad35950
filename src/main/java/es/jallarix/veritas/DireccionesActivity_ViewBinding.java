/*
 * Wires a DireccionesActivity to its layout. The constructor looks up each required view under the
 * given root and assigns it to the activity's fields. It also attaches a click handler to the
 * new-address button that calls clickNuevaDireccion. unbind later clears those fields and the
 * listener. The one-argument constructor uses the window's decor view as root, so the content view
 * must already be set or the required lookups throw.
 */
package es.jallarix.veritas;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class DireccionesActivity_ViewBinding implements Unbinder {
  private DireccionesActivity target;

  /**
   * Kept so that unbind can detach the listener from the same view it was attached to.
   */
  private View fabNuevaDireccionClickView;

  public DireccionesActivity_ViewBinding(DireccionesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DireccionesActivity_ViewBinding(final DireccionesActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivMenuLogo = Utils.findRequiredViewAsType(source, R.id.ivMenuLogo, "field 'ivMenuLogo'", ImageView.class);
    target.rlFondoDirecciones = Utils.findRequiredViewAsType(source, R.id.rlFondoDirecciones, "field 'rlFondoDirecciones'", RelativeLayout.class);
    target.tvMenuTitulo = Utils.findRequiredViewAsType(source, R.id.tvMenuTitulo, "field 'tvMenuTitulo'", TextView.class);
    target.rvDirecciones = Utils.findRequiredViewAsType(source, R.id.rvDirecciones, "field 'rvDirecciones'", RecyclerView.class);
    View view;
    // Looked up as a plain View first, so one reference serves both the typed field and the
    // listener; the description names both uses for the error raised if the id is missing.
    view = Utils.findRequiredView(source, R.id.fabNuevaDireccion, "field 'fabNuevaDireccion' and method 'clickNuevaDireccion'");
    target.fabNuevaDireccion = Utils.castView(view, R.id.fabNuevaDireccion, "field 'fabNuevaDireccion'", FloatingActionButton.class);
    fabNuevaDireccionClickView = view;
    // DebouncingOnClickListener filters rapid repeated taps, so a double tap does not run
    // clickNuevaDireccion twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNuevaDireccion();
      }
    });
  }

  @Override
  public void unbind() {
    DireccionesActivity target = this.target;
    // A second unbind throws; target is nulled before the fields are cleared, so this check
    // catches the repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.ivMenuLogo = null;
    target.rlFondoDirecciones = null;
    target.tvMenuTitulo = null;
    target.rvDirecciones = null;
    target.fabNuevaDireccion = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    fabNuevaDireccionClickView.setOnClickListener(null);
    fabNuevaDireccionClickView = null;
  }
}
