/*
 * Binds a list of work-sheet entries to list rows, reusing each row's views through a holder kept
 * in the row's tag. For each entry getView sets the title, the numeric id, the state name coloured
 * by its state code, the formatted time, and an urge badge shown only when getUrge() is 1, using
 * an English badge image when the context's language is "en".
 */
package com.qiyukf.unicorn.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.protocol.attach.model.WorkSheet.WorkSheetItem;
import com.qiyukf.unicorn.util.LocaleUtils;
import com.qiyukf.unicorn.util.TimeUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class WorkSheetAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    /**
     * The empty default is replaced by the constructor's list, which is kept by reference, so rows
     * show whatever that list holds when they are drawn.
     */
    private List<WorkSheetItem> items = new ArrayList<>();

    public WorkSheetAdapter(Context context, List<WorkSheetItem> items) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return getItemAt(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        WorkSheetViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.ysf_item_user_work_sheet, null);
            viewHolder = new WorkSheetViewHolder(convertView);
            // The holder is stored in the tag only for new rows; a recycled row already carries
            // one.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (WorkSheetViewHolder) convertView.getTag();
        }

        WorkSheetItem item = getItemAt(position);

        viewHolder.titleText.setText(item.getTitle());
        // The second text view shows the entry's id converted to a string.
        viewHolder.creatorText.setText(String.valueOf(item.getId()));
        viewHolder.stateText.setText(item.getStateName());
        applyTextViewColor(viewHolder.stateText, item.getStateCode());
        viewHolder.timeText.setText(TimeUtils.formatTime(context, item.getTime()));

        Locale locale = LocaleUtils.getLocale(context);
        String language = locale.getLanguage();
        // The language code alone decides the badge: "en" picks the English image and every other
        // language the default one.
        if ("en".equals(language)) {
            viewHolder.urgeImage.setImageResource(R.drawable.ysf_ic_urge_back_en);
        } else {
            viewHolder.urgeImage.setImageResource(R.drawable.ysf_ic_urge_back);
        }

        // An urge value of 1 shows the badge; any other value hides it without reserving space.
        viewHolder.urgeImage.setVisibility(item.getUrge() == 1 ? View.VISIBLE : View.GONE);

        return convertView;
    }

    private WorkSheetItem getItemAt(int position) {
        return items.get(position);
    }

    private void applyTextViewColor(TextView textView, int state) {
        // Codes 10 and 5 share blue, 20 is green, 25 is red, and any other code falls back to dark
        // grey.
        switch (state) {
            case 10:
            case 5:
                textView.setTextColor(context.getResources().getColor(R.color.ysf_blue_337EFF));
                break;
            case 20:
                textView.setTextColor(context.getResources().getColor(R.color.ysf_green_61e19b));
                break;
            case 25:
                textView.setTextColor(context.getResources().getColor(R.color.ysf_rec_f24957));
                break;
            default:
                textView.setTextColor(context.getResources().getColor(R.color.ysf_black_333333));
                break;
        }
    }

    /**
     * Static holder for one row's views; getView binds every field on each call, so no stale text
     * survives reuse.
     */
    protected final static class WorkSheetViewHolder {

        private TextView stateText;
        private TextView timeText;
        private TextView titleText;
        private TextView creatorText;
        private ImageView urgeImage;

        public WorkSheetViewHolder(View convertView) {
            stateText = (TextView) convertView.findViewById(R.id.ysf_tv_work_sheet_state);
            timeText = (TextView) convertView.findViewById(R.id.ysf_tv_work_sheet_time);
            titleText = (TextView) convertView.findViewById(R.id.ysf_tv_work_sheet_title);
            creatorText = (TextView) convertView.findViewById(R.id.ysf_tv_work_sheet_creator);
            urgeImage = (ImageView) convertView.findViewById(R.id.ysf_iv_item_work_sheet_list_urge);
        }
    }

}
