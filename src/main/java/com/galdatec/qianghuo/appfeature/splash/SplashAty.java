/*
 * Launcher screen that initialises the database and then gates startup on a stored privacy-consent
 * flag. If consent was already given, it goes straight to the presenter's permission flow;
 * otherwise it shows PrivacyDialog and continues only on acceptance.
 */
package com.galdatec.qianghuo.appfeature.splash;

import android.os.Bundle;

import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.appcommon.app.AtyManager;
import com.galdatec.qianghuo.appcommon.util.PrefUtils;
import com.galdatec.qianghuo.base.BaseMVPAty;
import com.galdatec.qianghuo.base.dialog.DialogBuilder;
import com.galdatec.qianghuo.database.DbManager;

public class SplashAty extends BaseMVPAty<SplashContract.IView, SplashP> implements SplashContract.IView {
    @Override
    protected SplashP createPresenter() {
        return new SplashP();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_aty);
        getWindow().setBackgroundDrawable(null);

        //初始化数据库
        DbManager.getInstance();

        // Defaults to false, so a fresh install always sees the dialog.
        Boolean privacy = (Boolean) PrefUtils.getParam("PrivacyDialog" , false);
        if (privacy) {
            mPresenter.initPermission();
        } else {
            DialogBuilder builder = new DialogBuilder(PrivacyDialog.newInstant());
            builder.setNegativeCallback(dialog -> {
                // Declining closes every activity tracked by AtyManager, which ends startup.
                AtyManager.INSTANCE.finishAll();
            }).setPositiveCallback(dialog -> {
                // Saving the flag before initPermission means later launches skip the dialog even
                // if setup fails afterwards.
                PrefUtils.setParam("PrivacyDialog" , true);
                mPresenter.initPermission();
            }).show(mBaseAty);
        }


    }

}
