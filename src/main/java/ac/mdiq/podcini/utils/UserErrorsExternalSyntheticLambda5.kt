/*
 * With classId 0 it takes a captured set of error ids, marks matching history entries as
 * alreadyKnown and removes them from pending. With any other classId it wraps the captured string
 * in a new Compose mutable state.
 */
package ac.mdiq.podcini.utils

import androidx.compose.runtime.mutableStateOf

class UserErrorsExternalSyntheticLambda5(private val captured: Any?, private val classId: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        when (classId.toInt()) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val ignored = captured as Set<Any?>
                // History keeps the matching errors, only copied with the flag set, while pending
                // drops them entirely.
                UserErrors.mutableHistory.value = UserErrors.mutableHistory.value.map { error ->
                    if (error.id in ignored) error.copy(alreadyKnown = true) else error
                }
                UserErrors.mutablePending.value = UserErrors.mutablePending.value.filterNot { error ->
                    error.id in ignored }
                return Unit
            }
            else -> {
                return mutableStateOf(captured as String)
            }
        }
    }
}
