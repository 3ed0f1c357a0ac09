/*
 * Packs three captured values and a selector byte into one two-argument function object, so a
 * single class can stand in for three different lambdas. The values are stored untyped and cast
 * back inside invoke according to classId, so the caller must supply them in the order and types
 * each branch expects, or a ClassCastException is thrown. Branch 0 is a plain callback that takes
 * two string lists. The other branches build composable content and run it at once with the
 * Composer and Int passed as p1 and p2, so they can only be called during composition.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.storage.model.canonicalTags
import ac.mdiq.podcini.sync.SynchronizationProviderViewData
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import studio.beldavan.podcini.R

/**
 * Holds the captured values of three lambdas and runs the one chosen by [classId]:
 * 0 applies the merged tags, 1 shows the audio type choices, any other value shows the synchronization providers.
 */
@Suppress("UNCHECKED_CAST")
class MediaTagsLambda23(val first: Any?, val second: Any?, val third: Any?, val classId: Byte) :
        Function2<Any?, Any?, Any?> {
    /**
     * Every branch works only through side effects, and the method always returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (classId.toInt()) {
            0 -> {
                val onApply = first as (List<String>, Boolean) -> Unit
                val baseTags = second as List<String>
                val originalNewTags = third as List<String>
                val currentEffectiveTags = p1 as List<String>
                val filesThatGotTheNewTags = p2 as List<String>
                // Concatenation keeps duplicates, and filterNot drops every occurrence of a listed
                // value. For example, base [a, b] plus new [c], with [b] in
                // filesThatGotTheNewTags, gives [a, c].
                val tagsToAddAnyway = (baseTags + originalNewTags).filterNot { it in filesThatGotTheNewTags }
                // The current effective tags are appended after the kept ones, and the combined
                // list goes through canonicalTags before it is handed on.
                val finalTags = (tagsToAddAnyway + currentEffectiveTags).canonicalTags()
                // This branch always passes false as the second argument.
                onApply(finalTags, false)
            }
            1 -> {
                val initialTag = first as String
                val onBack = second as () -> Unit
                val onInputEntered = third as MutableState<String>

                // Because inputText is held in remember, initialTag only seeds it on the first
                // composition. A later change to initialTag does not reset it.
                val content: @Composable () -> Unit = {
                    var inputText by remember { mutableStateOf(initialTag) }
                    Column(
                        modifier = Modifier.padding(16.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        // Each AudioType entry gets one row, in declaration order.
                        val audioTypes = Feed.AudioType.entries
                        audioTypes.forEach { text ->
                            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                                // A single string is compared against every tag, so at most one
                                // box can be checked. Tapping the checked box resets the text to
                                // the empty string, and tapping any other box selects that box's
                                // tag. The result is written to onInputEntered before onBack runs,
                                // so the caller already sees the new value when it leaves.
                                Checkbox(checked = text.tag == inputText,
                                    onCheckedChange = {
                                        if (inputText == text.tag) inputText = ""
                                        else inputText = text.tag
                                        onInputEntered.value = inputText
                                        onBack()
                                    })
                                Text(text.tag)
                            }
                        }
                    }
                }
                // A composable lambda is compiled to a (Composer, Int) function, so it can be run with the given composer.
                (content as Any as Function2<Composer, Int, Unit>).invoke(p1 as Composer, p2 as Int)
            }
            else -> {
                // These casts require the first value to be a no-argument callback, the second a
                // state holding a nullable provider map, and the third a boolean state.
                val navigateToSync = first as () -> Unit
                val synchronizationProviders = second as MutableState<Map<SynchronizationProviderViewData, Boolean>?>
                val showSynchronizationOptionsDialog = third as MutableState<Boolean>

                val content: @Composable () -> Unit = {
                    Column {
                        // Each SynchronizationProviderViewData entry gets one clickable row.
                        SynchronizationProviderViewData.entries.forEach {
                            Row(Modifier.fillMaxWidth().padding(2.dp)
                                .clickable {
                                    // A null map, a missing key and a false value all open the
                                    // options dialog. Only an explicit true navigates.
                                    if (synchronizationProviders.value?.get(it) == true)
                                        navigateToSync.invoke()
                                    else showSynchronizationOptionsDialog.value = true
                                }, verticalAlignment = Alignment.CenterVertically) {
                                Icon(painter = painterResource(R.drawable.nextcloud_logo), contentDescription = "",
                                    modifier = Modifier.size(40.dp).padding(end = 15.dp))
                                Text(text = stringResource(R.string.synchronization_summary_nextcloud), modifier = Modifier.padding(start = 16.dp),
                                    style = MaterialTheme.typography.bodyMedium)
                            }
                        }
                    }
                }
                // A composable lambda is compiled to a (Composer, Int) function, so it can be run with the given composer.
                (content as Any as Function2<Composer, Int, Unit>).invoke(p1 as Composer, p2 as Int)
            }
        }
        // All three branches end here, so a composable branch returns only after its content has
        // been composed into the caller's Composer.
        return Unit
    }
}
