package y0;

/*
 * Stand-in for a shrunk library name that app.di4.DeferredAction (an R8 merged-lambda class) still
 * names: the preferences store's delegate, of which its third case reads only the store's name.
 */
public final class b_2 {
    public final String a;

    public b_2(String name) {
        this.a = name;
    }
}
