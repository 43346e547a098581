/*
 * Builds ViewModels from a map of class-to-provider entries for ViewModelProvider. An exact class
 * match wins; otherwise the first entry whose key is a subtype of the requested class is used.
 * Unknown classes are rejected, and any provider failure is rethrown unchecked.
 */
package app.viewmodel2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Provider;

public final class ViewModelFactory implements ViewModelProvider.Factory {

    public final Map<Class<? extends ViewModel>, Provider<ViewModel>> creators;

    public ViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
        this.creators = creators;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        Provider<ViewModel> creator = creators.get(modelClass);

        if (creator == null) {
            // The fallback follows the map's iteration order, so when two subclasses match, either
            // one may be chosen.
            for (Map.Entry<Class<? extends ViewModel>, Provider<ViewModel>> entry : creators.entrySet()) {
                Class<? extends ViewModel> key = entry.getKey();
                if (modelClass.isAssignableFrom(key)) {
                    creator = entry.getValue();
                    break;
                }
            }
        }

        if (creator == null) {
            throw new IllegalArgumentException("unknown model class " + modelClass);
        }

        try {
            return (T) creator.get();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
