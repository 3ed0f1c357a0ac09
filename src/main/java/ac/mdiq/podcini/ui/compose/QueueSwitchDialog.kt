/*
 * Shows a modal choice between adding and replacing whenever a queue-switch request is pending in
 * pendingQueueSwitch. QueueSwitchDialog draws only while its lifecycle is resumed. While drawn, it
 * counts itself in queueDialogHosts and answers the request through callbacks. QueueSwitchButtons
 * lays out the dialog as two side-by-side segments, and QueueSwitchSegment draws each one as a
 * clickable, centered label.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.QueueSwitchChoice
import ac.mdiq.podcini.storage.database.pendingQueueSwitch
import ac.mdiq.podcini.storage.database.queueDialogHosts
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import studio.beldavan.podcini.R

@Composable
fun QueueSwitchButtons(
    modalAccessibilityLabel: String,
    onDismissRequest: () -> Unit,
    onAdd: () -> Unit,
    onReplace: () -> Unit,
) {
    // The color scheme is read once so the surface and both segments take matching container and
    // primary colors.
    val cs = MaterialTheme.colorScheme
    Dialog(onDismissRequest = onDismissRequest) {
        Surface(
            modifier = Modifier
                .padding(horizontal = 12.dp, vertical = 16.dp)
                .widthIn(max = 300.dp)
                .fillMaxWidth()
                .semantics { paneTitle = modalAccessibilityLabel },
            shape = MaterialTheme.shapes.extraLarge,
            color = cs.secondaryContainer,
            tonalElevation = 0.dp,
            shadowElevation = 8.dp,
            border = BorderStroke(1.dp, Color.White.copy(alpha = 0.8f)),
        ) {
            // IntrinsicSize.Min sets the row to its tallest child, so each segment's fillMaxHeight
            // matches the taller one when a label wraps.
            Row(
                modifier = Modifier.height(IntrinsicSize.Min),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Weights 1.35 and 1 give Add about 57% of the width (1.35 / 2.35) and Replace
                // about 43%.
                QueueSwitchSegment(
                    labelRes = R.string.queue_switch_add,
                    backgroundColor = cs.secondaryContainer,
                    contentColor = cs.onSecondaryContainer,
                    modifier = Modifier.weight(1.35f),
                    onClick = onAdd
                )
                // Replace uses the primary colors so it stands out against the secondary-container
                // background shared by the surface and Add.
                QueueSwitchSegment(
                    labelRes = R.string.replace,
                    backgroundColor = cs.primary,
                    contentColor = cs.onPrimary,
                    modifier = Modifier.weight(1f),
                    onClick = onReplace
                )
            }
        }
    }
}

@Composable
fun QueueSwitchDialog() {
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    val lifecycleState by lifecycle.currentStateFlow.collectAsState()
    // The early return skips both the host registration and the dialog unless the owning lifecycle
    // is resumed. When the state drops below resumed, the effect leaves composition and the host
    // count falls again.
    if (!lifecycleState.isAtLeast(Lifecycle.State.RESUMED)) return

    // Tracks how many screens currently host the queue switch dialog
    DisposableEffect(Unit) {
        // Keyed on Unit, the increment runs once per entry into composition and onDispose undoes
        // it, so recompositions never unbalance the count.
        queueDialogHosts.incrementAndGet()
        onDispose { queueDialogHosts.decrementAndGet() }
    }

    // A null value means no request is pending and nothing is drawn. The callbacks below close
    // over the request seen in this composition.
    val request = pendingQueueSwitch.collectAsStateWithLifecycle().value ?: return
    val dialogLabel = stringResource(R.string.browse_switch_prompt)
    // Dismissing the dialog cancels the answer instead of completing it, so the waiting side gets
    // neither ADD nor REPLACE.
    QueueSwitchButtons(
        modalAccessibilityLabel = dialogLabel,
        onDismissRequest = { request.answer.cancel() },
        onAdd = { request.answer.complete(QueueSwitchChoice.ADD) },
        onReplace = { request.answer.complete(QueueSwitchChoice.REPLACE) },
    )
}

@Composable
fun QueueSwitchSegment(
    labelRes: Int,
    backgroundColor: Color,
    contentColor: Color,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    // fillMaxHeight is added to the caller's weighted modifier, stretching the segment to the
    // row's intrinsic height.
    Surface(
        modifier = modifier.fillMaxHeight(),
        color = backgroundColor,
        contentColor = contentColor,
    ) {
        // clickable comes before padding, so the padded area is part of the touch target, and
        // heightIn keeps that target at least 52dp tall.
        Box(
            modifier = Modifier
                .heightIn(min = 52.dp)
                .clickable(role = Role.Button, onClick = onClick)
                .padding(horizontal = 12.dp, vertical = 10.dp),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = stringResource(labelRes),
                style = MaterialTheme.typography.labelLarge,
                textAlign = TextAlign.Center,
            )
        }
    }
}
