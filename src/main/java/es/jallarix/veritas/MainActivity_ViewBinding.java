/*
 * Injects fifteen view fields into MainActivity from a root view and sends clicks on the four
 * banner images to its handlers; unbind clears the fields and detaches those listeners. The four
 * banner views are also stored here, so unbind can still reach them after the activity's fields
 * are nulled. Lookups fail fast with an exception if any required id is missing from the layout or
 * has the wrong view type.
 */
package es.jallarix.veritas;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the null value is also what stops a second unbind.
   */
  private MainActivity target;

  private View banner0View;

  private View banner1View;

  private View banner2View;

  private View banner1_1View;

  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the decor view as the root so any id in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.imagenPrincipal = Utils.findRequiredViewAsType(source, R.id.imagenPrincipal, "field 'imagenPrincipal'", ImageView.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", TextView.class);
    target.my_ecos_count = Utils.findRequiredViewAsType(source, R.id.my_ecos_count, "field 'my_ecos_count'", TextView.class);
    // The field name and the id differ here: personalArea is bound from the area_personal id.
    target.personalArea = Utils.findRequiredViewAsType(source, R.id.area_personal, "field 'personalArea'", ImageView.class);
    target.type_user = Utils.findRequiredViewAsType(source, R.id.type_user, "field 'type_user'", ImageView.class);
    target.campanita_notificaciones = Utils.findRequiredViewAsType(source, R.id.campanita_notificaciones, "field 'campanita_notificaciones'", ImageView.class);
    // Each banner is found once as a plain View and then cast to ImageView, so one lookup serves
    // both the field and the click listener. A view of another type throws with a message naming
    // banner2.
    view = Utils.findRequiredView(source, R.id.banner_2, "field 'banner2' and method 'onClickGreenBanner'");
    target.banner2 = Utils.castView(view, R.id.banner_2, "field 'banner2'", ImageView.class);
    banner2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The banner_2 view calls onClickGreenBanner rather than a numbered handler like the other
        // banners.
        target.onClickGreenBanner();
      }
    });
    view = Utils.findRequiredView(source, R.id.banner_0, "field 'banner0' and method 'onClickBanner0'");
    target.banner0 = Utils.castView(view, R.id.banner_0, "field 'banner0'", ImageView.class);
    banner0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBanner0();
      }
    });
    view = Utils.findRequiredView(source, R.id.banner_1, "field 'banner1' and method 'onClickBanner1'");
    target.banner1 = Utils.castView(view, R.id.banner_1, "field 'banner1'", ImageView.class);
    banner1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBanner1();
      }
    });
    view = Utils.findRequiredView(source, R.id.banner_1_1, "field 'banner_1_1' and method 'onClickBanner1_1'");
    target.banner_1_1 = Utils.castView(view, R.id.banner_1_1, "field 'banner_1_1'", ImageView.class);
    banner1_1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBanner1_1();
      }
    });
    target.rlCouponsNotification = Utils.findRequiredViewAsType(source, R.id.rlCouponsNotification, "field 'rlCouponsNotification'", RelativeLayout.class);
    target.rlPushNotifications = Utils.findRequiredViewAsType(source, R.id.rlPushNotifications, "field 'rlPushNotifications'", RelativeLayout.class);
    // Bound from the tvCouponNotifications id, which does not match the field name.
    target.tvCouponCount = Utils.findRequiredViewAsType(source, R.id.tvCouponNotifications, "field 'tvCouponCount'", TextView.class);
    target.tvPushCount = Utils.findRequiredViewAsType(source, R.id.tvPushCount, "field 'tvPushCount'", TextView.class);
    target.dynamic = Utils.findRequiredViewAsType(source, R.id.dynamic, "field 'dynamic'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Checks and clears target before touching any field, so a repeated unbind throws instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every injected field so the activity drops its view references; a handler that reads
    // these fields after unbind would see null.
    target.imagenPrincipal = null;
    target.code = null;
    target.my_ecos_count = null;
    target.personalArea = null;
    target.type_user = null;
    target.campanita_notificaciones = null;
    target.banner2 = null;
    target.banner0 = null;
    target.banner1 = null;
    target.banner_1_1 = null;
    target.rlCouponsNotification = null;
    target.rlPushNotifications = null;
    target.tvCouponCount = null;
    target.tvPushCount = null;
    target.dynamic = null;

    // Listeners are removed through the stored views, because the activity's banner fields were
    // just set to null.
    banner2View.setOnClickListener(null);
    banner2View = null;
    banner0View.setOnClickListener(null);
    banner0View = null;
    banner1View.setOnClickListener(null);
    banner1View = null;
    banner1_1View.setOnClickListener(null);
    banner1_1View = null;
  }
}
