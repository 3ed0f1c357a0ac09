/*
 * Builds the search header from four stacked rows: the query field with its search action, a chip
 * row for choosing the search scope, an optional row shown only for online search, and a caption
 * with a local/online toggle. All the changing state lives in the view model. Composition reads
 * `query`, `scope` and `includesOnline`, and the click and keyboard callbacks write them, so each
 * change recomposes the header. Both ways of starting a search end in `performSearch(true, true)`.
 * The shared Boolean state is passed on unchanged to the text button item in the online row.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.sourcing.searcher.SearchScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.FilterChip
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import studio.beldavan.podcini.R

/**
 * The keyboard controller may be null. Every `hide()` call goes through `?.`, so without a
 * controller those calls do nothing and the search still runs.
 */
class UnifiedSearchScreenHeader(private val vm: EverywhereSearchVM, private val state: MutableState<Boolean>, private val requester: FocusRequester, private val controller: SoftwareKeyboardController?) {
    @Composable
    operator fun invoke() {
        // Status bar insets push the header below the system bar. `CenterHorizontally` centres
        // each width-capped row below it on wide screens.
        Column(modifier = Modifier.windowInsetsPadding(WindowInsets.statusBars).fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            Row(modifier = Modifier.widthIn(max = 720.dp).fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                // A return destination means the search was opened from another screen
                val leadingIcon: @Composable () -> Unit = if (searchReturnDestination != null) {
                    { IconButton(onClick = { controller?.hide(); searchReturnDestination?.let { searchReturnDestination = null; selectPrimary(it) } }, content = {}) }
                } else {
                    { }
                }
                // `remember(vm)` keeps one `changeQuery` reference across recompositions and makes
                // a new one only when the view model changes. The field always shows `vm.query`,
                // so each keystroke goes through the view model. The trailing clear button shows
                // only while the query is non-empty, and it resets the query by calling
                // `changeQuery("")`.
                TextField(value = vm.query, onValueChange = remember(vm) { vm::changeQuery },
                    modifier = Modifier.weight(1f).focusRequester(requester).semantics { },
                    placeholder = { },
                    leadingIcon = leadingIcon,
                    trailingIcon = {
                        if (vm.query.isNotEmpty()) IconButton(onClick = { vm.changeQuery("") }, content = {})
                    },
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                    keyboardActions = KeyboardActions(onSearch = {
                        vm.performSearch(true, true)
                        controller?.hide()
                    }),
                    singleLine = true,
                    shape = MaterialTheme.shapes.extraLarge,
                    colors = TextFieldDefaults.colors(
                        focusedContainerColor = MaterialTheme.colorScheme.surfaceContainerHigh,
                        unfocusedContainerColor = MaterialTheme.colorScheme.surfaceContainerHigh,
                        focusedIndicatorColor = Color.Transparent,
                        unfocusedIndicatorColor = Color.Transparent))
                // This starts the same search as the keyboard's Search action. Unlike that action,
                // it leaves the soft keyboard open.
                IconButton(onClick = remember(vm) { {
                    vm.performSearch(true, true)
                } }, content = {})
            }
            LazyRow(modifier = Modifier.widthIn(max = 720.dp).fillMaxWidth(), contentPadding = PaddingValues(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // There is one chip per `SearchScope` entry, in declaration order, labelled with
                // the enum name. A chip is selected only when it equals `vm.scope`, so exactly one
                // chip shows as selected.
                items(SearchScope.entries) { entry ->
                    FilterChip(selected = vm.scope == entry, onClick = { vm.scope = entry }, label = { Text(entry.name) })
                }
            }
            // This row is composed only while online results are included. Switching back to local
            // removes the row and its button.
            if (vm.includesOnline) {
                LazyRow(modifier = Modifier.widthIn(max = 720.dp).fillMaxWidth(), contentPadding = PaddingValues(horizontal = 12.dp)) {
                    item { UnifiedSearchScreenTextButtonItem(state)(this) }
                }
            }
            Row(modifier = Modifier.widthIn(max = 720.dp).fillMaxWidth().padding(start = 16.dp, end = 8.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                // The caption names the current mode, and the button below names the opposite one,
                // which is what a tap switches to. For example, with `includesOnline` false the
                // caption shows `search_local_scope` and the button shows `search_online_scope`.
                val caption = stringResource(if (!vm.includesOnline) R.string.search_local_scope else R.string.search_online_scope)
                Text(caption, modifier = Modifier.weight(1f), color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelMedium)
                // The toggle is offered only for the All and Podcasts scopes. In other scopes
                // `includesOnline` keeps whatever value it last had, so the caption can still say
                // online.
                if (vm.scope in setOf(SearchScope.All, SearchScope.Podcasts)) {
                    // The remembered lambda reads `vm.includesOnline` when clicked, not when
                    // created, so each tap flips the current value.
                    OutlinedButton(onClick = remember(vm) { { vm.includesOnline = !vm.includesOnline } }, content = {
                        Text(stringResource(if (vm.includesOnline) R.string.search_local_scope else R.string.search_online_scope))
                    })
                }
            }
        }
    }
}
