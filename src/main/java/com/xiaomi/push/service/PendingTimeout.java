/*
 * Pairs a scheduled timeout's future with an AtomicBoolean flag, so one holder can both cancel the
 * task and mark it cancelled.
 */
package com.xiaomi.push.service;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicBoolean;

/** A pending timeout: its future and its cancelled flag. */
public class PendingTimeout {
    public ScheduledFuture future;
    public AtomicBoolean cancelled;

    public PendingTimeout(ScheduledFuture future, AtomicBoolean cancelled) {
        this.future = future;
        this.cancelled = cancelled;
    }
}
