/*
 * Binds PhotoFragment's search_photo view and routes its clicks, debounced, to reg. unbind clears
 * both the field and the listener, and it throws if called twice.
 */
package jalvomex.lxf.com.fragment;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jalvomex.lxf.com.R;

public class PhotoFragment_ViewBinding implements Unbinder {
  private PhotoFragment target;

  private View search_photo;

  @UiThread
  public PhotoFragment_ViewBinding(final PhotoFragment target, View source) {
    this.target = target;

    View view;
    // The same view is both a field of the fragment and the click source, so the lookup message
    // names both; a missing id throws IllegalStateException.
    view = Utils.findRequiredView(source, R.id.search_photo, "field 'search_photo' and method 'reg'");
    target.search_photo = view;
    search_photo = view;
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
    PhotoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search_photo = null;

    search_photo.setOnClickListener(null);
    search_photo = null;
  }
}
