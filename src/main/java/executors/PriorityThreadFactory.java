/*
 * Two mutable settings that start as false and null.
 */
package executors;

import strategies.Strategy;

/** Settings of a worker thread: StrictMode network death, and what an uncaught throwable does. */
public class PriorityThreadFactory {
    public boolean preventNetworkOperations;
    public Strategy uncaughtThrowableStrategy;
}
