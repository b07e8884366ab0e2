/*
 * Stand-in for the MagicWindow (mLink) SDK, which no registry serves: its automatic session
 * tracking, which does nothing here.
 */
package cn.magicwindow;

import android.content.Context;

public class Session {

    public static void setAutoSession(Context context) {
    }
}
