/*
 * Declares ten shared composable blocks as static fields of the class named
 * ComposableSingletons$FacetsScreenKt, each wrapped once in a ComposableLambdaImpl with its own
 * integer key and tracking turned off. Some blocks are local classes, created with no arguments or
 * with a byte argument of 0. The others come from the material3 package and take a byte argument
 * of 1.
 */
@file:JvmName("ComposableSingletons\$FacetsScreenKt")

package ac.mdiq.podcini.ui.screens

import androidx.compose.material3.`OutlinedTextFieldMeasurePolicy$$ExternalSyntheticLambda0`
import androidx.compose.material3.`OutlinedTextFieldMeasurePolicy$$ExternalSyntheticLambda1`
import androidx.compose.material3.`OutlinedTextFieldMeasurePolicy$$ExternalSyntheticLambda3`
import androidx.compose.runtime.internal.ComposableLambdaImpl

@JvmField
val `lambda$1766517327`: ComposableLambdaImpl = ComposableLambdaImpl(
    1766517327, false, `ComposableSingletons$FacetsScreenKt$$ExternalSyntheticLambda0`())
@JvmField
val `_lambda$_1005349970`: ComposableLambdaImpl = ComposableLambdaImpl(
    -1005349970, false, `ComposableSingletons$FacetsScreenKt$$ExternalSyntheticLambda1`())
/**
 * Unlike the material3 blocks below, this local block takes 0 rather than 1 as its byte argument.
 * The value is passed straight to the block's constructor.
 */
@JvmField
val `lambda$1451923106`: ComposableLambdaImpl = ComposableLambdaImpl(
    1451923106, false, `ComposableSingletons$FacetsScreenKt$$ExternalSyntheticLambda2`(0.toByte()))
@JvmField
val `lambda$1097668141`: ComposableLambdaImpl = ComposableLambdaImpl(
    1097668141, false, `ComposableSingletons$FacetsScreenKt$$ExternalSyntheticLambda3`())
@JvmField
val `_lambda$_1441053527`: ComposableLambdaImpl = ComposableLambdaImpl(
    -1441053527, false, `ComposableSingletons$FacetsScreenKt$$ExternalSyntheticLambda4`(0.toByte()))
@JvmField
val `lambda$1074799524`: ComposableLambdaImpl = ComposableLambdaImpl(
    1074799524, false, `ComposableSingletons$FacetsScreenKt$$ExternalSyntheticLambda5`())
@JvmField
val `lambda$761693202`: ComposableLambdaImpl = ComposableLambdaImpl(
    761693202, false, `OutlinedTextFieldMeasurePolicy$$ExternalSyntheticLambda0`(1.toByte()))
@JvmField
val `_lambda$_474793157`: ComposableLambdaImpl = ComposableLambdaImpl(
    -474793157, false, `OutlinedTextFieldMeasurePolicy$$ExternalSyntheticLambda1`(1.toByte()))
@JvmField
val `lambda$1814729969`: ComposableLambdaImpl = ComposableLambdaImpl(
    1814729969, false, `ComposableSingletons$FacetsScreenKt$$ExternalSyntheticLambda8`())
/**
 * A new entry follows the same shape as this one: a JvmField val, a key not used elsewhere in the
 * file, false, and a block instance.
 */
@JvmField
val `_lambda$_1427200560`: ComposableLambdaImpl = ComposableLambdaImpl(
    -1427200560, false, `OutlinedTextFieldMeasurePolicy$$ExternalSyntheticLambda3`(1.toByte()))
