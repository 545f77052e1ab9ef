/*
 * Shows one image row for each string in items, but draws only from the row's position and never
 * from the string's value. Recycled rows keep an ImageHolder in their view tag, so a row view is
 * inflated and searched only once. Rows at or below checkedPosition get one drawable and later
 * rows get another. A change to checkedPosition shows up the next time rows are bound.
 */
package com.drararen.chillingfellowsdiwwk.endearinglysubdivisionsapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.app.sdk.util.AppUtils;

import java.util.List;

public class ImageListAdapter extends BaseAdapter {

    public Context context;
    public List<String> items;
    /**
     * The default -1 is below every position, since positions start at 0. So no row is checked
     * until this is set.
     */
    public int checkedPosition = -1;
    public String tag="ksnvoigflbpdhr";

    public ImageListAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // items must be non-null. Its size alone sets the row count.
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it follows the row slot rather than a particular string.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageHolder holder;
        if (convertView == null) {
            // Passing parent with false takes layout params from the list without attaching the
            // view. The list attaches the returned view itself.
            convertView = LayoutInflater.from(context).inflate(AppUtils.getResourceId(context, "layout", "mistrustcommercetem"), parent, false);
            holder = new ImageHolder();
            holder.image = convertView.findViewById(AppUtils.getResourceId(context, "id", "npmwi_good_reputation_image"));
            // With the holder stored in the tag, a recycled convertView takes the else branch and
            // skips findViewById.
            convertView.setTag(holder);
        } else {
            holder = (ImageHolder) convertView.getTag();
        }

        // Items up to the checked position use the highlighted image
        if (position <= checkedPosition) {
            holder.image.setImageResource(AppUtils.getResourceId(context, "drawable", "handwritingendeavouringhow"));
        } else {
            // With checkedPosition 2, rows 0 to 2 take the branch above, and rows 3 and later land
            // here.
            holder.image.setImageResource(AppUtils.getResourceId(context, "drawable", "menacinglyprogresseside"));
        }

        return convertView;
    }

    public class ImageHolder {
        public ImageView image;
    }
}
