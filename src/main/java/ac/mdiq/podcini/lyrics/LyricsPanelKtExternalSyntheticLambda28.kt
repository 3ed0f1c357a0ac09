/*
 * One untyped slot, three results chosen by id. Id 0 empties a string state and returns Unit. Id 1
 * returns a new mutable state holding a draft built from the given EpisodeFilter. Other ids return
 * the duration scale of a scope's coroutine context.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.storage.specs.EpisodeFilter
import ac.mdiq.podcini.storage.specs.EpisodeFilterDraft
import androidx.compose.animation.core.durationScale
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope

class LyricsPanelKtExternalSyntheticLambda28(private val first: Any?, private val id: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        when (id.toInt()) {
            0 -> {
                (first as MutableState<String>).value = ""
            }

            1 -> {
                // Every call builds a new draft and a new state holder, and nothing is cached
                // here.
                return mutableStateOf(EpisodeFilterDraft(first as EpisodeFilter))
            }

            else -> {
                return (first as CoroutineScope).coroutineContext.durationScale
            }
        }
        return Unit
    }
}
