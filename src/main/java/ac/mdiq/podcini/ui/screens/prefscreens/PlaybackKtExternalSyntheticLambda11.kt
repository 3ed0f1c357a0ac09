/*
 * Provides a no-argument callback with two bodies. Code 0 sets a captured boolean MutableState to
 * true and returns Unit. Any other code treats the captured value as a
 * TextFieldDecoratorModifierNode and returns the set of media types that field accepts.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import androidx.compose.foundation.content.internal.getReceiveContentConfiguration
import androidx.compose.foundation.text.input.internal.MediaTypesAll
import androidx.compose.foundation.text.input.internal.MediaTypesText
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.runtime.MutableState

// classId selects which of the merged lambda bodies runs
class PlaybackKtExternalSyntheticLambda11(private val value: Any, val classId: Byte): () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when(classId) {
            0.toByte() -> {
                (value as MutableState<Boolean>).value = true
                Unit
            }
            else -> {
                // A non-null receive-content configuration widens acceptance to MediaTypesAll.
                // Without one, the field accepts only MediaTypesText.
                if ((value as TextFieldDecoratorModifierNode).getReceiveContentConfiguration() != null) MediaTypesAll
                else MediaTypesText
            }
        }
    }
}
