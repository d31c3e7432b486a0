/*
 * Wires ExamFragment's views to the inflated layout and its click handlers, and later undoes that
 * wiring. The constructor looks up each id in source and stores it straight into the fragment's
 * fields. For clickable ids it also keeps its own reference, so that unbind can remove the
 * listener. Nine ids route clicks into the fragment: eight go to reg(View), which gets the clicked
 * view and must tell them apart by id, and the toolbar goes to toolbar(). Construction needs the
 * layout to exist already, and unbind must run once, on the main thread, before the view is
 * dropped.
 */
package jalvomex.lxf.com.fragment;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.modificator.waterwave_progress.WaterWaveProgress;

import jalvomex.lxf.com.R;
import jalvomex.lxf.com.widget.BaseTextView;
import jalvomex.lxf.com.widget.My_ExpandableListView;
import jalvomex.lxf.com.widget.WaveSwipeRefreshLayout;

public class ExamFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; unbind sets it to null, which is how a second unbind call is detected.
   */
  private ExamFragment target;

  /**
   * The clickable views are kept here only so unbind can detach their listeners, because the
   * fragment has no field for them.
   */
  private View btv_gokemu;

  private View exam_button01;

  private View exam_button02;

  private View exam_button03;

  private View exam_button04;

  private View exam_button05;

  private View exam_button06;

  private View exam_button07;

  private View toolbar;

  /**
   * Each lookup throws IllegalStateException, naming the field or method, if the id is missing
   * from source. The AsType variant also throws if the view has a different class, so a layout
   * change fails here rather than later with a null.
   */
  @UiThread
  public ExamFragment_ViewBinding(final ExamFragment target, View source) {
    this.target = target;

    View view;
    target.btn_1 = Utils.findRequiredViewAsType(source, R.id.btn_1, "field 'btn_1'", Button.class);
    target.waveProgress = Utils.findRequiredViewAsType(source, R.id.waterWaveProgress1, "field 'waveProgress'", WaterWaveProgress.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.bookBtv = Utils.findRequiredViewAsType(source, R.id.book_btv, "field 'bookBtv'", BaseTextView.class);
    // toolbar2 is taken as a plain View, so any view type at this id is accepted.
    target.toolbar2 = Utils.findRequiredView(source, R.id.toolbar2, "field 'toolbar2'");
    target.mWaveSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.main_swipe, "field 'mWaveSwipeRefreshLayout'", WaveSwipeRefreshLayout.class);
    target.expandableListView = Utils.findRequiredViewAsType(source, R.id.expandableListView, "field 'expandableListView'", My_ExpandableListView.class);
    target.tv_book_content = Utils.findRequiredViewAsType(source, R.id.tv_book_content, "field 'tv_book_content'", TextView.class);
    target.tv_all = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tv_all'", TextView.class);
    target.tv_to_learn = Utils.findRequiredViewAsType(source, R.id.tv_to_learn, "field 'tv_to_learn'", TextView.class);
    // One local variable is reused for every clickable view; each listener closes over the final
    // target parameter, not over view.
    view = Utils.findRequiredView(source, R.id.btv_gokemu, "method 'reg'");
    btv_gokemu = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a double tap calls reg only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reg(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exam_button01, "method 'reg'");
    exam_button01 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reg(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exam_button02, "method 'reg'");
    exam_button02 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reg(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exam_button03, "method 'reg'");
    exam_button03 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reg(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exam_button04, "method 'reg'");
    exam_button04 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reg(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exam_button05, "method 'reg'");
    exam_button05 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reg(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exam_button06, "method 'reg'");
    exam_button06 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reg(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exam_button07, "method 'reg'");
    exam_button07 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reg(p0);
      }
    });
    // Unlike the other buttons, this id calls toolbar() with no argument.
    view = Utils.findRequiredView(source, R.id.toolbar, "method 'toolbar'");
    toolbar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toolbar();
      }
    });
  }

  /**
   * Clears the fields first and then the listeners; the listeners hold the fragment, so leaving
   * one set would keep the fragment reachable from the old view.
   */
  @Override
  @CallSuper
  public void unbind() {
    ExamFragment target = this.target;
    // A second unbind call throws here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_1 = null;
    target.waveProgress = null;
    target.toolbar_title = null;
    target.bookBtv = null;
    target.toolbar2 = null;
    target.mWaveSwipeRefreshLayout = null;
    target.expandableListView = null;
    target.tv_book_content = null;
    target.tv_all = null;
    target.tv_to_learn = null;

    // These references are never null here, because the constructor either set them or threw.
    btv_gokemu.setOnClickListener(null);
    btv_gokemu = null;
    exam_button01.setOnClickListener(null);
    exam_button01 = null;
    exam_button02.setOnClickListener(null);
    exam_button02 = null;
    exam_button03.setOnClickListener(null);
    exam_button03 = null;
    exam_button04.setOnClickListener(null);
    exam_button04 = null;
    exam_button05.setOnClickListener(null);
    exam_button05 = null;
    exam_button06.setOnClickListener(null);
    exam_button06 = null;
    exam_button07.setOnClickListener(null);
    exam_button07 = null;
    toolbar.setOnClickListener(null);
    toolbar = null;
  }
}
