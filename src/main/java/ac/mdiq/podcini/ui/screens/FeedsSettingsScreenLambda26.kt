/*
 * Handles one argument, chosen by classId. With 0 the argument is an AVQuality: its tag is stored
 * in the captured state, and a SelectQualityJob for it is given to runOnIOScope. With any other
 * value the argument is an element index, and the element at that index of a captured
 * SerialDescriptor is formatted as text.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.runOnIOScope
import ac.mdiq.podcini.storage.specs.AVQuality
import androidx.compose.runtime.MutableState
import kotlinx.serialization.descriptors.SerialDescriptor

// Shared lambda class: classId selects which body runs.
class FeedsSettingsScreenLambda26(private val captured: Any?, private val classId: Byte) : Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? {
        when (classId.toInt()) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val tempMsgId = captured as MutableState<Any?>
                val quality = it as AVQuality
                // The tag is written to the state before the job is handed to runOnIOScope.
                tempMsgId.value = quality.tag
                runOnIOScope(SelectQualityJob(quality, null))
                return Unit
            }
            else -> {
                val descriptor = captured as SerialDescriptor
                val index = it as Int
                // Joins element name and element serial name; for example, an element named "id"
                // whose descriptor's serialName is "kotlin.String" yields "id: kotlin.String".
                return descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).serialName
            }
        }
    }
}
