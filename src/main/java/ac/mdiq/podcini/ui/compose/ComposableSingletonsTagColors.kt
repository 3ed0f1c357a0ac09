/*
 * Holds shared ComposableLambdaImpl instances for TagColors, each built once with a fixed group
 * key and block. The fields are exposed as plain static fields under the JVM class name set here.
 */
@file:JvmName("ComposableSingletons\$TagColorsKt")

package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.ui.screens.`ListenScreenKt$$ExternalSyntheticLambda7`

import androidx.compose.runtime.internal.ComposableLambdaImpl

// Shared composable lambda instances for TagColors, keyed by their compose group keys.

@JvmField
val `lambda$1562677128` = ComposableLambdaImpl(1562677128, false, `ComposableSingletons$TagColorsKt$$ExternalSyntheticLambda0`())

@JvmField
val `_lambda$_730403898` = ComposableLambdaImpl(-730403898, false, `ComposableSingletons$TagColorsKt$$ExternalSyntheticLambda1`())

@JvmField
val `lambda$1381627361` = ComposableLambdaImpl(1381627361, false, `ComposableSingletons$TagColorsKt$$ExternalSyntheticLambda2`())

@JvmField
val `_lambda$_1196613175` = ComposableLambdaImpl(-1196613175, false, `ComposableSingletons$TagColorsKt$$ExternalSyntheticLambda3`())

@JvmField
val `lambda$893579120` = ComposableLambdaImpl(893579120, false, `ComposableSingletons$TagColorsKt$$ExternalSyntheticLambda4`())

/**
 * Only this block comes from the screens package. It is created with the byte value 2 rather than
 * being a lambda class named after TagColors.
 */
@JvmField
val `_lambda$_1929694015` = ComposableLambdaImpl(-1929694015, false, `ListenScreenKt$$ExternalSyntheticLambda7`(2.toByte()))
