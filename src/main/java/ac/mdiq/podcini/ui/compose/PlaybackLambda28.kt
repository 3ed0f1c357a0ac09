/*
 * Behaviour is chosen by classId. 0 accepts text only when it is empty or parses as an Int. 1
 * copies a captured Boolean state into keepUpdated on selected feeds during a realm write. Other
 * ids return a negated BooleanArray lookup.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.ui.screens.feedsToSet

import androidx.compose.runtime.MutableState

import io.github.zentelin.krdb.MutableRealm

import nl.adaptivity.xmlutil.serialization.structure.XmlOrderNode

class PlaybackLambda28(private val captured: Any, private val classId: Byte) : (Any) -> Any {
    override fun invoke(p1: Any): Any {
        return when (classId.toInt()) {
            0 -> {
                val state = captured as MutableState<String>
                val s = p1 as String
                // "12" and "-3" are stored, while "1a" and "1.5" leave the state unchanged.
                if (s.isEmpty() || s.toIntOrNull() != null) state.value = s
                Unit
            }
            1 -> {
                val state = captured as MutableState<*>
                (p1 as MutableRealm).run {
                    // Only feeds whose id exceeds 1000 are changed, and state.value must hold a
                    // Boolean or the cast throws.
                    feedsToSet.forEach { it -> if (it.id > 1000L) findLatest(it)?.keepUpdated = state.value as Boolean  }
                }
                Unit
            }
            else -> {
                !(captured as BooleanArray)[(p1 as XmlOrderNode).elementIdx]
            }
        }
    }
}
