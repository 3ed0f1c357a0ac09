/*
 * Keeps the composable lambdas for the tag color UI as single instances, created when the object
 * is first used, so every read returns the same wrapper.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.automation.APCleanupAlgorithmLambda0
import ac.mdiq.podcini.ui.screens.ListenScreenLambda7
import androidx.compose.runtime.internal.ComposableLambdaImpl

// Shared composable lambda instances, each wrapped with its compose group key
object `ComposableSingletons$TagColorsKt` {
    @JvmField
    val `lambda$1562677128`: ComposableLambdaImpl = ComposableLambdaImpl(1562677128, false, ComposableSingletonsTagColorsLambda0())
    @JvmField
    val `_lambda$_730403898`: ComposableLambdaImpl = ComposableLambdaImpl(-730403898, false, ComposableSingletonsTagColorsLambda1())
    @JvmField
    val `lambda$1381627361`: ComposableLambdaImpl = ComposableLambdaImpl(1381627361, false, ComposableSingletonsTagColorsLambda2())
    /**
     * Two slots borrow bodies from elsewhere: ListenScreenLambda7 here, and, below,
     * APCleanupAlgorithmLambda0 constructed with the byte 1.
     */
    @JvmField
    val `_lambda$_1196613175`: ComposableLambdaImpl = ComposableLambdaImpl(-1196613175, false, ListenScreenLambda7())
    @JvmField
    val `lambda$893579120`: ComposableLambdaImpl = ComposableLambdaImpl(893579120, false, ComposableSingletonsTagColorsLambda4())
    /**
     * As in the other slots, the integer is this slot's fixed group key and the false argument
     * builds the wrapper untracked.
     */
    @JvmField
    val `_lambda$_1929694015`: ComposableLambdaImpl = ComposableLambdaImpl(-1929694015, false, APCleanupAlgorithmLambda0(1.toByte()))
}
