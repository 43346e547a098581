/*
 * Contract for reading and replacing the current F5Session and for exposing a BehaviorSubject of
 * sessions.
 */
package f5.session;

import org.jetbrains.annotations.NotNull;

import io.reactivex.subjects.BehaviorSubject;

public interface SessionManager {
    @NotNull
    F5Session getState();

    @NotNull
    BehaviorSubject<F5Session> getScope();

    void setState(@NotNull F5Session f5Session);
}
