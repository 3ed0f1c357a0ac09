/*
 * Passes text through unchanged with an identity offset mapping, and has a static helper whose
 * only action is to throw ConcurrentModificationException.
 */
package androidx.collection

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import java.util.ConcurrentModificationException

public class ArraySetExternalSyntheticBUOutline0 : VisualTransformation {
	public companion object {
		@JvmStatic
		public fun m() {
			throw ConcurrentModificationException()
		}
	}
	public override fun filter(
		text: AnnotatedString
	): TransformedText {
		// Identity mapping holds because no characters are added or removed.
		return TransformedText(text, OffsetMapping.Identity)
	}
}
