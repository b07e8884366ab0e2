/*
 * Loads the paged details list and the account balance through HttpHelper and pushes the results
 * to the view through mWeakView. mCurrentPage holds the page of the last list request. A refresh
 * sets it to 1, and a load-more raises it before the request and lowers it again when that page
 * comes back empty or fails, so the next load-more asks for the same page again. The balance
 * response is turned into a styled two-line SpannableStringBuilder before it reaches the view.
 */
package com.galdatec.qianghuo.appfeature.mingxi;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.galdatec.qianghuo.appcommon.rxjava.BaseObserver;
import com.galdatec.qianghuo.appcommon.util.ListUtils;
import com.galdatec.qianghuo.appcommon.util.SizeUtils;
import com.galdatec.qianghuo.appcommon.util.ToastUtils;
import com.galdatec.qianghuo.base.BasePresenter;
import com.galdatec.qianghuo.http.HttpHelper;
import com.galdatec.qianghuo.model.BaseVO;
import com.galdatec.qianghuo.model.MingxiVO;
import com.galdatec.qianghuo.model.UserBalanceVO;

import java.util.List;

public class MingXiP extends BasePresenter<MingXiContract.IView> implements MingXiContract.IPresenter {
    private int mCurrentPage = 1;

    /**
     * When this presenter observes the view's lifecycle, every ON_RESUME reloads page 1, reports
     * the refresh time and fetches the balance again, so coming back to the screen shows current
     * data.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        reFreshList(true);
        setFreshTime();
        getMyMoney();
    }

    /***
     *  上报页面刷新时间
     */
    @Override
    public void setFreshTime() {
        HttpHelper.INSTANCE.sendTime("hongbaotiqu_change|hongbaotiqu");
    }

    /***
     *  刷新列表 判断更新位置
     */
    @Override
    public void reFreshList(boolean mIsFresh) {
        // Example: with mCurrentPage at 3, a load-more requests page 4; if page 4 comes back
        // empty, the page returns to 3 and the "已经到底了" toast is shown.
        if (!mIsFresh) {
            mCurrentPage++;
        } else {
            mCurrentPage = 1;
        }

        HttpHelper.INSTANCE.getMingxiList(mCurrentPage, new BaseObserver<BaseVO<List<MingxiVO>>>(mWeakView){
            @Override
            protected void onMyNext(BaseVO<List<MingxiVO>> response) {
                super.onMyNext(response);
                // Rows are cleared only when a refresh response arrives, so a failed refresh
                // leaves the old rows on screen.
                if (mIsFresh) {
                    mWeakView.get().cleanList();
                }
                List<MingxiVO> result = response.getResult();
                if (!ListUtils.isEmpty(result)) {
                    mWeakView.get().addList(result);
                } else {
                    // An empty first page is not treated as the end of the list: the page stays 1,
                    // no toast is shown, and onMyFinal shows the empty layout.
                    if (!mIsFresh) {
                        mCurrentPage--;
                        ToastUtils.show("已经到底了");
                    }
                }
            }

            @Override
            protected void onMyFinal(boolean success) {
                super.onMyFinal(success);
                mWeakView.get().getListFinish();
                mWeakView.get().showProgress(false);
                // The error layout shows only for a failure with no rows, and the empty layout
                // only for a success with no rows; when rows exist, both are hidden.
                mWeakView.get().showNetError(!success && mWeakView.get().isListEmpty());
                mWeakView.get().showListEmpty(success && mWeakView.get().isListEmpty());
                // 加载更多失败时回退页码
                if (!mIsFresh && !success) {
                    mCurrentPage--;
                }
            }
        });
    }

    /***
     * 获取用户账户余额
     */
    @Override
    public void getMyMoney() {
        HttpHelper.INSTANCE.getMyAccount(new BaseObserver<UserBalanceVO>(mWeakView){
            @Override
            protected void onMyNext(UserBalanceVO userBalanceVO) {
                super.onMyNext(userBalanceVO);
                mWeakView.get().showHint(userBalanceVO.isHasTransingRecords());

                // A null amount is shown as "0.00".
                String ljBalance = userBalanceVO.getAccumulatedAmount() != null ?
                        userBalanceVO.getAccumulatedAmount().toString() : "0.00";
                mWeakView.get().setTotalMoney("您已累计提取" + ljBalance + "元");

                String nowBanlance = userBalanceVO.getUserBalance() != null ?
                        userBalanceVO.getUserBalance().toString() : "0.00";
                String spannStr = "当前账户余额：\n￥" + nowBanlance + " (可提取)";

                SpannableStringBuilder spannableString = new SpannableStringBuilder(spannStr);
                AbsoluteSizeSpan ass = new AbsoluteSizeSpan(SizeUtils.sp2px(11.0F));   //设置字体大小
                // Last 6 chars are " (可提取)"; with balance 12.50 the string is 20 chars, so 14–20
                // is shrunk to 11sp.
                spannableString.setSpan(ass, spannStr.length() - 6, spannStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Indices 0 to 7 cover the label "当前账户余额：", so only the line break, "￥" and the
                // amount keep the TextView's own size.
                spannableString.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(11.0F)), 0, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Greys only the last 5 chars, " (可提取)" less its leading space, so the colour and
                // size ranges differ.
                spannableString.setSpan(new ForegroundColorSpan(0xff666666), spannStr.length() - 5, spannStr.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(0xff666666), 0, 7, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                mWeakView.get().setNowMoney(spannableString);

            }
        });
    }
}
