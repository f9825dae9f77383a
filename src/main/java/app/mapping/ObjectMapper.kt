/*
 * Converts an input object by a per-instance kind code: 0 wraps bytes in a ByteBuffer, 1 turns a
 * file-path Uri into a File, 2 takes a ParsedUrl's url, 3 and 4 build android.resource Uris, and
 * any other code parses a String. Casts are unchecked, so an input of the wrong type for the kind
 * throws ClassCastException.
 */
package app.mapping

import A4.UriUtils
import Re.ListUtils
import Vg.ParsedUrl
import android.content.res.Resources
import android.net.Uri
import app.ekyc.flow.ComposeFunctions
import java.io.File
import java.nio.ByteBuffer
import v4.MapOptions
import wg.StringSplitter

class ObjectMapper(val kind: Int) {
    /**
     * Only kinds 3 and 4 read options, and only for its context.
     */
    fun map(obj: Any, options: MapOptions): Any? {
        return when (kind) {
            0 -> ByteBuffer.wrap(obj as ByteArray)
            1 -> {
                // Only absolute file paths (scheme "file" or none) map to a File
                val uri = obj as Uri
                var file: File? = null
                // URIs flagged by UriUtils.isSpecialUri fall through to null.
                if (!UriUtils.isSpecialUri(uri)) {
                    val scheme = uri.scheme
                    if (scheme == null || scheme == "file") {
                        val path = uri.path
                        // A bare "/" has no path segment, so it yields null.
                        if (StringSplitter.startsWith(path ?: "", '/') &&
                            ListUtils.firstOrNull(uri.pathSegments) != null
                        ) {
                            if (uri.scheme == "file") {
                                val filePath = uri.path
                                if (filePath != null) {
                                    file = File(filePath)
                                }
                            } else {
                                // With no scheme the string form is the path itself, so
                                // "/data/a.png" becomes File("/data/a.png").
                                file = File(uri.toString())
                            }
                        }
                    }
                }
                file
            }
            2 -> (obj as ParsedUrl).url
            3 -> {
                val context = options.context
                val resId = (obj as Number).toInt()
                try {
                    // An unknown id makes the lookup throw NotFoundException, which maps to null
                    // instead of a Uri that points nowhere.
                    if (context.resources.getResourceEntryName(resId) == null) {
                        return null
                    }
                } catch (e: Resources.NotFoundException) {
                    return null
                }
                Uri.parse("android.resource://" + context.packageName + "/" + resId)
            }
            4 -> {
                // Resolves android.resource://<package>/<type>/<name> to its numeric identifier form
                val uri = obj as Uri
                if (uri.scheme == "android.resource") {
                    val authority = uri.authority
                    // Exactly two segments, type then name, are needed; a URI already in numeric
                    // form has one segment and maps to null.
                    if (authority != null && !StringSplitter.isBlank(authority) && uri.pathSegments.size == 2) {
                        val packageName = uri.authority ?: ""
                        // An unknown package makes this throw
                        // PackageManager.NameNotFoundException, which is not caught here.
                        val resources = options.context.packageManager.getResourcesForApplication(packageName)
                        val pathSegments = uri.pathSegments
                        val type = pathSegments[0]
                        val identifier = resources.getIdentifier(pathSegments[1], type, packageName)
                        // getIdentifier returns 0 when the name is not found, so a well-formed URI
                        // naming a missing resource throws instead of returning null.
                        if (identifier == 0) {
                            throw IllegalStateException(ComposeFunctions.concat(uri, "Invalid android.resource URI: "))
                        }
                        return Uri.parse("android.resource://" + packageName + "/" + identifier)
                    }
                }
                // Reached for other schemes, a blank authority or any segment count other than
                // two.
                null
            }
            else -> Uri.parse(obj as String)
        }
    }
}
