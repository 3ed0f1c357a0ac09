/*
 * Draws the file tag settings entry of a lazy list: headings, a radio group for the inherited tag
 * policy, a progress bar and an error line, four action buttons and a saved-count line. All of its
 * state comes in through the constructor as Compose State objects. Reading their values inside
 * content makes the entry recompose when they change. Each button's click handler is a separate
 * callback object built once with remember. Every button is disabled while busy is true, so no
 * second action can start from here until the flag drops. Busy and error are also handed to two of
 * those callbacks together with the coroutine scope.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.AppPrefs
import ac.mdiq.podcini.storage.model.MediaTagState
import ac.mdiq.podcini.storage.tags.RetroImportSession
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.CoroutineScope
import studio.beldavan.podcini.R

/**
 * Keeps the launcher, scope and states that content reads; the lazy list calls invoke to emit the
 * entry.
 */
public class FileTagManagerLambda14(
    public val `$selectDocument`: ManagedActivityResultLauncher<Array<String>, *>,
    public val `$coroutineScope`: CoroutineScope,
    public val `$appPrefs$delegate`: State<AppPrefs>,
    public val `$busy$delegate`: MutableState<Boolean>,
    public val `$error$delegate`: MutableState<Boolean>,
    public val `$importSession$delegate`: MutableState<RetroImportSession?>,
    public val `$tagStates$delegate`: State<List<MediaTagState>>
) : Function3<LazyItemScope, Composer, Int, Unit> {

    /**
     * Reads appPrefs, busy, error and tagStates on every composition, so the selected policy,
     * progress bar, error text and counts always show their latest values.
     */
    private val content: @Composable LazyItemScope.() -> Unit = {
        Text(stringResource(R.string.file_tags_settings), style = MaterialTheme.typography.titleLarge)
        Text(stringResource(R.string.file_tags_inheritance), style = MaterialTheme.typography.titleSmall)
        val audioPolicies = listOf(
            Pair("ask", R.string.file_tags_ask),
            Pair("keep", R.string.file_tags_keep_inherited),
            Pair("embed", R.string.file_tags_embed)
        )
        audioPolicies.forEach { (policy, labelRes) ->
            Row(
                Modifier.fillMaxWidth().clickable(
                    onClick = remember(`$appPrefs$delegate`, policy) {
                        // Keyed on the prefs state and the policy string, so each row keeps one
                        // click object across recompositions and FileTagManagerLambda19 gets that
                        // row's policy.
                        FileTagManagerLambda19(`$appPrefs$delegate`, policy)
                    }
                ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // onClick is null so the tap is handled by the whole row. The button is selected
                // only when the stored policy equals this row's string; for example, "keep" marks
                // the second row.
                RadioButton(selected = `$appPrefs$delegate`.value.inheritedTagPolicy == policy, onClick = null)
                Text(stringResource(labelRes))
            }
        }
        if (`$busy$delegate`.value) {
            // Appears only while busy is true, the same flag that disables the buttons below.
            LinearProgressIndicator(Modifier.fillMaxWidth())
        }
        if (`$error$delegate`.value) {
            // Shown for as long as the error flag stays true.
            Text(stringResource(R.string.file_tags_action_failed), color = MaterialTheme.colorScheme.error)
        }
        TextButton(
            onClick = remember(`$selectDocument`) { FileTagManagerLambda20(`$selectDocument`, 0) },
            enabled = !`$busy$delegate`.value,
            content = `ComposableSingletons$FileTagManagerKt`.`_lambda$_351120995`
        )
        TextButton(
            onClick = remember { FileTagManagerLambda21(`$importSession$delegate`, 0) },
            enabled = !`$busy$delegate`.value,
            content = `ComposableSingletons$FileTagManagerKt`.`_lambda$_2139356986`
        )
        TextButton(
            onClick = remember(`$coroutineScope`) {
                // Only the scope is a remember key, so a new scope builds a new click object,
                // while busy and error are the ones captured at the first build.
                FileTagManagerLambda22(`$coroutineScope`, `$busy$delegate`, `$error$delegate`)
            },
            enabled = !`$busy$delegate`.value,
            content = `ComposableSingletons$FileTagManagerKt`.`lambda$282396773`
        )
        TextButton(
            onClick = remember(`$coroutineScope`) {
                // Same keying as the button above: the scope decides when this click object is
                // rebuilt.
                FileTagManagerLambda23(`$coroutineScope`, `$busy$delegate`, `$error$delegate`)
            },
            enabled = !`$busy$delegate`.value,
            content = `ComposableSingletons$FileTagManagerKt`.`_lambda$_1590816764`
        )
        Text(stringResource(R.string.file_tags_progress), style = MaterialTheme.typography.titleSmall)
        Text(
            "${`$tagStates$delegate`.value.count { it.status == "SAVED" }} / ${`$tagStates$delegate`.value.size}",
            style = MaterialTheme.typography.bodySmall
        )
        if (`$tagStates$delegate`.value.all { it.status == "SAVED" }) {
            // The count above counts entries whose status is exactly "SAVED"; with 3 of 5 saved it
            // reads 3 / 5. Since all() is true on an empty list, this message also shows under 0 /
            // 0.
            Text(stringResource(R.string.file_tags_no_pending))
        }
    }

    /**
     * The changed bits from the caller pass straight through, which lets content skip work when
     * its inputs have not changed.
     */
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // Runs the composable content with the caller's composer
        @Suppress("UNCHECKED_CAST")
        (content as (LazyItemScope, Composer, Int) -> Unit).invoke(scope, composer, changed)
    }
}
