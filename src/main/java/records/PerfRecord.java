/*
 * Adds a name, an int count and a long duration to Record's id.
 */
package records;

/** A performance sample: how often (count) and how long in total (duration ms) the id#name step ran. */
public class PerfRecord extends Record {
    public String name;
    public int count;
    public long duration;
}
