/*
 * Carries the member id and repository reference that DorvefenPresenter.start reads.
 */
package app.dorvefen;

public final class LabRequest implements DorvefenRequest {

    public long memberId;
    public DorvefenRepositoryRef holder;
}
