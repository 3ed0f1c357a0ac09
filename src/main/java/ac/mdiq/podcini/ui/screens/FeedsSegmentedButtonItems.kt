/*
 * Draws three segmented buttons, in the order enqueue, off and download, inside a single-choice
 * row. Clicking a button stores its index in selectedIndex, and a button shows as selected when
 * its index matches that value. Whether enqueue and download are enabled depends on the current
 * feed, the selected value, the number of feeds being set, the app preferences and the override
 * check on autoDlState.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.sourcing.SourceGatewayClient
import ac.mdiq.podcini.storage.model.AppPrefs
import ac.mdiq.podcini.storage.model.Feed

import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

import studio.beldavan.podcini.R

@Composable
fun SingleChoiceSegmentedButtonRowScope.FeedsSegmentedButtonItems(
    client: SourceGatewayClient?,
    feedState: MutableState<Feed?>,
    selectedValueState: MutableState<String>,
    appPrefsState: State<AppPrefs>,
    autoDlState: MutableState<Boolean>,
    selectedIndex: MutableIntState
) {
    // The list order fixes the indexes that the enabled rules below test: 0 is enqueue, 1 is off
    // and 2 is download.
    val options = listOf(
        stringResource(R.string.enqueue),
        stringResource(R.string.off),
        stringResource(R.string.download))
    options.forEachIndexed { index, label ->
        val label_ = label
        SegmentedButton(
            shape = SegmentedButtonDefaults.itemShape(index = index, count = options.size),
            onClick = remember(index) {{ selectedIndex.intValue = index }},
            selected = index == selectedIndex.intValue,
            label = { Text(label_) },
            enabled = when (index) {
                // feedState must hold a feed, because a null value throws at the non-null
                // assertion. Enqueue is disabled only when at most one feed is being set and
                // either the feed is outside normal volume or the selected value is "None". For
                // example, with two feeds in feedsToSet, enqueue stays enabled.
                0 -> !((!feedState.value!!.inNormalVolume || selectedValueState.value == "None") && feedsToSet.size <= 1)
                2 -> {
                    val uploadClient = client
                    // Download is possible when the feed is in normal volume and one of these
                    // holds: there is no client, the client has no attributes, or its attributes
                    // support download.
                    val canDownload = feedState.value!!.inNormalVolume && (uploadClient == null || uploadClient.attributes.let { attrs -> attrs == null || attrs.supportDownload })
                    // Even when several feeds are being set, download stays disabled unless
                    // auto-download is on in preferences and is not overridden by autoDlState.
                    val autoDownloadEnabled = appPrefsState.value.enableAutoDl && !isAutoDlOverridden(autoDlState)
                    (canDownload || feedsToSet.size > 1) && autoDownloadEnabled
                }
                else -> true
            }
        )
    }
}
