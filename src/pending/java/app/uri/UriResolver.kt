/*
 * Converts a Uri according to kind. Kind 0 maps local file paths to a File. Any other kind
 * rewrites android.resource URIs that name a resource by type and name into ones that carry its
 * numeric id. Each branch builds a throwaway object whose canHandle gates map, so unsupported URIs
 * yield null.
 */
package app.uri

import android.net.Uri
import d3.f_2
import java.io.File
import app.imageloading.k_2

class UriResolver(private val kind: Int) : Converter {

    override fun convert(data: Any?, options: k_2): Any? = when (kind) {
        0 -> {
            val uri = data as Uri
            object {
                /**
                 * A null or "file" scheme is accepted only when the path starts with a slash and has
                 * at least one segment.
                 */
                fun canHandle(uri: Uri): Boolean = !f_2.e(uri) && run {
                    val scheme = uri.scheme
                    val path = uri.path ?: ""
                    (scheme == null || scheme == "file") && path.startsWith('/') && uri.pathSegments.firstOrNull() != null
                }

                /**
                 * With a null scheme the whole uri string is used as the path, so /sdcard/a.png
                 * becomes File("/sdcard/a.png").
                 */
                fun map(uri: Uri): File? =
                    if (uri.scheme == "file") uri.path?.let(::File) else File(uri.toString())
            }.takeIf { it.canHandle(uri) }?.map(uri)
        }

        else -> {
            val uri = data as Uri
            object {
                fun canHandle(uri: Uri) = uri.scheme == "android.resource"
                        && uri.authority?.isNotBlank() == true
                        && uri.pathSegments.size == 2

                fun map(uri: Uri, options: k_2): Uri? = with(options.a) {
                    val packageName = uri.authority ?: ""
                    // This throws NameNotFoundException if the authority names no installed
                    // package.
                    val res = packageManager.getResourcesForApplication(packageName)
                    val type = uri.pathSegments.first()
                    val name = uri.pathSegments[1]
                    // getIdentifier returns 0 when nothing matches, and check then throws
                    // IllegalStateException.
                    val id = res.getIdentifier(name, type, packageName)
                    check(id != 0) { "Invalid android.resource URI: $uri" }
                    Uri.parse("android.resource://$packageName/$id")
                }
            }.takeIf { it.canHandle(uri) }?.map(uri, options)
        }
    }
}
