package com.drararen.chillingfellowsdiwwk.cheatingdarlingialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.drararen.chillingfellowsdiwwk.composedlyforeignersntity.Settings2;
import com.drararen.chillingfellowsdiwwk.referencedemonstratedtener.ListCallback;
import com.app.sdk.util.AppUtils;

import java.util.List;

/**
 * Drop-down of the saved accounts. Each row shows the account (Settings2.getAccount()); a row tap goes
 * to the item click listener with its position, and the row's delete icon closes the popup and
 * hands the position and the list to the ListCallback. Items are cast to Settings2.
 */
public class AccountPopupWindow<T> extends PopupWindow {
    public final Activity activity;
    public final List<T> items;
    public final ListCallback listCallback;
    public ListView listView;
    public ItemAdapter adapter;

    public AccountPopupWindow(Activity activity, List<T> items, AdapterView.OnItemClickListener itemClickListener, ListCallback listCallback) {
        super(activity);
        this.activity = activity;
        this.items = items;
        this.listCallback = listCallback;
        View popupView = LayoutInflater.from(activity).inflate(AppUtils.getResourceId(activity, "layout", "sriwl_account_popup"), null);
        setContentView(popupView);
        // Focusable and a non-null background let back and a touch outside dismiss the popup.
        setFocusable(true);
        setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        listView = popupView.findViewById(AppUtils.getResourceId(activity, "id", "account_listview"));
        adapter = new ItemAdapter();
        // With a null list no adapter is attached, so the list shows no rows.
        if (items != null) {
            listView.setAdapter(adapter);
        }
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
        public View getView(final int position, View convertView, ViewGroup parent) {
            Settings2 data = (Settings2) items.get(position);
            ItemHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(activity)
                        .inflate(AppUtils.getResourceId(activity, "layout", "sriwl_account_popup_item"), parent, false);
                holder = new ItemHolder();
                holder.label = convertView.findViewById(AppUtils.getResourceId(activity, "id", "account_textview"));
                holder.delete = convertView.findViewById(AppUtils.getResourceId(activity, "id", "account_delete_iv"));
                convertView.setTag(holder);
            } else {
                holder = (ItemHolder) convertView.getTag();
            }
            holder.label.setText(data.getAccount());
            holder.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    // The callback removes the entry from this same list, so the rows are
                    // refreshed afterwards.
                    listCallback.onResult(position, (List<Settings2>) items);
                    notifyDataSetChanged();
                }
            });
            return convertView;
        }

        public class ItemHolder {
            public TextView label;
            public ImageView delete;
        }
    }
}
