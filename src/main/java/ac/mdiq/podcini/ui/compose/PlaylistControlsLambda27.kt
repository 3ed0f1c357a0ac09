/*
 * A zero-argument function where classId 0 builds a boolean state from a play queue's
 * ruleDownloaded flag. Any other value resolves the type descriptor of an XML child element.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.PlayQueue

import androidx.compose.runtime.mutableStateOf

import kotlinx.serialization.descriptors.SerialKind

import nl.adaptivity.xmlutil.serialization.XmlConfig
import nl.adaptivity.xmlutil.serialization.structure.ParentInfo

class PlaylistControlsLambda27(private val first: Any?, private val second: Any?, private val classId: Byte) : () -> Any? {
    override fun invoke(): Any {
        return when (classId) {
            // first is preferred over second; if both are null, or the flag is null, the state
            // starts as false.
            0.toByte() -> mutableStateOf(((first as PlayQueue?) ?: (second as PlayQueue?))?.ruleDownloaded ?: false)
            else -> {
                val parent = first as ParentInfo
                val codecConfig = second as XmlConfig
                // A contextual element reuses the parent descriptor's type descriptor. Otherwise
                // the config looks one up by the tag parent's namespace and the element's serial
                // descriptor.
                return if (parent.elementSerialDescriptor.kind == SerialKind.CONTEXTUAL)
                    parent.descriptor.typeDescriptor
                else codecConfig.lookupTypeDesc(parent.descriptor.tagParent.namespace,
                    parent.elementSerialDescriptor)
                }
            }
        }
}
