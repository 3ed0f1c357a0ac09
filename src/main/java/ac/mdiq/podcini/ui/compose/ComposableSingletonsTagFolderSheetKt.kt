/*
 * Holds seven composable lambdas as static singletons, each pairing a fixed key with a block
 * through composableLambdaInstance, built once and in order on first use of the object.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.activity.ShareReceiverActivityOnInitialized4Lambda0
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("unused")
object `ComposableSingletons$TagFolderSheetKt` {
    @JvmField
    val `lambda$156799120`: ComposableLambda = composableLambdaInstance(156799120, false, ComposableSingletonsTagFolderSheetLambda0())
    @JvmField
    val `lambda$1198835183`: ComposableLambda = composableLambdaInstance(1198835183, false, ComposableSingletonsTagFolderSheetLambda1())

    /**
     * Unlike its neighbours, this block comes from an activity-package class built with argument
     * 1. The leading underscore in the name marks its key as negative, -653113480.
     */
    @JvmField
    val `_lambda$_653113480`: ComposableLambda = composableLambdaInstance(-653113480, false, ShareReceiverActivityOnInitialized4Lambda0(1))

    @JvmField
    val `lambda$1541522298`: ComposableLambda = composableLambdaInstance(1541522298, false, ComposableSingletonsTagFolderSheetLambda3())
    @JvmField
    val `lambda$981566834`: ComposableLambda = composableLambdaInstance(981566834, false, ComposableSingletonsTagFolderSheetLambda4())
    @JvmField
    val `_lambda$_347812932`: ComposableLambda = composableLambdaInstance(-347812932, false, ComposableSingletonsTagFolderSheetLambda5())
    /**
     * This is the last field initialized. Like every entry here, it passes false as the tracked
     * flag, matching the other singleton objects.
     */
    @JvmField
    val `_lambda$_1523068220`: ComposableLambda = composableLambdaInstance(-1523068220, false, ComposableSingletonsTagFolderSheetLambda6())
}
