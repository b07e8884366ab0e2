package com.galdatec.zuimei.wenyifan;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** Reading the old screens' lists and tabs in tests. */
final class OldScreens {

    private OldScreens() {
    }

    /** The list's own adapter, without the header views. */
    static ListAdapter rows(ListView list) {
        ListAdapter adapter = list.getAdapter();
        // With header views the list wraps its adapter, and positions then count headers;
        // unwrapping keeps indexes on the data rows.
        return adapter instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) adapter).getWrappedAdapter() : adapter;
    }

    /** The n-th row's view, as the list would show it. */
    static View row(ListView list, int n) {
        // A null convertView makes the adapter build a fresh row, so the shown rows are not
        // reused.
        return rows(list).getView(n, null, list);
    }

    static List<String> texts(ListView list, int textViewId) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rows(list).getCount(); i++) {
            out.add(((TextView) row(list, i).findViewById(textViewId)).getText().toString());
        }
        return out;
    }

    /** The view showing exactly this text under root (a tab of the bottom bar, ...), or null. */
    static View withText(View root, String text) {
        // contentEquals compares the characters, so spanned or builder text matches too.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            // Depth-first, so the first match in child order wins.
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static View withText(Activity activity, String text) {
        return withText(activity.getWindow().getDecorView(), text);
    }
}
