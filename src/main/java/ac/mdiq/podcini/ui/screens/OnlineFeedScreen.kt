/*
 * The preview of a feed not yet subscribed to (route OnlineFeed): OnlineFeedScreenContent shows it
 * (loading, failure, details and options, or its episodes); the top bar offers its episodes and
 * the button that subscribes it (or opens it once subscribed, OpenOrSubscribeFeedAction). The tag
 * pages (add to tags: tags other feeds use or a new one; remove from tags: the tags chosen so far)
 * replace the preview while navController shows them. A page linking to several feeds asks which
 * one to load; the feed's OPML shows in a dialog.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.appPrefsFlow
import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.storage.model.visibleTags
import ac.mdiq.podcini.ui.actions.SwipeActions
import ac.mdiq.podcini.ui.compose.ArchiveTopBar
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import studio.beldavan.podcini.R

/**
 * The view model is keyed by "OnlineFeed:" plus url, so each url keeps its own OnlineFeedVM while
 * the screen is reopened; source only matters when that VM is first created.
 */
@Composable
fun OnlineFeedScreen(url: String, source: String? = null) {
    val vm: OnlineFeedVM = viewModel(key = "OnlineFeed:$url") { OnlineFeedVM(url, source) }
    val route = vm.navController.route
    // Back first closes an open tag page (route set), then hides the episode list; when neither is
    // showing, the handler is disabled and back leaves the page as usual.
    BackHandler(enabled = route != null || vm.showEpisodes) { if (route == null) vm.showEpisodes = false else vm.navController.popBackStack() }
    // On the preview (route null) the title is the feed's title, or the loading text while vm.feed
    // is still null, for example during a load or after a failed one.
    val title = when (route) {
        Routes.AddToTags.name -> stringResource(R.string.search_add_to_tags)
        Routes.RemoveFromTags.name -> stringResource(R.string.search_remove_from_tags)
        else -> vm.feed?.title ?: stringResource(R.string.archive_loading_source)
    }
    val appPrefsState = appPrefsFlow.collectAsState()
    // Remembered per vm, so the swipe actions, the flag and the three text states inside content
    // survive recomposition and are created anew only with a new view model.
    val content = remember(vm) {
        OnlineFeedScreenContent(vm, mutableStateOf(SwipeActions(null, "OnlineFeed")), mutableStateOf(false), appPrefsState,
            mutableStateOf(""), mutableStateOf(""), mutableStateOf(""))
    }
    Scaffold(topBar = { ArchiveTopBar(title, showBack = true) {
        // The episodes and subscribe buttons show only on the preview and only after a feed has
        // loaded; the episodes button goes away once the list is shown.
        if (route == null && vm.feed != null) {
            if (!vm.showEpisodes) TextButton({ vm.showEpisodes() }) { Text(stringResource(R.string.episodes)) }
            // Enabled when the feed is already stored (feedId not 0, so it opens) or when
            // subscribing is offered; with feedId 0 and enableSubscribe false it stays disabled.
            TextButton(onClick = remember(vm) { { OpenOrSubscribeFeedAction(vm).invoke(); Unit } }, enabled = vm.feedId != 0L || vm.enableSubscribe) {
                Text(stringResource(if (vm.feedId != 0L) R.string.open_podcast else R.string.library_add))
            }
        }
    } }) { padding ->
        when (route) {
            // The tag pages take the whole body in place of the preview until navController pops
            // back to route null.
            Routes.AddToTags.name -> Column(Modifier.padding(padding)) { AddToTagsPage(vm) }
            Routes.RemoveFromTags.name -> Column(Modifier.padding(padding)) {
                // Picking one of the tags chosen so far removes it from vm.tags and returns to the
                // preview.
                TagPickList(vm.tags) { vm.changeTags(emptyList(), listOf(it)); vm.navController.popBackStack() }
            }
            else -> content(padding)
        }
    }
    // showTabsDialog is set when a page links to more than one feed.
    if (vm.showTabsDialog) FeedOptionsDialog(vm)
    // A non-null opml opens the dialog, and both dismissing and Close set it back to null; the
    // text can be selected and scrolled.
    vm.opml?.let { opml ->
        AlertDialog(onDismissRequest = { vm.opml = null }, confirmButton = { TextButton({ vm.opml = null }) { Text(stringResource(R.string.close_label)) } },
            text = { SelectionContainer(Modifier.verticalScroll(rememberScrollState())) { Text(opml, style = MaterialTheme.typography.bodySmall) } })
    }
}

/** The feeds the page links to, one checkable row each (blank ones and channel tabs left out); the one checked is loaded. */
@Composable
private fun FeedOptionsDialog(vm: OnlineFeedVM) {
    // An index into vm.feedOptions, or null while nothing is checked; confirm stays disabled until
    // a row is checked.
    var selected by remember { mutableStateOf<Int?>(null) }
    AlertDialog(onDismissRequest = { vm.showTabsDialog = false },
        confirmButton = { TextButton({ selected?.let { vm.pickFeedOption(it) } }, enabled = selected != null) { Text(stringResource(R.string.confirm_label)) } },
        dismissButton = { TextButton({ vm.showTabsDialog = false }) { Text(stringResource(R.string.cancel_label)) } },
        text = {
            Column {
                // forEachIndexed keeps each option's index in the full list, so the rows that are
                // skipped do not shift the index that pickFeedOption uses to look up the matching
                // URL.
                vm.feedOptions.forEachIndexed { i, option ->
                    if (!option.isNullOrBlank() && option != "playlists" && option != "shorts") Row(verticalAlignment = Alignment.CenterVertically) {
                        // Tapping the checked row clears it, and tapping another moves the check
                        // to that row, so at most one option is checked.
                        Checkbox(selected == i, { selected = if (selected == i) null else i })
                        Text(option, Modifier.padding(start = 10.dp), style = MaterialTheme.typography.bodyLarge)
                    }
                }
            }
        })
}

/** Tags other subscribed feeds carry (not yet chosen), and a field for a new one. */
@Composable
private fun AddToTagsPage(vm: OnlineFeedVM) {
    // Recomputed whenever vm.tags changes, by querying every stored feed during composition; tags
    // the feed already has are left out, so with feed tags [a, b], [b, c] and vm.tags [b], b is
    // not offered.
    val known = remember(vm.tags) {
        realm.query(Feed::class).find().flatMap { it.tags }.visibleTags().filter { t -> t !in vm.tags }
    }
    var newTag by remember { mutableStateOf("") }
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            OutlinedTextField(newTag, { newTag = it }, singleLine = true, modifier = Modifier.weight(1f))
            // A blank entry is ignored; otherwise the trimmed text is added as a tag and the page
            // returns to the preview.
            Button({ if (newTag.isNotBlank()) { vm.changeTags(listOf(newTag.trim()), emptyList()); vm.navController.popBackStack() } },
                modifier = Modifier.padding(start = 8.dp)) { Text(stringResource(R.string.archive_add)) }
        }
        TagPickList(known) { vm.changeTags(listOf(it), emptyList()); vm.navController.popBackStack() }
    }
}

/**
 * One clickable row per tag, built by index; an empty list shows an empty page.
 */
@Composable
private fun TagPickList(tags: List<String>, onPick: (String) -> Unit) {
    LazyColumn(Modifier.fillMaxSize()) {
        items(tags.size) { i ->
            Text(tags[i], modifier = Modifier.fillMaxWidth().clickable { onPick(tags[i]) }.padding(horizontal = 16.dp, vertical = 12.dp))
        }
    }
}
