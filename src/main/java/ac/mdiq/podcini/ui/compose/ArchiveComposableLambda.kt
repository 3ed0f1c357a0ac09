/*
 * Provides two composable bodies as one (Composer, changed) function, and classId chooses between
 * them. With 0, it shows a speed label driven by the media player state. With any other value, it
 * shows a button with the lists string that calls the stored click handler. Both branches return
 * Unit and use Compose's skip rule on the changed flags.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.playback.MediaPlayerBase
import ac.mdiq.podcini.storage.database.fallbackSpeed

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource

import studio.beldavan.podcini.R

class ArchiveComposableLambda(
    val target: Any,
    val classId: Byte
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (classId) {
            0.toByte() -> {
                val mediaPlayer = target as State<MediaPlayerBase?>
                val composer = p1 as androidx.compose.runtime.Composer
                val changed = p2 as Int
                // The first argument is false only when the low two bits of changed equal 2. For
                // changed = 6, 6 and 3 = 2, so the composer may skip, and the else branch jumps
                // past the group.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val text: String
                    if (mediaPlayer.value?.isFallbackSpeed == true) {
                        text = stringResource(R.string.archive_normal_speed)
                    } else {
                        text = stringResource(R.string.archive_alternate_speed, fallbackSpeed.toString())
                    }
                    Text(text = text)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val onClick = target as () -> Unit
                val composer = p1 as androidx.compose.runtime.Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    TextButton(onClick = { onClick() }) { Text(text = stringResource(R.string.lists)) }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
