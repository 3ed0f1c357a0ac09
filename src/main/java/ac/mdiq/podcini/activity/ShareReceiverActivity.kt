/*
 * Declares six composable lambdas whose bodies are all empty, so invoking any of them emits no UI
 * or state.
 */
package ac.mdiq.podcini.activity

import androidx.compose.runtime.Composable

val lambda_1035771181: @Composable () -> Unit = { }

val lambda_1048829119: @Composable () -> Unit = { }

val lambda_964075019: @Composable () -> Unit = { }

val lambda_258761991: @Composable () -> Unit = { }

val lambda_1427496534: @Composable () -> Unit = { }

val lambda_842388138: @Composable () -> Unit = { }
