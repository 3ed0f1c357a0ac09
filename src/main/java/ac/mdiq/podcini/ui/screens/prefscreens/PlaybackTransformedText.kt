/*
 * Makes a single-line view of a text field's contents. Line feeds and carriage returns are swapped
 * for one-char replacements while the offset mapping is recorded, and selection and composition
 * are then mapped into the new text. It returns null when nothing was replaced, so the caller can
 * use the untransformed text directly.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import androidx.compose.foundation.text.input.TextFieldCharSequence
import androidx.compose.foundation.text.input.internal.OffsetMappingCalculator
import androidx.compose.foundation.text.input.internal.SelectionWedgeAffinity
import androidx.compose.foundation.text.input.internal.SingleLineCodepointTransformation
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState

class PlaybackTransformedText(private val state: TransformedTextFieldState, private val transformation: SingleLineCodepointTransformation) : () -> TransformedTextFieldState.TransformedText? {
    override fun invoke(): TransformedTextFieldState.TransformedText? {
        val untransformed = state.textFieldState.value
        val wedgeAffinity: SelectionWedgeAffinity = state.selectionWedgeAffinity
        // Collects every replacement so the selection and cursor offsets can later move between
        // the original and the shown text.
        val calculator = OffsetMappingCalculator()
        val builder = StringBuilder()
        var changed = false
        var offset = 0
        // Each replacement is the same length as what it replaces, so builder.length always equals
        // offset at the top of the loop.
        while (offset < untransformed.text.length) {
            val codePoint = Character.codePointAt(untransformed, offset)
            // Line feed becomes a space, carriage return a zero width no-break space
            val replacement = when (codePoint) {
                10 -> 32
                13 -> 65279
                else -> codePoint
            }
            val charCount = Character.charCount(codePoint)
            if (replacement != codePoint) {
                // For "a\nb", the newline at offset 1 is recorded as the edit (1, 2, 1), and the
                // builder then holds "a b".
                calculator.recordEditOperation(builder.length, builder.length + charCount, Character.charCount(replacement))
                changed = true
            }
            builder.appendCodePoint(replacement)
            offset += charCount
        }
        // With no line break found, the original sequence itself is kept, and the identity test
        // below then returns null.
        val transformedText: CharSequence = if (changed) builder.toString() else untransformed
        return if (transformedText === untransformed) null else {
            val selection = TransformedTextFieldState.mapToTransformed(untransformed.selection, calculator, wedgeAffinity)
            // A null composition stays null, and only an active composition range is mapped.
            val composition = untransformed.composition?.let {
                TransformedTextFieldState.mapToTransformed(it, calculator, wedgeAffinity)
            }
            TransformedTextFieldState.TransformedText(
                TextFieldCharSequence(transformedText, selection, composition),
                calculator
            )
        }
    }
}
