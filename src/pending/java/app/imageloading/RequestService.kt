package app.imageloading

import android.graphics.Bitmap
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import coil.request.NullRequestDataException

class RequestService(
    private val imageLoader: o2.g_2,
    private val systemCallbacks: d3.p_2,
    hardwareConfigChecker: d3.h_2,
) {
    @JvmField
    val hardwareBitmapPolicy: d3.k_2 = when {
        SDK_INT < Build.VERSION_CODES.O || d3.d_2.a -> {
            d3.m_2(false)
        }
        SDK_INT == Build.VERSION_CODES.O || SDK_INT == Build.VERSION_CODES.O_MR1 -> {
            d3.n_2(hardwareConfigChecker)
        }
        else -> {
            d3.m_2(true)
        }
    }

    /** Creates the options for a [request] at a [size]. */
    fun createOptions(request: y2.g_2, size: z2.g_2): y2.k_2 {
        val config = if (request.l.isNotEmpty() && request.g !in d3.f_2.a) {
            // Force the config to ARGB_8888 when transformations are used with a config outside the allowed set.
            Bitmap.Config.ARGB_8888
        } else if (d3.a_2.b(request.g) &&
            (!allowHardwareConfig(request, request.g) ||
            !hardwareBitmapPolicy.a(size))) {
            // Fall back to the default bitmap config when it is not possible to be a hardware bitmap.
            Bitmap.Config.ARGB_8888
        } else {
            request.g
        }

        // The request's memory cache policy applies only while systemCallbacks.K is true.
        // Otherwise caching is DISABLED.
        val memoryCachePolicy = if (systemCallbacks.K) {
            request.v
        } else {
            y2.a_2.DISABLED
        }

        // If any of the dimensions are undefined, scale the image to fit the dimensions.
        val scale = if (size.a == z2.a_2.b_2.a || size.b == z2.a_2.b_2.a) {
            z2.f_2.FIT
        } else {
            request.C
        }

        // If there are transformations or the requested config is 'Bitmap.Config.ALPHA_8', disable allowRgb565.
        val allowRgb565 = request.r && request.l.isEmpty() &&
            config != Bitmap.Config.ALPHA_8

        // Arguments are positional, so their order must match the y2.k_2 constructor.
        return y2.k_2(
            request.a,
            config,
            request.h,
            size,
            scale,
            d3.e_2.a(request),
            allowRgb565,
            request.s,
            request.f,
            request.n,
            request.o,
            request.D,
            request.t,
            request.u,
            memoryCachePolicy
        )
    }

    companion object {

        /** Creates an error result for [throwable], trying the null-data drawable first when the request data is null. */
        @JvmStatic
        fun toErrorResult(request: y2.g_2, throwable: Throwable): y2.e_2 {
            val drawable = if (throwable is NullRequestDataException) {
                // If the K/J lookup yields null, this falls back to the same I/H lookup used for
                // other errors.
                d3.e_2.b(request, request.K, request.J, request.M.l)
                    ?: d3.e_2.b(request, request.I, request.H, request.M.k)
            } else {
                d3.e_2.b(request, request.I, request.H, request.M.k)
            }
            return y2.e_2(drawable, request, throwable)
        }

        @JvmStatic
        fun allowHardwareConfig(request: y2.g_2, config: Bitmap.Config): Boolean {
            // Configs that d3.a_2.b rejects are always allowed. The rest also need request.q to be
            // true.
            if (!d3.a_2.b(config)) return true
            if (!request.q) return false
            val target = request.c
            // Only a3.b_2 targets are checked against their view. Other targets pass.
            if (target is a3.b_2) {
                val view = target.f()
                // An attached view without hardware acceleration cannot draw hardware bitmaps.
                if (view.isAttachedToWindow && !view.isHardwareAccelerated) return false
            }
            return true
        }
    }
}
