/*
 * Holds per-hierarchy lookup maps keyed by View, integer id, long item id and name, plus a static
 * check of whether an HTTP cookie applies to a URL by host, path prefix and secure flag, returning
 * false at the first mismatch.
 */
package androidx.transition

import android.util.SparseArray
import android.view.View

import androidx.collection.ArrayMap
import androidx.collection.LongSparseArray

import io.ktor.http.Cookie
import io.ktor.http.IP_PARSER
import io.ktor.http.Url
import io.ktor.http.isSecure
import io.ktor.util.toLowerCasePreservingASCIIRules

/**
 * Holds mappings between Views and TransitionValues for a single view hierarchy.
 */
class TransitionValuesMaps {
    val viewValues = ArrayMap<View, TransitionValues>()
    val idValues = SparseArray<TransitionValues>()
    val itemIdValues = LongSparseArray<View>()
    val nameValues = ArrayMap<String, TransitionValues>()

    companion object {
        /**
         * Checks whether [cookie] applies to [url] by domain, path and secure flag.
         */
        @JvmStatic
        fun matches(cookie: Cookie, url: Url): Boolean {
            // A null domain or path throws IllegalStateException; leading dots are dropped after
            // lowercasing, so ".A.B" becomes "a.b".
            val domain = cookie.domain?.toLowerCasePreservingASCIIRules()?.trimStart('.')
                ?: error("Domain field should have the default value")

            val path = with(cookie.path) {
                checkNotNull(this) { "Path field should have the default value" }
                if (endsWith('/')) this else "$this/"
            }

            val host = url.host.toLowerCasePreservingASCIIRules()
            val requestPath = url.encodedPath.let { if (it.endsWith('/')) it else "$it/" }

            // Subdomain matching is not allowed for IP hosts
            if (host != domain && (IP_PARSER.match(host) || !host.endsWith(".$domain"))) {
                return false
            }

            // Both paths now end in a slash, so cookie path "/d" matches request "/d/e" but not
            // "/dx".
            if (path != "/" && requestPath != path && !requestPath.startsWith(path)) {
                return false
            }

            return !(cookie.secure && !url.protocol.isSecure())
        }
    }
}
