/*
 * Dispatches on a selector byte over three unrelated cases: a still-busy check on a transition, a
 * state holding search-field names chosen from a query, and clearing a boolean state.
 */
package androidx.compose.animation.core

import ac.mdiq.podcini.ui.screens.SearchBy

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Case 0 checks whether the transition still has animation running in any of its children
 * or has not reached its target states.
 */
internal class TransitionLambda0(private val value: Any, private val classId: Byte): () -> Any? {
    override fun invoke(): Any? {
        return when (classId.toInt()) {
            0->{
                val transition = value as Transition<*>
                transition.targetState != transition.transitionState.currentState ||
                        transition.isRunning || transition.updateChildrenNeeded
            }
            1->{
                val searchQuery = value as String
                // AUTHOR is always excluded. A blank query keeps every remaining entry. Otherwise
                // an entry stays only if the query contains its keyword followed by a space.
                mutableStateOf(SearchBy.entries.filterNot { it==SearchBy.AUTHOR }
                    .filter { if (searchQuery.isBlank()) true
                    else when(it.ordinal) {
                        0 -> searchQuery.contains("title ")
                        1 -> searchQuery.contains("description ") || searchQuery.contains("transcript ")
                        2 -> searchQuery.contains("comment ")
                        else -> false
                    } }.map{it.name})
            }
            else->{
                (value as MutableState<Boolean>).value = false
                // Yields Unit after setting the flag to false.
                Unit
            }
        }
    }
}
