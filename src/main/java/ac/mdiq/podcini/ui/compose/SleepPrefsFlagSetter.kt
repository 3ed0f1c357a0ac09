/*
 * Switch handler that mirrors a toggle into its UI state and saves it as the sleep prefs inEffect
 * flag.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.sleepPrefs
import ac.mdiq.podcini.storage.database.upsertBlk

import androidx.compose.runtime.MutableState

internal class SleepPrefsFlagSetter(private val flag: MutableState<Boolean>) : (Boolean) -> Unit {
    override fun invoke(v: Boolean) {
        flag.value = v
        upsertBlk(sleepPrefs) { it.inEffect = v }
    }
}
