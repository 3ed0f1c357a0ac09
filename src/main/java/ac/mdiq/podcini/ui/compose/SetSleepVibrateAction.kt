/*
 * Writes the captured vibrate flag into the SleepPrefs object it is invoked with, changing it in
 * place.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.SleepPrefs
import io.github.zentelin.krdb.MutableRealm

class SetSleepVibrateAction(private val vibrate: Boolean) : (MutableRealm, SleepPrefs) -> Unit {
    override fun invoke(it: MutableRealm, sleepPrefs: SleepPrefs) {
        sleepPrefs.vibrate = vibrate
    }
}
