/*
 * Abstract base that gives every record a public int id.
 */
package records;

public abstract class Record {
    public int id;
}
