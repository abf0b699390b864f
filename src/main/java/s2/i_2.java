package s2;

/** A media playlist. */
public class i_2 {
}
