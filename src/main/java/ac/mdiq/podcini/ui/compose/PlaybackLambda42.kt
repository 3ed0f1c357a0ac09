/*
 * Holds four captured values and, depending on classId, either reports a slider value and then
 * runs a follow-up action, or asks the XML naming policy for an element's effective name from two
 * parent infos and a descriptor.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import nl.adaptivity.xmlutil.serialization.XML
import nl.adaptivity.xmlutil.serialization.structure.SafeParentInfo
import nl.adaptivity.xmlutil.serialization.structure.XmlDescriptor

class PlaybackLambda42(private val first: Any, private val second: Any, private val third: Any, private val fourth: Any,private val classId: Byte) : Function0<Any?> {
    override fun invoke(): Any? = when (classId) {
        // A true boolean state sends -1f in place of the float state's value, and the value
        // callback always runs before the second, argument-less callback.
        0.toByte() -> { (first as (Float) -> Unit)(if ((third as MutableState<Boolean>).value) -1f else (fourth as MutableFloatState).floatValue); (second as () -> Unit)() }
        else -> { (first as XML.XmlCodecConfig).config.policy.effectiveName(second as SafeParentInfo, third as SafeParentInfo, (fourth as XmlDescriptor).outputKind, fourth.useNameInfo) }
    }
}
