/*
 * Keeps nine composable lambdas as shared static fields, each created once when the object first
 * initializes. Each field wraps its body through composableLambdaInstance, with an integer key and
 * an untracked flag. Two of the bodies are classes from io.ktor.client.plugins, and the rest come
 * from this object's own numbered set.
 */
@file:OptIn(ComposeCompilerApi::class)

package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import io.ktor.client.plugins.`HttpRequestRetryConfig$$ExternalSyntheticLambda0`
import io.ktor.client.plugins.`HttpRequestRetryConfig$$ExternalSyntheticLambda2`

/**
 * The ObjectPropertyName inspection is suppressed because the names hold dollar signs and leading
 * underscores. For example, `_lambda$_338768372` holds key -338768372.
 */
@Suppress("ObjectPropertyName")
internal object `ComposableSingletons$DiagnosticsScreenKt` {
    @JvmField
    val `_lambda$_338768372`: ComposableLambda = composableLambdaInstance(-338768372, false, `ComposableSingletons$DiagnosticsScreenKt$$ExternalSyntheticLambda0`())

    @JvmField
    val `lambda$1905790026`: ComposableLambda = composableLambdaInstance(1905790026, false, `ComposableSingletons$DiagnosticsScreenKt$$ExternalSyntheticLambda1`())

    @JvmField
    val `_lambda$_1408709787`: ComposableLambda = composableLambdaInstance(-1408709787, false, `ComposableSingletons$DiagnosticsScreenKt$$ExternalSyntheticLambda2`())

    @JvmField
    val `_lambda$_286430588`: ComposableLambda = composableLambdaInstance(-286430588, false, `ComposableSingletons$DiagnosticsScreenKt$$ExternalSyntheticLambda3`())

    @JvmField
    val `_lambda$_1222241030`: ComposableLambda = composableLambdaInstance(-1222241030, false, `ComposableSingletons$DiagnosticsScreenKt$$ExternalSyntheticLambda4`())

    @JvmField
    val `_lambda$_2022719077`: ComposableLambda = composableLambdaInstance(-2022719077, false, `ComposableSingletons$DiagnosticsScreenKt$$ExternalSyntheticLambda5`())

    /**
     * The body here is a no-argument instance from io.ktor.client.plugins, wrapped the same way as
     * this object's own lambdas under key -1574520140.
     */
    @JvmField
    val `_lambda$_1574520140`: ComposableLambda = composableLambdaInstance(-1574520140, false, `HttpRequestRetryConfig$$ExternalSyntheticLambda0`())

    @JvmField
    val `_lambda$_1148233742`: ComposableLambda = composableLambdaInstance(-1148233742, false, `ComposableSingletons$DiagnosticsScreenKt$$ExternalSyntheticLambda7`())

    /**
     * The last field also borrows an io.ktor.client.plugins instance. Its key, 1030168793, is
     * positive, so its name has no leading underscore.
     */
    @JvmField
    val `lambda$1030168793`: ComposableLambda = composableLambdaInstance(1030168793, false, `HttpRequestRetryConfig$$ExternalSyntheticLambda2`())
}
