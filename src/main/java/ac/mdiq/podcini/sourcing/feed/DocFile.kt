/*
 * Immutable record of a document's name, type, URI, length and last-modified value.
 */
package ac.mdiq.podcini.sourcing.feed

import android.net.Uri

data class DocFile(
        val name: String,
        val type: String,
        val uri: Uri,
        val length: Long,
        val lastModified: Long)
