/*
 * Provides an add-shortcut label and a show-less label. shortcutsAddShortcutText reads the same
 * add_shortcut resource as shortcutsAddButtonText, yet it is its own lambda instance.
 */
package ac.mdiq.podcini.activity

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

val shortcutsAddShortcutText: @Composable (RowScope.() -> Unit) = @Composable { Text(stringResource(R.string.add_shortcut)) }

internal val shortcutsShowLessText: @Composable (RowScope.() -> Unit) = @Composable { Text(stringResource(R.string.tag_show_less)) }
