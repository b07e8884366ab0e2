/*
 * Stand-in for the Tingyun (networkbench) APM SDK, which no registry serves: its timed wrapper
 * around BitmapFactory. It passes straight through and decodes the resource.
 */
package com.networkbench.agent.impl.instrumentation;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class NBSBitmapFactoryInstrumentation {

    public static Bitmap decodeResource(Resources res, int id) {
        return BitmapFactory.decodeResource(res, id);
    }
}
