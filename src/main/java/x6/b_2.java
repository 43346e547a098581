package x6;

/*
 * Stand-in for a shrunk library name that app.login.TaggedDispatcher (an R8 merged-lambda class) still
 * names; only the members it uses. The library itself does this work at run time.
 */
public final class b_2 {
    public final java.util.Set a;
    public final c_2 b;

    public b_2(java.util.Set components, c_2 registrar) {
        this.a = components;
        this.b = registrar;
    }
}
