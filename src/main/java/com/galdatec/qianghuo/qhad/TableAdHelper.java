/*
 * Builds a grid of clickable image ads from a table description and returns a vertical layout of
 * horizontal rows, or null when the activity or the table is null.
 */
package com.galdatec.qianghuo.qhad;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.galdatec.qianghuo.app.AppRouter;
import com.galdatec.qianghuo.appcommon.util.PicUtils;
import com.galdatec.qianghuo.appcommon.util.ScreenUtils;
import com.galdatec.qianghuo.model.ADRowVO;
import com.galdatec.qianghuo.model.ADTableVO;
import com.galdatec.qianghuo.model.ADVO;
import com.galdatec.qianghuo.qhstatis.StatisHelper;

import java.util.List;

public class TableAdHelper {

    public static View initListAds( Activity activity, ADTableVO adTableVO) {
        if (activity == null||adTableVO==null) return null;
        LinearLayout all = new LinearLayout(activity);
        all.setOrientation(LinearLayout.VERTICAL);
        all.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        // Each row has its own ratio, read as the text between the first colon and the next
        // semicolon of its style.
        for (ADRowVO row : adTableVO.getRows()) {
            String wAndH = row.getStyle().split(":")[1].split(";")[0];//取出宽高比
            Float aFloat = Float.valueOf(wAndH);
            List<ADVO> columns = row.getColumns();
            // Columns share the screen width equally by integer division. With 1080px and 3
            // columns each is 360px wide, and a ratio of 1.2 gives a height of 300px. Any leftover
            // pixels stay empty.
            int widthPiece = ScreenUtils.getWidthPx() / columns.size();//按照数量算宽度
            LinearLayout adRow = new LinearLayout(activity);
            adRow.setOrientation(LinearLayout.HORIZONTAL);

            for (ADVO column : columns) {
                ImageView imageView = new ImageView(activity);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                imageView.setOnClickListener(v -> {
                    // Every table ad click is recorded under the featured position, whatever the
                    // table.
                    StatisHelper.INSTANCE.saveAd(column.getId(), null, "ad", ScreenAdHelper.FEATURE, "opened");
                    AppRouter.jump(column.getUriProtocol(), column.getUri());
                });

                PicUtils.load(imageView, column.getPic());
                adRow.addView(imageView, new LinearLayout.LayoutParams(widthPiece, (int) (widthPiece / aFloat)));
            }
            all.addView(adRow);
        }
        return all;
    }
}
