package app.dorvefen;

/**
 * The request a DorvefenPresenter loads; LabRequest is the one implementation.
 */
public interface DorvefenRequest {
}
