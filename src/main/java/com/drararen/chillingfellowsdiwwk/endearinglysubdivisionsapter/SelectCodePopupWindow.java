/*
 * A focusable popup, sized to its content, that lists items in a ListView and hands row clicks to
 * the caller's listener. The whole setup runs once, from the constructor. The inner ItemAdapter
 * reads the outer items list directly and casts each entry to CountryCode to show its label. A
 * list built from any other type fails when a row is drawn.
 */
package com.drararen.chillingfellowsdiwwk.endearinglysubdivisionsapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.drararen.chillingfellowsdiwwk.composedlyforeignersntity.CountryCodeResponse;
import com.app.sdk.util.AppUtils;
import com.drararen.modicumcordials.NameHolder;
import com.drararen.modicumcordials.RecordStore3;
import com.drararen.modicumcordials.SettingsStore;
import com.drararen.modicumcordials.StatsTracker;

import java.util.HashMap;
import java.util.List;

/**
 * T is unchecked here: ItemAdapter.getView casts every item to CountryCode, so a list of any other
 * type throws ClassCastException on the first row bound.
 */
public class SelectCodePopupWindow<T> extends PopupWindow {
    public static final String TAG = "SelectcodePopWindow";
    public final Context context;
    public final List<T> items;
    public final LayoutInflater inflater;
    public ListView listView;
    public ItemAdapter adapter;

    public SelectCodePopupWindow(Context context, List<T> items, AdapterView.OnItemClickListener itemClickListener) {
        super(context);
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.context = context;
        // setupPopup reads inflater, items and context, so all three fields must be assigned
        // before this call.
        setupPopup(itemClickListener);
    }

    private void setupPopup(AdapterView.OnItemClickListener itemClickListener) {
        // Inflating with a null root gives the content view no parent layout params. The popup's
        // size comes from the WRAP_CONTENT calls below.
        View popupView = inflater.inflate(AppUtils.getResourceId(context, "layout", "indicationwaysode"), null);
        setContentView(popupView);

        NameHolder.getInstance().getAliases(new HashMap<>(), 2686175, 9708792L);

        // Focusable, so the popup takes key and touch input ahead of the window beneath it.
        setFocusable(true);
        setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        listView = popupView.findViewById(AppUtils.getResourceId(context, "id", "select_listview"));

        double value = 7.207594E06;

        StatsTracker.getInstance().track(value);

        adapter = new ItemAdapter();
        RecordStore3.getInstance().update();

        // With null items no adapter is attached and the list stays empty, so getCount, which
        // would call size on null, is never reached.
        if (items != null) {
            listView.setAdapter(adapter);

            SettingsStore.getInstance().store(5549226);
        }
        // The listener is set even when items is null. Clicked positions match item indices
        // because getItemId returns the position.
        listView.setOnItemClickListener(itemClickListener);
    }

    public class ItemAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The item is fetched before the view checks, so a wrong element type fails here even
            // on a recycled row.
            CountryCodeResponse.CountryCodeList.CountryCode data = (CountryCodeResponse.CountryCodeList.CountryCode) items.get(position);
            ItemHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(context)
                        .inflate(AppUtils.getResourceId(context, "layout", "maintainspherestem"), parent, false);
                holder = new ItemHolder();
                holder.label = convertView.findViewById(AppUtils.getResourceId(context, "id", "account_textview"));
                // The holder rides in the tag, so reused rows skip the id lookup and only get new
                // text.
                convertView.setTag(holder);
            } else {
                holder = (ItemHolder) convertView.getTag();
            }
            holder.label.setText(data.getLabel());
            return convertView;
        }

        public class ItemHolder {
            public TextView label;
        }
    }
}
