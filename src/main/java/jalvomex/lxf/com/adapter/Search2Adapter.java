/*
 * Lists search-history strings as single-line text rows, starting from the list given to the
 * constructor. setLists reloads the list from stored history and refreshes the view, so it is how
 * changes saved through Storageutil get shown.
 */
package jalvomex.lxf.com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import jalvomex.lxf.com.Utils.Storageutil;

//搜索历史
public class Search2Adapter extends BaseAdapter {

    private List<String> lists;
    private Context context;

    public Search2Adapter(List<String> lists, Context context) {
        this.lists = lists;
        this.context = context;
    }

    public void setLists() {
        lists = Storageutil.newInstance().getInfo(context);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return lists.size();
    }

    @Override
    public Object getItem(int position) {
        return lists.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are positions, so they are not stable across reloads.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The root of the platform simple_list_item_1 layout is a TextView, which the cast
            // below relies on; recycled rows are reused as they are.
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) convertView).setText(lists.get(position));
        return convertView;
    }
}
