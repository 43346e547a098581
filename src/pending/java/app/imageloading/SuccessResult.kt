/*
 * Holds a drawable and a request, plus dataSource, two optional cache keys and two flags. It
 * returns the drawable and request through the h_2 overrides a() and b(). Equality compares all
 * seven fields, and hashCode combines the same seven in the same order.
 */
package app.imageloading

import android.graphics.drawable.Drawable
import p2.d_2
import w2.c_2
import app.imageloading.g_2
import app.imageloading.h_2

class SuccessResult(
    @JvmField val drawable: Drawable,
    @JvmField val request: g_2,
    @JvmField val dataSource: d_2,
    @JvmField val memoryCacheKey: c_2.b_2?,
    @JvmField val diskCacheKey: String?,
    @JvmField val isSampled: Boolean,
    @JvmField val isPlaceholderCached: Boolean
) : h_2() {

    /**
     * a() and b() return the same drawable and request fields to callers that only see the base
     * type.
     */
    override fun a(): Drawable = drawable

    override fun b(): g_2 = request

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is SuccessResult &&
            drawable == other.drawable &&
            request == other.request &&
            dataSource == other.dataSource &&
            memoryCacheKey == other.memoryCacheKey &&
            diskCacheKey == other.diskCacheKey &&
            isSampled == other.isSampled &&
            isPlaceholderCached == other.isPlaceholderCached
    }

    /**
     * Uses the multiply-by-31 scheme, and null cache keys add 0, so results that equals treats as
     * equal also get equal hashes.
     */
    override fun hashCode(): Int {
        var result = drawable.hashCode()
        result = 31 * result + request.hashCode()
        result = 31 * result + dataSource.hashCode()
        result = 31 * result + (memoryCacheKey?.hashCode() ?: 0)
        result = 31 * result + (diskCacheKey?.hashCode() ?: 0)
        result = 31 * result + isSampled.hashCode()
        result = 31 * result + isPlaceholderCached.hashCode()
        return result
    }
}
