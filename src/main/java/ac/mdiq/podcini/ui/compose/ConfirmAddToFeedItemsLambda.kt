/*
 * Renders each feed item as a row in a lazy list, with its text and link always shown and its
 * description added when the row is expanded. The two boolean arrays are indexed by list position:
 * a tap toggles the expanded flag and a long press toggles the selected flag. Pressed and selected
 * status drive an animated background colour.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/**
 * Both arrays must be at least as long as the list, since every row reads its index directly.
 */
class ConfirmAddToFeedItemsLambda(
    private val selectedState: MutableState<BooleanArray>,
    private val expandedState: MutableState<BooleanArray>,
    private val list: List<FeedItem>
) : (LazyListScope) -> Unit {
    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(scope: LazyListScope) {
        scope.items(
            count = list.size,
            key = { list[it].id },
            itemContent = { index ->
                val item = list.getOrNull(index)
                item?.run {
                    val isSelected = selectedState.value[index]
                    val isExpanded = expandedState.value[index]
                    val interactionSource = remember { MutableInteractionSource() }
                    val isPressed = interactionSource.collectIsPressedAsState().value
                    // Pressed takes precedence over selected, so a selected row turns gray while
                    // held and blue again on release.
                    val backgroundColor by animateColorAsState(
                        if (isPressed) Color.Gray else if (isSelected) Color.Blue else Color.Transparent,
                        label = "ScaffoldBackgroundAnimation"
                    )
                    Column(modifier = Modifier.fillMaxWidth().background(backgroundColor)
                        .combinedClickable(
                            onClick = { expandedState.value = expandedState.value.copyOf().also { it[index] = !it[index] } },
                            onLongClick = { selectedState.value = selectedState.value.copyOf().also { it[index] = !it[index] } },
                            interactionSource = interactionSource,
                            indication = LocalIndication.current)
                        .padding(12.dp)
                    ) {
                        Text(textContent?:"", color = Color.White)
                        Text(link?:"", color = Color.White)
                        when {
                            isExpanded -> {
                                // The remembered text is dropped when the row collapses, so
                                // expanding again rebuilds it from the current description.
                                val spanned = remember { AntennapodHtmlBuilder.html2spanned(item.description) }
                                val text = spanned.toAnnotatedString()
                                Text(text = text, modifier = Modifier.fillMaxWidth(), style = LocalTextStyle.current.merge(TextStyle(color = Color.White)))
                            }
                        }
                    }
                }
            }
        )
    }
}
