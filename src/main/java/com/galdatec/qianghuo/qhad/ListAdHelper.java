/*
 * Fills a linear layout with one full-width, clickable image per list ad, or hides the layout when
 * there are no ads.
 */
package com.galdatec.qianghuo.qhad;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.galdatec.qianghuo.app.AppRouter;
import com.galdatec.qianghuo.appcommon.util.ListUtils;
import com.galdatec.qianghuo.appcommon.util.PicUtils;
import com.galdatec.qianghuo.appcommon.util.ScreenUtils;
import com.galdatec.qianghuo.model.ListAdVO;
import com.galdatec.qianghuo.qhstatis.StatisHelper;

import java.util.List;

public class ListAdHelper {


    /**
     * Type values passed to initListAds and recorded as the ad position in click statistics.
     */
    public static final String MY_HB = "hongbao_list";
    public static final String ME ="me" ;

    public static void initListAds(LinearLayout mLlListAd, List<ListAdVO> listAdVOS,String type) {
        // Old views are cleared first, so repeated calls replace the ads rather than add to them.
        mLlListAd.removeAllViews();
        if (ListUtils.isEmpty(listAdVOS)) mLlListAd.setVisibility(View.GONE);
        else {
            for (ListAdVO listAdVO : listAdVOS) {
                // The ratio is the text between the first colon and the next semicolon. A style
                // such as "s:2;x" gives 2, so a 1080px wide screen yields a 1080 by 540 image.
                String wAndH = listAdVO.getStyle().split(":")[1].split(";")[0];//取出宽高比
                Float aFloat = Float.valueOf(wAndH);
                int w = ScreenUtils.getWidthPx();
                int h = (int) (ScreenUtils.getWidthPx() / aFloat);

                ImageView imageView = new ImageView(mLlListAd.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                imageView.setOnClickListener(v -> {
                    StatisHelper.INSTANCE.saveAd(listAdVO.getId(), null, "ad", type, "opened");
                    AppRouter.jump(listAdVO.getUriProtocol(), listAdVO.getUri());
                });
                PicUtils.load(imageView, listAdVO.getPic());
                mLlListAd.addView(imageView, new LinearLayout.LayoutParams(w, h));
            }
            mLlListAd.setVisibility(View.VISIBLE);
        }
    }

}
