/*
 * Keeps one long-lived ComposableLambda per key for the AV player screen. Each one is built once,
 * when the file's facade class is initialized, and callers then read it as a static field.
 * composableLambdaInstance is called with tracking off, so an instance never records which
 * recompose scope invoked it and never invalidates its callers. No block is ever swapped in
 * afterwards, so nothing would need invalidating. Every block ignores both its Composer and its
 * Int changed-flags argument, so calling one emits no UI and reads no state.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared instances of the screen's composable lambdas, each keyed by its group key.

@JvmField
public val lambda321132726: ComposableLambda = composableLambdaInstance(321132726, false, { _: Composer, _: Int -> })

/**
 * A negative key needs a backticked name because a minus sign cannot appear in a plain Kotlin
 * identifier. The number in the name still matches the key, here -1869001521.
 */
@JvmField
public val `lambda-1869001521`: ComposableLambda = composableLambdaInstance(-1869001521, false, { _: Composer, _: Int -> })

@JvmField
public val `lambda-1724053401`: ComposableLambda = composableLambdaInstance(-1724053401, false, { _: Composer, _: Int -> })

@JvmField
public val lambda2116745309: ComposableLambda = composableLambdaInstance(2116745309, false, { _: Composer, _: Int -> })

@JvmField
public val `lambda-1682202003`: ComposableLambda = composableLambdaInstance(-1682202003, false, { _: Composer, _: Int -> })

@JvmField
public val lambda842429550: ComposableLambda = composableLambdaInstance(842429550, false, { _: Composer, _: Int -> })

@JvmField
public val `lambda-195207703`: ComposableLambda = composableLambdaInstance(-195207703, false, { _: Composer, _: Int -> })

@JvmField
public val lambda1772375570: ComposableLambda = composableLambdaInstance(1772375570, false, { _: Composer, _: Int -> })

@JvmField
public val `lambda-1809393807`: ComposableLambda = composableLambdaInstance(-1809393807, false, { _: Composer, _: Int -> })

@JvmField
public val lambda1096561805: ComposableLambda = composableLambdaInstance(1096561805, false, { _: Composer, _: Int -> })

@JvmField
public val lambda591568914: ComposableLambda = composableLambdaInstance(591568914, false, { _: Composer, _: Int -> })

@JvmField
public val lambda624564396: ComposableLambda = composableLambdaInstance(624564396, false, { _: Composer, _: Int -> })

@JvmField
public val lambda1967204768: ComposableLambda = composableLambdaInstance(1967204768, false, { _: Composer, _: Int -> })

@JvmField
public val lambda1989311476: ComposableLambda = composableLambdaInstance(1989311476, false, { _: Composer, _: Int -> })

@JvmField
public val `lambda-65313502`: ComposableLambda = composableLambdaInstance(-65313502, false, { _: Composer, _: Int -> })

/**
 * When invoked, the instance opens a restart group under this key before it runs its block. The
 * key alone identifies that group to the Composer, so changing the number changes the group's
 * identity.
 */
@JvmField
public val lambda1484528989: ComposableLambda = composableLambdaInstance(1484528989, false, { _: Composer, _: Int -> })

@JvmField
public val lambda888885835: ComposableLambda = composableLambdaInstance(888885835, false, { _: Composer, _: Int -> })

@JvmField
public val `lambda-66132026`: ComposableLambda = composableLambdaInstance(-66132026, false, { _: Composer, _: Int -> })

@JvmField
public val `lambda-2022278939`: ComposableLambda = composableLambdaInstance(-2022278939, false, { _: Composer, _: Int -> })

@JvmField
public val lambda1918855789: ComposableLambda = composableLambdaInstance(1918855789, false, { _: Composer, _: Int -> })

@JvmField
public val `lambda-1529313320`: ComposableLambda = composableLambdaInstance(-1529313320, false, { _: Composer, _: Int -> })

@JvmField
public val lambda1523260654: ComposableLambda = composableLambdaInstance(1523260654, false, { _: Composer, _: Int -> })

/**
 * Like the entries above, this block returns at once. Invoking it only opens and closes its keyed
 * group.
 */
@JvmField
public val `lambda-1368428433`: ComposableLambda = composableLambdaInstance(-1368428433, false, { _: Composer, _: Int -> })
