/*
 * Holds three composable lambda wrappers that are built once, on first access to the object, and
 * then shared by every caller instead of being recreated.
 */
package ac.mdiq.podcini.activity

import ac.mdiq.podcini.ui.compose.PlaybackLambda10
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.semantics.SemanticsActionsLambda0

/** Shared composable lambda instances used by the main activity. */
object MainActivitySingletons {
    /**
     * Each wrapper pairs a fixed integer with the lambda object it wraps.
     */
    val lambda0 = composableLambdaInstance(-968778146, false, PlaybackLambda10(1.toByte()))
    val lambda1 = composableLambdaInstance(928201312, false, MainActivityLambda1())
    val lambda2 = composableLambdaInstance(-56251163, false, SemanticsActionsLambda0(1.toByte()))
}
