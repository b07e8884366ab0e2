// Stand-in for andbase (com.ab), which no registry serves: runs an AbTaskItem's getObject() on a
// background thread, then its update() with the result on the main thread.
package com.ab.task;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AbTask {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public AbTask() {
    }

    public void execute(AbTaskItem item) {
        AbTaskObjectListener listener = item.getListener();
        if (listener == null) {
            return;
        }
        EXECUTOR.execute(() -> {
            Object result = listener.getObject();
            MAIN.post(() -> listener.update(result));
        });
    }
}
