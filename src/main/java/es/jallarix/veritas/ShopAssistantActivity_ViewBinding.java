/*
 * Looks up the toolbar, recycler view and add-to-list button of a ShopAssistantActivity inside a
 * view tree and stores them in its fields. The button's clicks are routed to the activity's
 * onClickAddToList. The one-argument constructor uses the window's decor view. The unbind method
 * clears the fields and detaches the click listener. Each lookup throws when the id is missing or
 * the view has another type.
 */
package es.jallarix.veritas;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ShopAssistantActivity_ViewBinding implements Unbinder {
  private ShopAssistantActivity target;

  /**
   * Kept separately so unbind can remove the click listener after the activity field is cleared.
   */
  private View viewBtnAddToList;

  @UiThread
  public ShopAssistantActivity_ViewBinding(ShopAssistantActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopAssistantActivity_ViewBinding(final ShopAssistantActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnAddToList, "field 'btnAddToList' and method 'onClickAddToList'");
    target.btnAddToList = Utils.castView(view, R.id.btnAddToList, "field 'btnAddToList'", Button.class);
    viewBtnAddToList = view;
    // The debouncing listener filters rapid repeated clicks before forwarding to onClickAddToList.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddToList();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopAssistantActivity target = this.target;
    // A second unbind throws here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rv = null;
    target.btnAddToList = null;

    // Detaching the listener drops its reference to the activity, so the button no longer calls
    // into it.
    viewBtnAddToList.setOnClickListener(null);
    viewBtnAddToList = null;
  }
}
