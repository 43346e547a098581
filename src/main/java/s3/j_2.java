package s3;

/*
 * Stand-in for a shrunk library name that app.login.TaggedDispatcher (an R8 merged-lambda class) still
 * names; only the members it uses. The library itself does this work at run time.
 */
public final class j_2 {
    public final String a;
    public final byte[] b;
    public final p3.d_2 c;

    public j_2(String backendName, byte[] extras, p3.d_2 priority) {
        this.a = backendName;
        this.b = extras;
        this.c = priority;
    }
}
