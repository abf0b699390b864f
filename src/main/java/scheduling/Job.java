/*
 * A Runnable with a final string id; subclasses supply run.
 */
package scheduling;

/** A unit of work that JobScheduler runs after a delay; the id lets it be cancelled. */
public abstract class Job implements Runnable {
    public final String id;

    public Job(String id) {
        this.id = id;
    }

    public abstract void run();
}
