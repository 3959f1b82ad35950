package es.jallarix.veritas;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View view2131296984;

  private View view2131296362;

  private View view2131296419;

  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.etUser = Utils.findRequiredViewAsType(source, R.id.etUser, "field 'etUser'", CustomEditTextForm.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", CustomEditTextForm.class);
    view = Utils.findRequiredView(source, R.id.passwordReminder, "method 'onClickPasswordReminder'");
    view2131296984 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPasswordReminder();
      }
    });
    view = Utils.findRequiredView(source, R.id.backContainer, "method 'onClickBack'");
    view2131296362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLogin, "method 'onClickLogin'");
    view2131296419 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etUser = null;
    target.etPassword = null;

    view2131296984.setOnClickListener(null);
    view2131296984 = null;
    view2131296362.setOnClickListener(null);
    view2131296362 = null;
    view2131296419.setOnClickListener(null);
    view2131296419 = null;
  }
}
