/*
 * Builds a change-detection key for a document file from its size, modification time, MIME type
 * and name, with an optional release-date suffix.
 */
package ac.mdiq.podcini.sourcing.feed

fun scanSignature(file: DocFile, allowReleaseDate: Boolean): String {
        val size = file.length
        // An empty string means no signature can be made, and a missing timestamp gives the same
        // result.
        if (size <= 0L) return ""

        val lastModified = file.lastModified
        if (lastModified <= 0L) return ""

        val mime = file.type
        val name = file.name

        return buildString {
            append("$size|$lastModified|$mime|$name")
            if (allowReleaseDate){
                append("|release-date")
            }
        }
    }
