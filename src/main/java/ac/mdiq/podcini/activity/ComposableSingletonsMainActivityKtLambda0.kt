/*
 * Keeps two text lambdas for slots typed RowScope.() -> Unit, such as a Material3 Button's
 * content. Each is created once at load time and reused by every caller.
 */
package ac.mdiq.podcini.activity

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

val mainOkButtonText: @Composable (RowScope.() -> Unit) = @Composable { Text(stringResource(R.string.OK)) }

internal val mainBulkSelectionText: @Composable (RowScope.() -> Unit) = @Composable { Text(stringResource(R.string.filter_bulk_selection)) }
