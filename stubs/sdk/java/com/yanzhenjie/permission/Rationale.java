/*
 * Stand-in for AndPermission 1.1.x (com.yanzhenjie:permission): the paused request handed to a
 * RationaleListener; resume() goes on to ask the system, cancel() ends it as denied.
 */
package com.yanzhenjie.permission;

public interface Rationale {

    void resume();

    void cancel();
}
