package b.e.a;

/**
 * Stand-in for the picker library's orientation.
 */
public enum a_2 {
    HORIZONTAL,
    VERTICAL
}
