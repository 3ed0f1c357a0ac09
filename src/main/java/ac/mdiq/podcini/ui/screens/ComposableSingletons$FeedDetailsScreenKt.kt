/*
 * Holds eighteen composable lambdas as static fields, each built once during object initialization
 * and shared afterwards. Every field passes its key and false for tracking to
 * composableLambdaInstance along with one lambda body. Four bodies are instances of
 * StatisticsScreenKt classes, three of them built with the byte 1. The rest come from this
 * object's own numbered classes, which appear out of numeric order.
 */
@file:OptIn(ComposeCompilerApi::class)

package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * The ObjectPropertyName inspection is suppressed for the dollar signs and leading underscores in
 * the names. A leading underscore marks a negative key: `_lambda$_1482227608` holds key
 * -1482227608.
 */
@Suppress("ObjectPropertyName")
internal object `ComposableSingletons$FeedDetailsScreenKt` {
    @JvmField
    val `_lambda$_1482227608`: ComposableLambda = composableLambdaInstance(-1482227608, false, `ComposableSingletons$FeedDetailsScreenKt$$ExternalSyntheticLambda0`())

    /**
     * The body is a no-argument StatisticsScreenKt instance, not one from this object's own set.
     */
    @JvmField
    val `_lambda$_1603566071`: ComposableLambda = composableLambdaInstance(-1603566071, false, `StatisticsScreenKt$$ExternalSyntheticLambda9`())

    @JvmField
    val `lambda$82504325`: ComposableLambda = composableLambdaInstance(82504325, false, `ComposableSingletons$FeedDetailsScreenKt$$ExternalSyntheticLambda10`())

    @JvmField
    val `lambda$1180235210`: ComposableLambda = composableLambdaInstance(1180235210, false, `ComposableSingletons$FeedDetailsScreenKt$$ExternalSyntheticLambda11`())

    @JvmField
    val `lambda$938863731`: ComposableLambda = composableLambdaInstance(938863731, false, `ComposableSingletons$FeedDetailsScreenKt$$ExternalSyntheticLambda12`())

    @JvmField
    val `_lambda$_2122039278`: ComposableLambda = composableLambdaInstance(-2122039278, false, `ComposableSingletons$FeedDetailsScreenKt$$ExternalSyntheticLambda13`())

    @JvmField
    val `_lambda$_1713529234`: ComposableLambda = composableLambdaInstance(-1713529234, false, `ComposableSingletons$FeedDetailsScreenKt$$ExternalSyntheticLambda14`())

    /**
     * This StatisticsScreenKt instance is built with the byte 1, which is passed through as given.
     * The fields at keys -1464676278 and 1732560133 follow the same pattern.
     */
    @JvmField
    val `_lambda$_479464947`: ComposableLambda = composableLambdaInstance(-479464947, false, `StatisticsScreenKt$$ExternalSyntheticLambda52`(1.toByte()))

    @JvmField
    val `_lambda$_392942884`: ComposableLambda = composableLambdaInstance(-392942884, false, `ComposableSingletons$FeedDetailsScreenKt$$ExternalSyntheticLambda16`())

    @JvmField
    val `lambda$1176912737`: ComposableLambda = composableLambdaInstance(1176912737, false, `ComposableSingletons$FeedDetailsScreenKt$$ExternalSyntheticLambda17`())

    @JvmField
    val `_lambda$_1464676278`: ComposableLambda = composableLambdaInstance(-1464676278, false, `StatisticsScreenKt$$ExternalSyntheticLambda55`(1.toByte()))

    @JvmField
    val `lambda$1732560133`: ComposableLambda = composableLambdaInstance(1732560133, false, `StatisticsScreenKt$$ExternalSyntheticLambda56`(1.toByte()))

    /**
     * Own classes resume here at Lambda3 after Lambda17 was used above, so the suffixes do not
     * track field order. Find a field by its key instead.
     */
    @JvmField
    val `lambda$1027699812`: ComposableLambda = composableLambdaInstance(1027699812, false, `ComposableSingletons$FeedDetailsScreenKt$$ExternalSyntheticLambda3`())

    @JvmField
    val `lambda$322839491`: ComposableLambda = composableLambdaInstance(322839491, false, `ComposableSingletons$FeedDetailsScreenKt$$ExternalSyntheticLambda4`())

    @JvmField
    val `lambda$853265750`: ComposableLambda = composableLambdaInstance(853265750, false, `ComposableSingletons$FeedDetailsScreenKt$$ExternalSyntheticLambda5`())

    @JvmField
    val `lambda$1224659661`: ComposableLambda = composableLambdaInstance(1224659661, false, `ComposableSingletons$FeedDetailsScreenKt$$ExternalSyntheticLambda6`())

    @JvmField
    val `_lambda$_2083362706`: ComposableLambda = composableLambdaInstance(-2083362706, false, `ComposableSingletons$FeedDetailsScreenKt$$ExternalSyntheticLambda7`())

    /**
     * This is the final field, built last during initialization from this object's class Lambda8,
     * under key -1447548201.
     */
    @JvmField
    val `_lambda$_1447548201`: ComposableLambda = composableLambdaInstance(-1447548201, false, `ComposableSingletons$FeedDetailsScreenKt$$ExternalSyntheticLambda8`())
}
