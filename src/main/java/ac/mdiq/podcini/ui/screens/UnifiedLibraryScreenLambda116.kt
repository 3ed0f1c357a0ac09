/*
 * With classId 0, it sets the string state to "playlist". Otherwise, it completes the deferred,
 * which resumes any coroutine awaiting it; a second completion has no effect.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CompletableDeferred

class UnifiedLibraryScreenLambda116(val target: Any?, val classId: Byte) : Function0<Unit> {
    override operator fun invoke() {
        when (classId.toInt()) {
            0 -> {
                (target as MutableState<String>).value = "playlist"
            }
            else -> {
                (target as CompletableDeferred<Unit>).complete(Unit)
            }
        }
    }
}
