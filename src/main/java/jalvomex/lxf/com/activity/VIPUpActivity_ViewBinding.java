/*
 * Connects VIPUpActivity's annotated fields to views in its layout and routes taps on the back and
 * buy views to its OnClick method. It uses debouncing listeners, which drop rapid repeat taps. The
 * one-argument constructor searches the activity's window decor view, and unbind reverses every
 * assignment.
 */
package jalvomex.lxf.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jalvomex.lxf.com.R;
import jalvomex.lxf.com.widget.GoodsViewGroup3;

public class VIPUpActivity_ViewBinding implements Unbinder {
  private VIPUpActivity target;

  /**
   * The clicked views are kept so that unbind can remove their listeners.
   */
  private View view2131558522;

  private View view2131558598;

  @UiThread
  public VIPUpActivity_ViewBinding(VIPUpActivity target) {
    // Uses the decor view as the search root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VIPUpActivity_ViewBinding(final VIPUpActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type, and
    // names the field in its message.
    target.tv_vip_kemu = Utils.findRequiredViewAsType(source, R.id.tv_vip_kemu, "field 'tv_vip_kemu'", TextView.class);
    target.tv_vip_date = Utils.findRequiredViewAsType(source, R.id.tv_vip_date, "field 'tv_vip_date'", TextView.class);
    target.vip3grid = Utils.findRequiredViewAsType(source, R.id.vip3grid, "field 'vip3grid'", GoodsViewGroup3.class);
    target.zhifu_grid = Utils.findRequiredViewAsType(source, R.id.zhifu_grid, "field 'zhifu_grid'", GoodsViewGroup3.class);
    view = Utils.findRequiredView(source, R.id.btv_back, "method 'OnClick'");
    view2131558522 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buy, "method 'OnClick'");
    view2131558598 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VIPUpActivity target = this.target;
    // A second unbind fails at once, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_vip_kemu = null;
    target.tv_vip_date = null;
    target.vip3grid = null;
    target.zhifu_grid = null;

    view2131558522.setOnClickListener(null);
    view2131558522 = null;
    view2131558598.setOnClickListener(null);
    view2131558598 = null;
  }
}
