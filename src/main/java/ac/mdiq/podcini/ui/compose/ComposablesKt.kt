/*
 * Builds four ComposableLambda instances once, when the ComposableSingletons$ComposablesKt class
 * is initialized, and exposes them as static fields so composing code reuses one object per key
 * instead of allocating a new lambda on each composition.
 */
@file:JvmName("ComposableSingletons\$ComposablesKt")

package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import nl.adaptivity.xmlutil.core.internal.`QNameMap$values$1$$ExternalSyntheticLambda0`

// Singleton composable lambdas, keyed by their compose group key

@JvmField
val `lambda$409105586`: ComposableLambda = composableLambdaInstance(409105586, false, `QNameMap$values$1$$ExternalSyntheticLambda0`(1.toByte()))

@JvmField
val `lambda$1205491803`: ComposableLambda = composableLambdaInstance(1205491803, false, `ComposableSingletons$ComposablesKt$$ExternalSyntheticLambda1`())

/**
 * Underscores stand in for the minus sign of the negative key -1140118937 in this name.
 */
@JvmField
val `_lambda$_1140118937`: ComposableLambda = composableLambdaInstance(-1140118937, false, `ComposableSingletons$ComposablesKt$$ExternalSyntheticLambda2`())

@JvmField
val `lambda$886516088`: ComposableLambda = composableLambdaInstance(886516088, false, `ComposableSingletons$ComposablesKt$$ExternalSyntheticLambda3`())
