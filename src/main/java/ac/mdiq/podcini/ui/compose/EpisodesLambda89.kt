/*
 * Two one-argument callbacks, chosen by id: id 0 stores a Boolean argument into the captured
 * state, and any other id returns whether the captured string set contains the String argument.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

/**
 * Shared body of several one-argument lambdas; [id] selects which one runs.
 */
class EpisodesLambda89(private val captured: Any?, private val id: Byte) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        when (id.toInt()) {
            0 -> {
                val state = captured as MutableState<Boolean>
                state.value = arg as Boolean
                return Unit
            }
            else -> return (captured as Set<String>).contains(arg as String)
        }
    }
}
