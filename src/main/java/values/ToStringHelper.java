/*
 * Keeps values in a singly linked list behind a dummy head node that holds no value. Callers
 * append by linking onto tail and advancing it, because tail starts at head.
 */
package values;

/** Builds "className{v1, v2}" from the values chained after its head node. */
public class ToStringHelper {
    private final String className;
    private final ValueHolder head = new ValueHolder(0, 0);
    public ValueHolder tail = head;

    public ToStringHelper(String className) {
        this.className = className;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(className).append('{');
        // Starts after the dummy head; only the first real node has no separator, so values 1 and
        // 2 give Name{1, 2}, and no values give Name{}.
        for (ValueHolder h = head.next; h != null; h = h.next)
            sb.append(h == head.next ? "" : ", ").append(h.value);
        return sb.append('}').toString();
    }
}
