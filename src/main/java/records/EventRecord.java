package records;

/** One reported event, filed under its id. */
public class EventRecord extends Record {
}
