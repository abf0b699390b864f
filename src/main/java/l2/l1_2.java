package l2;

/** Read by the media source list and ignored. */
public class l1_2 {
    public static int k;
}
