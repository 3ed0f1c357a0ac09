/*
 * Supplies cancel and select-all labels as single shared row-scoped lambdas. stringResource
 * resolves the text at composition, so each use shows the current locale's string.
 */
package ac.mdiq.podcini.activity

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

internal val mainCancelButtonText: @Composable (RowScope.() -> Unit) = @Composable { Text(stringResource(R.string.cancel_label)) }

internal val mainSelectAllText: @Composable (RowScope.() -> Unit) = @Composable { Text(stringResource(R.string.filter_select_all)) }
