/*
 * Turns a pass code copied to the clipboard into an in-app action. dealPassCode pulls a matching
 * code out of the clipboard, clears the clipboard and asks the server for the code's content.
 * dealPassCodeType then routes by ext type: "open" jumps inside the app, "pic" opens a picture
 * dialog, and anything else shows a result dialog.
 */
package com.galdatec.qianghuo.passcode;

import android.app.Activity;

import com.galdatec.qianghuo.app.AppRouter;
import com.galdatec.qianghuo.appcommon.rxjava.BaseObserver;
import com.galdatec.qianghuo.appcommon.util.ClipBoardUtils;
import com.galdatec.qianghuo.appcommon.util.RegexUtils;
import com.galdatec.qianghuo.appcommon.util.StrUtils;
import com.galdatec.qianghuo.base.dialog.DialogBuilder;
import com.galdatec.qianghuo.http.HttpHelper;
import com.galdatec.qianghuo.model.BaseVO;
import com.galdatec.qianghuo.model.PassCodeExtVO;
import com.galdatec.qianghuo.model.PassCodeVO;
import com.galdatec.qianghuo.qhstatis.StatisHelper;

import java.lang.ref.WeakReference;

public class PassCodeHelper {
    public static void dealPassCode(Activity mActivity) {
        String clipContent = ClipBoardUtils.getContent();
        // Returns quietly when the clipboard text is not a pass code or yields an empty one; the
        // clipboard is cleared only after a code was found.
        if(!RegexUtils.isQhPassCode(clipContent)) return;
        String passCode = RegexUtils.getQhPassCode(clipContent);
        if (StrUtils.isEmpty(passCode)) return;
        ClipBoardUtils.cleanContent();
        //从服务器获取passCode信息
        getCodeContent(mActivity, passCode);
    }

    private static void getCodeContent(Activity mActivity, String passCode) {
        if(mActivity == null || StrUtils.isEmpty(passCode)) return;
        // A weak reference, so the pending request does not hold the activity; each callback reads
        // it with get() when it is delivered.
        WeakReference<Activity> weakView = new WeakReference<>(mActivity);
        HttpHelper.INSTANCE.getPassCodeContent(passCode, new BaseObserver<BaseVO<PassCodeVO>>(weakView){
            @Override
            protected void onMyNext(BaseVO<PassCodeVO> vo) {
                super.onMyNext(vo);
                // A null result or a vanished activity makes dealPassCodeType return without
                // showing anything.
                PassCodeVO passCode = vo.getResult();
                //处理内容
                PassCodeHelper.dealPassCodeType(weakView.get(), passCode);
            }

            // On failure, PassCodeGetDialog takes over with the same code and runs its own
            // request, with an error message and a retry button.
            @Override
            protected void onMyError(Throwable e) {
                super.onMyError(e);
                //给个默认提示
                new DialogBuilder(PassCodeGetDialog.getDialog(passCode)).show(weakView.get());
            }
        });
    }


    /**
     * 处理不同类型口令
     */
    public static void dealPassCodeType(Activity mActivity, PassCodeVO passCode) {
        // Both checks come first, even though the "open" branch never uses mActivity.
        if(passCode == null || mActivity == null) return;
        PassCodeExtVO ext = passCode.getExt();
        if(ext != null) {
            if("open".equals(ext.getType())) {
                StatisHelper.INSTANCE.saveCommonEvent("passCode", passCode.getCode(), "opened");
                //站内跳转
                AppRouter.jump(passCode.getUriProtocol(), passCode.getUri());
                return;
            } else if("pic".equals(ext.getType())) {
                //需要展示图片的口令
                new DialogBuilder(PassCodePicDialog.getDialog(passCode)).show(mActivity);
                return;
            }
        }
        // Reached when ext is null or when its type is neither "open" nor "pic".
        new DialogBuilder(PassCodeResultDialog.getDialog(passCode)).show(mActivity);
    }
}
