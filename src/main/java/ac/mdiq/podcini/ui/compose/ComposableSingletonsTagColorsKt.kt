/*
 * Keeps six composable lambdas as static singletons, each built once from a fixed key and a block
 * by composableLambdaInstance when the object is first loaded.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.activity.ShareReceiverActivityCompanionLambda4
import ac.mdiq.podcini.activity.ShareReceiverActivityCompanionLambda5
import ac.mdiq.podcini.activity.ShareReceiverActivityCompanionLambda6
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("unused")
object `ComposableSingletons$TagColorsKt` {
    @JvmField
    val `lambda$1562677128`: ComposableLambda = composableLambdaInstance(1562677128, false, ComposableSingletonsTagColorsLambda0())
    @JvmField
    val `_lambda$_730403898`: ComposableLambda = composableLambdaInstance(-730403898, false, ComposableSingletonsTagColorsLambda1())
    /**
     * These three blocks are classes from the activity package built with argument 1, so this
     * object holds separate instances of them.
     */
    @JvmField
    val `lambda$1381627361`: ComposableLambda = composableLambdaInstance(1381627361, false, ShareReceiverActivityCompanionLambda4(1))
    @JvmField
    val `_lambda$_1196613175`: ComposableLambda = composableLambdaInstance(-1196613175, false, ShareReceiverActivityCompanionLambda5(1))
    @JvmField
    val `lambda$893579120`: ComposableLambda = composableLambdaInstance(893579120, false, ShareReceiverActivityCompanionLambda6(1))
    /**
     * Key -1929694015 gives the underscore-prefixed name, with the minus sign written as an
     * underscore.
     */
    @JvmField
    val `_lambda$_1929694015`: ComposableLambda = composableLambdaInstance(-1929694015, false, ComposableSingletonsTagColorsLambda5())
}
