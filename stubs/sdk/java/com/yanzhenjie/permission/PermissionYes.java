/*
 * Stand-in for AndPermission 1.1.x (com.yanzhenjie:permission; the served aar needs the old
 * support library, see AndPermission.java): marks the callback method that receives the granted
 * permissions of the request with this code.
 */
package com.yanzhenjie.permission;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface PermissionYes {
    int value();
}
