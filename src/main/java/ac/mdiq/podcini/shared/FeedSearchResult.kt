/*
 * One podcast found by an online directory search: its title, author, artwork, the feed URL to
 * subscribe to and the name of the directory (source) that returned it.
 */
package ac.mdiq.podcini.shared

data class FeedSearchResult(
    val title: String,
    val imageUrl: String?,
    val feedUrl: String?,
    val author: String? = null,
    val count: Int? = null,
    val update: String? = null,
    val source: String = "",
)
