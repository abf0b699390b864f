package s2;

/** A multivariant playlist. */
public class l_2 {
}
