/*
 * Stand-in for the Tingyun (networkbench) APM SDK, which no registry serves: the user-action
 * markers its instrumentation puts around key, click and page-selection handlers. Here each
 * marker does nothing and the handler runs on unchanged.
 */
package com.networkbench.agent.impl.instrumentation;

import android.view.View;

public class NBSActionInstrumentation {

    public static void onKeyDownAction(int keyCode, String className) {
    }

    public static void onClickEventEnter(View view, Object listener) {
    }

    public static void onClickEventExit() {
    }

    public static void onPageSelectedEnter(int position, Object listener) {
    }

    public static void onPageSelectedExit() {
    }
}
