/*
 * Builds its whole child tree in code. A full-size pager is placed with a 44dp bottom margin, and
 * a 44dp-tall bar pinned to the parent's bottom fills that strip and holds one 44×100dp image. All
 * three constructors chain into init, so the view comes out the same whether it is inflated or
 * created directly.
 */
package com.galdatec.qianghuo.test;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.galdatec.qianghuo.appcommon.util.SizeUtils;
import com.galdatec.qianghuo.initview.bottomtab.NoScrollViewPage;

public class TestView extends RelativeLayout {

    public TestView(Context context) {
        this(context, null);
    }

    public TestView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TestView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setClipChildren(false);
        ViewPager container = new NoScrollViewPage(getContext());
        // Ids are generated because nothing is inflated from XML to supply them.
        container.setId(generateViewId());
        container.setBackgroundColor(Color.BLUE);

        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // The 44dp bottom margin equals the bar's height below, so the pager stops where the bar
        // begins instead of sliding under it.
        params.setMargins(0, 0, 0, SizeUtils.dp2px(44));
        container.setLayoutParams(params);
        // Keeps up to three pages on each side of the current one alive off screen.
        container.setOffscreenPageLimit(3);
        // Returning true consumes every touch, so the pager never handles swipes or taps itself.
        container.setOnTouchListener((v, event) -> true);
        addView(container);

        LinearLayout bottomView = new LinearLayout(getContext());
        bottomView.setId(generateViewId());
        bottomView.setBackgroundColor(Color.RED);
        bottomView.setOrientation(LinearLayout.HORIZONTAL);
        bottomView.setGravity(Gravity.BOTTOM);

        LayoutParams params1 = new LayoutParams(LayoutParams.MATCH_PARENT, SizeUtils.dp2px(44));
        params1.addRule(ALIGN_PARENT_BOTTOM);
        bottomView.setLayoutParams(params1);
        addView(bottomView);

        ImageView childView = new ImageView(getContext());
        // The image is 100dp tall inside a 44dp bar with bottom gravity, so the bar lays it out to
        // extend above its own top edge.
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(SizeUtils.dp2px(44), SizeUtils.dp2px(100));
        childView.setLayoutParams(params2);
        childView.setBackgroundColor(Color.GREEN);

        bottomView.addView(childView);

    }
}
