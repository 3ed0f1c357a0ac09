/*
 * Keeps the Feed details screen's long-lived ComposableLambda instances, each built once when the
 * file's facade class is initialized and read as a final static field. Every instance has tracking
 * turned off, so it never invalidates the scope that called it. Each block ignores its Composer
 * and its changed-flags Int, so invoking one only opens and closes a restart group under its key.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared instances of the screen's composable lambdas, each keyed by its group key.

@JvmField
public val `lambda-1482227608`: ComposableLambda = composableLambdaInstance(-1482227608, false, { _: Composer, _: Int -> })

@JvmField
public val `lambda-1603566071`: ComposableLambda = composableLambdaInstance(-1603566071, false, { _: Composer, _: Int -> })

@JvmField
public val lambda82504325: ComposableLambda = composableLambdaInstance(82504325, false, { _: Composer, _: Int -> })

@JvmField
public val lambda1180235210: ComposableLambda = composableLambdaInstance(1180235210, false, { _: Composer, _: Int -> })

@JvmField
public val lambda938863731: ComposableLambda = composableLambdaInstance(938863731, false, { _: Composer, _: Int -> })

@JvmField
public val `lambda-2122039278`: ComposableLambda = composableLambdaInstance(-2122039278, false, { _: Composer, _: Int -> })

@JvmField
public val `lambda-1713529234`: ComposableLambda = composableLambdaInstance(-1713529234, false, { _: Composer, _: Int -> })

/**
 * The name carries the key's sign, so -479464947 appears as lambda-479464947, which must be
 * backticked in Kotlin.
 */
@JvmField
public val `lambda-479464947`: ComposableLambda = composableLambdaInstance(-479464947, false, { _: Composer, _: Int -> })

@JvmField
public val `lambda-392942884`: ComposableLambda = composableLambdaInstance(-392942884, false, { _: Composer, _: Int -> })

@JvmField
public val lambda1176912737: ComposableLambda = composableLambdaInstance(1176912737, false, { _: Composer, _: Int -> })

@JvmField
public val `lambda-1464676278`: ComposableLambda = composableLambdaInstance(-1464676278, false, { _: Composer, _: Int -> })

@JvmField
public val lambda1732560133: ComposableLambda = composableLambdaInstance(1732560133, false, { _: Composer, _: Int -> })

/**
 * A caller receives the same object on every recomposition, because the field is created once and
 * never reassigned.
 */
@JvmField
public val lambda1027699812: ComposableLambda = composableLambdaInstance(1027699812, false, { _: Composer, _: Int -> })

@JvmField
public val lambda322839491: ComposableLambda = composableLambdaInstance(322839491, false, { _: Composer, _: Int -> })

@JvmField
public val lambda853265750: ComposableLambda = composableLambdaInstance(853265750, false, { _: Composer, _: Int -> })

@JvmField
public val lambda1224659661: ComposableLambda = composableLambdaInstance(1224659661, false, { _: Composer, _: Int -> })

@JvmField
public val `lambda-2083362706`: ComposableLambda = composableLambdaInstance(-2083362706, false, { _: Composer, _: Int -> })

/**
 * This is the final instance. Its key -1447548201 identifies its restart group, and its block does
 * nothing beyond receiving its two ignored arguments.
 */
@JvmField
public val `lambda-1447548201`: ComposableLambda = composableLambdaInstance(-1447548201, false, { _: Composer, _: Int -> })
