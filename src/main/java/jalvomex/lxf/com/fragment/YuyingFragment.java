package jalvomex.lxf.com.fragment;

import android.support.v4.app.Fragment;

//语音搜索页
public class YuyingFragment extends Fragment {
}
