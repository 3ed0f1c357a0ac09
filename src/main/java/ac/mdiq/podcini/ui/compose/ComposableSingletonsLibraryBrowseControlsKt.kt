/*
 * Holds ten ready-made composable blocks for the library browse controls, so they are not rebuilt
 * on each recomposition. Each field is created once, when the object is first touched, by wrapping
 * a lambda instance in ComposableLambdaImpl with a fixed integer key and the tracking flag set to
 * false. Most of the wrapped classes are declared in other packages and take a byte argument, so
 * one class body can back more than one block.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.activity.ComposableSingletonsMainActivityKtExternalSyntheticLambda0
import ac.mdiq.podcini.activity.ComposableSingletonsMainActivityKtExternalSyntheticLambda1
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.text.SaversKtExternalSyntheticLambda38
import androidx.compose.ui.text.SaversKtExternalSyntheticLambda40
import androidx.compose.ui.text.SaversKtExternalSyntheticLambda44
import kotlin.coroutines.CombinedContextExternalSyntheticLambda0
import kotlin.coroutines.CoroutineContextDefaultImplsExternalSyntheticLambda0

object ComposableSingletonsLibraryBrowseControlsKt {
    @JvmField
    val lambda1: ComposableLambdaImpl = ComposableLambdaImpl(1128559650, false, CombinedContextExternalSyntheticLambda0(1.toByte()))

    @JvmField
    val lambda2: ComposableLambdaImpl = ComposableLambdaImpl(-1583600047, false, CoroutineContextDefaultImplsExternalSyntheticLambda0(1.toByte()))

    @JvmField
    val lambda3: ComposableLambdaImpl = ComposableLambdaImpl(82719108, false, SaversKtExternalSyntheticLambda38(1.toByte()))

    /**
     * lambda4, lambda5 and lambda9 wrap argument-free classes from this package. The other fields
     * pass the byte 1 to a shared class.
     */
    @JvmField
    val lambda4: ComposableLambdaImpl = ComposableLambdaImpl(1040110083, false, ComposableSingletonsLibraryBrowseControlsKtExternalSyntheticLambda3())

    @JvmField
    val lambda5: ComposableLambdaImpl = ComposableLambdaImpl(544230093, false, ComposableSingletonsLibraryBrowseControlsKtExternalSyntheticLambda4())

    @JvmField
    val lambda6: ComposableLambdaImpl = ComposableLambdaImpl(1838842331, false, SaversKtExternalSyntheticLambda40(1.toByte()))

    @JvmField
    val lambda7: ComposableLambdaImpl = ComposableLambdaImpl(1472969113, false, ComposableSingletonsMainActivityKtExternalSyntheticLambda0(1.toByte()))

    @JvmField
    val lambda8: ComposableLambdaImpl = ComposableLambdaImpl(-1240977112, false, ComposableSingletonsMainActivityKtExternalSyntheticLambda1(1.toByte()))

    @JvmField
    val lambda9: ComposableLambdaImpl = ComposableLambdaImpl(-896148950, false, ComposableSingletonsLibraryBrowseControlsKtExternalSyntheticLambda8())

    @JvmField
    val lambda10: ComposableLambdaImpl = ComposableLambdaImpl(-1736183744, false, SaversKtExternalSyntheticLambda44(1.toByte()))
}
