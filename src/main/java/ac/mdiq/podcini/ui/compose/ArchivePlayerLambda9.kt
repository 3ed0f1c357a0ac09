/*
 * Builds the rows of the archive player's menu from the current player state and the configured
 * speeds. It first shows the current speed, then the start-clip and save-clip items. Three
 * optional speed items follow: fallback, speed-forward and skip-forward. Each click handler is
 * remembered in the composer and built from the shared states it changes. Handlers that capture
 * curPlayer are rebuilt when the composer reports that state object as changed. Each optional item
 * sits in its own replace group, keyed differently when shown and when hidden.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.playback.MediaPlayerBase
import ac.mdiq.podcini.storage.database.fallbackSpeed
import ac.mdiq.podcini.storage.database.skipforwardSpeed
import ac.mdiq.podcini.storage.database.speedforwardSpeed
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import studio.beldavan.podcini.R

/** Content of the archive player's menu: current speed, clip actions and speed shortcuts. */
class ArchivePlayerLambda9(
    val busy: Boolean,
    val curPlayer: MutableState<MediaPlayerBase?>,
    val setClipStart: MutableState<Long?>,
    val setCurrentClip: MutableState<*>,
    val showSaveClipDlg: MutableState<*>
) : Function3<ColumnScope, Composer, Int, Unit> {

    /**
     * The casts of remembered values to click handlers are unchecked because rememberedValue
     * returns Any?.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(columnScope: ColumnScope, composer: Composer, changed: Int) {
        // When the flags mark the inputs as unchanged ((changed and 0x11) equals 16) and skipping
        // is allowed, the body is skipped through skipToGroupEnd.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            // With no player the label shows a speed of 1.0.
            val player = curPlayer.value
            Text(
                stringResource(R.string.archive_current_speed, (player?.getPlaybackSpeed() ?: 1.0f).toString()),
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                style = MaterialTheme.typography.labelMedium
            )

            // Starting a clip is enabled only while busy and while no clip start is pending.
            val startClipEnabled = busy && setClipStart.value == null
            val playerChanged = composer.changed(curPlayer)
            var startClipClick = composer.rememberedValue()
            // Composer.Empty means no handler has been stored at this slot yet, so the first
            // composition always creates one.
            if (playerChanged || startClipClick === Composer.Empty) {
                startClipClick = ArchivePlayerLambda20(setCurrentClip, curPlayer)
                composer.updateRememberedValue(startClipClick)
            }
            DropdownMenuItem(
                text = `ComposableSingletons$ArchivePlayerKt`.`_lambda$_776249129`,
                onClick = startClipClick as () -> Unit,
                enabled = startClipEnabled
            )

            // Saving a clip is enabled whenever a player exists, regardless of busy.
            val saveClipEnabled = curPlayer.value != null
            var saveClipClick = composer.rememberedValue()
            // This handler does not capture curPlayer, so it is created once and never rebuilt.
            if (saveClipClick === Composer.Empty) {
                saveClipClick = ArchivePlayerLambda21(setCurrentClip, showSaveClipDlg)
                composer.updateRememberedValue(saveClipClick)
            }
            DropdownMenuItem(
                text = `ComposableSingletons$ArchivePlayerKt`.`_lambda$_2061351104`,
                onClick = saveClipClick as () -> Unit,
                enabled = saveClipEnabled
            )

            // The fallback item shows when fallbackSpeed is above 0.1 and the player is absent or
            // not in speed-forward. A fallbackSpeed of 0.1 or less hides it.
            if (fallbackSpeed > 0.1f && curPlayer.value.let { it == null || !it.isSpeedForward }) {
                // Different group keys for the shown and hidden branches keep the composer's slots
                // aligned when the item appears or disappears; each branch is closed by the
                // endReplaceGroup after the if.
                composer.startReplaceGroup(-294711276)
                // The label is a remembered composable lambda that reads curPlayer itself.
                val label = rememberComposableLambda(-444443492, true, ArchivePlayerLambda22(curPlayer))
                val changedPlayer = composer.changed(curPlayer)
                var fallbackSpeedClick = composer.rememberedValue()
                if (changedPlayer || fallbackSpeedClick === Composer.Empty) {
                    fallbackSpeedClick = ArchivePlayerLambda23(setCurrentClip, curPlayer)
                    composer.updateRememberedValue(fallbackSpeedClick)
                }
                DropdownMenuItem(text = label, onClick = fallbackSpeedClick as () -> Unit)
            } else {
                composer.startReplaceGroup(-545856453)
            }
            composer.endReplaceGroup()

            // The speed-forward item shows when speedforwardSpeed is above 0.1 and the player is
            // absent or not in fallback speed.
            if (speedforwardSpeed > 0.1f && curPlayer.value.let { it == null || !it.isFallbackSpeed }) {
                composer.startReplaceGroup(-294699921)
                val label = rememberComposableLambda(-1023713851, true, ArchivePlayerLambda24(curPlayer))
                val changedPlayer = composer.changed(curPlayer)
                var speedForwardClick = composer.rememberedValue()
                if (changedPlayer || speedForwardClick === Composer.Empty) {
                    speedForwardClick = ArchivePlayerLambda25(setCurrentClip, curPlayer)
                    composer.updateRememberedValue(speedForwardClick)
                }
                DropdownMenuItem(text = label, onClick = speedForwardClick as () -> Unit)
            } else {
                composer.startReplaceGroup(-545509253)
            }
            composer.endReplaceGroup()

            // Skip-forward needs a speed above 0.1, a player in neither fallback nor
            // speed-forward, and a speed that differs from speedforwardSpeed. If both speeds are
            // 2.0, the item is hidden.
            if (skipforwardSpeed > 0.1f
                && curPlayer.value.let { it == null || !it.isFallbackSpeed }
                && curPlayer.value.let { it == null || !it.isSpeedForward }
                && skipforwardSpeed != speedforwardSpeed) {
                composer.startReplaceGroup(-294686442)
                val changedPlayer = composer.changed(curPlayer)
                var skipForwardClick = composer.rememberedValue()
                if (changedPlayer || skipForwardClick === Composer.Empty) {
                    skipForwardClick = ArchivePlayerLambda26(setCurrentClip, curPlayer)
                    composer.updateRememberedValue(skipForwardClick)
                }
                DropdownMenuItem(
                    text = `ComposableSingletons$ArchivePlayerKt`.`lambda$1627304676`,
                    onClick = skipForwardClick as () -> Unit
                )
            } else {
                composer.startReplaceGroup(-545176933)
            }
            composer.endReplaceGroup()
        } else {
            // Skipping keeps the composition's existing rows unchanged.
            composer.skipToGroupEnd()
        }
    }
}
