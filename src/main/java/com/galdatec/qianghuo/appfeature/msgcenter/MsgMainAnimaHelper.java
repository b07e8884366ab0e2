/*
 * Drives a floating notice view that slides down into place, can be dragged upward to dismiss and
 * responds to a tap. The caller sets the view and its parent, attaches this object as the view's
 * touch listener and calls dealOnShowAnima. The view must already be in the parent, because
 * showing only animates it. Hiding slides it back up and then removes it from the parent.
 * mIsAnimaIng blocks a new animation while one runs, and mIsShowView reports whether the view
 * counts as shown.
 */
package com.galdatec.qianghuo.appfeature.msgcenter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.galdatec.qianghuo.appcommon.util.SizeUtils;

public class MsgMainAnimaHelper implements View.OnTouchListener {

    /**
     * Selects what a tap does: TYPE_MSG_CENTER opens the message center, and TYPE_KEFU only hides
     * the view.
     */
    public static final String TYPE_MSG_CENTER = "msg_center";
    public static final String TYPE_KEFU = "kefu";


    private View mMainView;
    private ViewGroup mParentView;
    private String mType = TYPE_MSG_CENTER;

    //记录是否添加了View
    private boolean mIsShowView = false;

    //动画平移距离，单位px
    private final int TRANSLATION_Y = SizeUtils.dp2px(200);

    //动画时间
    private final int DURATION = 250;

    //判断是否正在执行动画
    private boolean mIsAnimaIng = false;


    /**
     * Start time and positions recorded on ACTION_DOWN. ACTION_UP uses them to tell a tap from a
     * drag.
     */
    private long mStartTime;
    private float mStartY = 0;
    private float mViewStartY = 0;
    private float mMoveY = 0;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mStartTime = System.currentTimeMillis();
                mStartY = event.getY();
                mViewStartY = v.getY();
                mMoveY = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                // event.getY() is relative to the view, and the view moves on every event. mStartY
                // minus it is therefore the step since the last move, and that step is added to
                // the running total.
                float moveY = event.getY();
                float distance = mStartY - moveY;
                mMoveY += distance;
                // Example: dragging down 10px from the start gives mMoveY -10, which is reset to
                // 0, so the view never goes below where it started.
                if (distance < 0 && mMoveY < 0) {//防止一直下拉下面会跟着不停的走
                    mMoveY = 0;
                }
                v.setY(mViewStartY - mMoveY);
                break;
            case MotionEvent.ACTION_UP:
                // mMoveY is the upward distance of this gesture (reset on ACTION_DOWN).
                if (mMoveY >= 100) {//到达阈值，移除view
                    dealOnHideAnima();
                } else {
                    long moveTime = System.currentTimeMillis() - mStartTime;
                    // A gesture of up to 100 ms that stayed under the drag threshold counts as a
                    // tap.
                    if (moveTime <= 100) {//手指一直在一个位置上移动时间小于100ms点击操作
                        if (TYPE_MSG_CENTER.equals(mType)) {//消息中心
                            MsgCenterAty.start();
                        } else if (TYPE_KEFU.equals(mType)) {//客服中心
                            //do nothing
                        }
                        dealOnHideAnima();
                    } else {//滑动后没到达阈值恢复到最初的位置
                        v.setY(mViewStartY);
                    }
                }
                break;
        }
        return true;
    }


    //显示动画
    public void dealOnShowAnima() {
        if (mIsAnimaIng || mMainView == null) {
            return;
        }
        mIsShowView = true;
        mIsAnimaIng = true;
        // Starts 200dp above the resting position and slides to zero translation.
        PropertyValuesHolder translationY = PropertyValuesHolder.ofFloat(
                "translationY", -TRANSLATION_Y, 0);
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(mMainView, translationY);
        objectAnimator.setDuration(DURATION);
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mIsAnimaIng = false;
            }
        });
        objectAnimator.start();
    }

    //消失
    public void dealOnHideAnima() {
        if (mIsAnimaIng || mMainView == null || mParentView == null) {
            return;
        }
        mIsAnimaIng = true;
        // With only an end value given, the animation starts from the current translation, which
        // includes any drag applied through setY.
        PropertyValuesHolder translationY = PropertyValuesHolder.ofFloat(
                "translationY", -TRANSLATION_Y);
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(mMainView, translationY);
        objectAnimator.setDuration(DURATION);
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The view is removed only after the slide ends, so it stays visible while it
                // moves out.
                mParentView.removeView(mMainView);
                mIsAnimaIng = false;
                mIsShowView = false;
            }
        });
        objectAnimator.start();
    }


    public void setParentView(ViewGroup mParentView) {
        this.mParentView = mParentView;
    }

    public boolean isShowView() {
        return mIsShowView;
    }

    public void setMainView(View view) {
        mMainView = view;
    }

    public void setType(String type) {
        mType = type;
    }
}
