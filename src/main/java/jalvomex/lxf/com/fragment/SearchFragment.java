/*
 * Builds the search screen: a two-page pager holding a YuyingFragment and a PhotoFragment, a
 * keyword box, and a history list backed by Storageutil. Pressing the keyboard's search key or the
 * search button puts a non-blank keyword at the front of the history. It then opens
 * SearchDetailsActivity with the keyword in the "words" extra. Tapping a history row opens the
 * same screen without changing the history. The two radio buttons follow the pager as it scrolls.
 */
package jalvomex.lxf.com.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.util.ArrayList;
import java.util.List;

import jalvomex.lxf.com.R;
import jalvomex.lxf.com.Utils.Storageutil;
import jalvomex.lxf.com.activity.SearchDetailsActivity;
import jalvomex.lxf.com.adapter.MyViewPagerAdapter;
import jalvomex.lxf.com.adapter.Search2Adapter;
import jalvomex.lxf.com.widget.MyListview;

public class SearchFragment extends Fragment {

    @BindView(R.id.viewpaer)
    ViewPager viewpaer;
    @BindView(R.id.tv_keyword)
    EditText tv_keyword;
    @BindView(R.id.lv_search)
    MyListview lv_search;
    @BindView(R.id.book_rb_01)
    RadioButton book_rb_01;
    @BindView(R.id.book_rb_02)
    RadioButton book_rb_02;
    @BindView(R.id.search_title)
    TextView search_title;


    private Unbinder unbinder;
    /**
     * The list outlives a view recreation, so onCreateView clears it before adding pages; without
     * the clear, a second view would get four pages.
     */
    private ArrayList<Fragment> mViewList = new ArrayList<>();
    private Search2Adapter adapter;
    /**
     * Source of the history that is read by the adapter, by the row click and by saveSearch.
     */
    private Storageutil util;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.searchframent, container, false);
        unbinder = ButterKnife.bind(this, view);
        mViewList.clear();
        mViewList.add(new YuyingFragment());
        mViewList.add(new PhotoFragment());
        search_title.setText(Html.fromHtml("海量题库<font color='#ff0000'><big>免费</big></font>搜索"));
        // The child fragment manager nests the page fragments under this one, so they follow its
        // lifecycle.
        viewpaer.setAdapter(new MyViewPagerAdapter(getChildFragmentManager(), mViewList, getActivity()));

        setdian();

        util=Storageutil.newInstance();
        // The adapter starts with the history as it stands now; after each save, saveSearch tells
        // it to reload through setLists.
        adapter=new Search2Adapter(util.getInfo(getActivity()),getActivity());
        lv_search.setAdapter(adapter);

        lv_search.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long l) {
                try {
                    // Row i is looked up again in storage rather than in the adapter. Any
                    // exception, such as an index past the stored list, is swallowed and the tap
                    // does nothing.
                    tv_keyword.setText( util.getInfo(getActivity()).get(i));
                    startActivity(new Intent(getActivity(),SearchDetailsActivity.class).putExtra("words", tv_keyword.getText().toString().trim()));

                } catch (Exception e) {
                }
            }
        });

        tv_keyword.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        tv_keyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true consumes the search action, so the keyboard skips its default
                // handling; any other action returns false.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (tv_keyword.getText().toString().trim().equals("")) {
                        Toast.makeText(getActivity(), "请输入题目查询！", Toast.LENGTH_SHORT).show();

                    } else {
                        saveSearch();
                        startActivity(new Intent(getActivity(),SearchDetailsActivity.class).putExtra("words", tv_keyword.getText().toString().trim()));
                    }
                    return true;
                }
                return false;
            }
        });


        return view;
    }

    /**
     * Writes a new list with the current keyword first, followed by every earlier entry in order.
     * For example, history ["x","y"] plus keyword "z" becomes ["z","x","y"]. Duplicates are not
     * removed, so searching "abc" twice stores it twice.
     */
    private void saveSearch() {
        List<String>  infolist=new ArrayList<>();
            List<String> list = util.getInfo(getActivity());
            infolist.add(tv_keyword.getText().toString().trim());

            for (int i = 0; i < list.size(); i++) {
               infolist.add(list.get(i));
            }
        util.saveInfo(infolist,getActivity());

        adapter.setLists();
    }

    @OnClick({R.id.btv_search})
    public void reg(View v) {

        switch (v.getId()) {
            case R.id.btv_search:
                // A blank or whitespace-only keyword shows a toast and is neither saved nor
                // searched.
                if (tv_keyword.getText().toString().trim().equals("")) {
                    Toast.makeText(getActivity(), "请输入题目查询！", Toast.LENGTH_SHORT).show();
                } else {
                    saveSearch();
                    startActivity(new Intent(getActivity(),SearchDetailsActivity.class).putExtra("words", tv_keyword.getText().toString().trim()));
                }
                break;


        }

    }

    private void setdian() {

        //滑动时切换下部导航
        viewpaer.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // While scrolling, position is the page at the left edge. So dragging from page 1
                // back toward page 0 checks the first button as soon as the drag starts.
                // onPageSelected is left empty.
                switch (position) {
                    case 0:
                        book_rb_01.setChecked(true);
                        break;
                    case 1:
                        book_rb_02.setChecked(true);
                        break;

                }

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });


    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound fields and runs after the superclass call.
        unbinder.unbind();
    }

}
