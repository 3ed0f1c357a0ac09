/*
 * Immutable value grouping one row's syllable layouts with its horizontal extent, first and last
 * syllable positions, and layer bounds.
 */
package com.valnomex.accompanist.lyrics.ui.composable.lyrics

import androidx.compose.ui.geometry.Rect

internal data class RowRenderData(
    val rowLayouts: List<SyllableLayout>,
    val totalMinX: Float,
    val totalMaxX: Float,
    val totalWidth: Float,
    val firstSyllableStart: Int,
    val lastSyllableEnd: Int,
    val layerBounds: Rect
)
