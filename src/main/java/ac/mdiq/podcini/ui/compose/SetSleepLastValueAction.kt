/*
 * Writes the captured lastValue into whichever SleepPrefs object it receives, changing that object
 * in place.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.SleepPrefs
import io.github.zentelin.krdb.MutableRealm

class SetSleepLastValueAction(private val lastValue: Long) : (MutableRealm, SleepPrefs) -> Unit {
    override fun invoke(it: MutableRealm, sleepPrefs: SleepPrefs) {
        sleepPrefs.lastValue = lastValue
    }
}
