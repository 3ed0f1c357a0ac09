/*
 * Shows either a formatted tag or a pluralized media count in small body style.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.ui.compose.tagLabel
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.pluralStringResource
import studio.beldavan.podcini.R

/**
 * n is passed twice: once to pick the plural form and once as the format argument, so n = 3 shows
 * the plural text with 3.
 */
@Composable
fun TagOrBrowseCountLabel(showTag: Boolean, n: Int, tag: String) = Text(if (showTag) tagLabel(tag) else pluralStringResource(R.plurals.browse_media_count, n, n), style = MaterialTheme.typography.bodySmall)
