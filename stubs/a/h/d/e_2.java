package a.h.d;

/**
 * Stand-in for the support library's big-text notification style: e the big text, b the big
 * title.
 */
public class e_2 {

    public CharSequence e;
    public CharSequence b;
}
