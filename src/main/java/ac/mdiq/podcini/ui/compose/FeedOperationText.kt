/*
 * The status text of a running feed operation (preparing, refreshing ...), shown while it runs;
 * empty when none runs. Set on the main thread by FeedUpdater.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

var feedOperationText by mutableStateOf("")
