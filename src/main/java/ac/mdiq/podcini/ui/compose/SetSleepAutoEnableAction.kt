/*
 * Writes the captured autoEnable flag into the SleepPrefs object passed at call time, changing
 * that object in place.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.SleepPrefs
import io.github.zentelin.krdb.MutableRealm

class SetSleepAutoEnableAction(private val autoEnable: Boolean) : (MutableRealm, SleepPrefs) -> Unit {
    override fun invoke(it: MutableRealm, sleepPrefs: SleepPrefs) {
        sleepPrefs.autoEnable = autoEnable
    }
}
