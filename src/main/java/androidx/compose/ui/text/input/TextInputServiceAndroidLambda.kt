/*
 * Two unrelated callbacks share one Function0 class, which switches on a kind byte and casts the
 * stored value to the type that branch needs.
 */
package androidx.compose.ui.text.input

import android.view.inputmethod.BaseInputConnection
import kotlinx.datetime.internal.format.parser.PlainStringParserOperation

// Shared lambda: kind 0 creates an input connection for the service's view,
// any other kind builds the end-of-input error message for a string parser operation.
class TextInputServiceAndroidLambda(val value: Any, val kind: Byte) : Function0<Any> {
  override fun invoke(): Any = when (kind) {
        // The caller must pair kind and value, or this cast throws ClassCastException.
        0.toByte() -> (value as TextInputServiceAndroid).view.run {
            // Passing false for fullEditor gives a minimal, non-editor connection.
            BaseInputConnection(this, false)
        }
        else -> (value as PlainStringParserOperation).run {
            "Unexpected end of input: yet to parse '$string'"
        }
    }
}
