/*
 * Composable body that draws AddMediaUrlDialog with the stored onDismiss callback on every
 * invocation.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.Composer

class AddMediaUrlDialogLambda(changed: Int, val onDismiss: () -> Unit) : Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        AddMediaUrlDialog(onDismiss)
    }
}
