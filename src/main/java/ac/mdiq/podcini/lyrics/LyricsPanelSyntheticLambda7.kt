/*
 * The classId picks the target: 0 empties a String state held in first, and any other value treats
 * first as an OnlineFeedVM and turns its showEpisodes off.
 */
@file:Suppress("UNCHECKED_CAST")

package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.ui.screens.OnlineFeedVM

import androidx.compose.runtime.MutableState

class LyricsPanelSyntheticLambda7(val first: Any?, val classId: Byte) : Function0<Any?> {

    override fun invoke(): Any? {
        when (classId.toInt()) {
            0 -> {
                (first as MutableState<String>).value = ""
                return Unit
            }
            else -> {
                (first as OnlineFeedVM).showEpisodes = false
                return Unit
            }
        }
    }
}
