/*
 * Holds three composable lambdas, each a ComposableLambdaImpl with a fixed key, built once when
 * the object first loads so every caller shares the same instance.
 */
package ac.mdiq.podcini.activity

import androidx.compose.runtime.internal.ComposableLambdaImpl

/** Cached composable lambdas used by ShortcutsActivity. */
object `ComposableSingletons$ShortcutsActivityKt` {
    /**
     * JvmField exposes each value as a plain static field with no getter.
     */
    @JvmField
    val `lambda$1197455071`: ComposableLambdaImpl = ComposableLambdaImpl(
        key = 1197455071,
        tracked = false,
        block = ShortcutsActivityLambda0()
    )

    /**
     * The key is passed through as is, negative sign included.
     */
    @JvmField
    val `_lambda$_2002354730`: ComposableLambdaImpl = ComposableLambdaImpl(
        key = -2002354730,
        tracked = false,
        block = ShortcutsActivityLambda1()
    )

    @JvmField
    val `_lambda$_176718953`: ComposableLambdaImpl = ComposableLambdaImpl(
        key = -176718953,
        tracked = false,
        block = ShortcutsActivityLambda2()
    )
}
