/*
 * Dispatches on classId to one of four no-argument actions on the captured value: toggling a
 * boolean state, pasting into a text field, enqueueing a work continuation, or building child
 * descriptors for a polymorphic XML descriptor. The first three yield Unit or true, and the last
 * yields a list with one descriptor per element.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.runtime.MutableState
import androidx.work.impl.WorkContinuationImpl
import androidx.work.impl.utils.EnqueueRunnable
import kotlinx.coroutines.launch
import nl.adaptivity.xmlutil.serialization.OutputKind
import nl.adaptivity.xmlutil.serialization.structure.ParentInfo
import nl.adaptivity.xmlutil.serialization.structure.XmlDescriptor
import nl.adaptivity.xmlutil.serialization.structure.XmlPolymorphicDescriptor

class PlaybackLambda55(private val first: Any,private val classId: Byte) : Function0<Any?> {
    override fun invoke(): Any? = when (classId) {
        0.toByte() -> { val cap1 = first as MutableState<Boolean>; cap1.value = !cap1.value }
        1.toByte() -> { val cap1 = first as TextFieldDecoratorModifierNode
                        // The paste runs in a coroutine launched on the node's own scope, so this
                        // branch returns true without waiting for the paste.
                        cap1.coroutineScope.launch { cap1.textFieldSelectionState.paste() }
                        true }
        // Calls the static enqueue directly with the captured continuation, and the branch yields
        // Unit.
        2.toByte() -> { EnqueueRunnable.enqueue(first as WorkContinuationImpl); Unit }
        else -> { val cap1 = first as XmlPolymorphicDescriptor
                        val count = cap1.elementsCount
                        val config = cap1.codecConfig
                        // Builds exactly elementsCount descriptors, so a count of 0 gives an empty
                        // list.
                        List(count) { index ->
                            // only the first element is treated as an attribute
                            val isAttribute = index == 0
                            val outputKind = if (isAttribute) OutputKind.Attribute else OutputKind.Element
                            // The same ParentInfo is passed as both outer parent and parent, in
                            // the serializer override lookup and in the cache lookup below.
                            var info = ParentInfo(config.config, cap1, index, null, outputKind, 40)
                            val serializer = config.config.policy.overrideSerializerOrNull(info, info)
                            // When the cache has no entry, the lambda builds one with
                            // XmlDescriptor.from, inline-only exactly when the child is the
                            // attribute at index 0.
                            config.config.formatCache.lookupDescriptorOrStore(serializer, info, info, isAttribute) {
                                XmlDescriptor.from(codecConfig = config, elementSerializer = serializer, outerParent = info, parent = info, inlineOnly = isAttribute)
                            }
                        }
                    }
    }
}
