/*
 * Shows the string resource whose id is held in a MutableIntState, inside a skippable composable
 * lambda.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.res.stringResource

internal class CountLabelLambda(private val state: MutableIntState) : Function2<Composer?, Int, Unit> {
    @Composable
    override fun invoke(p1: Composer?, p2: Int) {
        if (p1!!.shouldExecute(p2 and 3 != 2, p2 and 1)) {
            // Reading intValue here during composition means that writing a new id into state
            // recomposes this Text.
            Text(stringResource(state.intValue))
        } else p1.skipToGroupEnd()
    }
}
