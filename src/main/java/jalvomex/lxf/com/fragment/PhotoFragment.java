/*
 * Turns a photo into a search query. Creating the view binds it, builds a loading dialog and asks
 * the OCR SDK for an access token. A tap on search_photo opens the camera screen, which writes its
 * picture to the path from FileUtil.getSaveFile. When the camera screen returns RESULT_OK, text
 * recognition runs on that same file while the dialog is shown. The recognized lines are joined
 * and passed to SearchDetailsActivity in the "words" extra. The shared save path ties the camera
 * step to the recognition step.
 */
package jalvomex.lxf.com.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.ui.camera.CameraActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import jalvomex.lxf.com.R;
import jalvomex.lxf.com.Utils.FileUtil;
import jalvomex.lxf.com.Utils.L;
import jalvomex.lxf.com.Utils.RecognizeService;
import jalvomex.lxf.com.activity.SearchDetailsActivity;
import jalvomex.lxf.com.widget.loading.ShapeLoadingDialog;

public class PhotoFragment extends Fragment {


	/**
	 * Bound by ButterKnife, and also the source of the clicks handled by reg.
	 */
	@BindView(R.id.search_photo)
	View search_photo;

	// 通用文字识别
	private static final int REQUEST_CODE_GENERAL = 105;
	/**
	 * Held from onCreateView until onDestroyView, which must call unbind exactly once for each
	 * created view.
	 */
	private Unbinder unbinder;
	/**
	 * Built each time the view is created; shown just before recognition starts and dismissed in
	 * both recognition callbacks.
	 */
	private Dialog dialog;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.photoframent, container, false);
		unbinder = ButterKnife.bind(this, view);

		dialog = new ShapeLoadingDialog.Builder(getActivity())
				.loadText("图片识别中...")
				.build();
		initAccessTokenWithAkSk();
		return view;


	}


	@OnClick({R.id.search_photo})
	public void reg(View v) {


		switch (v.getId()) {


			case R.id.search_photo:
				// The camera screen writes its photo to this path, and onActivityResult reads the
				// same path, so the two must stay in step.
				Intent intent = new Intent(getActivity(), CameraActivity.class);
				intent.putExtra("outputFilePath", FileUtil.getSaveFile(getActivity()).getAbsolutePath());
				intent.putExtra("contentType", "general");
				startActivityForResult(intent, REQUEST_CODE_GENERAL);

				break;


		}


	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		unbinder.unbind();
	}


	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Other request codes, and a cancelled camera screen, do nothing.
		super.onActivityResult(requestCode, resultCode, data);
		// 拍照页面相关
		if (requestCode == REQUEST_CODE_GENERAL && resultCode == Activity.RESULT_OK) {

			dialog.show();

			RecognizeService.recGeneralBasic(FileUtil.getSaveFile(getActivity()).getAbsolutePath(),
					new RecognizeService.ServiceListener() {
						@Override
						public void onResult(String result) {
							// The callback can arrive after the fragment has left its activity; in
							// that case it returns before it touches the dialog or starts
							// anything.
							if (getActivity() == null) return;
							dialog.dismiss();
							L.e("图片识别的文字是" + result);


							JSONObject jsonObject = null;
							try {
								jsonObject = new JSONObject(result);
								// words_result is read as text and parsed again as an array. Each
								// element's words string is appended with no separator, so
								// [{"words":"1+1"},{"words":"=?"}] gives "1+1=?". An empty array
								// gives an empty string, which is still passed on.
								JSONArray jsonArray = new JSONArray(jsonObject.getString("words_result"));
								StringBuffer  stringBuffer=new StringBuffer();

								for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject json=jsonArray.getJSONObject(i);
									String  s= json.getString("words");
									stringBuffer.append(s);
								}
								startActivity(new Intent(getActivity(),SearchDetailsActivity.class).putExtra("words", stringBuffer.toString()));
							} catch (JSONException e) {
								e.printStackTrace();
								Toast.makeText(getActivity(),"图片识别失败",Toast.LENGTH_SHORT).show();
							}

						}

						@Override
						public void onError(String error) {
							if (getActivity() == null) return;
							dialog.dismiss();
							L.e("图片识别失败" + error);
                            // Only the text before the first ']' is shown: for "abc] def" the
                            // toast gets "abc", and a string with no ']' is kept whole.
                            String message=error.split("]")[0];
							Toast.makeText(getActivity(),"图片识别失败"+message,Toast.LENGTH_SHORT).show();
						}
					});
		}


	}


	/**
	 * Requests a token with the two keys. On success the SDK is initialized with it; on failure a
	 * log entry is written and nothing is retried.
	 */
	private void initAccessTokenWithAkSk() {
		OCR.getInstance().initAccessTokenWithAkSk(new OnResultListener<AccessToken>() {
			@Override
			public void onResult(AccessToken result) {
				String token = result.getAccessToken();
				L.e("获取图片token成功");
				OCR.getInstance().initWithToken(getActivity(),token);
			}

			@Override
			public void onError(OCRError error) {
				error.printStackTrace();
				L.e("AK，SK方式获取token失败"+error.getMessage());
			}
		}, getActivity(), "YOUR_OCR_API_KEY", "YOUR_OCR_SECRET_KEY");
	}




	//设置一次申请权限 录音
	private static final int GET_YOUMENG_PERMISSON = 9;

	private void getPermissionByDynamic() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			List<String> androidPermissions = new ArrayList<>();
			//直接录音
			if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
				androidPermissions.add(Manifest.permission.RECORD_AUDIO);
			}
			int size = androidPermissions.size();
			if (size > 0) {
				String[] permission = new String[size];
				permission = androidPermissions.toArray(permission);
				ActivityCompat.requestPermissions(getActivity(), permission, GET_YOUMENG_PERMISSON);
				com.nostra13.universalimageloader.utils.L.e("GET_YOUMENG_PERMISSON" + GET_YOUMENG_PERMISSON);
			}
		}

	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

		switch (requestCode) {
			case GET_YOUMENG_PERMISSON:
				if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

				}
				break;

		}
	}


}
