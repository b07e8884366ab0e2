/*
 * Shows a pass code's text result and lets the user either dismiss it or follow its link.
 * getDialog stores the PassCodeVO in the arguments, and onCreateView reads it back, fills the
 * content text and calls setNotCancel. When the arguments or the VO are missing, the text stays
 * empty and the dialog still opens. clickCancel and clickOk, bound through the layout, each log a
 * statistics event keyed by the code; clickOk then routes to the VO's uri before finishing
 * positively.
 */
package com.galdatec.qianghuo.passcode;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.app.AppRouter;
import com.galdatec.qianghuo.base.dialog.BaseDialog;
import com.galdatec.qianghuo.databinding.PasscodeResultDialogBinding;
import com.galdatec.qianghuo.model.PassCodeVO;
import com.galdatec.qianghuo.qhstatis.StatisHelper;

public class PassCodeResultDialog extends BaseDialog {
    private static final String KEY_PASS_CODE = "pass_code_content";

    private PassCodeVO mPassCodeVO;


    public PassCodeResultDialog() {
    }


    public static PassCodeResultDialog getDialog(PassCodeVO passCodeVO) {
        PassCodeResultDialog dialog = new PassCodeResultDialog();
        Bundle args = new Bundle();
        args.putSerializable(KEY_PASS_CODE, passCodeVO);
        dialog.setArguments(args);
        return dialog;
    }




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PasscodeResultDialogBinding binding = DataBindingUtil.inflate(inflater, R.layout.passcode_result_dialog, container, false);
        binding.setAct(this);

        if (getArguments() != null) {
            mPassCodeVO = (PassCodeVO)getArguments().getSerializable("pass_code_content");
            if (mPassCodeVO != null) {
                binding.tvContent.setText(mPassCodeVO.getContent());
            }
        }

        setNotCancel();

        return binding.getRoot();
    }





    /**
     * Both handlers read mPassCodeVO, so they rely on onCreateView having found a VO in the
     * arguments.
     */
    public void clickCancel() {
        StatisHelper.INSTANCE.saveCommonEvent(
                "passCode",
                mPassCodeVO.getCode(),
                "close");

        onNagative();
    }

    public void clickOk() {
        StatisHelper.INSTANCE.saveCommonEvent(
                "passCode",
                mPassCodeVO.getCode(),
                "opened");

        AppRouter.jump(mPassCodeVO.getUriProtocol(), mPassCodeVO.getUri());

        onPositive();
    }

}
