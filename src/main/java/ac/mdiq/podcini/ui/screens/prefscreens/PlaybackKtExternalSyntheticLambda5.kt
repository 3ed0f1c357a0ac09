/*
 * Provides a one-argument callback with two bodies. Code 0 takes an Int interval, saves it into
 * the AppPrefs of a captured State through upsertBlk, and returns Unit. Any other code reports
 * whether a SemanticsNode is screen-reader focusable, using captured Resources.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import ac.mdiq.podcini.storage.database.upsertBlk
import ac.mdiq.podcini.storage.model.AppPrefs
import android.content.res.Resources
import androidx.compose.runtime.State
import androidx.compose.ui.platform.isScreenReaderFocusable
import androidx.compose.ui.semantics.SemanticsNode

// classId selects which of the merged lambda bodies runs
class PlaybackKtExternalSyntheticLambda5(private val value: Any, val classId: Byte): (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when(classId) {
            0.toByte() -> {
                val state = value as State<*>
                // p1 must be an Int here; a null or a value of another type throws
                // ClassCastException.
                val interval = p1 as Int
                upsertBlk(state.value as AppPrefs, PlaybackKtExternalSyntheticLambda55(interval))
                Unit
            }
            else -> {
                val resources = value as Resources
                isScreenReaderFocusable(p1 as SemanticsNode, resources)
            }
        }
    }
}
