package b.d.b.b.a.t;

/**
 * Stand-in for the ad service's start-up status.
 */
public interface b_2 {
}
