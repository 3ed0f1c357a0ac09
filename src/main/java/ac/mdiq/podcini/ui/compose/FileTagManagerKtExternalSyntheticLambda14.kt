/*
 * Builds the composable body of the file tag settings: a title, a radio group choosing how
 * inherited tags are handled, a progress bar and error line driven by shared state, four action
 * buttons, and a saved-count summary. The class holds the states and launcher passed in and
 * exposes the composable body as a plain three-argument function, so a lazy list can call it with
 * its item scope, composer and change flags. Each radio button re-reads prefs.value on every
 * recomposition, so the selection follows the stored preference rather than any local state.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.runOnIOScope
import ac.mdiq.podcini.storage.model.AppPrefs
import ac.mdiq.podcini.storage.model.MediaTagState
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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

class FileTagManagerKtExternalSyntheticLambda14(private val launcher: ManagedActivityResultLauncher<Array<String>, *>, private val scope: CoroutineScope, private val prefs: State<AppPrefs>, private val loading: MutableState<Boolean>, private val actionFailed: MutableState<Boolean>, private val resultShown: MutableState<Boolean>, private val tagStates: State<List<MediaTagState>>) : Function3<LazyItemScope, Composer, Int, Unit> {
    /**
     * Every button below is disabled while loading is true, so none of import, clear, save or
     * retry can be pressed again until loading is cleared.
     */
    private val content: @Composable LazyItemScope.() -> Unit = {
        Text(
            stringResource(R.string.file_tags_settings),
            style = MaterialTheme.typography.titleLarge
        )
        Text(stringResource(R.string.file_tags_inheritance), style = MaterialTheme.typography.titleSmall)
        listOf(
            "ask" to R.string.file_tags_ask,
            "keep" to R.string.file_tags_keep_inherited,
            "embed" to R.string.file_tags_embed
        ).forEach { (policy, textRes) ->
            val onClick = remember(prefs, policy) {
                {
                    // remember keyed on prefs and policy keeps one click handler per row across
                    // recompositions; the handler passes the preference write to runOnIOScope.
                    runOnIOScope {  realm ->
                        prefs.value.edit(realm){
                            // Only the three keys listed above are ever written here: ask, keep or
                            // embed.
                            inheritedTagPolicy = policy
                        }
                    }
                    Unit
                }
            }
            Row(
                Modifier
                    .fillMaxWidth()
                    .clickable(onClick = onClick),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // onClick is null so the whole row is the tap target, and the button only mirrors
                // whether the stored policy equals this row's key.
                RadioButton(
                    selected = prefs.value.inheritedTagPolicy == policy,
                    onClick = null
                )
                Text(stringResource(textRes))
            }
        }
        if (loading.value) LinearProgressIndicator(Modifier.fillMaxWidth())
        if (actionFailed.value) {
            // Stays visible until actionFailed is set back to false.
            Text(
                stringResource(R.string.file_tags_action_failed),
                color = MaterialTheme.colorScheme.error
            )
        }
        TextButton(onClick = { launcher.launch(arrayOf("application/json", "text/*")) }, enabled = !loading.value) {
            Text(stringResource(R.string.file_tags_import))
        }
        TextButton(onClick = { resultShown.value = false }, enabled = !loading.value) {
            Text(stringResource(R.string.file_tags_clear))
        }
        TextButton(onClick = { onSaveAll(scope, loading, actionFailed) }, enabled = !loading.value) {
            Text(stringResource(R.string.file_tags_save))
        }
        TextButton(onClick = { onRetry(scope, loading, actionFailed) }, enabled = !loading.value) {
            Text(stringResource(R.string.file_tags_retry))
        }
        Text(stringResource(R.string.file_tags_progress), style = MaterialTheme.typography.titleSmall)
        val savedCount = tagStates.value.count { it.status == "SAVED" }
        Text(
            "$savedCount / ${tagStates.value.size}",
            style = MaterialTheme.typography.bodySmall
        )
        if (tagStates.value.isEmpty() || tagStates.value.all { it.status == "SAVED" }) {
            // Both cases show the same message: with no states the counter reads 0 / 0, and when
            // every state has status SAVED, for example 3 / 3, nothing is pending.
            Text(stringResource(R.string.file_tags_no_pending))
        }
    }

    /**
     * The composer and change flags come from the caller and are passed on unchanged, so this must
     * only be invoked during composition.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(bottomSheetColumn: LazyItemScope, composer: Composer, changed: Int) {
        // At runtime a composable lambda takes the composer and the change flags as extra arguments
        (content as Function3<LazyItemScope, Composer, Int, Unit>).invoke(bottomSheetColumn, composer, changed)
    }
}
