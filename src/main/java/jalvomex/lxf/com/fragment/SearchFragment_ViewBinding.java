/*
 * Binds SearchFragment's views into its fields by id and type, and sends clicks on btv_search to
 * its reg method through a debouncing listener. The fields are assigned directly on the target, so
 * they must stay non-private and of the listed types. unbind nulls those fields and the listener,
 * and may be called only once.
 */
package jalvomex.lxf.com.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jalvomex.lxf.com.R;
import jalvomex.lxf.com.widget.MyListview;

public class SearchFragment_ViewBinding implements Unbinder {
  private SearchFragment target;

  private View btv_search;

  @UiThread
  public SearchFragment_ViewBinding(final SearchFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class, and
    // names the field in the error message.
    target.viewpaer = Utils.findRequiredViewAsType(source, R.id.viewpaer, "field 'viewpaer'", ViewPager.class);
    target.tv_keyword = Utils.findRequiredViewAsType(source, R.id.tv_keyword, "field 'tv_keyword'", EditText.class);
    target.lv_search = Utils.findRequiredViewAsType(source, R.id.lv_search, "field 'lv_search'", MyListview.class);
    target.book_rb_01 = Utils.findRequiredViewAsType(source, R.id.book_rb_01, "field 'book_rb_01'", RadioButton.class);
    target.book_rb_02 = Utils.findRequiredViewAsType(source, R.id.book_rb_02, "field 'book_rb_02'", RadioButton.class);
    target.search_title = Utils.findRequiredViewAsType(source, R.id.search_title, "field 'search_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btv_search, "method 'reg'");
    btv_search = view;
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
    // The local copy keeps the target at hand for nulling its fields after the field itself has
    // been cleared.
    SearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpaer = null;
    target.tv_keyword = null;
    target.lv_search = null;
    target.book_rb_01 = null;
    target.book_rb_02 = null;
    target.search_title = null;

    btv_search.setOnClickListener(null);
    btv_search = null;
  }
}
