/*
 * Binds a WebViewActivity's header image and its surrounding frame from a root view, and clears
 * those two fields once on unbind.
 */
package es.jallarix.veritas;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  public WebViewActivity_ViewBinding(WebViewActivity target) {
    // Without an explicit root, the search uses the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
    this.target = target;

    target.imagenPrincipal = Utils.findRequiredViewAsType(source, R.id.imagenPrincipal, "field 'imagenPrincipal'", ImageView.class);
    target.layout_imagen = Utils.findRequiredViewAsType(source, R.id.frame, "field 'layout_imagen'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    WebViewActivity target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagenPrincipal = null;
    target.layout_imagen = null;
  }
}
