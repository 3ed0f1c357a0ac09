/*
 * Draws the top bar of a unified search screen as a Composable that reads and drives the state
 * held in an EverywhereSearchVM. Typing goes to vm.changeQuery. A search runs from the keyboard's
 * search action, the trailing search button, or a flip of the search-mode chip. The column stacks
 * four parts: the query field, a row of scope chips, an optional search-mode chip, and a hint row.
 * The mode chip and the index button appear only when the VM reports an online-capable scope or a
 * podcast-oriented scope. The caller owns bSearchByIndices and the focus requester, so the bar
 * writes to them but does not decide how long they live.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.sourcing.searcher.SearchScope

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.BarChart
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp

import studio.beldavan.podcini.R

/**
 * bSearchByIndices is hoisted state that this bar only flips; keyboardController may be null, so
 * every hide call is null-safe and simply does nothing when no controller is available.
 */
@Composable
fun UnifiedSearchTopBar(vm: EverywhereSearchVM,
                        bSearchByIndices: MutableState<Boolean>,
                        focusRequester: FocusRequester,
                        keyboardController: SoftwareKeyboardController?
) {
    // Status-bar insets keep the bar below the system bar, and centring lets each 720dp-capped row
    // below sit in the middle on wide screens.
    Column(
        modifier = Modifier
            .windowInsetsPadding(WindowInsets.statusBars)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // --- Search bar row ---
        Row(
            modifier = Modifier
                .widthIn(max = 720.dp)
                .fillMaxWidth()
                .padding(horizontal = 12.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The field is fully controlled: it shows vm.query and sends every edit to
            // vm.changeQuery, so text appears only once the VM's query changes. The weight lets it
            // take all the width the search button leaves.
            TextField(
                value = vm.query,
                onValueChange = vm::changeQuery,
                modifier = Modifier.weight(1f).focusRequester(focusRequester).semantics { isTraversalGroup = false },
                placeholder = { Text(stringResource(R.string.unified_search))},
                // A back button is only offered when there is a destination to return to
                leadingIcon = if (searchReturnDestination != null) {
                    {
                        // The back button hides the soft keyboard and returns to the destination,
                        // clearing it first so it is acted on only once.
                        IconButton(onClick = {
                            keyboardController?.hide()
                            searchReturnDestination?.let { searchReturnDestination = null; selectPrimary(it) }
                        }) { Icon(imageVector = Icons.Default.ArrowBack, contentDescription = "Back") }
                    }
                } else {
                    { Icon(imageVector = Icons.Default.Search, contentDescription = "search") }
                },
                trailingIcon = {
                    if (vm.query.isNotEmpty() || vm.searchTrail.isNotEmpty()) {
                        // The clear button appears when either the query or the search trail holds
                        // something, and one tap calls clearSearchTrail for both cases.
                        IconButton(onClick = {
                            vm.clearSearchTrail()
                        }) { Icon(imageVector = Icons.Default.Close, contentDescription = "clear") }
                    }
                },
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(onSearch = {
                    keyboardController?.hide()
                    vm.search()
                }),
                singleLine = true,
                shape = MaterialTheme.shapes.extraLarge,
                colors = TextFieldDefaults.colors(
                    focusedContainerColor = MaterialTheme.colorScheme.surfaceContainerHigh,
                    unfocusedContainerColor = MaterialTheme.colorScheme.surfaceContainerHigh,
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent,
                )
            )
            // Unlike the keyboard's search action, this button runs the search without hiding the
            // keyboard.
            IconButton(onClick = {
                vm.search()
            }) { Icon(imageVector = Icons.Default.Search, contentDescription = "search") }
        }
        // widthIn(max = 720.dp) before fillMaxWidth makes the row fill the screen up to 720dp and
        // stop there. On a 1000dp-wide tablet the row is 720dp and centred by the parent column.
        LazyRow(
            modifier = Modifier
                .widthIn(max = 720.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            contentPadding = PaddingValues(horizontal = 16.dp)
        ) {
            // One chip is built for each entry of vm.allScopes. Only the chip equal to vm.scope
            // shows as selected, so the selection comes from the VM and is not kept in the chip.
            items(vm.allScopes) { s ->
                FilterChip(
                    selected = vm.scope == s,
                    onClick = { vm.updateScope(s) },
                    label = {
                        Text(
                            when (s) {
                                // The when is used as an expression and must be exhaustive, so a
                                // new SearchScope value will not compile until it gets a label
                                // here.
                                SearchScope.All -> stringResource(R.string.search_scope_all)
                                SearchScope.Online -> stringResource(R.string.search_scope_online)
                                SearchScope.Subscriptions -> stringResource(R.string.subsctiptions)
                                SearchScope.Library -> stringResource(R.string.search_scope_library)
                                SearchScope.Queue -> stringResource(R.string.queue)
                                SearchScope.Podcasts -> stringResource(R.string.my_podcasts_lable)
                                SearchScope.Episodes -> stringResource(R.string.episodes)
                            }
                        )
                    }
                )
            }
        }
        // The mode chip exists only while the current scope includes online sources; for local
        // scopes, bSearchByIndices keeps its value but has no control.
        if (vm.includesOnline) {
            LazyRow(
                modifier = Modifier
                    .widthIn(max = 720.dp)
                    .fillMaxWidth(),
                contentPadding = PaddingValues(horizontal = 12.dp)
            ) {
                item {
                    // Flipping the flag and then calling vm.search right away repeats the current
                    // query in the new mode; the icon shows BarChart while searching by indices
                    // and Search otherwise.
                    FilterChip(
                        selected = bSearchByIndices.value,
                        onClick = {
                            bSearchByIndices.value = !bSearchByIndices.value
                            vm.search()
                        },
                        label = { Icon(imageVector = if (bSearchByIndices.value) Icons.Default.BarChart else Icons.Default.Search, contentDescription = "searchMode") }
                    )
                }
            }
        }
        Row(
            modifier = Modifier
                .widthIn(max = 720.dp)
                .fillMaxWidth()
                .padding(start = 16.dp, end = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The hint switches between the local and online wording using the same includesOnline
            // flag that shows or hides the mode chip.
            val scopeHint = stringResource(if (!vm.includesOnline) R.string.search_local_scope else R.string.search_online_scope)
            // Weight 1 lets the hint take the free width and pushes the index button to the end of
            // the row.
            Text(
                text = scopeHint,
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.labelMedium,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
            // The index selector appears only for the All and Podcasts scopes; for other scopes it
            // is left out entirely.
            if (vm.scope in setOf(SearchScope.All, SearchScope.Podcasts)) {
                // The whole button is one click target that calls cycleSearchIndex, so both
                // chevrons trigger the same step.
                OutlinedButton(
                    onClick = { vm.cycleSearchIndex() },
                ) {
                    // When vm.selectedIndex is null, the label falls back to the src_gpodder_net
                    // string so the button never shows empty text.
                    val selectedLabel = vm.selectedIndex?.description ?: stringResource(R.string.src_gpodder_net)
                    // The chevrons are plain images with no click handlers of their own.
                    Image(
                        painter = painterResource(id = R.drawable.chevron_left),
                        contentDescription = "Previous option",
                        modifier = Modifier.size(18.dp)
                    )
                    // Equal 10dp spacers on both sides keep the single-line label centred between
                    // the two 18dp chevrons.
                    Spacer(Modifier.width(10.dp))
                    Text(selectedLabel, style = MaterialTheme.typography.labelLarge, maxLines = 1)
                    Spacer(Modifier.width(10.dp))
                    Image(
                        painter = painterResource(id = R.drawable.chevron_right),
                        contentDescription = "Next option",
                        modifier = Modifier.size(18.dp)
                    )
                }
            }
        }
    }
}
