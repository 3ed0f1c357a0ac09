/*
 * Holds four zero-argument actions selected by classId. They clear a selection through a set
 * callback, create a Boolean state from a FeedAutoDLEQFilter, set a Boolean state to true, or
 * build a notifier realm. The target's type must match the chosen classId, or the cast fails.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.specs.FeedAutoDLEQFilter

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import io.github.zentelin.krdb.internal.SuspendableNotifier

class FilterEditorLambda28(val target: Any?, val classId: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        when (classId.toInt()) {
            0 -> {
                (this.target as Function1<Set<String>, Unit>)(emptySet<String>())
                return Unit
            }
            1 -> {
                val f = this.target as FeedAutoDLEQFilter
                // The box is checked only for a positive limit; for example, 0 gives false and 600
                // gives true.
                val inChecked = f.maxDurationFilter > 0
                return mutableStateOf<Boolean>(inChecked)
            }
            2 -> {
                (this.target as MutableState<Boolean>).value = true
                return Unit
            }
            else -> {
                val notifier = this.target as SuspendableNotifier
                return notifier.NotifierRealm()
            }
        }
    }
}
