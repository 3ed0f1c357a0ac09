/*
 * Tag 0 turns an integer percentage held in context into a fraction; any other tag fetches the
 * InputMethodManager from the view of an InputMethodManagerImpl.
 */
package ac.mdiq.podcini.ui.compose

import android.view.inputmethod.InputMethodManager
import androidx.compose.foundation.text.input.internal.InputMethodManagerImpl

class ArchiveUiKtExternalSyntheticLambda26(
    private val context: Any,
    private val classId: Byte,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (classId) {
            // Clamped before dividing: 150 gives 1.0f, -5 gives 0.0f and 37 gives 0.37f.
            0.toByte() -> (context as Int).coerceIn(0, 100) / 100.0f
            else -> {
                val systemService = (context as InputMethodManagerImpl).view.context
                    .getSystemService("input_method")
                systemService as InputMethodManager
            }
        }
    }
}
