/*
 * Holds six composable lambdas, each built once when the object is first used and then shared, so
 * callers reuse one instance instead of allocating another. Each wraps a body with an integer key
 * and a false tracking flag.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import ac.mdiq.podcini.ui.actions.`ActionButton$$ExternalSyntheticLambda6`
import androidx.compose.runtime.internal.ComposableLambdaImpl

// Cached composable lambdas used by the settings components, keyed by their group ids
object `ComposableSingletons$SettingsComponentsKt` {
    /**
     * JvmField exposes each value as a plain static field with no getter.
     */
    @JvmField
    val `lambda$1524743615` = ComposableLambdaImpl(1524743615, false, `ComposableSingletons$SettingsComponentsKt$$ExternalSyntheticLambda0`())
    @JvmField
    val `lambda$1591095566` =ComposableLambdaImpl(1591095566, false, `ComposableSingletons$SettingsComponentsKt$$ExternalSyntheticLambda1`())
    /**
     * This body is the action-button lambda, given a byte argument of 1.
     */
    @JvmField
    val `lambda$881365668` =ComposableLambdaImpl(881365668, false, `ActionButton$$ExternalSyntheticLambda6`(1.toByte()))
    /**
     * Keys may be negative; this field name marks the sign with underscores.
     */
    @JvmField
    val `_lambda$_351529957` = ComposableLambdaImpl(-351529957, false, `ComposableSingletons$SettingsComponentsKt$$ExternalSyntheticLambda3`())
    @JvmField
    val `_lambda$_421056621` = ComposableLambdaImpl(-421056621, false, `ComposableSingletons$SettingsComponentsKt$$ExternalSyntheticLambda4`())
    @JvmField
    val `lambda$1475922837` =ComposableLambdaImpl(1475922837, false, `ComposableSingletons$SettingsComponentsKt$$ExternalSyntheticLambda5`())
}
