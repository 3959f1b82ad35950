/*
 * Looks up the header image and the autofit ecos description view in a view tree and assigns them
 * to a MyEcosActivity. unbind clears both and throws if called again. The activity's other views
 * are found with findViewById.
 */
package es.jallarix.veritas;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.grantland.widget.AutofitTextView;

public class MyEcosActivity_ViewBinding implements Unbinder {
  private MyEcosActivity target;

  public MyEcosActivity_ViewBinding(MyEcosActivity target) {
    // With only an activity given, the lookup root is its window's decor view, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public MyEcosActivity_ViewBinding(MyEcosActivity target, View source) {
    this.target = target;

    target.imagenPrincipal = Utils.findRequiredViewAsType(source, R.id.imagenPrincipal, "field 'imagenPrincipal'", ImageView.class);
    target.ecos_description = Utils.findRequiredViewAsType(source, R.id.ecos_description, "field 'ecos_description'", AutofitTextView.class);
  }

  @Override
  public void unbind() {
    MyEcosActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagenPrincipal = null;
    target.ecos_description = null;
  }
}
