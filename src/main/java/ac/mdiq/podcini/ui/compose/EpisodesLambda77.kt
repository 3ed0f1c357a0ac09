/*
 * Implements a two-argument callback, and classId picks what it does. With 0 it draws a prompt
 * asking to remove a clip named by the held file-name state. With 1 it stores the held string as
 * an episode's localScanSignature. Any other value draws a text from a held string-resource id.
 * The composable branches take a Composer and change flags, while branch 1 takes a realm and an
 * episode, so the constructor value must match the classId it is paired with.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import io.github.zentelin.krdb.MutableRealm
import studio.beldavan.podcini.R

class EpisodesLambda77(private val value: Any?, private val classId: Byte) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        when (classId) {
            0.toByte() -> {
                val fileNameState = value as MutableState<String>
                val composer = p1 as Composer
                val changed = p2 as Int
                // The low two bits of changed feed the skip test: changed = 2 gives 2 and 3 = 2,
                // so the first argument is false, while changed = 0 gives true; when
                // shouldExecute returns false the group is skipped rather than redrawn.
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // Only the part before the first dot is shown, so "talk.mp3" appears as
                    // "talk", and a name with no dot is shown whole.
                    val content: @Composable () -> Unit = {
                        Text(text = stringResource(R.string.ask_remove_clip, fileNameState.value.substringBefore(".")))
                    }
                    // a composable lambda is compiled to (Composer, Int) -> Unit, so it runs with the given composer
                    @Suppress("UNCHECKED_CAST")
                    val body = content as (Composer, Int) -> Unit
                    body(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return
            }
            1.toByte() -> {
                val fileName = value as String
                val realm = p1 as MutableRealm
                val ee = p2 as Episode
                // The signature becomes the held file name exactly as given, extension included,
                // unlike the text shown in branch 0.
                ee.localScanSignature = fileName
                return
            }
            else -> {
                // Every classId other than 0 or 1 lands here, so the held value must be a
                // MutableIntState holding a string resource id; reading intValue inside the
                // content ties the text to that state.
                val titleRes = value as MutableIntState
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    val content: @Composable () -> Unit = {
                        Text(text = stringResource(titleRes.intValue))
                    }
                    // a composable lambda is compiled to (Composer, Int) -> Unit, so it runs with the given composer
                    @Suppress("UNCHECKED_CAST")
                    val body = content as (Composer, Int) -> Unit
                    body(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return
            }
        }
    }
}
