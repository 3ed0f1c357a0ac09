/*
 * Builds the layout for a filter editor: a header with the title, optional subtitle and a cancel
 * button, a scrollable body filled by the caller's content, and a footer with a status line plus
 * reset and apply buttons. The caller supplies everything through the constructor and renders the
 * layout by calling the instance as a composable function. Error and result-count state are read
 * during composition, so changing them from outside redraws the status line and the apply button.
 * The footer's status text follows a fixed priority over the error flag, the result count, the
 * counting flag and the active-group count.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import studio.beldavan.podcini.R

/**
 * hasError and resultCount are MutableState holders read on every composition, so the owner can
 * update them while the editor is open. counter is only checked for null here.
 */
class FilterEditorContent(
    private val fullHeight: Boolean,
    private val onCancel: () -> Unit,
    private val title: String,
    private val subtitle: String?,
    private val content: @Composable (ColumnScope.() -> Unit),
    private val counter: Function1<*, *>?,
    private val counting: Boolean,
    private val activeCount: Int,
    private val hasError: MutableState<Boolean>,
    private val resultCount: MutableState<Long?>,
    private val onReset: () -> Unit,
    private val onApply: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // When fullHeight is false the editor takes 92% of the available height. The ime insets
        // padding keeps the footer above an open keyboard.
        Column(
            modifier = Modifier.Companion
                .fillMaxWidth()
                .fillMaxHeight(if (fullHeight) 1f else 0.92f)
                .windowInsetsPadding(WindowInsets.Companion.ime),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Companion.Start
        ) {
            Row(
                modifier = Modifier.Companion.fillMaxWidth()
                    .padding(start = 24.dp, top = 8.dp, end = 12.dp, bottom = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Companion.CenterVertically
            ) {
                // Weight 1 gives the text column all the width the cancel button does not use, so
                // the button stays at the end of the row.
                Column(modifier = Modifier.Companion.weight(1f)) {
                    Text(
                        text = title,
                        modifier = Modifier.Companion.semantics(false, remember { TitleSemantics(0) }),
                        style = MaterialTheme.typography.headlineSmall
                    )
                    // A null or blank subtitle produces no second line at all.
                    if (subtitle != null && !subtitle.isBlank()) Text(
                        text = subtitle,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
                TextButton(
                    onClick = onCancel,
                    modifier = Modifier.heightIn(min = 48.dp),
                    content = ComposableSingletons.cancelButtonContent
                )
            }
            // Weight 1 lets the body take the height left between the header and the footer.
            // Without it, long content would push the footer off screen, because only this column
            // scrolls.
            Column(
                modifier = Modifier.Companion.weight(1f).fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 24.dp)
            ) {
                content()
            }
            HorizontalDivider(color = MaterialTheme.colorScheme.outlineVariant)
            Column(
                modifier = Modifier.Companion.fillMaxWidth()
                    .padding(horizontal = 24.dp, vertical = 12.dp)
            ) {
                val statusText: String
                val text: String
                // The first matching case wins: error, then zero matches, then counting, then
                // active groups, then none active.
                if (hasError.value) {
                    text = stringResource(R.string.filter_count_error)
                } else {
                    val count = resultCount.value
                    // A known count of 0 shows "no matches" even if counting is still true. For
                    // example, resultCount = 0 with counting = true still selects this branch.
                    if (count != null && count == 0L) {
                        text = stringResource(R.string.filter_no_matches)
                    } else if (counter != null && resultCount.value == null && counting) {
                        text = stringResource(R.string.filter_counting)
                    } else if (activeCount != 0) {
                        // For example, activeCount = 3 picks the plural form for 3 and formats it
                        // with the value 3.
                        text = pluralStringResource(
                            R.plurals.filter_active_groups,
                            activeCount,
                            activeCount
                        )
                    } else {
                        text = stringResource(R.string.filter_none_active)
                    }
                }
                statusText = text
                // The error colour follows hasError directly, so it always matches the branch that
                // produced the error text.
                Text(
                    text = statusText,
                    modifier = Modifier.Companion.padding(bottom = 8.dp),
                    color = if (hasError.value) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall
                )
                Row(
                    modifier = Modifier.Companion.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.Companion.CenterVertically
                ) {
                    TextButton(
                        onClick = onReset,
                        modifier = Modifier.Companion.heightIn(min = 48.dp),
                        content = ComposableSingletons.resetButtonContent
                    )
                    // Applying waits until a running count has finished
                    val enabled = counting && !hasError.value && (counter == null || resultCount.value != null)
                    // Weight 1 stretches the apply button across the space the reset button
                    // leaves. The label receives the resultCount state holder itself, not its
                    // current value.
                    Button(
                        onClick = onApply,
                        modifier = Modifier.Companion.weight(1f).heightIn(min = 48.dp),
                        enabled = enabled,
                        content = { ApplyButtonLabel(resultCount) }
                    )
                }
            }
        }
    }
}
