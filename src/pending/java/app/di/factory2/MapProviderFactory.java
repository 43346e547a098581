/*
 * Supplies a read-only map from keys to Providers; get returns the map itself rather than the
 * providers' values. The nested builder collects class-keyed entries into a LinkedHashMap, whose
 * insertion order a view over it keeps.
 */
package app.di.factory2;

import a5.ViewFinder;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import ji.Lazy;

import oj.Provider;

public final class MapProviderFactory<K, V> implements Provider, Lazy {

    public final Map<K, Provider<V>> map;

    public MapProviderFactory(LinkedHashMap linkedHashMap) {
        // unmodifiableMap returns a view, so later writes to the passed LinkedHashMap still show
        // through.
        this.map = Collections.unmodifiableMap(linkedHashMap);
    }

    @Override // oj.Provider
    public final Object get() {
        return this.map;
    }

    public static final class MapProviderFactoryBuilder<K, V> {

        public final LinkedHashMap<K, Provider<V>> map;

        public final void put(Class cls, Provider provider) {
            LinkedHashMap linkedHashMap = this.map;
            ViewFinder.checkNotNull(provider, "provider");
            linkedHashMap.put(cls, provider);
        }

        public MapProviderFactoryBuilder() {
            this.map = a1.CloseHelper.newLinkedHashMap(71);
        }
    }
}
