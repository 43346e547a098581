package t5;

/*
 * Stand-in for a shrunk library name that app.login.TaggedDispatcher (an R8 merged-lambda class) still
 * names; only the members it uses. The library itself does this work at run time.
 */
public final class l_2 {
    public static final l_2 INSTANCE = new l_2();
}
