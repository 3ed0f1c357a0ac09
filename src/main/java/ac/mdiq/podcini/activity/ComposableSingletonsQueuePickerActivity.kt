/*
 * Three shared composable lambdas, each built once and reused on every composition. Each pairs a
 * fixed integer key with the false flag and a body class that captures only a selector byte or
 * nothing. QueuePickerActivityLambda2 passes them as the confirm button, title and text slots of
 * its new-queue AlertDialog.
 */
package ac.mdiq.podcini.activity

import ac.mdiq.podcini.ui.compose.ComposableSingletonsMediaTagsLambda26
import ac.mdiq.podcini.ui.screens.ListenScreenLambda19
import androidx.compose.runtime.internal.ComposableLambdaImpl

object ComposableSingletonsQueuePickerActivity {
    @JvmField
    val lambda_611761832: ComposableLambdaImpl = ComposableLambdaImpl(
        -611761832, false,
        ComposableSingletonsQueuePickerActivityLambda0()
    )

    @JvmField
    val lambda_548487588: ComposableLambdaImpl = ComposableLambdaImpl(
        -548487588, false,
        ComposableSingletonsMediaTagsLambda26(
            1.toByte()
        )
    )

    @JvmField
    val lambda_1614814621: ComposableLambdaImpl = ComposableLambdaImpl(
        1614814621, false,
        ListenScreenLambda19(
            1.toByte()
        )
    )
}
