/*
 * Keeps three composable lambda wrappers, created once when the object is first touched, so the
 * queue picker reuses the same instances.
 */
package ac.mdiq.podcini.activity

import ac.mdiq.podcini.ui.compose.PlaybackLambda14
import androidx.compose.runtime.internal.composableLambdaInstance

/** Shared composable lambda instances used by the queue picker activity. */
object QueuePickerActivitySingletons {
    val lambda0 = composableLambdaInstance(-611761832, false, PlaybackLambda14(1.toByte()))
    val lambda1 = composableLambdaInstance(-548487588, false, QueuePickerActivityLambda1())
    val lambda2 = composableLambdaInstance(1614814621, false, QueuePickerActivityLambda2())
}
