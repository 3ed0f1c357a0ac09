/*
 * The preview of a feed not yet subscribed to (route OnlineFeed): while loading a progress line,
 * on failure the source-failed notice with a way back, else the feed's title, author and
 * description, the button that subscribes it (or opens it once subscribed, OnlineFeedScreenLambda36),
 * the tag buttons and the auto-download choice while it is not subscribed, and its episodes. The
 * tag pages (add to tags: tags other feeds use or a new one; remove from tags: the tags chosen so
 * far) replace the preview while navController shows them.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.storage.model.visibleTags
import ac.mdiq.podcini.ui.compose.ArchiveEmpty
import ac.mdiq.podcini.ui.compose.ArchiveTopBar
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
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

@Composable
fun OnlineFeedScreen(url: String, source: String? = null) {
    val vm: OnlineFeedVM = viewModel(key = "OnlineFeed:$url") { OnlineFeedVM(url, source) }
    val route = vm.navController.route
    BackHandler(enabled = route != null) { vm.navController.popBackStack() }
    val title = when (route) {
        Routes.AddToTags.name -> stringResource(R.string.search_add_to_tags)
        Routes.RemoveFromTags.name -> stringResource(R.string.search_remove_from_tags)
        else -> vm.feed?.title ?: stringResource(R.string.archive_loading_source)
    }
    Scaffold(topBar = { ArchiveTopBar(title, showBack = true) }) { padding ->
        Column(Modifier.padding(padding).fillMaxSize()) {
            val feed = vm.feed
            when {
                route == Routes.AddToTags.name -> AddToTagsPage(vm)
                route == Routes.RemoveFromTags.name -> TagPickList(vm.tags) { vm.changeTags(emptyList(), listOf(it)); vm.navController.popBackStack() }
                feed == null && vm.showProgress -> Column(Modifier.padding(24.dp)) {
                    LinearProgressIndicator(Modifier.fillMaxWidth())
                    Text(stringResource(R.string.archive_loading_source), modifier = Modifier.padding(top = 24.dp))
                }
                feed == null -> ArchiveEmpty(titleRes = R.string.archive_source_failed, bodyRes = R.string.archive_source_failed_body,
                    actionRes = R.string.archive_back, onAction = { vm.navController.popBackStack() })
                else -> FeedPreview(vm, feed)
            }
        }
    }
}

@Composable
private fun FeedPreview(vm: OnlineFeedVM, feed: Feed) {
    LazyColumn(Modifier.fillMaxSize(), contentPadding = androidx.compose.foundation.layout.PaddingValues(horizontal = 16.dp)) {
        item(key = "header") {
            Column(Modifier.fillMaxWidth().padding(vertical = 12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(feed.title ?: stringResource(R.string.archive_no_title), style = MaterialTheme.typography.titleLarge)
                Text(feed.author, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodyMedium)
                if (vm.showProgress) LinearProgressIndicator(Modifier.fillMaxWidth())
                FlowRow(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    Button(onClick = remember(vm) { { OnlineFeedScreenLambda36(vm).invoke(); Unit } }, enabled = vm.feedId != 0L || vm.enableSubscribe) {
                        Text(stringResource(if (vm.feedId != 0L) R.string.open_podcast else R.string.library_add))
                    }
                    if (vm.feedId == 0L) {
                        Button({ vm.navController.navigate(Routes.AddToTags.name) }) { Text(stringResource(R.string.search_add_to_tags)) }
                        if (vm.viewState.feedInTags) Button({ vm.navController.navigate(Routes.RemoveFromTags.name) }) {
                            Text(stringResource(R.string.search_remove_from_tags))
                        }
                    }
                }
                if (vm.feedId == 0L && vm.tags.isNotEmpty()) Text("tag: ${vm.tags.joinToString(",")}", style = MaterialTheme.typography.bodySmall)
                if (vm.addError) Text(stringResource(R.string.search_add_failed), color = MaterialTheme.colorScheme.error)
                if (vm.feedId == 0L) Row(verticalAlignment = Alignment.CenterVertically) {
                    Checkbox(vm.autoDownloadChecked, onCheckedChange = { vm.autoDownloadChecked = it; vm.searchCfgModified = true })
                    Text(stringResource(R.string.include_in_auto_downloads), style = MaterialTheme.typography.bodyMedium)
                }
                Text(feed.description.ifEmpty { stringResource(R.string.no_description) }, style = MaterialTheme.typography.bodyMedium)
                HorizontalDivider()
            }
        }
        items(vm.episodes.size) { i ->
            val e = vm.episodes[i]
            Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
                Text(e.title ?: "", style = MaterialTheme.typography.bodyLarge, maxLines = 2)
            }
        }
    }
}

/** Tags other subscribed feeds carry (not yet chosen), and a field for a new one. */
@Composable
private fun AddToTagsPage(vm: OnlineFeedVM) {
    val known = remember(vm.tags) {
        realm.query(Feed::class).find().flatMap { it.tags }.visibleTags().filter { t -> t !in vm.tags }
    }
    var newTag by remember { mutableStateOf("") }
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            OutlinedTextField(newTag, { newTag = it }, singleLine = true, modifier = Modifier.weight(1f))
            Button({ if (newTag.isNotBlank()) { vm.changeTags(listOf(newTag.trim()), emptyList()); vm.navController.popBackStack() } },
                modifier = Modifier.padding(start = 8.dp)) { Text(stringResource(R.string.archive_add)) }
        }
        TagPickList(known) { vm.changeTags(listOf(it), emptyList()); vm.navController.popBackStack() }
    }
}

@Composable
private fun TagPickList(tags: List<String>, onPick: (String) -> Unit) {
    LazyColumn(Modifier.fillMaxSize()) {
        items(tags.size) { i ->
            Text(tags[i], modifier = Modifier.fillMaxWidth().clickable { onPick(tags[i]) }.padding(horizontal = 16.dp, vertical = 12.dp))
        }
    }
}
