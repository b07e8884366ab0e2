package com.galdatec.qianghuo.database;

import com.galdatec.qianghuo.appcommon.app.AppCommon;
import com.galdatec.qianghuo.database.generated.DaoMaster;
import com.galdatec.qianghuo.database.generated.DaoSession;

/**
 * Opens the app's greenDAO database once, on AppCommon.CONTEXT, and hands out its session. The
 * first getInstance() (SplashAty) opens it; the table helpers use getSession().
 */
public class DbManager {

    private static final String DB_NAME = "qianghuo.db";

    /**
     * volatile, so a thread that sees a non-null instance in the unlocked check also sees its
     * finished fields.
     */
    private static volatile DbManager sInstance;

    private final DaoMaster mDaoMaster;
    private final DaoSession mSession;

    private DbManager() {
        // The tables hold a feed cache and browse counts only, so an upgrade may drop and
        // recreate them (DevOpenHelper).
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(AppCommon.CONTEXT, DB_NAME);
        // The file is opened, created or upgraded here, on whichever thread makes the first
        // getInstance call.
        mDaoMaster = new DaoMaster(helper.getWritableDb());
        mSession = mDaoMaster.newSession();
    }

    public static DbManager getInstance() {
        if (sInstance == null) {
            synchronized (DbManager.class) {
                if (sInstance == null) {
                    sInstance = new DbManager();
                }
            }
        }
        // Every caller after the first gets this same instance, and with it the same session.
        return sInstance;
    }

    public DaoSession getSession() {
        return mSession;
    }

}
