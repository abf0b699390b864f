/*
 * Process-wide static flag, false by default until something assigns it.
 */
package com.tencent.open.web.security;

/** loaded is true once the secure native library has loaded. */
public class JniInterface {
    public static boolean loaded;
}
