package b.d.b.b.a;

/**
 * Stand-in for the ad service's ad request and its builder a_2.
 */
public class d_2 {

    public d_2(a_2 builder, Object extra) {
    }

    public static class a_2 {
    }
}
