package com.xiaomi.push.service;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicBoolean;

/** A pending timeout: its future c and its cancelled flag d. */
public class h0_2 {
    public ScheduledFuture c;
    public AtomicBoolean d;

    public h0_2(ScheduledFuture future, AtomicBoolean cancelled) {
        c = future;
        d = cancelled;
    }
}
