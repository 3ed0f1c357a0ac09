/*
 * Branch 0 loads the stored hardware previous-button code into an int state, falling back to 89,
 * and then sets a Boolean state to true. Any other classId builds one child XmlTypeDescriptor per
 * element of a type's serial descriptor. Each child is fetched through the config's formatCache,
 * so the cache decides whether a descriptor is reused or newly built.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import ac.mdiq.podcini.storage.model.AppPrefs
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import nl.adaptivity.xmlutil.Namespace
import nl.adaptivity.xmlutil.toNamespace
import nl.adaptivity.xmlutil.serialization.XmlConfig
import nl.adaptivity.xmlutil.serialization.structure.XmlTypeDescriptor
import nl.adaptivity.xmlutil.serialization.structure.getXmlOverride

// classId selects which of the merged lambda bodies runs on the captured values
class PlaybackKtExternalSyntheticLambda25(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    classId: Byte
) : () -> Any {
    @JvmField val classId: Byte = classId

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        when (classId.toInt()) {
            0 -> {
                val state = first as State<*>
                val intState = second as MutableIntState
                val showState = third as MutableState<Boolean>
                // A non-numeric string such as "x" yields 89; "88" yields 88.
                val buttonCode = (state.value as AppPrefs).hardwarePreviousButton.toIntOrNull()
                intState.intValue = buttonCode ?: 89
                showState.value = true
                return Unit
            }
            else -> {
                val descriptor = first as XmlTypeDescriptor
                val namespace = second as Namespace
                val config = third as XmlConfig
                val serialDescriptor = descriptor.serialDescriptor
                val elementsCount = serialDescriptor.elementsCount
                // The array has one slot per element, so a type with zero elements returns an
                // empty array.
                val descriptors = arrayOfNulls<XmlTypeDescriptor>(elementsCount)
                for (i in 0 until elementsCount) {
                    val xmlOverride = serialDescriptor.getElementDescriptor(i).getXmlOverride()
                    // annotatedName comes from the parent descriptor, so every element in the loop
                    // resolves to the same namespace.
                    val annotatedName = descriptor.typeNameInfo.annotatedName
                    // an annotated type name supplies the namespace for its elements
                    val elementNamespace = if (annotatedName != null) annotatedName.toNamespace() else namespace
                    // lookupTypeOrStore is keyed by namespace and override. The lambda constructs
                    // a descriptor only when the cache call asks for one.
                    descriptors[i] = config.formatCache.lookupTypeOrStore(elementNamespace, xmlOverride) {
                        XmlTypeDescriptor(config, xmlOverride, elementNamespace)
                    }
                }
                return descriptors
            }
        }
    }
}
