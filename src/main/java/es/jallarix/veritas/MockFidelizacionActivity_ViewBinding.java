/*
 * Wires a MockFidelizacionActivity to its layout by filling the toolbar and three text view fields
 * from a view tree. Taps on the know-more button are routed to the activity's onClickKnowMore.
 * unbind reverses this by clearing the fields and the click listener, and it throws if called
 * twice.
 */
package es.jallarix.veritas;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MockFidelizacionActivity_ViewBinding implements Unbinder {
  private MockFidelizacionActivity target;

  /**
   * Kept so unbind can detach the click listener, because the activity has no field for this
   * button.
   */
  private View btnKnowMoreView;

  public MockFidelizacionActivity_ViewBinding(MockFidelizacionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MockFidelizacionActivity_ViewBinding(final MockFidelizacionActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvMemberNumber = Utils.findRequiredViewAsType(source, R.id.tvMemberNumber, "field 'tvMemberNumber'", TextView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tvUsername, "field 'tvUsername'", TextView.class);
    target.tvCardNum = Utils.findRequiredViewAsType(source, R.id.tvCardNum, "field 'tvCardNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnKnowMore, "method 'onClickKnowMore'");
    btnKnowMoreView = view;
    // The debouncing listener filters out repeated clicks delivered in quick succession before
    // forwarding one to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickKnowMore();
      }
    });
  }

  @Override
  public void unbind() {
    MockFidelizacionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvMemberNumber = null;
    target.tvUsername = null;
    target.tvCardNum = null;

    // Removing the listener drops its reference to the activity, which the anonymous class holds
    // through the captured final target.
    btnKnowMoreView.setOnClickListener(null);
    btnKnowMoreView = null;
  }
}
