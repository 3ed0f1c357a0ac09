/*
 * Returns Unit or true depending on classId. With 0, it clears the boolean state and selects the
 * Library destination. Otherwise, it dismisses the snackbar and reports true.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.MutableState

class UnifiedLibraryScreenLambda104(val target: Any?, val classId: Byte) : Function0<Any> {
    override operator fun invoke(): Any {
        return when (classId.toInt()) {
            0 -> {
                (target as MutableState<Boolean>).value = false
                selectPrimary(Library)
                Unit
            }
            else -> {
                (target as SnackbarData).dismiss()
                true
            }
        }
    }
}
