/*
 * Gives every episode row the same lazy-list content type, whatever its index.
 */
package ac.mdiq.podcini.ui.compose

internal class EpisodeContentType : (Int) -> String {
    override fun invoke(index: Int): String = "episode"
}
