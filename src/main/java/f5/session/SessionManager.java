package f5.session;

import org.jetbrains.annotations.NotNull;

public interface SessionManager {
    @NotNull
    F5Session getState();

    @NotNull
    nj.a_2 getScope();

    /**
     * State is declared non-null both when it is read and when it is set.
     */
    void setState(@NotNull F5Session f5Session);
}
