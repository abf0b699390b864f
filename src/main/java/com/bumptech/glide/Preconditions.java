/*
 * Throws IllegalStateException with the message when the condition is false; the message comes
 * first.
 */
package com.bumptech.glide;

/** Preconditions. */
public class Preconditions {
    public static void checkState(String message, boolean condition) {
        if (!condition)
            throw new IllegalStateException(message);
    }
}
