package z2;

/*
 * Stand-in for a shrunk library name that app.login.TaggedDispatcher (an R8 merged-lambda class) still
 * names; only the members it uses. The library itself does this work at run time.
 */
public abstract class a_2 {
    public static final class a_3 extends a_2 {
        public final int a;

        public a_3(int px) {
            this.a = px;
        }
    }

    public static final class b_2 extends a_2 {
        public static final b_2 a = new b_2();
    }
}
