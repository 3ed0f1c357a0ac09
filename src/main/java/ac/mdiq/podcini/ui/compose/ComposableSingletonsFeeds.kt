/*
 * Holds the composable lambda instances for the feeds UI as static fields under a fixed JVM class
 * name. Each is created once at class load by composableLambdaInstance with a constant key and
 * tracking off, then read directly by any composable that needs it. Nothing is mutated after
 * initialization.
 */
@file:JvmName("ComposableSingletons\$FeedsKt")

package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Every field follows the same pattern: a unique constant key paired with a new lambda object.
 * Reusing a key for a different lambda would give Compose two groups with the same identity.
 */
@JvmField
val `_lambda$_664937512` = composableLambdaInstance(-664937512, false, `ComposableSingletons$FeedsKt$$ExternalSyntheticLambda0`())

@JvmField
val `_lambda$_230775582` = composableLambdaInstance(-230775582, false, `ComposableSingletons$FeedsKt$$ExternalSyntheticLambda4`())

@JvmField
val `lambda$140871507` = composableLambdaInstance(140871507, false, `ComposableSingletons$FeedsKt$$ExternalSyntheticLambda5`())

@JvmField
val `lambda$1587443260` = composableLambdaInstance(1587443260, false, `ComposableSingletons$FeedsKt$$ExternalSyntheticLambda6`())

@JvmField
val `_lambda$_1763005229` = composableLambdaInstance(-1763005229, false, `ComposableSingletons$FeedsKt$$ExternalSyntheticLambda7`())

@JvmField
val `_lambda$_35860267` = composableLambdaInstance(-35860267, false, `ComposableSingletons$FeedsKt$$ExternalSyntheticLambda8`())

@JvmField
val `lambda$258361575` = composableLambdaInstance(258361575, false, `ComposableSingletons$FeedsKt$$ExternalSyntheticLambda9`())

@JvmField
val `lambda$223941380` = composableLambdaInstance(223941380, false, `ComposableSingletons$FeedsKt$$ExternalSyntheticLambda10`())

@JvmField
val `_lambda$_1190007891` = composableLambdaInstance(-1190007891, false, `ComposableSingletons$FeedsKt$$ExternalSyntheticLambda11`())

@JvmField
val `_lambda$_1792349745` = composableLambdaInstance(-1792349745, false, `ComposableSingletons$FeedsKt$$ExternalSyntheticLambda12`())

@JvmField
val `_lambda$_1999109386` = composableLambdaInstance(-1999109386, false, `ComposableSingletons$FeedsKt$$ExternalSyntheticLambda1`())

/**
 * Builds the multi-purpose lambda class with classId 0, so invoking it with a Composer and a
 * changed Int draws the send-to-device title.
 */
@JvmField
val `_lambda$_1452597637` = composableLambdaInstance(-1452597637, false, `ComposableSingletons$FeedsKt$$ExternalSyntheticLambda2`(0))

/**
 * This is the last instance. Adding another needs a fresh key and a new field.
 */
@JvmField
val `_lambda$_409658802` = composableLambdaInstance(-409658802, false, `ComposableSingletons$FeedsKt$$ExternalSyntheticLambda3`())
