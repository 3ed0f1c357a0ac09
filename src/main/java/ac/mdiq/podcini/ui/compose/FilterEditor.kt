/*
 * The frame of the library's filter editors: FilterEditor lays the caller's sections out in
 * FilterEditorContent (title, scrolling body, status line, reset and apply) and keeps its preview
 * count, recounted through filterEditorPreview whenever the preview key changes. FilterSection is
 * a titled group of controls, FilterExpansion a group that opens from a title and a summary of
 * what is chosen, and filterSelectionSummary writes that summary.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ExpandLess
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import studio.beldavan.podcini.R

/**
 * preview counts what the draft matches; it runs (after a short pause, off the main thread) each
 * time previewKey or previewEnabled changes, and apply waits for it. A failed count shows the
 * error line and keeps apply disabled. clear is the editor's cancel.
 */
@Composable
internal fun FilterEditor(
    title: String,
    activeCount: Int,
    previewKey: Any?,
    preview: (suspend () -> Long)?,
    previewEnabled: Boolean,
    reset: () -> Unit,
    clear: () -> Unit,
    apply: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    val latestCount = remember { mutableStateOf(preview) }
    latestCount.value = preview
    val resultCount = remember { mutableStateOf<Long?>(null) }
    val previewFailed = remember { mutableStateOf(false) }
    LaunchedEffect(previewKey, previewEnabled, preview == null) {
        resultCount.value = null
        previewFailed.value = false
        val matches = mutableStateOf(-1L)
        filterEditorPreview(previewEnabled, previewKey, latestCount, matches, previewFailed)
        if (matches.value >= 0) resultCount.value = matches.value
    }
    FilterEditorContent(false, clear, title, null, content, preview?.let { { _: Any? -> it } }, previewEnabled, activeCount,
        previewFailed, resultCount, reset, apply).invoke()
}

/** A group of controls under a heading. */
@Composable
internal fun FilterSection(title: String, content: @Composable ColumnScope.() -> Unit) {
    Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        Text(title, Modifier.padding(bottom = 8.dp).semantics { heading() }, style = MaterialTheme.typography.titleSmall)
        content()
    }
}

/**
 * A group that starts closed, showing its title and summary; a tap opens or closes it. The open
 * flag is saved per title.
 */
@Composable
internal fun FilterExpansion(title: String, summary: String, content: @Composable ColumnScope.() -> Unit) {
    var open by rememberSaveable(title) { mutableStateOf(false) }
    Column(Modifier.fillMaxWidth()) {
        Row(Modifier.fillMaxWidth().heightIn(min = 48.dp).clickable { open = !open }.padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(title, Modifier.semantics { heading() }, style = MaterialTheme.typography.titleSmall)
                Text(summary, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall, maxLines = 2)
            }
            Icon(if (open) Icons.Filled.ExpandLess else Icons.Filled.ExpandMore, null)
        }
        if (open) Column(Modifier.fillMaxWidth().padding(bottom = 8.dp)) { content() }
    }
}

/** The chosen labels joined with commas, or the "any" text when nothing is chosen. */
@Composable
internal fun filterSelectionSummary(labels: List<String>): String =
    if (labels.isEmpty()) stringResource(R.string.filter_any) else labels.joinToString(", ")

/** Marks the filter editor's title as a heading. */
internal class TitleSemantics(private val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.heading()
    }
}

/** The filter editor's fixed button labels. */
internal object ComposableSingletons {
    val cancelButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.cancel_label)) }
    val resetButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.reset)) }
}

/** The apply button's label: plain until the count is known, then the number of results. */
@Composable
internal fun ApplyButtonLabel(resultCount: MutableState<Long?>) {
    val r = resultCount.value
    Text(if (r == null) stringResource(R.string.filter_apply)
        else pluralStringResource(R.plurals.filter_show_results, r.coerceAtMost(Int.MAX_VALUE.toLong()).toInt(), r))
}
