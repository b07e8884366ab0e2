/*
 * Stand-in for the Alibaba (AlibcLogin) auth SDK, which no registry serves: the hook that hands
 * activity results to the SDK's own login screens. The stand-in starts no screen for a result, so
 * no result is its own.
 */
package com.ali.auth.third.ui.context;

import android.content.Intent;

public class CallbackContext {

    /** Whether the result belonged to the SDK; never, here. */
    public static boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }
}
