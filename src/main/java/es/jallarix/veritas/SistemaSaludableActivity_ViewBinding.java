/*
 * Binds the healthy-system activity's toolbar and web view from its layout into its fields, and
 * clears both fields again on unbind. The one-argument constructor looks the views up in the
 * window's decor view, so the content view must already be set.
 */
package es.jallarix.veritas;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SistemaSaludableActivity_ViewBinding implements Unbinder {
  private SistemaSaludableActivity target;

  @UiThread
  public SistemaSaludableActivity_ViewBinding(SistemaSaludableActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SistemaSaludableActivity_ViewBinding(SistemaSaludableActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SistemaSaludableActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.webView = null;
  }
}
