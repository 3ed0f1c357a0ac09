/*
 * Holds three untyped captured values and a selector byte; invoke casts the values to the types
 * the chosen branch needs and runs it.
 */
package nl.adaptivity.xmlutil.serialization.structure

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import kotlin.jvm.internal.Ref
import kotlinx.serialization.descriptors.SerialDescriptor
import nl.adaptivity.xmlutil.XmlEvent
import nl.adaptivity.xmlutil.serialization.XmlConfig

// Shared synthetic lambda: classId selects which captured call is run.
class XmlPolymorphicDescriptorKtExternalSyntheticLambda0
(
    val first: Any?, val second: Any?, val third: Any?, val classId: Byte,
) : () -> Any? {
    override fun invoke(): Any? {
        // Any classId other than 0 takes the else branch, and a captured value of the wrong type
        // fails at its cast with ClassCastException.
        when (classId.toInt()) {
            0 -> return XmlTypeDescriptor(
                this.first as XmlConfig,
                this.second as SerialDescriptor,
                this.third as XmlEvent.NamespaceImpl
            )
            else -> {
                // The argument order differs from field order: third comes first.
                TextFieldSelectionState.`detectCursorHandleDragGestures$onDragStop`(
                    this.third as TextFieldSelectionState,
                    this.first as Ref.LongRef,
                    this.second as Ref.LongRef
                )
                return Unit
            }
        }
    }
}
