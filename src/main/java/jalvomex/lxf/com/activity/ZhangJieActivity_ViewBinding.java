/*
 * Wires eight views of ZhangJieActivity's window to its reg method and undoes that wiring. The
 * constructor looks up each required view by id, keeps it in a field and gives it a debouncing
 * click listener that forwards the clicked view to reg, so reg must tell the views apart by id.
 * unbind clears the target, every listener and every field, and may run only once.
 */
package jalvomex.lxf.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jalvomex.lxf.com.R;

public class ZhangJieActivity_ViewBinding implements Unbinder {
  private ZhangJieActivity target;
  private View btv_back;
  private View tx_all;
  private View tx_danxuan;
  private View tx_duoxuan;
  private View a;
  private View b;
  private View c;
  private View go_exam;

  @UiThread
  public ZhangJieActivity_ViewBinding(ZhangJieActivity target) {
    // With no explicit root, views are looked up in the activity's decor view, so binding must
    // come after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhangJieActivity_ViewBinding(final ZhangJieActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if this id is absent from the layout, and names the bound method in
    // the error message.
    view = Utils.findRequiredView(source, R.id.btv_back, "method 'reg'");
    btv_back = view;
    // The debouncing listener drops rapid repeated taps, so a double tap reaches reg only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reg(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_all, "method 'reg'");
    tx_all = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reg(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_danxuan, "method 'reg'");
    tx_danxuan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reg(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_duoxuan, "method 'reg'");
    tx_duoxuan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reg(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.a, "method 'reg'");
    a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reg(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.b, "method 'reg'");
    b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reg(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.c, "method 'reg'");
    c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reg(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_exam, "method 'reg'");
    go_exam = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reg(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws instead of passing silently, which exposes a duplicate teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners drops their references to the activity, so its views no longer keep
    // it reachable.
    btv_back.setOnClickListener(null);
    btv_back = null;
    tx_all.setOnClickListener(null);
    tx_all = null;
    tx_danxuan.setOnClickListener(null);
    tx_danxuan = null;
    tx_duoxuan.setOnClickListener(null);
    tx_duoxuan = null;
    a.setOnClickListener(null);
    a = null;
    b.setOnClickListener(null);
    b = null;
    c.setOnClickListener(null);
    c = null;
    go_exam.setOnClickListener(null);
    go_exam = null;
  }
}
