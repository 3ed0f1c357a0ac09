/*
 * The listening statistics page (route Statistics): the period the sums cover, then three tabs:
 * play time and time spent by feed (with the total first), play time by month, and the space the
 * downloaded episodes of each feed take. The top bar's settings button picks the period by days
 * (DatesFilterDialog); its today button opens the day view, a dialog listing the episodes played
 * on one day with buttons to step a week or a day back or forward; its menu offers to reset the
 * recorded play time after a confirmation, and on the first two tabs to recalculate the sums over all
 * time. Each month's row shows a bar of its share of the play time; the first row's arrow shows or
 * hides the monthly average and the average playback speed.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.ui.compose.EpisodesLambda144
import ac.mdiq.podcini.storage.utils.durationStringShort
import ac.mdiq.podcini.ui.compose.DatesFilterDialog
import ac.mdiq.podcini.shared.nowInMillis
import ac.mdiq.podcini.utils.formatMMDDYY
import android.text.format.Formatter
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import studio.beldavan.podcini.R

private val statisticsTabs = listOf("Subscriptions", "Months", "Space used")

@Composable
private fun playedText(played: Long, spent: Long): String =
    stringResource(R.string.ui_played_duration, played.durationStringShort(":", true)) + "  " +
        stringResource(R.string.ui_time_spent, spent.durationStringShort(":", true))

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun StatisticsScreen() {
    val vm: StatisticsVM = viewModel(key = "Statistics") { StatisticsVM() }
    val menuOpenState = remember { mutableStateOf(false) }
    var menuOpen by menuOpenState
    val displayUpArrow = remember { mutableStateOf(false) }
    Scaffold(topBar = {
        TopAppBar(title = { Text(stringResource(R.string.statistics_label)) }, actions = {
            IconButton(onClick = ShowStatisticsFilterAction(vm)) { Icon(ImageVector.vectorResource(R.drawable.ic_settings), contentDescription = "settings") }
            TextButton(onClick = { vm.loadTodayStats() }) { Text(stringResource(R.string.statistics_today), color = Color.Green) }
            Box {
                IconButton(onClick = { menuOpen = true }) { Icon(Icons.Filled.MoreVert, contentDescription = "menu") }
                DropdownMenu(expanded = menuOpen, onDismissRequest = { menuOpen = false }) {
                    DropdownMenuItem(text = { Text(stringResource(R.string.statistics_reset_data)) }, onClick = EpisodesLambda144(vm, menuOpenState, 1))
                    StatisticsScreenMenuLambda(vm, menuOpenState)(this)
                }
            }
        })
    }) { padding ->
        Column(Modifier.fillMaxSize().padding(padding)) {
            Text(vm.periodText, Modifier.padding(horizontal = 16.dp, vertical = 8.dp), style = MaterialTheme.typography.headlineSmall)
            val tab = vm.selectedTabIndex.intValue
            TabRow(selectedTabIndex = tab) {
                statisticsTabs.forEachIndexed { index, title ->
                    Tab(selected = tab == index, onClick = { vm.selectedTabIndex.intValue = index }, text = { Text(title, maxLines = 1) })
                }
            }
            val context = LocalContext.current
            LazyColumn(Modifier.fillMaxSize()) {
                when (tab) {
                    0 -> {
                        item { ListItem(headlineContent = { Text(stringResource(R.string.statistics_label)) }, supportingContent = { OverviewNumbers(vm.totalStats) }) }
                        items(vm.feedStats) { stats ->
                            ListItem(headlineContent = { Text(stats.title) }, supportingContent = { OverviewItemContent()(stats) })
                        }
                    }
                    1 -> itemsIndexed(vm.monthStats) { index, item ->
                        MonthlyStats(item, vm.totalDuration, vm.monthlyListening, vm.monthlyAvgSpeed, index == 0, displayUpArrow.value) { b -> displayUpArrow.value = !b }
                    }
                    else -> items(vm.feedStats.filter { it.item.totalDownloadSize > 0 }.sortedByDescending { it.item.totalDownloadSize }) { stats ->
                        ListItem(headlineContent = { Text(stats.title) }, trailingContent = { Text(Formatter.formatShortFileSize(context, stats.item.totalDownloadSize)) })
                    }
                }
            }
        }
    }
    if (vm.showTodayStats) DailyStatsDialog(vm)
    if (vm.showFilter) DatesFilterDialog(vm.timeFilterFrom.takeIf { it > 0 }, vm.timeFilterTo.takeIf { it < Long.MAX_VALUE }, nowInMillis(),
        onDismiss = { vm.showFilter = false }) { from, to ->
        vm.showFilter = false
        vm.setTimeFilter(from ?: 0L, to ?: Long.MAX_VALUE)
    }
    if (vm.showResetDialog) AlertDialog(
        onDismissRequest = { vm.showResetDialog = false },
        title = { Text(stringResource(R.string.statistics_reset_data)) },
        confirmButton = { TextButton(onClick = { vm.showResetDialog = false; vm.resetStatistics() }) { Text(stringResource(android.R.string.ok)) } },
        dismissButton = { TextButton(onClick = { vm.showResetDialog = false }) { Text(stringResource(R.string.cancel_label)) } })
}

/** The play time and time spent of a feed or of all feeds. */
@Composable
fun OverviewNumbers(item: StatisticsItem) {
    Text(playedText(item.timePlayed, item.timeSpent))
}

