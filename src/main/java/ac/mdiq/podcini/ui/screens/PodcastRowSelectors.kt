/*
 * Kind 0 casts the argument to PodcastRow and returns its id, and it throws ClassCastException for
 * other types. Any other kind returns Unit.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.library.PodcastRow

internal class PodcastRowSelectors(private val kind: Byte) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0.toByte() -> {
                return (p1 as PodcastRow).id
            }

            else -> return Unit
        }
    }
}
