/*
 * Holds three small Compose lambdas selected by classId. One makes an int state from a sort
 * order's code, one sets a string state to "playlist", and one reports whether a ScrollState has
 * moved past zero.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.specs.EpisodeSortOrder

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf

class EpisodesStateLambda(private val first: Any?, private val classId: Byte): kotlin.jvm.functions.Function0<Any?> {
    override fun invoke(): Any? {
        return when (classId) {

        0.toByte() -> {
            mutableIntStateOf((first as EpisodeSortOrder).code.toInt())
        }

        1.toByte() -> {
            (first as MutableState<String>).value = "playlist"
            Unit
        }

        else -> {
            val scrollValue = (first as ScrollState).value
            scrollValue > 0
        }
            }

    }
}
