/*
 * Binds a CauseChangeFragment to the views under a given root. It fills the two sign buttons and
 * the two switches, and attaches listeners that forward clicks and check changes to the fragment's
 * handler methods. The discover button gets a listener only, with no field. unbind clears the four
 * fields and removes all five listeners. A second unbind throws.
 */
package es.jallarix.veritas.change;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.jallarix.veritas.R;

public class CauseChangeFragment_ViewBinding implements Unbinder {
  private CauseChangeFragment target;

  /**
   * Each listener-carrying view is kept here so unbind can detach it, including btnDiscover, which
   * has no field on the fragment.
   */
  private View switchPac3View;

  private View btnSign2View;

  private View switchPac2View;

  private View btnSign3View;

  private View btnDiscoverView;

  /**
   * Fragments have no window, so the root view must be passed in, such as the view from
   * onCreateView.
   */
  public CauseChangeFragment_ViewBinding(final CauseChangeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.btnSign2, "field 'btnSign2' and method 'onClickSign2'");
    target.btnSign2 = Utils.castView(view, R.id.btnSign2, "field 'btnSign2'", Button.class);
    btnSign2View = view;
    // The debouncing listener drops clicks that arrive too quickly after an earlier one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSign2();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSign3, "field 'btnSign3' and method 'onClickSign3'");
    target.btnSign3 = Utils.castView(view, R.id.btnSign3, "field 'btnSign3'", Button.class);
    btnSign3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSign3();
      }
    });
    view = Utils.findRequiredView(source, R.id.switchPac2, "field 'switchPac2' and method 'onPac2Changed'");
    target.switchPac2 = Utils.castView(view, R.id.switchPac2, "field 'switchPac2'", SwitchCompat.class);
    switchPac2View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onPac2Changed(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.switchPac3, "field 'switchPac3' and method 'onPac3Changed'");
    target.switchPac3 = Utils.castView(view, R.id.switchPac3, "field 'switchPac3'", SwitchCompat.class);
    switchPac3View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onPac3Changed(p0, p1);
      }
    });
    // Only the click method is bound for this button.
    view = Utils.findRequiredView(source, R.id.btnDiscover, "method 'onClickDiscover'");
    btnDiscoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDiscover();
      }
    });
  }

  @Override
  public void unbind() {
    CauseChangeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a reentrant unbind also throws.
    this.target = null;

    target.btnSign2 = null;
    target.btnSign3 = null;
    target.switchPac2 = null;
    target.switchPac3 = null;

    btnSign2View.setOnClickListener(null);
    btnSign2View = null;
    btnSign3View.setOnClickListener(null);
    btnSign3View = null;
    ((CompoundButton) switchPac2View).setOnCheckedChangeListener(null);
    switchPac2View = null;
    ((CompoundButton) switchPac3View).setOnCheckedChangeListener(null);
    switchPac3View = null;
    btnDiscoverView.setOnClickListener(null);
    btnDiscoverView = null;
  }
}
