package j2;

/** The parser input: data read from a data source. */
public class j_2 {
}
