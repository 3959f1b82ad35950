/*
 * Binds the annotated view fields of TarjetasFidelizadoActivity. The constructor looks up each id
 * under a source view, by default the window's decor view, and assigns it to the matching field,
 * failing if a required view is missing or has the wrong type. unbind nulls every field and clears
 * the stored target, so a second call throws IllegalStateException.
 */
package es.jallarix.veritas;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TarjetasFidelizadoActivity_ViewBinding implements Unbinder {
  private TarjetasFidelizadoActivity target;

  public TarjetasFidelizadoActivity_ViewBinding(TarjetasFidelizadoActivity target) {
    // The decor view holds the whole content, so every id set by setContentView can be found from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  public TarjetasFidelizadoActivity_ViewBinding(TarjetasFidelizadoActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivMenuLogo = Utils.findRequiredViewAsType(source, R.id.ivMenuLogo, "field 'ivMenuLogo'", ImageView.class);
    target.rlFondoTarjetaFidelizado = Utils.findRequiredViewAsType(source, R.id.rlFondoTarjetaFidelizado, "field 'rlFondoTarjetaFidelizado'", RelativeLayout.class);
    target.tvMenuTitulo = Utils.findRequiredViewAsType(source, R.id.tvMenuTitulo, "field 'tvMenuTitulo'", TextView.class);
    target.rvTarjetas = Utils.findRequiredViewAsType(source, R.id.rvTarjetas, "field 'rvTarjetas'", RecyclerView.class);
    target.tvNoHayTarjetaFidelizado = Utils.findRequiredViewAsType(source, R.id.tvNoHayTarjetaFidelizado, "field 'tvNoHayTarjetaFidelizado'", TextView.class);
  }

  @Override
  public void unbind() {
    TarjetasFidelizadoActivity target = this.target;
    // The target is cleared before the fields are nulled, which makes any later unbind call fail
    // fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.ivMenuLogo = null;
    target.rlFondoTarjetaFidelizado = null;
    target.tvMenuTitulo = null;
    target.rvTarjetas = null;
    target.tvNoHayTarjetaFidelizado = null;
  }
}
