/*
 * Binds WifiInstance entries to list rows. getView inflates a row or reuses a recycled one,
 * caching its child views in a ViewHolder stored as the view tag, then fills in the name, check
 * state, marquee and a signal-strength icon. setSignalIcon maps an RSSI string to one of four
 * icons. setListViewHeightBasedOnChildren sets a ListView's height to the sum of all its rows'
 * heights.
 */
package com.lanretix.selfcare.wifi_setting.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.lanretix.selfcare.client.R;
import com.lanretix.selfcare.wifi_setting.SCSTextView;
import com.lanretix.selfcare.wifi_setting.model.WifiInstance;

import java.util.ArrayList;
import java.util.List;

public class WifiAdapter extends ArrayAdapter<WifiInstance> {

    /** Wi-Fi entries shown in the list.*/
    public List<WifiInstance> instances;
    /** context. */
    public Context context;

    /**
     * The constructor.
     * @param context Context.
     * @param textViewResourceId layout resource id.
     * @param objects Wi-Fi entries.
     */
    public WifiAdapter(Context context, int textViewResourceId,
                       ArrayList<WifiInstance> objects) {
        super(context, textViewResourceId, objects);
        this.context = context;
        this.instances = objects;
    }

    /**
     * Measures each row unconstrained and sums the heights, plus one divider between each pair of
     * rows; e.g. 3 rows of 120 px with a 2 px divider give 360 + 2*2 = 364. An empty adapter
     * yields 0, and a missing adapter leaves the height untouched.
     */
    public static void setListViewHeightBasedOnChildren(ListView listView){
        Adapter adapter = listView.getAdapter();
        if(adapter == null)
            return;

        int totalHeight = 0;
        for (int i = 0; i < adapter.getCount(); i++){
            // Passing null forces a fresh row per position, so every row is built and measured
            // once per call.
            View listitem = adapter.getView(i, null, listView);
            listitem.measure(0,0);
            totalHeight += listitem.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + (listView.getDividerHeight() * Math.max(0, adapter.getCount() - 1));
        listView.setLayoutParams(params);
        listView.requestLayout();
    }

    /**
     * Buckets by threshold: at or below -70 is level 1, up to -60 level 2, up to -50 level 3,
     * above -50 level 4; e.g. "-65" gives level 2. A null or non-numeric string falls to the catch
     * and also shows level 1.
     */
    public final void setSignalIcon(ImageView icon, String rssi) {
        try {
            float signal = Float.parseFloat(rssi);
            if (signal <= -70) {
                icon.setImageDrawable(context.getDrawable(R.drawable.ic_wifi_lv1));
            } else if (signal > -70 && signal <= -60) {
                icon.setImageDrawable(context.getDrawable(R.drawable.ic_wifi_lv2));
            } else if (signal > -60 && signal <= -50) {
                icon.setImageDrawable(context.getDrawable(R.drawable.ic_wifi_lv3));
            } else if (signal > -50) {
                icon.setImageDrawable(context.getDrawable(R.drawable.ic_wifi_lv4));
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            icon.setImageDrawable(context.getDrawable(R.drawable.ic_wifi_lv1));
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        WifiInstance instance = instances.get(position);
        View currentView = convertView;
        ViewHolder holder ;

        // The ViewHolder cached in the tag avoids repeated findViewById lookups when ListView
        // hands back a recycled row.
        if (currentView == null){
            LayoutInflater inflater = LayoutInflater.from(context);
            currentView = inflater.inflate(R.layout.row_listview,parent,false);

            holder = new ViewHolder();
            holder.title = currentView.findViewById(R.id.tvName);
            holder.checkBox = currentView.findViewById(R.id.wifi_selected_status);
            holder.container = currentView.findViewById(R.id.ll_element);
            holder.icon = currentView.findViewById(R.id.iv_wifi);

            currentView.setTag(holder);
        }else {
            holder = (ViewHolder) currentView.getTag();
        }
        holder.title.setText(instance.getName());

        // Every bind sets both the marquee and the checkbox, since a recycled row may still carry
        // a previous entry's state.
        if (instance.getIsSelected()) {
            holder.title.startMarquee();
        } else {
            holder.title.stopMarquee();
        }
        holder.checkBox.setChecked(instance.getIsSelected());
        setSignalIcon(holder.icon, instance.getRssi());
        return currentView;

    }
    /** Holds the views of a row.*/
    public class ViewHolder {
        /** TextView. */
        public SCSTextView title;
        /** CheckBox.*/
        public CheckBox checkBox;
        /** container.*/
        public LinearLayout container;
        /** icon.*/
        public ImageView icon;

    }

}
