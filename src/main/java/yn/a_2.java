package yn;

/*
 * Stand-in for a shrunk library name that app.login.TaggedDispatcher (an R8 merged-lambda class) still
 * names; only the members it uses. The library itself does this work at run time.
 */
public final class a_2 {
    public interface b_2 {
        void c(String message);
    }
}
