/*
 * Draws the search header: a query field with a clear button, a row of scope chips, an optional
 * row of online sources, and a status line with a switch for online search. Every control reads
 * from and writes back to vm while composing, so a change to query, scope or includesOnline
 * recomposes this layout. The class holds only the references it was given and keeps no state of
 * its own.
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp

import studio.beldavan.podcini.R

/**
 * focusRequester is attached to the text field so a caller holding the same requester can move
 * focus into it; keyboardController may be null and is only used through safe calls, so a missing
 * controller just skips hiding the keyboard.
 */
class SearchBarContent(private val vm: EverywhereSearchVM, private val  show1: MutableState<Boolean>, private val focusRequester: FocusRequester,  private val keyboardController: SoftwareKeyboardController?) {
    @Composable
    fun Content() {
        Column(
            modifier = Modifier
                .windowInsetsPadding(WindowInsets.statusBars)
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Each row is capped at 720 dp and centered by the column, so on wide screens the
            // controls stay in a narrow band instead of stretching edge to edge.
            Row(modifier = Modifier.widthIn(max = 720.dp).fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically) {
                // q is read once per composition, and the onSearch lambda below captures it, so
                // the search key submits the text as it stood when the field was last composed.
                val q = vm.query

                // weight(1f) gives the field all the width the clear button leaves, and
                // transparent indicator colors leave the rounded container with no underline.
                TextField(
                    value = q,
                    onValueChange = { vm.changeQuery(it) },
                    singleLine = true,
                    modifier = Modifier
                        .weight(1f)
                        .focusRequester(focusRequester)
                        .semantics {}
                    ,
                    placeholder = { SearchBarPlaceholder() },
                    // a back action is offered only when there is a destination to return to
                    leadingIcon = if (searchReturnDestination != null) {
                        { SearchBarBack(keyboardController) }
                    } else {
                        { SearchBarLeading() }
                    },
                    trailingIcon = { SearchBarTrailing(vm) },
                    shape = MaterialTheme.shapes.extraLarge,
                    colors = TextFieldDefaults.colors(
                        focusedContainerColor = MaterialTheme.colorScheme.surfaceContainerHigh,
                        unfocusedContainerColor = MaterialTheme.colorScheme.surfaceContainerHigh,
                        focusedIndicatorColor = Color.Transparent,
                        unfocusedIndicatorColor = Color.Transparent,
                    ),
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                    keyboardActions = KeyboardActions(onSearch = {
                        vm.changeQuery(q)
                        keyboardController?.hide()
                    })
                )
                // An empty query is blank, which makes the results list switch to search history.
                IconButton(onClick = {
                    vm.changeQuery("")
                }) { SearchBarActionIcon() }
            }

            LazyRow(
                modifier = Modifier.widthIn(max = 720.dp).fillMaxWidth(),
                contentPadding = PaddingValues(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // One chip per SearchScope entry in declaration order, so a new scope value
                // appears here with no change to this code.
                items(SearchScope.entries) { scope -> SearchScopeChip(scope, vm) }
            }

            // The sources row exists only while online search is on, and the button below adds or
            // removes it.
            if (vm.includesOnline) {
                LazyRow(
                    modifier = Modifier.widthIn(max = 720.dp).fillMaxWidth(),
                    contentPadding = PaddingValues(horizontal = 12.dp)
                ) {
                    item { OnlineSearchSources(vm, show1) }
                }
            }

            Row(modifier = Modifier.widthIn(max = 720.dp).fillMaxWidth().padding(start = 16.dp, end = 8.dp),
                verticalAlignment = Alignment.CenterVertically) {
                val label = stringResource(if (vm.includesOnline) R.string.search_online_scope else R.string.search_local_scope)
                Text(label, modifier = Modifier.weight(1f),
                    style = MaterialTheme.typography.labelMedium,
                    color = MaterialTheme.colorScheme.onSurfaceVariant)
                // Online search is offered only for All and Podcasts; under other scopes the
                // button is hidden, but includesOnline keeps its value.
                if (vm.scope in setOf(SearchScope.All, SearchScope.Podcasts)) {
                    OutlinedButton(onClick = {
                        vm.includesOnline = !vm.includesOnline
                    }) { SearchScopeButtonLabel(vm) }
                }
            }
        }
    }
}
