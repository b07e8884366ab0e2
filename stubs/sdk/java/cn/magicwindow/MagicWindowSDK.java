/*
 * Stand-in for the MagicWindow (mLink) SDK: its start-up, which does nothing here.
 */
package cn.magicwindow;

public class MagicWindowSDK {

    public static void initSDK(MWConfiguration configuration) {
    }
}
