/*
 * Draws the body of an add-comment dialog: a title, a bordered 300 dp tall text field bound to the
 * given TextFieldValue, and a right-aligned row of two text buttons. Each edit goes through
 * ComposablesLambda64, which receives the shared string state and onValueChange. The first button
 * wraps onFirstClick. The second receives both click callbacks plus the state. Every handler is
 * held in remember, so recomposition reuses it until one of its key callbacks changes.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.foundation.border
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import studio.beldavan.podcini.R

/**
 * value carries the field's text and selection. state is a separate string holder shared by the
 * edit handler and the second button's handler.
 */
class ComposablesLambda60(
    private val value: TextFieldValue,
    private val onValueChange: (TextFieldValue) -> Unit,
    private val state: MutableState<String>,
    private val onFirstClick: () -> Unit,
    private val onSecondClick: () -> Unit
) : @Composable (Composer, Int) -> Unit {
    @Composable
    override fun invoke(p1: Composer, p2: Int) {
        Column(modifier = Modifier.Companion.padding(16.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Companion.Start) {
            Text(stringResource(R.string.add_comment), color = textColor, style = MaterialTheme.typography.titleMedium)
            Spacer(modifier = Modifier.height(16.dp))
            val textStyle = TextStyle(color = textColor, fontSize = 16.sp)
            // Padding comes before border in the chain, so the border is drawn inside the 10 dp
            // inset rather than at the field's outer edge.
            val fieldModifier = Modifier
                .Companion.fillMaxWidth().height(300.dp).padding(10.dp)
                .border(1.dp, MaterialTheme.colorScheme.primary, MaterialTheme.shapes.small)
            // Rebuilt only when onValueChange changes. This local shadows the constructor
            // parameter, so the text field gets the wrapper rather than the raw callback.
            val onValueChange = remember(onValueChange) { ComposablesLambda64(state, onValueChange) }
            BasicTextField(
                modifier = fieldModifier,
                value = value,
                onValueChange = onValueChange,
                textStyle = textStyle
            )
            Spacer(modifier = Modifier.Companion.height(16.dp))
            Row(Modifier.Companion.fillMaxWidth(), horizontalArrangement = Arrangement.End, verticalAlignment = Alignment.Companion.Top) {
                val onFirstClickLambda = remember(onFirstClick) { ComposablesLambda65(onFirstClick) }
                TextButton(onClick = onFirstClickLambda, content = `ComposableSingletons$ComposablesKt`.`lambda$409105586`)
                // Keyed on both click callbacks because this handler holds both of them, along
                // with the state.
                val onSecondClickLambda = remember(onSecondClick, onFirstClick) { ComposablesLambda66(onSecondClick, onFirstClick, state) }
                TextButton(onClick = onSecondClickLambda, content = `ComposableSingletons$ComposablesKt`.`lambda$1205491803`)
            }
        }
    }
}
