/*
 * Keeps two composable blocks for the listening player toolbar as single shared instances. Each is
 * a ComposableLambdaImpl over a byte-selected lambda class from another package.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.activity.ComposableSingletonsQueuePickerActivityKtExternalSyntheticLambda1
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.text.SaversKtExternalSyntheticLambda47

object ComposableSingletonsListeningPlayerToolbarKt {
    /**
     * Built once when the object initializes and reused after that.
     */
    @JvmField
    val lambda1: ComposableLambdaImpl = ComposableLambdaImpl(-222066154, false, ComposableSingletonsQueuePickerActivityKtExternalSyntheticLambda1(1.toByte()))

    @JvmField
    val lambda2: ComposableLambdaImpl = ComposableLambdaImpl(861531024, false, SaversKtExternalSyntheticLambda47(2.toByte()))
}
