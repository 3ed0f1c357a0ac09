/*
 * Holds six composable lambdas as shared single instances, each built once when the object is
 * first accessed and then reused by every caller instead of being recreated on each composition.
 * Each ComposableLambdaImpl is given an integer key, which is repeated in its field name, a
 * tracked flag set to false, and a body object.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.semantics.`SemanticsPropertiesAndroid$$ExternalSyntheticLambda1`
import androidx.compose.ui.semantics.`SemanticsPropertyKey$$ExternalSyntheticLambda0`

object `ComposableSingletons$TagColorsKt` {
    @JvmField
    val `lambda$1562677128`: ComposableLambdaImpl = ComposableLambdaImpl(1562677128, false, `ComposableSingletons$TagColorsKt$$ExternalSyntheticLambda0`())

    @JvmField
    val `_lambda$_730403898`: ComposableLambdaImpl = ComposableLambdaImpl(-730403898, false, `ComposableSingletons$TagColorsKt$$ExternalSyntheticLambda1`())

    /**
     * Unlike its neighbours, this body is an instance of a class from the semantics package,
     * constructed with a byte argument of 1.
     */
    @JvmField
    val `lambda$1381627361`: ComposableLambdaImpl = ComposableLambdaImpl(1381627361, false, `SemanticsPropertiesAndroid$$ExternalSyntheticLambda1`(1.toByte()))

    @JvmField
    val `_lambda$_1196613175`: ComposableLambdaImpl = ComposableLambdaImpl(-1196613175, false, `ComposableSingletons$TagColorsKt$$ExternalSyntheticLambda3`(0.toByte()))

    @JvmField
    val `lambda$893579120`: ComposableLambdaImpl = ComposableLambdaImpl(893579120, false, `SemanticsPropertyKey$$ExternalSyntheticLambda0`(1.toByte()))

    @JvmField
    val `_lambda$_1929694015`: ComposableLambdaImpl = ComposableLambdaImpl(-1929694015, false, `ComposableSingletons$TagColorsKt$$ExternalSyntheticLambda5`())
}
