/*
 * The advanced search page (route AdvancedSearch): a query field starting from the terms the
 * everywhere search handed over, and two tabs, the stored feeds and the episodes the terms match,
 * each labelled with its count. The keyboard's search action runs the search; with blank terms it
 * only tells that a query string is needed. A feed opens its FeedDetails, an episode its info.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.ui.compose.EpisodeLazyColumn
import ac.mdiq.podcini.utils.Logt
import ac.mdiq.podcini.utils.localizedString
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.PrimaryTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import studio.beldavan.podcini.R

/**
 * A search runs only from the keyboard's search action; the feed and episode lists and the chosen
 * tab are read from the SearchVM, so they show whatever its last search left there.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AdvancedSearchScreen() {
    val vm: SearchVM = viewModel { SearchVM() }
    val keyboard = LocalSoftwareKeyboardController.current
    // The field starts from curSearchString only on first composition and keeps its text across
    // configuration changes, so a later change to curSearchString does not reach the field.
    var text by rememberSaveable { mutableStateOf(curSearchString) }
    Column(Modifier.fillMaxSize()) {
        TopAppBar(
            title = { Text(stringResource(R.string.search_advanced)) },
            navigationIcon = { IconButton(onClick = { navBack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) } },
        )
        TextField(
            value = text,
            onValueChange = { text = it },
            singleLine = true,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 4.dp),
            placeholder = { Text(stringResource(R.string.search_label)) },
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = {
                if (text.isBlank()) Logt("SearchScreen", localizedString(R.string.message_a_query_string_is_needed))
                else {
                    // Typing alone never changes curSearchString; it takes the field's text only
                    // when a non-blank search runs, and only then are the search and the history
                    // save called.
                    curSearchString = text
                    vm.search()
                    saveToSearchHistory()
                    // The keyboard is hidden only after a non-blank search; with blank terms it
                    // stays open and just the message is logged. A null controller skips the hide.
                    keyboard?.hide()
                }
            }),
        )
        // The counts are in the same order as the tab titles, so index 0 pairs feeds and index 1
        // episodes; with 3 feeds and 12 episodes the first tab reads its label followed by (3).
        val counts = listOf(vm.feeds.size, vm.episodes.size)
        PrimaryTabRow(selectedTabIndex = vm.selectedTabIndex) {
            listOf(R.string.feeds_label, R.string.episodes_label).forEachIndexed { index, titleRes ->
                Tab(selected = vm.selectedTabIndex == index, onClick = { vm.selectedTabIndex = index },
                    text = { Text(stringResource(titleRes) + "(${counts[index]})", maxLines = 1) })
            }
        }
        // Only index 0 shows feeds; any other index falls to the episode list.
        when (vm.selectedTabIndex) {
            0 -> LazyColumn(Modifier.fillMaxSize()) {
                // Feed ids serve as item keys, so each id may appear only once in vm.feeds. A
                // tapped row opens FeedDetails for that id.
                items(vm.feeds, key = { it.id }) { feed ->
                    ListItem(headlineContent = { Text(feed.title ?: "") }, supportingContent = { Text(feed.author) },
                        modifier = Modifier.clickable { navTo(FeedDetails(feed.id)) })
                }
            }
            else -> EpisodeLazyColumn(vm.episodes)
        }
    }
}
