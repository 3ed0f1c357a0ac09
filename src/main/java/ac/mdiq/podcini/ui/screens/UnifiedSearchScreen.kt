/*
 * Keeps a fixed set of ComposableLambda values in one object, so each is built once when the
 * object is first initialized and every reader then gets that same instance. Every entry wraps a
 * body that takes a Composer and an Int and emits nothing, so invoking any of them adds no UI. The
 * entries share no state beyond their own key and need no call order.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

// Composable lambda singletons of the unified search screen, keyed by their group keys (not tracked).
object `ComposableSingletons$UnifiedSearchScreenKt` {
    @JvmField val `_lambda$_2051731977`: ComposableLambda = composableLambdaInstance(-2051731977, false, { _: Composer, _: Int -> })
    @JvmField val `_lambda$_1177071425`: ComposableLambda = composableLambdaInstance(-1177071425, false, { _: Composer, _: Int -> })
    @JvmField val `_lambda$_1483409094`: ComposableLambda = composableLambdaInstance(-1483409094, false, { _: Composer, _: Int -> })
    @JvmField val `_lambda$_864541386`: ComposableLambda = composableLambdaInstance(-864541386, false, { _: Composer, _: Int -> })
    /**
     * Field names follow the sign of their key. A negative key gets a leading underscore, with an
     * underscore in place of the minus sign, so -2051731977 becomes _lambda$_2051731977. A
     * positive key keeps the bare form, so 1621031994 becomes lambda$1621031994.
     */
    @JvmField val `lambda$1621031994`: ComposableLambda = composableLambdaInstance(1621031994, false, { _: Composer, _: Int -> })
    @JvmField val `_lambda$_2012401633`: ComposableLambda = composableLambdaInstance(-2012401633, false, { _: Composer, _: Int -> })
    @JvmField val `_lambda$_2135068559`: ComposableLambda = composableLambdaInstance(-2135068559, false, { _: Composer, _: Int -> })
    @JvmField val `_lambda$_2056372458`: ComposableLambda = composableLambdaInstance(-2056372458, false, { _: Composer, _: Int -> })
    @JvmField val `lambda$877255207`: ComposableLambda = composableLambdaInstance(877255207, false, { _: Composer, _: Int -> })
    @JvmField val `lambda$240836615`: ComposableLambda = composableLambdaInstance(240836615, false, { _: Composer, _: Int -> })
    @JvmField val `_lambda$_880020198`: ComposableLambda = composableLambdaInstance(-880020198, false, { _: Composer, _: Int -> })
    @JvmField val `lambda$2128965147`: ComposableLambda = composableLambdaInstance(2128965147, false, { _: Composer, _: Int -> })
    @JvmField val `lambda$451604750`: ComposableLambda = composableLambdaInstance(451604750, false, { _: Composer, _: Int -> })
    @JvmField val `lambda$899167304`: ComposableLambda = composableLambdaInstance(899167304, false, { _: Composer, _: Int -> })
    /**
     * Positive and negative keys are interleaved in no sorted order, so a lookup must match by
     * field name or key, not by position.
     */
    @JvmField val `_lambda$_183274909`: ComposableLambda = composableLambdaInstance(-183274909, false, { _: Composer, _: Int -> })
    @JvmField val `_lambda$_1520945908`: ComposableLambda = composableLambdaInstance(-1520945908, false, { _: Composer, _: Int -> })
    @JvmField val `_lambda$_1252646872`: ComposableLambda = composableLambdaInstance(-1252646872, false, { _: Composer, _: Int -> })
    @JvmField val `lambda$887564767`: ComposableLambda = composableLambdaInstance(887564767, false, { _: Composer, _: Int -> })
    @JvmField val `lambda$2001147770`: ComposableLambda = composableLambdaInstance(2001147770, false, { _: Composer, _: Int -> })
    @JvmField val `lambda$612789760`: ComposableLambda = composableLambdaInstance(612789760, false, { _: Composer, _: Int -> })
    @JvmField val `_lambda$_2110942753`: ComposableLambda = composableLambdaInstance(-2110942753, false, { _: Composer, _: Int -> })
    @JvmField val `lambda$1572169638`: ComposableLambda = composableLambdaInstance(1572169638, false, { _: Composer, _: Int -> })
    @JvmField val `lambda$16210766`: ComposableLambda = composableLambdaInstance(16210766, false, { _: Composer, _: Int -> })
    @JvmField val `_lambda$_1707930285`: ComposableLambda = composableLambdaInstance(-1707930285, false, { _: Composer, _: Int -> })
    @JvmField val `lambda$1805833988`: ComposableLambda = composableLambdaInstance(1805833988, false, { _: Composer, _: Int -> })
    @JvmField val `_lambda$_761988346`: ComposableLambda = composableLambdaInstance(-761988346, false, { _: Composer, _: Int -> })
    @JvmField val `_lambda$_278216309`: ComposableLambda = composableLambdaInstance(-278216309, false, { _: Composer, _: Int -> })
    /**
     * A new entry needs a key not already used here, a field name derived from it by the sign rule
     * above, and the same Composer-and-Int body shape.
     */
    @JvmField val `lambda$1917752102`: ComposableLambda = composableLambdaInstance(1917752102, false, { _: Composer, _: Int -> })
}
