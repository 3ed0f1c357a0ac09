/*
 * Caches three composable lambdas as singletons on one object; they are built when the object is
 * first accessed and then shared by every reader.
 */
package ac.mdiq.podcini.activity

import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.text.SaversKtLambda45
import androidx.compose.ui.text.SaversKtLambda47

/**
 * Statically cached versions of composable lambdas
 */
object ComposableSingletonsQueuePickerActivityKt {
    /**
     * Key and body are fixed at creation, and nothing replaces them later because all three are
     * vals.
     */
    val lambda611761832: ComposableLambdaImpl =
        ComposableLambdaImpl(-611761832, /* tracked = */ false, SaversKtLambda45(1))

    val lambda548487588: ComposableLambdaImpl =
        ComposableLambdaImpl(-548487588, /* tracked = */ false, ComposableSingletonsQueuePickerActivityLambda1(0))

    val lambda1614814621: ComposableLambdaImpl =
        ComposableLambdaImpl(1614814621, /* tracked = */ false, SaversKtLambda47(1))
}
