// Stand-in for TwinklingRefreshLayout 1.0x (com.lcodecore.tkrefreshlayout), which no registry
// serves: an ImageView on a filled circle background, used to hold the progress drawable.
package com.lcodecore.tkrefreshlayout.header.progresslayout;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.widget.ImageView;

public class CircleImageView extends ImageView {

    private final int mDiameter;

    /** radius in dp; the view is a circle of that radius filled with color. */
    public CircleImageView(Context context, int color, float radius) {
        super(context);
        mDiameter = (int) (radius * 2 * getResources().getDisplayMetrics().density);
        // No shadow is drawn, unlike the real library's CircleImageView.
        ShapeDrawable circle = new ShapeDrawable(new OvalShape());
        circle.getPaint().setColor(color);
        setBackground(circle);
        setScaleType(ScaleType.CENTER);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(mDiameter, mDiameter);
    }
}
