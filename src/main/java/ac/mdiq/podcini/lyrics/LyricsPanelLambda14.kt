/*
 * Provides two behaviours chosen by classId. With classId 0 it lays out a column of two outlined
 * text fields bound to a query state and an artist state, and each field's change callback is
 * remembered once per slot. Any other classId fills a text field's context menu: the selection
 * manager supplies editability, the displayed text and the selection. The selection is moved into
 * displayed-text offsets before the platform menu items are added.
 */
package ac.mdiq.podcini.lyrics

import android.content.Context

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.selection.`TextFieldSelectionManager_androidKt$$ExternalSyntheticLambda9`
import androidx.compose.foundation.text.selection.addPlatformTextContextMenuItems
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextRange

import kotlinx.coroutines.CoroutineScope

@Suppress("DEPRECATION")
class LyricsPanelLambda14(private val value: Any, private val state1: Any, private val classId: Byte) : Function2<Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?) {
        when (classId) {
            0.toByte() -> {
                @Suppress("UNCHECKED_CAST")
                val query = value as MutableState<String>
                @Suppress("UNCHECKED_CAST")
                val artist = state1 as MutableState<String>
                val composer = p1 as Composer
                val changed = p2 as Int
                // Only when the composer allows skipping is the column left as it was; otherwise
                // both fields are emitted again with the latest query and artist values.
                if (composer.shouldExecute(changed and 0x3 != 0x2, changed and 1)) {
                    Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start, content = {
                        val queryText = query.value
                        var onQueryChange = composer.rememberedValue()
                        if (onQueryChange === Composer.Companion.Empty) {
                            // This is created only on the first pass. Remembered slots are read by
                            // position, so this callback and the artist callback below must keep
                            // their order, or each field would receive the other's callback.
                            onQueryChange = LyricsPanelLambda71(query)
                            composer.updateRememberedValue(onQueryChange)
                        }
                        val queryLabel = `ComposableSingletons$LyricsPanelKt`.`_lambda$_1122059060`
                        OutlinedTextField(queryText, onQueryChange as Function1<String, Unit>, null, false, null, queryLabel, null, null, null, null, null, false, null, null,
                                null, true, 0, 0, null, null, composer, 1572912, 12582912, 8257468)
                        val artistText = artist.value
                        var onArtistChange = composer.rememberedValue()
                        if (onArtistChange === Composer.Companion.Empty) {
                            // This uses the same remember-once step for the artist field,
                            // capturing the artist state.
                            onArtistChange = LyricsPanelLambda72(artist)
                            composer.updateRememberedValue(onArtistChange)
                        }
                        val artistLabel = `ComposableSingletons$LyricsPanelKt`.`_lambda$_787198987`
                        OutlinedTextField(artistText, onArtistChange as Function1<String, Unit>, null, false, null, artistLabel, null, null, null, null, null, false, null, null,
                                null, true, 0, 0, null, null, composer, 1572912, 12582912, 8257468)
                    }, composer = composer)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // The values arrive untyped: value must be the selection manager and state1 the
                // coroutine scope. Any other type fails the cast with an exception before any menu
                // item is added.
                val manager2 = value as TextFieldSelectionManager
                val scope = state1 as CoroutineScope
                val textContextMenuBuilderScope = p1 as TextContextMenuBuilderScope
                val context = p2 as Context

                val editable = manager2.editable
                val annotatedString = manager2.transformedText
                // When the manager has no transformed text, text is null and is passed on as null.
                val text = annotatedString?.text
                val selectionInRaw = manager2.latestSelection
                // The selection is kept in original offsets; the menu needs it in transformed offsets
                val currentSelectionRange: TextRange? = selectionInRaw?.let { rawSelection ->
                    val offsetMapping = manager2.offsetMapping

                    // Example: if the display transformation inserts two characters before
                    // original offset 3, a raw selection of 3..5 becomes 5..7 here. A null
                    // latestSelection skips the mapping and yields a null range.
                    val mappedStart = offsetMapping.originalToTransformed(rawSelection.start)
                    val mappedEnd = offsetMapping.originalToTransformed(rawSelection.end)

                    TextRange(start = mappedStart, end = mappedEnd)
                }
                // The last argument bundles the manager, the scope and the context into the
                // callback that the menu items are given.
                addPlatformTextContextMenuItems(textContextMenuBuilderScope, context, editable,
                    text, currentSelectionRange,
                    manager2.platformSelectionBehaviors,
                    `TextFieldSelectionManager_androidKt$$ExternalSyntheticLambda9`(manager2, scope, context)
                )
            }
        }
    }

}
