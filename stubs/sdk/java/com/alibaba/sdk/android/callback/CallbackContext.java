/*
 * Stand-in for the old Alibaba (TAE) SDK: the hook that hands activity results to the SDK's own
 * screens. The stand-in starts no screen for a result, so no result is its own.
 */
package com.alibaba.sdk.android.callback;

import android.content.Intent;

public class CallbackContext {

    /** Whether the result belonged to the SDK; never, here. */
    public static boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }
}
