/*
 * Update block that copies the from and to text fields into SleepPrefs as integers.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.SleepPrefs

import androidx.compose.runtime.MutableState

import io.github.zentelin.krdb.MutableRealm

internal class SleepAutoEnableRangeUpdate(private val from: MutableState<String>, private val to: MutableState<String>)
    : (MutableRealm, SleepPrefs) -> Unit {
    override fun invoke(realm: MutableRealm, sp: SleepPrefs) {
        // toInt throws on empty or non-numeric text, so both fields must hold valid integers
        // before this runs.
        sp.autoEnableFrom = from.value.toInt()
        sp.autoEnableTo = to.value.toInt()
    }
}
