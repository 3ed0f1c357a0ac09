/*
 * Runs one of two actions chosen by classId and returns Unit either way: launching an activity
 * result launcher with no input, or finishing a deferred with Unit.
 */
package ac.mdiq.podcini.ui.screens

import androidx.activity.compose.ManagedActivityResultLauncher
import kotlinx.coroutines.CompletableDeferred

// Shared lambda class; classId selects which body runs
class UnifiedLibraryScreenLambda138(
    val target: Any?,
    val classId: Byte
) : () -> Any? {

    override fun invoke(): Any? {
        when (classId) {
            (0).toByte() -> {
                @Suppress("UNCHECKED_CAST")
                (target as ManagedActivityResultLauncher<Any?, *>).launch(null)
                return Unit
            }
            else -> {
                // Any classId other than 0, such as 1, lands here; a target of the wrong type
                // throws ClassCastException at the cast.
                @Suppress("UNCHECKED_CAST")
                val deferred: CompletableDeferred<Unit> = target as CompletableDeferred<Unit>
                deferred.complete(Unit)
                return Unit
            }
        }
    }
}
