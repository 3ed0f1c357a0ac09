/*
 * Kind 0 records the tag of a chosen AV quality in a state and starts an IO-scope task carrying
 * that quality. Any other kind formats one descriptor element as its name, a colon and a space,
 * then its element's serial name.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.runOnIOScope
import ac.mdiq.podcini.storage.specs.AVQuality
import androidx.compose.runtime.MutableState
import kotlinx.serialization.descriptors.SerialDescriptor

/** Shared function object; [kind] selects which action runs on the captured [target]. */
internal class FeedsSettingsScreenQualityOrDescribe(private val target: Any, private val kind: Byte) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        return when (kind.toInt()) {
            0 -> {
                val selectedQuality = target as MutableState<Any?>
                val quality = arg as AVQuality
                // The UI state is set before the IO-scope work is queued.
                selectedQuality.value = quality.tag
                runOnIOScope(FeedSettingsContentQualityAction(quality, null))
                Unit
            }
            else -> {
                val descriptor = target as SerialDescriptor
                val index = arg as Int
                // For an element named id whose descriptor has serial name kotlin.String, the
                // result is "id: kotlin.String". An out-of-range index fails inside the descriptor
                // calls.
                descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).serialName
            }
        }
    }
}
