// Stand-in for andbase (com.ab), which no registry serves: the title bar AbActivity puts above
// the content given to setAbContentView, showing the activity's title.
package com.ab.view.titlebar;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AbTitleBar extends LinearLayout {

    private final TextView mTitleText;

    public AbTitleBar(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) (10 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        mTitleText = new TextView(context);
        mTitleText.setTextSize(18);
        addView(mTitleText);
    }

    public void setTitleText(CharSequence text) {
        mTitleText.setText(text);
    }
}
