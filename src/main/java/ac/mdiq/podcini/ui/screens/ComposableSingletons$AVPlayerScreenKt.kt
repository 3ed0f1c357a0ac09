/*
 * Holds a fixed set of composable lambdas as static fields, for composable code to read and call
 * or pass on as content. Each field wraps one lambda body in a ComposableLambda through
 * composableLambdaInstance, with an integer key and false for the tracked flag. The object is
 * built once, on first access, and its fields are set top to bottom in declaration order. After
 * that nothing is reassigned, so every reader gets the same instance and no call order needs to be
 * kept.
 */
@file:OptIn(ComposeCompilerApi::class)

package ac.mdiq.podcini.ui.screens

import androidx.compose.material3.`OutlinedTextFieldMeasurePolicy$$ExternalSyntheticLambda0`
import androidx.compose.material3.`OutlinedTextFieldMeasurePolicy$$ExternalSyntheticLambda1`
import androidx.compose.material3.`OutlinedTextFieldMeasurePolicy$$ExternalSyntheticLambda3`
import androidx.compose.material3.`OutlinedTextFieldMeasurePolicy$$ExternalSyntheticLambda4`
import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * The ObjectPropertyName inspection is suppressed because every property name holds dollar signs
 * and some begin with an underscore. Each name carries its key, with an underscore in place of a
 * minus sign: `_lambda$_1869001521` holds key -1869001521, and `lambda$321132726` holds 321132726.
 */
@Suppress("ObjectPropertyName")
internal object `ComposableSingletons$AVPlayerScreenKt` {
    @JvmField
    val `lambda$321132726`: ComposableLambda = composableLambdaInstance(321132726, false, `ComposableSingletons$AVPlayerScreenKt$$ExternalSyntheticLambda0`())

    /**
     * Fields do not follow the numeric suffixes of their lambda classes: this second field wraps
     * Lambda11, and Lambda1 and Lambda2 are not used in this object. Find a field by its key, not
     * by its suffix.
     */
    @JvmField
    val `_lambda$_1869001521`: ComposableLambda = composableLambdaInstance(-1869001521, false, `ComposableSingletons$AVPlayerScreenKt$$ExternalSyntheticLambda11`())

    @JvmField
    val `_lambda$_1724053401`: ComposableLambda = composableLambdaInstance(-1724053401, false, `ComposableSingletons$AVPlayerScreenKt$$ExternalSyntheticLambda16`())

    @JvmField
    val `lambda$2116745309`: ComposableLambda = composableLambdaInstance(2116745309, false, `ComposableSingletons$AVPlayerScreenKt$$ExternalSyntheticLambda17`())

    @JvmField
    val `_lambda$_1682202003`: ComposableLambda = composableLambdaInstance(-1682202003, false, `ComposableSingletons$AVPlayerScreenKt$$ExternalSyntheticLambda18`())

    @JvmField
    val `lambda$842429550`: ComposableLambda = composableLambdaInstance(842429550, false, `ComposableSingletons$AVPlayerScreenKt$$ExternalSyntheticLambda19`())

    /**
     * This lambda comes from a class in androidx.compose.material3 rather than from this object's
     * own numbered set. Its constructor receives the byte 1, which is passed through unchanged.
     */
    @JvmField
    val `_lambda$_195207703`: ComposableLambda = composableLambdaInstance(-195207703, false, `OutlinedTextFieldMeasurePolicy$$ExternalSyntheticLambda1`(1.toByte()))

    @JvmField
    val `lambda$1772375570`: ComposableLambda = composableLambdaInstance(1772375570, false, `ComposableSingletons$AVPlayerScreenKt$$ExternalSyntheticLambda21`())

    /**
     * This field and the two after it are built the same way as the field at key -195207703: each
     * uses a different material3 class, and each constructor receives the byte 1.
     */
    @JvmField
    val `_lambda$_1809393807`: ComposableLambda = composableLambdaInstance(-1809393807, false, `OutlinedTextFieldMeasurePolicy$$ExternalSyntheticLambda3`(1.toByte()))

    @JvmField
    val `lambda$1096561805`: ComposableLambda = composableLambdaInstance(1096561805, false, `OutlinedTextFieldMeasurePolicy$$ExternalSyntheticLambda0`(1.toByte()))

    @JvmField
    val `lambda$591568914`: ComposableLambda = composableLambdaInstance(591568914, false, `OutlinedTextFieldMeasurePolicy$$ExternalSyntheticLambda4`(1.toByte()))

    @JvmField
    val `lambda$624564396`: ComposableLambda = composableLambdaInstance(624564396, false, `ComposableSingletons$AVPlayerScreenKt$$ExternalSyntheticLambda3`())

    /**
     * Unlike its siblings built from this object's own classes, Lambda4 takes a constructor
     * argument, here the byte 0.
     */
    @JvmField
    val `lambda$1967204768`: ComposableLambda = composableLambdaInstance(1967204768, false, `ComposableSingletons$AVPlayerScreenKt$$ExternalSyntheticLambda4`(0.toByte()))

    @JvmField
    val `_lambda$_515770970`: ComposableLambda = composableLambdaInstance(-515770970, false, `ComposableSingletons$AVPlayerScreenKt$$ExternalSyntheticLambda5`())

    @JvmField
    val `_lambda$_65313502`: ComposableLambda = composableLambdaInstance(-65313502, false, `ComposableSingletons$AVPlayerScreenKt$$ExternalSyntheticLambda6`())

    @JvmField
    val `lambda$1484528989`: ComposableLambda = composableLambdaInstance(1484528989, false, `ComposableSingletons$AVPlayerScreenKt$$ExternalSyntheticLambda7`())

    @JvmField
    val `_lambda$_66132026`: ComposableLambda = composableLambdaInstance(-66132026, false, `ComposableSingletons$AVPlayerScreenKt$$ExternalSyntheticLambda8`())

    @JvmField
    val `_lambda$_2022278939`: ComposableLambda = composableLambdaInstance(-2022278939, false, `ComposableSingletons$AVPlayerScreenKt$$ExternalSyntheticLambda9`())

    @JvmField
    val `lambda$316541444`: ComposableLambda = composableLambdaInstance(316541444, false, `ComposableSingletons$AVPlayerScreenKt$$ExternalSyntheticLambda10`())

    @JvmField
    val `lambda$1918855789`: ComposableLambda = composableLambdaInstance(1918855789, false, `ComposableSingletons$AVPlayerScreenKt$$ExternalSyntheticLambda12`())

    @JvmField
    val `_lambda$_1529313320`: ComposableLambda = composableLambdaInstance(-1529313320, false, `ComposableSingletons$AVPlayerScreenKt$$ExternalSyntheticLambda13`())

    @JvmField
    val `lambda$1523260654`: ComposableLambda = composableLambdaInstance(1523260654, false, `ComposableSingletons$AVPlayerScreenKt$$ExternalSyntheticLambda14`())

    /**
     * This is the last field, so its lambda is created last when the object initializes. Its key
     * is -1368428433, the number in its name read with the underscore as a minus sign.
     */
    @JvmField
    val `_lambda$_1368428433`: ComposableLambda = composableLambdaInstance(-1368428433, false, `ComposableSingletons$AVPlayerScreenKt$$ExternalSyntheticLambda15`())
}
