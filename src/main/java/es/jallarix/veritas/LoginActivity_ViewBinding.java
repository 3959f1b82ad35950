/*
 * Connects LoginActivity to its layout. The constructor finds the two input fields and three
 * clickable views under a root view and forwards their clicks to the activity's handler methods,
 * and unbind undoes all of it. The three view fields are kept only so unbind can detach their
 * listeners.
 */
package es.jallarix.veritas;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View passwordReminderView;

  private View backContainerView;

  private View btnLoginView;

  /**
   * Uses the window's decor view as the root, so the lookups cover the activity's whole content.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field or method if the id is absent or,
    // for typed lookups, if the view is of the wrong class.
    target.etUser = Utils.findRequiredViewAsType(source, R.id.etUser, "field 'etUser'", CustomEditTextForm.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", CustomEditTextForm.class);
    view = Utils.findRequiredView(source, R.id.passwordReminder, "method 'onClickPasswordReminder'");
    passwordReminderView = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a fast double
    // tap does not run a handler twice, for example sending a second login request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPasswordReminder();
      }
    });
    view = Utils.findRequiredView(source, R.id.backContainer, "method 'onClickBack'");
    backContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLogin, "method 'onClickLogin'");
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLogin();
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws instead of silently succeeding; target is nulled right after this
    // check, which is what makes a repeat call trip it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etUser = null;
    target.etPassword = null;

    // Detaches each listener so these views no longer hold a reference to the activity.
    passwordReminderView.setOnClickListener(null);
    passwordReminderView = null;
    backContainerView.setOnClickListener(null);
    backContainerView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
  }
}
