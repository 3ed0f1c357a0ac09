/*
 * Gives a one-argument callback that writes into a caller's MutableState. Both the state and the
 * value are cast, so a value of the wrong type throws ClassCastException.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.runOnIOScope
import ac.mdiq.podcini.storage.specs.AVQuality
import ac.mdiq.podcini.ui.screens.FeedSettingsContentQualityUpdate
import androidx.compose.runtime.MutableState

/** [kind] 0 stores a checkbox value, any other kind stores a chosen quality's tag and saves the quality. */
class MediaTagsLambda20(
    private val state: MutableState<*>,
    private val kind: Byte
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        val target = state as MutableState<Any?>
        when (kind.toInt()) {
            0 -> target.value = value as Boolean
            else -> {
                val quality = value as AVQuality
                target.value = quality.tag
                // The state already shows the new tag before saving the quality is handed to
                // runOnIOScope.
                runOnIOScope(FeedSettingsContentQualityUpdate(quality, null))
            }
        }
    }
}
