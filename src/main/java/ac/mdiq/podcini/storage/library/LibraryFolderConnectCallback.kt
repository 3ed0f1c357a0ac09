/*
 * Holds a composable that renders the notice_clear_body string resource as plain Text.
 */
package ac.mdiq.podcini.storage.library

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import studio.beldavan.podcini.R

internal val noticeClearBody: @Composable () -> Unit = { Text(stringResource(R.string.notice_clear_body)) }
