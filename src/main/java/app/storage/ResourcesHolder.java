/*
 * Keeps the application together with its Resources, which are read once at construction.
 */
package app.storage;

import android.app.Application;
import android.content.res.Resources;

public final class ResourcesHolder {
    public final Application application;
    public final Resources resources;

    public ResourcesHolder(Application application) {
        this.application = application;
        resources = application.getResources();
    }


}
