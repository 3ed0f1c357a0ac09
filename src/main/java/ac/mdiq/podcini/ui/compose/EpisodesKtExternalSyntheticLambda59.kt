/*
 * Renders one of two composable bodies, chosen by classId, using the captured values in first,
 * second and third and taking the composer and change flags from invoke's two arguments. Case 0
 * shows an erase-episodes confirmation. When the feed is null it shows only a message. Otherwise
 * it shows the episode count, a text field for a reason and a confirm button, whose handler
 * EpisodesKt$$ExternalSyntheticLambda137 receives the typed text, the list and the third capture.
 * Any other classId shows a TagColorButton whose callback wraps the captured Boolean state.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.ui.screens.`UnifiedLibraryScreenKt$$ExternalSyntheticLambda8`
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import studio.beldavan.podcini.R

/** Runs a composable lambda with the composer and change flags handed to a compiled lambda. */
@Suppress("UNCHECKED_CAST")
internal fun invokeComposable(composer: Composer, changed: Int, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(composer, changed)
}

/**
 * The three untyped captures must have the types that the chosen classId casts them to, or invoke
 * throws ClassCastException.
 */
class `EpisodesKt$$ExternalSyntheticLambda59`(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val classId: Byte,
) : (Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p1 and p2 are cast before the branch, because both cases need a Composer and Int change
        // flags.
        val composer = p1 as Composer
        val intValue = p2 as Int
        // Only 0 selects the erase confirmation; every other classId value, not just 1, falls to
        // the tag color button.
        when (classId.toInt()) {
            0 -> {
                val feed = first as Feed?
                val list = second as List<Episode>
                // This value is only passed on to the button's click handler and is never called
                // here.
                val f = third as () -> Unit
                invokeComposable(composer, intValue) {
                    val erase_episodes_confirmation_msg = stringResource(R.string.erase_episodes_confirmation_msg)
                    // This is remembered before the feed check, so it holds the same place in the
                    // composition whichever branch runs, and typed text stays while the dialog is
                    // shown.
                    val text = remember { mutableStateOf(TextFieldValue(text = "")) }
                    val modifier = Modifier
                    // A null feed skips the count, the reason field and the button, so nothing can
                    // be confirmed.
                    if (feed == null) Text(text = stringResource(R.string.not_erase_message), modifier = modifier.padding(PaddingValues(10.dp)))
                    else {
                        Column(modifier = modifier.padding(PaddingValues(16.dp)), verticalArrangement = Arrangement.spacedBy(16.dp), horizontalAlignment = Alignment.Start) {
                            // For a list of 3 episodes this shows the confirmation message
                            // followed by ": 3".
                            Text(text = "$erase_episodes_confirmation_msg: ${list.size}")
                            Text(text = stringResource(R.string.reason_to_delete_msg))
                            // The field reads text.value and writes it back on every edit, so the
                            // remembered state is the only store of the reason.
                            val value = text.value
                            val fontSize = 16.sp
                            val textColor = getTextColor()
                            // The field is 100dp tall and full width, with a 10dp inset on every
                            // side except the top and a thin primary-colored border.
                            val textFieldValue = modifier.fillMaxWidth().height(100.dp).padding(PaddingValues(start = 10.dp, end = 10.dp, bottom = 10.dp)).border(1.dp, MaterialTheme.colorScheme.primary, MaterialTheme.shapes.small)
                            BasicTextField(value = value, onValueChange = { text.value = it }, modifier = textFieldValue, textStyle = TextStyle(color = textColor, fontSize = fontSize))
                            // The handler is rebuilt only when list or f changes; text does not
                            // need to be a key because the same remembered state object persists.
                            Button(
                                onClick = remember(list, f) { `EpisodesKt$$ExternalSyntheticLambda137`(text, list, f) as () -> Unit },
                                content = `ComposableSingletons$EpisodesKt`.`_lambda$_2080333259` as @Composable RowScope.() -> Unit
                            )
                        }
                    }
                }
            }
            else -> {
                // Case for every nonzero classId: a label string, a map from String to Int and a
                // Boolean state.
                val str = first as String
                val map = second as Map<String, Int>
                val mutableState = third as MutableState<Boolean>
                invokeComposable(composer, intValue) {
                    // The remembered callback keeps its identity until the state object changes,
                    // so TagColorButton is not given a new lambda on every recomposition.
                    TagColorButton(str, map, remember(mutableState) { `UnifiedLibraryScreenKt$$ExternalSyntheticLambda8`(mutableState) as () -> Unit })
                }
            }
        }
        // Unit is returned on both paths because the function type requires Any? and the result is
        // not used.
        return Unit
    }
}
