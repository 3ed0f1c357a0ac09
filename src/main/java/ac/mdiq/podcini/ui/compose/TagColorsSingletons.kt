/*
 * Holds composable lambda instances that are built once, when the object is first accessed, so
 * every caller shares the same instance. Each one wraps its body in ComposableLambdaImpl with a
 * fixed integer key and change tracking turned off. @JvmField exposes each entry as a plain static
 * field with no getter.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.text.`SaversKt$$ExternalSyntheticLambda20`
import androidx.compose.ui.text.`SaversKt$$ExternalSyntheticLambda22`
import androidx.compose.ui.text.`SaversKt$$ExternalSyntheticLambda23`

// Shared composable lambda instances used by the tag color UI
object `ComposableSingletons$TagColorsKt` {
    @JvmField
    val `lambda$1562677128` = ComposableLambdaImpl(1562677128, false, `ComposableSingletons$TagColorsKt$$ExternalSyntheticLambda0`())

    @JvmField
    val `_lambda$_730403898` = ComposableLambdaImpl(-730403898, false, `ComposableSingletons$TagColorsKt$$ExternalSyntheticLambda1`())

    /**
     * Three entries reuse body lambdas from the text savers class, each constructed with the
     * argument 1.
     */
    @JvmField
    val `lambda$1381627361` = ComposableLambdaImpl(1381627361, false, `SaversKt$$ExternalSyntheticLambda20`(1))

    @JvmField
    val `_lambda$_1196613175` = ComposableLambdaImpl(-1196613175, false, `ComposableSingletons$TagColorsKt$$ExternalSyntheticLambda3`())

    @JvmField
    val `lambda$893579120` = ComposableLambdaImpl(893579120, false, `SaversKt$$ExternalSyntheticLambda22`(1))

    @JvmField
    val `_lambda$_1929694015` = ComposableLambdaImpl(-1929694015, false, `SaversKt$$ExternalSyntheticLambda23`(1))
}
