package i3;

/** A video renderer event listener. */
public interface y_2 {
}
