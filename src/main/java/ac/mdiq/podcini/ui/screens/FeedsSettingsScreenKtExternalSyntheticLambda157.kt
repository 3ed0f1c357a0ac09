/*
 * Either stores a Boolean into a captured state, or reports whether a given NavEntry has the same
 * contentKey as the captured entry. The comparison uses ==, so equal keys match even when they are
 * distinct objects.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState
import androidx.navigation3.runtime.NavEntry

import kotlin.Unit

class FeedsSettingsScreenKtExternalSyntheticLambda157(val captured: Any?, val classId: Byte): Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (classId) {
            0.toByte() -> {
                val state = captured as MutableState<Boolean>
                state.value = p1 as Boolean
                Unit
            }
            else -> {
                val entry = captured as NavEntry<*>
                (p1 as NavEntry<*>).contentKey == entry.contentKey
            }
        }
    }
}
