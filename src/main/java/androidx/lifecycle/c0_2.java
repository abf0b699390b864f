package androidx.lifecycle;

import api.UiListener;

import java.util.HashMap;
import java.util.Map;

/** The process-wide listeners waiting for an activity result, by action. */
public class c0_2 {
    static final c0_2 instance = new c0_2();
    public final Map<String, UiListener> listeners = new HashMap<>();

    public static c0_2 a() {
        return instance;
    }

    public synchronized void put(String action, UiListener listener) {
        listeners.put(action, listener);
    }

    /** The listener for action, which is forgotten; null when none. */
    public synchronized UiListener b(String action) {
        return listeners.remove(action);
    }
}
