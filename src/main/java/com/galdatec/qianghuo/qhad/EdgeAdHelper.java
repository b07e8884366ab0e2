/*
 * Drives an image ad on the screen edge that can be tucked half off-screen and slid back.
 * dealEdgeAd stores the ad, shows or hides the view and sizes it from the style's ratio. showHalf
 * and showFull animate translationX and flip the shared adFullShow flag when each animation ends.
 * clickSlidingAd reads that flag: a fully shown ad records an open and jumps to its target, while
 * a half-hidden one is only slid back into view.
 */
package com.galdatec.qianghuo.qhad;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.galdatec.qianghuo.app.AppRouter;
import com.galdatec.qianghuo.appcommon.util.PicUtils;
import com.galdatec.qianghuo.appcommon.util.ScreenUtils;
import com.galdatec.qianghuo.appcommon.util.StrUtils;
import com.galdatec.qianghuo.model.ADVO;
import com.galdatec.qianghuo.qhstatis.StatisHelper;

public class EdgeAdHelper {
    private ADVO edgeAd;
    /**
     * True while the ad sits at its resting position. It is set only in the animation end
     * callbacks, so during a slide it still holds the previous state.
     */
    private boolean adFullShow = true;

    public EdgeAdHelper() {
    }

    public void dealEdgeAd(ImageView mIvEdgeAd, ADVO edgeAd) {
        this.edgeAd = edgeAd;
        mIvEdgeAd.setVisibility(edgeAd == null ? View.GONE : View.VISIBLE);
        if (edgeAd == null) return;
        // A style is used only when it has exactly one colon, and its second part is read as the
        // width-to-height ratio. For example, on a 1080px wide screen the view is 270px wide, and
        // a ratio of 1.5 gives a height of 180px. Any other style leaves the view at its layout
        // size.
        String[] ss = StrUtils.isEmpty(edgeAd.getStyle()) ? null : edgeAd.getStyle().split(":");
        if (ss != null && ss.length == 2) {
            float f = Float.valueOf(ss[1]);
            int w = ScreenUtils.getWidthPx() / 4;
            ViewGroup.LayoutParams lp = mIvEdgeAd.getLayoutParams();
            lp.width = w;
            lp.height = (int) (w / f);
            mIvEdgeAd.setLayoutParams(lp);
        }
        PicUtils.load(mIvEdgeAd, edgeAd.getPic());
    }

    public void clickSlidingAd(ImageView mIvEdgeAd) {
        if (edgeAd == null) return;
        if (adFullShow) {
            StatisHelper.INSTANCE.saveAd(edgeAd.getId(), null, "ad", "featured", "opened");
            AppRouter.jump(edgeAd.getUriProtocol(), edgeAd.getUri());
        } else {//若边栏广告未完全显示，点击后完全显示
            showFull(mIvEdgeAd);
        }
    }

    public void showHalf(ImageView mIvEdgeAd) {
        if (!adFullShow || mIvEdgeAd == null) return;
        // Slides right by half the view's layout width, so half of the ad stays on screen.
        ObjectAnimator showAnim = ObjectAnimator.ofFloat(mIvEdgeAd, "translationX", 0, mIvEdgeAd.getLayoutParams().width / 2);//最右边动画位置
        showAnim.setDuration(120);
        showAnim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                adFullShow = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        showAnim.start();
    }

    private void showFull(ImageView mIvEdgeAd) {
        if (adFullShow || mIvEdgeAd == null) return;
        // Starts from the current offset rather than a fixed half width and ends at zero.
        ObjectAnimator showAnim = ObjectAnimator.ofFloat(mIvEdgeAd, "translationX", mIvEdgeAd.getTranslationX(), 0);//原点和终点
        showAnim.setDuration(120);
        showAnim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                adFullShow = true;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        showAnim.start();
    }
}
