/*
 * The facets page: a top bar with the facet's name (History has its own label) over the shared
 * episode list of the facet's episodes, as FacetsVM streams them, with the facets' swipe actions.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.ui.actions.SwipeActions
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import ac.mdiq.podcini.R
import ac.mdiq.podcini.ui.compose.EpisodeLazyColumn
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FacetsScreen(modeName: String) {
    val vm: FacetsVM = viewModel(key = "Facets:$modeName") { FacetsVM(modeName) }
    val title = if (modeName == QuickAccess.History.name) stringResource(R.string.history_label) else modeName
    Scaffold(topBar = { TopAppBar(title = { Text(title) }) }) { padding ->
        val context = LocalContext.current
        val swipeActions = remember(modeName) { SwipeActions(context, "Facets") }
        Box(Modifier.padding(padding)) { EpisodeLazyColumn(vm.episodes, swipeActions = swipeActions) }
    }
}
