package app.storage;

import android.app.Application;
import android.content.res.Resources;

public final class ResourcesHolder {
    public final Resources resources;

    public ResourcesHolder(Application application) {
        // Read once from the application at construction, not from an activity.
        resources = application.getResources();
    }


}
