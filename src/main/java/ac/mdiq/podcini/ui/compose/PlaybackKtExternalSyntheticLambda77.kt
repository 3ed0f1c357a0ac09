/*
 * Bundles four unrelated one-argument callbacks behind one Function1 and picks the body by the id
 * byte fixed at construction. The captured value must match the id: 0 expects a
 * MutableState<Boolean>, 1 a State holding AppPrefs, 2 an
 * AndroidComposeViewAccessibilityDelegateCompat, and anything else a BooleanArray. A mismatched
 * pair throws ClassCastException on invoke.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.upsertBlk
import ac.mdiq.podcini.storage.model.AppPrefs
import ac.mdiq.podcini.ui.screens.prefscreens.PlaybackKtExternalSyntheticLambda59
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat
import androidx.compose.ui.platform.`AndroidComposeViewAccessibilityDelegateCompat$$ExternalSyntheticLambda4`
import androidx.compose.ui.platform.ScrollObservationScope
import nl.adaptivity.xmlutil.serialization.structure.XmlOrderNode

/** Several one-argument lambdas merged into one class; [id] selects the body applied to [captured]. */
class PlaybackKtExternalSyntheticLambda77(
    val captured: Any?,
    val id: Byte
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (id.toInt()) {
            0 -> {
                val state = captured as MutableState<Boolean>
                val resp = p1 as Boolean
                // Stores the Boolean argument as the state's new value, and the branch yields
                // Unit.
                state.value = resp
                return Unit
            }
            1 -> {
                val appPrefs = captured as State<Any?>
                val it = p1 as Boolean
                // Reads the current AppPrefs at call time and passes it to upsertBlk, along with a
                // block built from the incoming flag.
                upsertBlk(appPrefs.value as AppPrefs, PlaybackKtExternalSyntheticLambda59(it))
                return Unit
            }
            2 -> {
                val compat = captured as AndroidComposeViewAccessibilityDelegateCompat
                val it = p1 as ScrollObservationScope
                // A scope no longer in its own allScopes list is skipped, so reads are observed
                // only for scopes still registered.
                if (it.allScopes.contains(it)) {
                    compat.view.snapshotObserver.observer.observeReads(
                        it,
                        compat.scheduleScrollEventIfNeededLambda,
                        `AndroidComposeViewAccessibilityDelegateCompat$$ExternalSyntheticLambda4`(it, compat)
                    )
                }
                return Unit
            }
            else -> {
                val expanded = captured as BooleanArray
                val n = p1 as XmlOrderNode
                // True when that element is not yet set; an elementIdx outside the array throws.
                return expanded[n.elementIdx].not()
            }
        }
    }
}
