/*
 * Wraps one stored value and uses classId to decide what to do with it when invoked.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.material3.SnackbarData

class UnifiedLibraryScreenKtExternalSyntheticLambda109(
    private val value: Any,
    private val classId: Byte
) : Function0<Any> {
    override fun invoke(): Any {
        // A classId of 0 calls the stored Boolean function with false and returns Unit. Any other
        // value casts the stored value to SnackbarData, dismisses it and returns true.
        when (classId.toInt()) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                (value as Function1<Boolean, Unit>).invoke(false)
                return Unit
            }
            else -> {
                (value as SnackbarData).dismiss()
                return true
            }
        }
    }
}
