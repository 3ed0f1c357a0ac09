/*
 * Saves a switch's new checked value to the app preferences by passing upsertBlk a
 * PlaybackFlagLambda53 built from the value and 1.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import ac.mdiq.podcini.storage.database.upsertBlk
import ac.mdiq.podcini.storage.model.AppPrefs
import ac.mdiq.podcini.ui.compose.PlaybackFlagLambda53

import androidx.compose.runtime.State

class PlaybackPrefSetter12(private val state: State<AppPrefs>) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        state.value.upsertBlk(PlaybackFlagLambda53(checked, 1))
    }
}
