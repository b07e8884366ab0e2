/*
 * Shows a picture pass-code prompt built from a PassCodeVO that getDialog stores in the fragment
 * arguments. onCreateView reads the VO back and takes the negative path at once when the
 * arguments, the VO or its ext part are missing; otherwise it loads the picture and decides
 * whether the close icon shows. The layout's bound handlers then call clickClose or clickPic,
 * which log a statistics event for the code and finish through onNagative or onPositive.
 */
package com.galdatec.qianghuo.passcode;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.app.AppRouter;
import com.galdatec.qianghuo.appcommon.util.PicUtils;
import com.galdatec.qianghuo.base.dialog.BaseDialog;
import com.galdatec.qianghuo.databinding.PasscodePicDialogBinding;
import com.galdatec.qianghuo.http.HttpHelper;
import com.galdatec.qianghuo.model.PassCodeExtVO;
import com.galdatec.qianghuo.model.PassCodeVO;
import com.galdatec.qianghuo.qhstatis.StatisHelper;

public class PassCodePicDialog extends BaseDialog {
    // 弹窗图文口令

    private static final String KEY_PASS_CODE = "pass_code_content";

    private PassCodeVO mPassCodeVO;


    public PassCodePicDialog() {
    }


    /**
     * The VO goes into the arguments rather than a constructor field so it survives the fragment
     * being recreated; the key must match the literal read back in onCreateView.
     */
    public static PassCodePicDialog getDialog(PassCodeVO passCodeVO) {
        PassCodePicDialog dialog = new PassCodePicDialog();
        Bundle args = new Bundle();
        args.putSerializable(KEY_PASS_CODE, passCodeVO);
        dialog.setArguments(args);
        return dialog;
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PasscodePicDialogBinding binding = DataBindingUtil.inflate(inflater, R.layout.passcode_pic_dialog, container, false);
        binding.setAct(this);

        setNotCancel();

        Bundle bundle = getArguments();
        if (bundle == null) {
            onNagative();
        } else {
            mPassCodeVO = (PassCodeVO)bundle.getSerializable("pass_code_content");
            if (mPassCodeVO == null || mPassCodeVO.getExt() == null) {
                onNagative();
            } else {
                PassCodeExtVO ext = mPassCodeVO.getExt();

                // Boolean.TRUE.equals treats a null showClose as false, so the close icon stays
                // hidden unless showClose is set to true.
                binding.ivClose.setVisibility(Boolean.TRUE.equals(ext.getShowClose()) ? View.VISIBLE : View.GONE);

                PicUtils.load(binding.ivPic, ext.getPic());
            }
        }

        return binding.getRoot();
    }

    /**
     * Both click handlers read mPassCodeVO, so they rely on onCreateView having found a VO in the
     * arguments.
     */
    public void clickClose() {
        StatisHelper.INSTANCE.saveCommonEvent(
                "passCode",
                mPassCodeVO.getCode(),
                "close");

        onNagative();
    }

    public void clickPic() {
        StatisHelper.INSTANCE.saveCommonEvent(
                "passCode",
                mPassCodeVO.getCode(),
                "opened");

        PassCodeExtVO ext = mPassCodeVO.getExt();
        // A silent code only reports the code over HTTP and does not navigate; otherwise the VO's
        // protocol and uri pick the in-app destination.
        if (ext != null && Boolean.TRUE.equals(ext.getSilent())) { // 静默处理, 直接后台执行
            HttpHelper.INSTANCE.sendPassCodeInfo(mPassCodeVO.getCode());
        } else {
            AppRouter.jump(mPassCodeVO.getUriProtocol(), mPassCodeVO.getUri());
        }

        onPositive();
    }

}
