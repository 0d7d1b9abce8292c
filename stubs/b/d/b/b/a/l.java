package b.d.b.b.a;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ad service's request settings; b() gives a builder a_2 holding the same
 * values.
 */
public class l {

    public final int a;
    public final int b_4;
    public final String c;
    public final List<String> d;

    public l(int a, int b_4, String c, List<String> d, Object extra) {
        this.a = a;
        this.b_4 = b_4;
        this.c = c;
        this.d = d;
    }

    public a_2 b() {
        a_2 builder = new a_2();
        builder.a = a;
        builder.b_4 = b_4;
        builder.c = c;
        builder.d = d;
        return builder;
    }

    public static class a_2 {
        public int a = -1;
        public int b_4 = -1;
        public String c;
        public List<String> d = new ArrayList<>();

        /** The highest content rating of the ads. */
        public a_2 a(String rating) {
            c = rating;
            return this;
        }
    }
}
