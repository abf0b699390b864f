/*
 * The private constructor means only IGNORE, LOG and THROW can exist, so comparing by identity
 * works.
 */
package strategies;

/** What a worker does with a task's uncaught throwable. */
public class Strategy {
    public static final Strategy IGNORE = new Strategy(25), LOG = new Strategy(26), THROW = new Strategy(27);
    public final int type;

    private Strategy(int type) {
        this.type = type;
    }
}
