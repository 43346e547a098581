/*
 * Builds a size-limited FileCache in the app's cache directory each time it is invoked as a Kotlin
 * Function0, returning a new cache object per call.
 */
package app.config;

import com.renletix.obnetec.ObnetecApp;

import java.io.File;

import kotlin.jvm.functions.Function0;

import cache.FileCache;
import files.HeapNode;

public final class CacheFactory implements Function0 {

    public final ObnetecApp app;

    public CacheFactory(ObnetecApp app) {
        this.app = app;
    }

    @Override
    public final Object invoke() {
        FileCache.Builder builder = new FileCache.Builder();
        // 10 MB
        builder.maxSizeBytes = 10485760L;
        // The limit set above is 10 × 1024 × 1024 bytes, and the directory is read from the app
        // when invoke runs.
        File cacheDir = app.getCacheDir();
        builder.directory = HeapNode.Factory.fromFile(cacheDir);
        return builder.build();
    }
}
