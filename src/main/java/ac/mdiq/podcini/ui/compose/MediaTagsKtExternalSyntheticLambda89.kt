/*
 * Runs one of three actions, picked by classId. A value of 0 sets a Boolean MutableState to true
 * and 1 sets it to false. Any other value returns the string form of an XmlDescriptor's tagName
 * rather than Unit.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState
import nl.adaptivity.xmlutil.serialization.structure.XmlDescriptor

class MediaTagsKtExternalSyntheticLambda89(val target: Any?, val classId: Byte) : Function0<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (classId.toInt()) {
            0 -> {
                (target as MutableState<Boolean>).value = true
                return Unit
            }
            1 -> {
                (target as MutableState<Boolean>).value = false
                return Unit
            }
            else -> {
                return (target as XmlDescriptor).tagName.toString()
            }
        }
    }
}