/**
 * One month's row: its play time and a bar of its share of totalDuration. The first row carries an
 * arrow; while displayUpArrow is set it points up and the monthly average (monthlyListening) and
 * average speed show under the row. The arrow hands displayUpArrow back to onArrowClick.
 */
@Composable
fun MonthlyStats(item: MonthlyStatisticsItem, totalDuration: Long, monthlyListening: Long, monthlyAvgSpeed: Float, isFirst: Boolean, displayUpArrow: Boolean, onArrowClick: (Boolean) -> Unit) {
    ListItem(headlineContent = { Text("${item.month + 1}/${item.year}") },
        supportingContent = {
            Column {
                Text(playedText(item.timePlayed, item.timeSpent))
                LinearProgressIndicator(progress = { if (totalDuration > 0) item.timePlayed.toFloat() / totalDuration else 0f }, Modifier.fillMaxWidth())
                if (isFirst && displayUpArrow) Text("Monthly average ${monthlyListening.durationStringShort(":", true)}  Average speed %.2fx".format(monthlyAvgSpeed))
            }
        },
        trailingContent = if (!isFirst) null else { {
            IconButton(onClick = { onArrowClick(displayUpArrow) }) {
                Icon(ImageVector.vectorResource(if (displayUpArrow) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down), contentDescription = "averages")
            }
        } })
}

/** The episodes played on vm.date, with the day shown as "today" or its date. */
@Composable
private fun DailyStatsDialog(vm: StatisticsVM) {
    AlertDialog(
        onDismissRequest = { vm.showTodayStats = false },
        title = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = { vm.date = startOfDay(vm.date - 7 * DAY_MILLIS + DAY_MILLIS / 2); vm.loadDailyStats() }) { Icon(ImageVector.vectorResource(R.drawable.ic_fast_rewind), contentDescription = null) }
                IconButton(onClick = { vm.date = startOfDay(vm.date - 1); vm.loadDailyStats() }) { Icon(ImageVector.vectorResource(R.drawable.baseline_arrow_left_alt_24), contentDescription = null) }
                val today = startOfDay(System.currentTimeMillis())
                Text(if (vm.date == today) stringResource(R.string.statistics_today) else formatMMDDYY(vm.date), Modifier.weight(1f), style = MaterialTheme.typography.titleLarge)
                IconButton(onClick = { vm.date = nextDay(vm.date); vm.loadDailyStats() }) { Icon(ImageVector.vectorResource(R.drawable.baseline_arrow_right_alt_24), contentDescription = null) }
                IconButton(onClick = { vm.date = startOfDay(vm.date + 7 * DAY_MILLIS + DAY_MILLIS / 2); vm.loadDailyStats() }) { Icon(ImageVector.vectorResource(R.drawable.ic_fast_forward), contentDescription = null) }
            }
        },
        text = {
            LazyColumn(Modifier.fillMaxWidth()) {
                items(vm.dailyEpisodes) { episode ->
                    ListItem(headlineContent = { Text(episode.title ?: "") }, supportingContent = { Text(playedText(episode.playedDuration.toLong(), episode.timeSpent)) })
                }
            }
        },
        confirmButton = { TextButton(onClick = { vm.showTodayStats = false }) { Text(stringResource(android.R.string.ok)) } })
}
