/*
 * Singleton: the private constructor makes INSTANCE the only value, so comparing by identity
 * works.
 */
package coroutines;

/** The "no context" value. */
public final class EmptyContext {
    public static final EmptyContext INSTANCE = new EmptyContext();

    private EmptyContext() {
    }
}
