/*
 * Holds two unrelated one-argument callbacks in one class, with classId choosing between them.
 * With 0, arg1 is the feed state and p1 is a filter property name. With any other value, arg1 is a
 * text selection manager, the Offset argument is only type-checked, and the selection toolbar is
 * shown.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.runOnIOScope
import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.storage.specs.EpisodeFilter

import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

internal class FeedDetailsScreenSyntheticLambda12(private val arg1: Any, private val classId: Byte) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (classId) {
        0.toByte() -> {
            // Drop the given property from the feed's episode filter and persist it in the background
            val state = arg1 as MutableState<Feed>
            val s = p1 as String
            val value = state.value
            val episodeFilter: EpisodeFilter = value.episodeFilter
            // The set is changed in place on the current feed object, so the IO task gets the
            // filter with the property already removed.
            episodeFilter.propertySet.remove(s)
            runOnIOScope(`FeedDetailsScreenKt$FeedDetailsScreen$TopHeader$1$4$1$1`(state, episodeFilter, null))
            Unit
        }
        else -> {
            val manager = arg1 as TextFieldSelectionManager
            p1 as Offset
            manager.showSelectionToolbar()
            Unit
        }
    }
}
