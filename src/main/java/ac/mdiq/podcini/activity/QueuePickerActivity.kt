/*
 * Holds composable lambdas for the picker; two have empty bodies and render nothing.
 */
package ac.mdiq.podcini.activity

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

// Themed root content of the picker
val lambda_611761832: @Composable () -> Unit = {
    MaterialTheme(colorScheme = MainActivity.colorPalette, content = lambda_548487588)
}

/**
 * Empty content given to MainActivity's theme above.
 */
val lambda_548487588: @Composable () -> Unit = { }

val lambda_1614814621: @Composable () -> Unit = { }
