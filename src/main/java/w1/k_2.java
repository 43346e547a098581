package w1;

/*
 * Stand-in for a shrunk library name that app.login.TaggedDispatcher (an R8 merged-lambda class) still
 * names; only the members it uses. The library itself does this work at run time.
 */
public class k_2 {
    public interface d_2 {
        void a(k_2 request);

        void c();
    }

    public interface e_2 {
        void a(d_2 client, k_2 request);

        void b(Exception exception);
    }
}
