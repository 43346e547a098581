package app.dorvefen;

/**
 * Wraps a DorvefenServiceHolder, fixed at construction; LabRequest reaches the service through it.
 */
public final class DorvefenRepositoryRef {

    public final DorvefenServiceHolder repository;

    public DorvefenRepositoryRef(DorvefenServiceHolder dorvefenServiceHolder) {
        this.repository = dorvefenServiceHolder;
    }
}
