/*
 * Holds composable lambdas; the root picks darkPalette or lightPalette from the system dark-mode
 * setting and applies it to MaterialTheme.
 */
package ac.mdiq.podcini.activity

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

// Root content themed after the system dark mode setting
val lambda_1197455071: @Composable () -> Unit = {
    val darkTheme = isSystemInDarkTheme()
    val colorPalette = remember { if (darkTheme) darkPalette else lightPalette }
    MaterialTheme(colors = colorPalette, content = lambda_2002354730)
}

/**
 * Empty content handed to the themed root, so the root draws no widgets.
 */
val lambda_2002354730: @Composable () -> Unit = { }

/**
 * Also empty, and the root above does not use it.
 */
val lambda_176718953: @Composable () -> Unit = { }
