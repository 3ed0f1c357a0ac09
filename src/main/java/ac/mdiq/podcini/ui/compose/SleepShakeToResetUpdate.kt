/*
 * Update block, run with a write realm, that sets SleepPrefs.shakeToReset to the value captured at
 * construction.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.SleepPrefs

import io.github.zentelin.krdb.MutableRealm

internal class SleepShakeToResetUpdate(private val shakeToReset: Boolean) : (MutableRealm, SleepPrefs) -> Unit {
    override fun invoke(realm: MutableRealm, sp: SleepPrefs) {
        sp.shakeToReset = shakeToReset
    }
}
