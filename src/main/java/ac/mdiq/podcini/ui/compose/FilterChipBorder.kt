/*
 * The border the settings' filter chips draw: Material's filter-chip border for the chip's
 * selected state.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.runtime.Composable

@Composable
fun filterChipBorder(selected: Boolean): BorderStroke = FilterChipDefaults.filterChipBorder(enabled = true, selected = selected)
