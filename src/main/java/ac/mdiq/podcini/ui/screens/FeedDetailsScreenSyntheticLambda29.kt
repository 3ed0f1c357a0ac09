/*
 * One-argument callback over a shared MutableState, branched by classId. With 0, it hands the
 * state and the incoming list to a background task on the IO scope. With any other value, it
 * writes an AppAttribs update built from the incoming string.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.runOnIOScope
import ac.mdiq.podcini.storage.database.upsertBlk
import ac.mdiq.podcini.storage.model.AppAttribs
import ac.mdiq.podcini.ui.screens.prefscreens.PrefsScreenLambda33

import androidx.compose.runtime.MutableState

internal class FeedDetailsScreenSyntheticLambda29(private val arg1: MutableState<Any?>, private val classId: Byte) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val state = arg1
        when (classId) {
            0.toByte() -> {
                val list = p1 as List<*>
                runOnIOScope(`FeedDetailsScreenKt$FeedDetailsScreen$OpenDialogs$10$1$1`(state, list, null))
            }
            else -> {
                val s = p1 as String
                // The cast throws ClassCastException unless the state currently holds an
                // AppAttribs.
                upsertBlk(state.value as AppAttribs, PrefsScreenLambda33(s))
            }
        }
        return Unit
    }
}
