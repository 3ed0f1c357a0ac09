/*
 * Shows the swipe-action settings for the Inbox screen and keeps the SwipeActions object in
 * remembered state, so recomposition reuses it.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

val lambdaNeg2099162789: @Composable () -> Unit = {
    FeedViewSwipeAction(
        swipeActions = remember { mutableStateOf(SwipeActions(null, TAG_INBOX)) },
        screenName = "Inbox",
        onChanged = {}
    )
}
