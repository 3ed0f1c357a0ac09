/*
 * Sets a toggle state, saves it as the sleep prefs inEffect flag, then copies it into a second
 * state, so both UI values always match.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.sleepPrefs
import ac.mdiq.podcini.storage.database.upsertBlk

import androidx.compose.runtime.MutableState

internal class SleepPrefsFlagAndStateSetter(private val flag: MutableState<Boolean>, private val otherState: MutableState<Boolean>)
    : (Boolean) -> Unit {
    override fun invoke(v: Boolean) {
        flag.value = v
        upsertBlk(sleepPrefs) { it.inEffect = v }
        otherState.value = v
    }
}
