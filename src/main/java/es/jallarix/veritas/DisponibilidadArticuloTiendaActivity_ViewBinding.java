/*
 * Binds DisponibilidadArticuloTiendaActivity's @BindView fields to views found under a root, and
 * unbind clears them again. The one-argument constructor takes the window's decor view, so
 * setContentView must have run first, as onCreate does before ButterKnife.bind. Each lookup is
 * required: a missing id or a view of another type makes the constructor throw, naming the field.
 * There are no click listeners here, so unbind only nulls fields.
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

public class DisponibilidadArticuloTiendaActivity_ViewBinding implements Unbinder {
  private DisponibilidadArticuloTiendaActivity target;

  public DisponibilidadArticuloTiendaActivity_ViewBinding(DisponibilidadArticuloTiendaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DisponibilidadArticuloTiendaActivity_ViewBinding(DisponibilidadArticuloTiendaActivity target,
      View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The field recycler is bound to the id recyclerTiendas; the quoted name is the field name,
    // not the id.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recyclerTiendas, "field 'recycler'", RecyclerView.class);
    target.rlMensajeVacio = Utils.findRequiredViewAsType(source, R.id.rlMensajeVacio, "field 'rlMensajeVacio'", RelativeLayout.class);
    target.rlFondoDisponibilidadArticuloTienda = Utils.findRequiredViewAsType(source, R.id.rlFondoDisponibilidadArticuloTienda, "field 'rlFondoDisponibilidadArticuloTienda'", RelativeLayout.class);
    target.tvMenuTitulo = Utils.findRequiredViewAsType(source, R.id.tvMenuTitulo, "field 'tvMenuTitulo'", TextView.class);
    target.ivMenuLogo = Utils.findRequiredViewAsType(source, R.id.ivMenuLogo, "field 'ivMenuLogo'", ImageView.class);
  }

  @Override
  public void unbind() {
    DisponibilidadArticuloTiendaActivity target = this.target;
    // A second unbind throws; target is nulled before the fields so this check catches the repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recycler = null;
    target.rlMensajeVacio = null;
    target.rlFondoDisponibilidadArticuloTienda = null;
    target.tvMenuTitulo = null;
    target.ivMenuLogo = null;
  }
}
