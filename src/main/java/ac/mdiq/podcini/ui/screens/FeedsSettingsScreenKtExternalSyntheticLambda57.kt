/*
 * Runs one of two one-argument callbacks, chosen by classId: id 0 handles a toggle by storing the
 * new Boolean and saving it to the feed preferences, and any other id describes one element of a
 * serial descriptor as text.
 */
@file:Suppress("UNCHECKED_CAST")

package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.runOnIOScope
import androidx.compose.runtime.MutableState
import kotlinx.serialization.descriptors.SerialDescriptor

// Several one-argument lambdas share this class; classId selects the body to run.
class FeedsSettingsScreenKtExternalSyntheticLambda57(
    val state: Any?,
    val classId: Byte,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (classId) {
            0.toByte() -> {
                val checked = p1 as Boolean
                (state as MutableState<Boolean>).value = checked
                // The state changes at once on the calling thread, while the useWideLayout write
                // runs later on the IO scope.
                runOnIOScope { updateFeedPrefs { fs -> fs.useWideLayout = checked } }
                Unit
            }
            else -> {
                val descriptor = state as SerialDescriptor
                val index = p1 as Int
                // For example, index 0 naming an element id whose descriptor's serialName is
                // kotlin.Int yields "id: kotlin.Int".
                descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).serialName
            }
        }
    }
}
