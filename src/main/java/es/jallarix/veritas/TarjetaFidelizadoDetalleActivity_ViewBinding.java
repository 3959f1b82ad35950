/*
 * Binds the card detail activity's barcode image, code and balance texts, header text, toolbar,
 * two background layouts and logo from its layout into its fields, and clears them on unbind. Each
 * lookup uses findRequiredViewAsType, which fails if the id is missing or the view has another
 * type. No listeners are attached, so unbinding only nulls the fields.
 */
package es.jallarix.veritas;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TarjetaFidelizadoDetalleActivity_ViewBinding implements Unbinder {
  private TarjetaFidelizadoDetalleActivity target;

  @UiThread
  public TarjetaFidelizadoDetalleActivity_ViewBinding(TarjetaFidelizadoDetalleActivity target) {
    // The decor-view root means this constructor needs the activity's content view to be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TarjetaFidelizadoDetalleActivity_ViewBinding(TarjetaFidelizadoDetalleActivity target,
      View source) {
    // Saved so that unbind knows which activity's fields to clear and can tell that it has already
    // run.
    this.target = target;

    target.imageViewBarcodeTarjeta = Utils.findRequiredViewAsType(source, R.id.imageViewBarcodeTarjeta, "field 'imageViewBarcodeTarjeta'", ImageView.class);
    target.tvCodigoCupon = Utils.findRequiredViewAsType(source, R.id.tvCodigoCupon, "field 'tvCodigoCupon'", TextView.class);
    target.tvSaldoCupon = Utils.findRequiredViewAsType(source, R.id.tvSaldoCupon, "field 'tvSaldoCupon'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.llFondoTarjetaFidelizado = Utils.findRequiredViewAsType(source, R.id.llFondoTarjetaFidelizado, "field 'llFondoTarjetaFidelizado'", LinearLayout.class);
    target.rlFondoDesTarjeta = Utils.findRequiredViewAsType(source, R.id.rlFondoDesTarjeta, "field 'rlFondoDesTarjeta'", RelativeLayout.class);
    target.ivMenuLogo = Utils.findRequiredViewAsType(source, R.id.ivMenuLogo, "field 'ivMenuLogo'", ImageView.class);
    target.tvCabeceraSaldoTarjeta = Utils.findRequiredViewAsType(source, R.id.tvCabeceraSaldoTarjeta, "field 'tvCabeceraSaldoTarjeta'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TarjetaFidelizadoDetalleActivity target = this.target;
    // Calling unbind a second time throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to the views; nothing else is released
    // here.
    target.imageViewBarcodeTarjeta = null;
    target.tvCodigoCupon = null;
    target.tvSaldoCupon = null;
    target.toolbar = null;
    target.llFondoTarjetaFidelizado = null;
    target.rlFondoDesTarjeta = null;
    target.ivMenuLogo = null;
    target.tvCabeceraSaldoTarjeta = null;
  }
}
