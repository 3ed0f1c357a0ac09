/*
 * Defines reusable composable label lambdas with a RowScope receiver, the shape that Compose
 * Material buttons take as content.
 */
package ac.mdiq.podcini.activity

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

/**
 * Resolves text from string resources on each composition, so the label follows the current
 * locale.
 */
val addShortcutLabel: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.add_shortcut))
}

val cancelLabel: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.cancel_label))
}
