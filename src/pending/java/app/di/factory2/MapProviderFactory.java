package app.di.factory2;

import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import dagger.Lazy;

import javax.inject.Provider;

public final class MapProviderFactory<K, V> implements Provider, Lazy {

    public final Map<K, Provider<V>> map;

    public MapProviderFactory(LinkedHashMap linkedHashMap) {
        // unmodifiableMap wraps rather than copies, so later changes to the passed map still show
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
            // Null providers are rejected; a repeated class key replaces the earlier provider but
            // keeps its original position.
            Preconditions.checkNotNull(provider, "provider");
            linkedHashMap.put(cls, provider);
        }

        public MapProviderFactoryBuilder() {
            this.map = dagger.internal.DaggerCollections.newLinkedHashMapWithExpectedSize(71);
        }
    }
}
