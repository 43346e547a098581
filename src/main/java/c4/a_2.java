package c4;

/*
 * Stand-in for a shrunk library name that app.login.TaggedDispatcher (an R8 merged-lambda class) still
 * names; only the members it uses. The library itself does this work at run time.
 */
public final class a_2 {
    public static p3.d_2 b(int value) {
        p3.d_2[] values = p3.d_2.values();
        return value >= 0 && value < values.length ? values[value] : p3.d_2.DEFAULT;
    }
}
