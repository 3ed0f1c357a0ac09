/*
 * Returns "episode" for every Int argument, and the cast rejects any non-Int with an exception.
 */
package ac.mdiq.podcini.ui.compose

class EpisodeTypeLabel : (Any?) -> String {
    override fun invoke(p1: Any?): String {
        p1 as Int
        return "episode"
    }
}
