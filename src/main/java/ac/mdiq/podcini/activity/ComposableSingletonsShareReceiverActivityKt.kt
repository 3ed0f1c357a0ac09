/*
 * Groups six composable lambdas into object-level singletons, each a ComposableLambdaImpl built
 * around a body instance, several of whose classes come from the media-tags and logs screen
 * packages. Initialization runs once, in declaration order, when the object is first touched;
 * after that every reader gets the same wrapper.
 */
package ac.mdiq.podcini.activity

import ac.mdiq.podcini.ui.compose.ComposableSingletonsMediaTagsLambda11
import ac.mdiq.podcini.ui.compose.ComposableSingletonsMediaTagsLambda13
import ac.mdiq.podcini.ui.compose.ComposableSingletonsMediaTagsLambda14
import ac.mdiq.podcini.ui.screens.LogsScreenKtLambda47

import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.text.SaversKtLambda49

object ComposableSingletonsShareReceiverActivityKt {
    val lambda1035771181: ComposableLambdaImpl =
        ComposableLambdaImpl(1035771181, /* tracked = */ false, ComposableSingletonsShareReceiverActivityLambda0())

    val lambda1048829119: ComposableLambdaImpl =
        ComposableLambdaImpl(-1048829119, /* tracked = */ false, SaversKtLambda49(1))

    /**
     * Three of the six bodies are instances of the media-tags lambda classes, each constructed
     * with argument 1.
     */
    val lambda964075019: ComposableLambdaImpl =
        ComposableLambdaImpl(-964075019, /* tracked = */ false, ComposableSingletonsMediaTagsLambda11(1))

    val lambda258761991: ComposableLambdaImpl =
        ComposableLambdaImpl(-258761991, /* tracked = */ false, LogsScreenKtLambda47(1))

    val lambda1427496534: ComposableLambdaImpl =
        ComposableLambdaImpl(-1427496534, /* tracked = */ false, ComposableSingletonsMediaTagsLambda13(1))

    val lambda842388138: ComposableLambdaImpl =
        ComposableLambdaImpl(-842388138, /* tracked = */ false, ComposableSingletonsMediaTagsLambda14(1))
}
