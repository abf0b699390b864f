/*
 * Keeps one listener per action in a shared map. put() replaces any listener already stored under
 * that action, and getListener() removes the listener it returns, so each stored listener is
 * handed out at most once.
 */
package androidx.lifecycle;

import api.UiListener;

import java.util.HashMap;
import java.util.Map;

/** The process-wide listeners waiting for an activity result, by action. */
public class UiListenerManager {
    static final UiListenerManager instance = new UiListenerManager();
    public final Map<String, UiListener> listeners = new HashMap<>();

    public static UiListenerManager getInstance() {
        return instance;
    }

    public synchronized void put(String action, UiListener listener) {
        listeners.put(action, listener);
    }

    /** The listener for action, which is forgotten; null when none. */
    public synchronized UiListener getListener(String action) {
        return listeners.remove(action);
    }
}
