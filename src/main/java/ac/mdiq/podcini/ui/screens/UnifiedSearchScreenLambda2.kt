/*
 * Tag 0 clears episodeForInfo; any other tag empties feedsToSet first and then navigates to
 * FeedsSettings.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.ui.compose.episodeForInfo

class UnifiedSearchScreenLambda2(val tag: Byte) : Function0<Unit> {
    override fun invoke(): Unit {
        when(tag.toInt()) {
            0 -> {
                episodeForInfo = null
            }
            else -> {
                feedsToSet = emptyList()
                navTo(FeedsSettings)
            }
        }
    }
}
