/*
 * On each get, merges the values of the individual providers and the contents of the collection
 * providers into one new read-only HashSet, so duplicates collapse and no order is kept. The
 * collection providers are called first so their sizes can set the set's capacity, then the
 * individual values are added, then the gathered collections.
 */
package app.di.factory2;

import a5.ViewFinder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import oj.Provider;

public final class SetFactory<T> implements Provider {

    public static final int INITIAL_INDEX;
    public final List<Provider<T>> individualProviders;
    public final List<Provider<Collection<T>>> collectionProviders;

    public SetFactory(List list, List list2) {
        this.individualProviders = list;
        this.collectionProviders = list2;
    }

    @Override // oj.Provider
    public final Object get() {
        List<Provider<T>> list = this.individualProviders;
        int size = list.size();
        List<Provider<Collection<T>>> list2 = this.collectionProviders;
        ArrayList arrayList = new ArrayList(list2.size());
        int size2 = list2.size();
        for (int i = 0; i < size2; i++) {
            // Each collection provider is called once per get; its result is kept so the copy loop
            // below does not call it again.
            Collection collection = (Collection) list2.get(i).get();
            size += collection.size();
            arrayList.add(collection);
        }
        // The capacity lets the expected count fit under the 0.75 load factor without a resize: 10
        // elements give (int)(10 / 0.75 + 1) = 14. Below 3 it is size + 1, and from 2^30 up it is
        // capped at Integer.MAX_VALUE.
        HashSet hashSet = new HashSet(size < 3 ? size + 1 : size < 1073741824 ? (int) ((size / 0.75f) + 1.0f) : Integer.MAX_VALUE);
        int size3 = list.size();
        for (int i3 = 0; i3 < size3; i3++) {
            Object obj = list.get(i3).get();
            // rejects null elements
            obj.getClass();
            hashSet.add(obj);
        }
        int size4 = arrayList.size();
        for (int i4 = 0; i4 < size4; i4++) {
            for (Object obj2 : (Collection) arrayList.get(i4)) {
                // Null elements inside a collection throw NullPointerException in the same way.
                obj2.getClass();
                hashSet.add(obj2);
            }
        }
        return Collections.unmodifiableSet(hashSet);
    }

    static {
        INITIAL_INDEX = 0;
        ViewFinder.checkNotNull(Collections.emptySet(), "instance cannot be null");
    }
}
