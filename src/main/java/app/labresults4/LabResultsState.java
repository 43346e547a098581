/*
 * Shared mutable state for loading lab results. It holds a loading flag, which the mapper's error
 * path sets to false, together with the API and the config that the mapper attaches to every item.
 */
package app.labresults4;

import labresults.api.LabResultsApi;

import app.storage.ResourcesHolder;

public final class LabResultsState {
    public boolean loading;
    public final LabResultsApi api;
    public final ResourcesHolder config;

    public LabResultsState(LabResultsApi api, ResourcesHolder config) {
        this.api = api;
        this.config = config;
    }

    /** loading, as the results page reads and sets it (repository.isLoading). */
    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }
}
