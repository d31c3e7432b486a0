/*
 * Looks up eighteen views in the inflated layout and assigns them to ExamWriteFragment's fields,
 * then clears those fields again on unbind. No click handlers are set here, so any behaviour on
 * these views is wired by the fragment itself. The only state of its own is the target reference,
 * which marks whether the binding is still live.
 */
package jalvomex.lxf.com.fragment;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jalvomex.lxf.com.R;

public class ExamWriteFragment_ViewBinding implements Unbinder {
  private ExamWriteFragment target;

  @UiThread
  public ExamWriteFragment_ViewBinding(ExamWriteFragment target, View source) {
    // Every view is required: a missing id, or a view of another class, throws
    // IllegalStateException during construction, and the message names the field.
    this.target = target;

    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.tv_exam_type = Utils.findRequiredViewAsType(source, R.id.tv_exam_type, "field 'tv_exam_type'", TextView.class);
    target.tv_exam_title = Utils.findRequiredViewAsType(source, R.id.tv_exam_title, "field 'tv_exam_title'", TextView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.lv_write = Utils.findRequiredViewAsType(source, R.id.lv_write, "field 'lv_write'", ListView.class);
    // btnConfirm is typed as TextView, so the layout may hold a Button or any other TextView
    // subclass at this id.
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", TextView.class);
    target.ll_write = Utils.findRequiredViewAsType(source, R.id.ll_write, "field 'll_write'", LinearLayout.class);
    target.tvAnswer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'tvAnswer'", TextView.class);
    target.tvCankaoAnswer = Utils.findRequiredViewAsType(source, R.id.tv_cankao_answer, "field 'tvCankaoAnswer'", TextView.class);
    target.tvMyAnswer = Utils.findRequiredViewAsType(source, R.id.tv_my_answer, "field 'tvMyAnswer'", TextView.class);
    target.webv_cankao_answer = Utils.findRequiredViewAsType(source, R.id.webv_cankao_answer, "field 'webv_cankao_answer'", WebView.class);
    target.tvAnalysis = Utils.findRequiredViewAsType(source, R.id.tv_analysis, "field 'tvAnalysis'", TextView.class);
    // These three are bound as plain View and accept any view type.
    target.write_allbg = Utils.findRequiredView(source, R.id.write_allbg, "field 'write_allbg'");
    target.write_view01 = Utils.findRequiredView(source, R.id.write_view01, "field 'write_view01'");
    target.write_view02 = Utils.findRequiredView(source, R.id.write_view02, "field 'write_view02'");
    target.write_tv01 = Utils.findRequiredViewAsType(source, R.id.write_tv01, "field 'write_tv01'", TextView.class);
    target.write_tv02 = Utils.findRequiredViewAsType(source, R.id.write_tv02, "field 'write_tv02'", TextView.class);
  }

  /**
   * Once this runs, the fragment's view fields are null, so code that touches them later, such as
   * an asynchronous callback, must first check that the view still exists.
   */
  @Override
  @CallSuper
  public void unbind() {
    ExamWriteFragment target = this.target;
    // A second call throws instead of doing nothing, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.llTitle = null;
    target.tv_exam_type = null;
    target.tv_exam_title = null;
    target.webview = null;
    target.lv_write = null;
    target.btnConfirm = null;
    target.ll_write = null;
    target.tvAnswer = null;
    target.tvCankaoAnswer = null;
    target.tvMyAnswer = null;
    target.webv_cankao_answer = null;
    target.tvAnalysis = null;
    target.write_allbg = null;
    target.write_view01 = null;
    target.write_view02 = null;
    target.write_tv01 = null;
    target.write_tv02 = null;
  }
}
