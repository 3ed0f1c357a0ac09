/*
 * Switch handler that updates the shake-to-reset UI state first, then saves the same value to
 * sleep prefs, so the screen and stored setting agree.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.sleepPrefs
import ac.mdiq.podcini.storage.database.upsertBlk

import androidx.compose.runtime.MutableState

internal class SleepShakeToResetSetter(private val shakeToReset: MutableState<Boolean>) : (Boolean) -> Unit {
    override fun invoke(v: Boolean) {
        shakeToReset.value = v
        upsertBlk(sleepPrefs) { it.shakeToReset = v }
    }
}
