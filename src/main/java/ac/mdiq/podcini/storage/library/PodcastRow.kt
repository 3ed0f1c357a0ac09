/*
 * Represents one podcast in a list, with value equality written by hand over id, title, author and
 * image.
 */
package ac.mdiq.podcini.storage.library

class PodcastRow(val title: String, val author: String, val image: String?, val id: Long) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PodcastRow) return false
        return id == other.id && title == other.title && author == other.author && image == other.image
    }

    override fun hashCode(): Int {
        // Fields are folded in with multiplier 31, in the same order that equals compares them,
        // and a null image adds 0, so equal rows always hash equally.
        var result = id.hashCode()
        result = result * 31 + title.hashCode()
        result = result * 31 + author.hashCode()
        result = result * 31 + (image?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "PodcastRow(id=$id, title=$title, author=$author, image=$image)"
}
