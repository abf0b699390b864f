package com.bumptech.glide;

/** Preconditions. */
public class c_2 {
    public static void v(String message, boolean condition) {
        if (!condition)
            throw new IllegalStateException(message);
    }
}
