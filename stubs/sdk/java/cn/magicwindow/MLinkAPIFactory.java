/*
 * Stand-in for the MagicWindow (mLink) SDK: hands out the one MLink of the process, so
 * registrations made through one createAPI call are kept for the next.
 */
package cn.magicwindow;

import android.content.Context;

public class MLinkAPIFactory {

    private static final MLink INSTANCE = new MLink();

    public static MLink createAPI(Context context) {
        return INSTANCE;
    }
}
