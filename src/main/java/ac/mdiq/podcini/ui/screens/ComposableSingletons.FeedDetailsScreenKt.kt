/*
 * Supplies eighteen shared composable lambdas, each created once as a top-level value when the
 * file's class loads and reused by every composition that refers to it. Each wraps its block in
 * ComposableLambdaImpl with the tracked flag false and an integer key that also appears in the
 * value's name, where an underscore marks a negative key. The declarations are ordered by neither
 * key nor block number, so look a value up by its name rather than its position.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.playback.`MediaPlayerBase$$ExternalSyntheticLambda15`
import ac.mdiq.podcini.playback.`MediaPlayerBase$$ExternalSyntheticLambda5`
import androidx.compose.runtime.internal.ComposableLambdaImpl

val lambda_1482227608: ComposableLambdaImpl = ComposableLambdaImpl(-1482227608, false, `ComposableSingletons$FeedDetailsScreenKt$$ExternalSyntheticLambda0`())

val lambda_1603566071: ComposableLambdaImpl = ComposableLambdaImpl(-1603566071, false, `ComposableSingletons$FeedDetailsScreenKt$$ExternalSyntheticLambda9`())

val lambda82504325: ComposableLambdaImpl = ComposableLambdaImpl(82504325, false, `ComposableSingletons$FeedDetailsScreenKt$$ExternalSyntheticLambda10`())

val lambda1180235210: ComposableLambdaImpl = ComposableLambdaImpl(1180235210, false, `ComposableSingletons$FeedDetailsScreenKt$$ExternalSyntheticLambda11`())

val lambda938863731: ComposableLambdaImpl = ComposableLambdaImpl(938863731, false, `ComposableSingletons$FeedDetailsScreenKt$$ExternalSyntheticLambda12`())

val lambda_2122039278: ComposableLambdaImpl = ComposableLambdaImpl(-2122039278, false, `ComposableSingletons$FeedDetailsScreenKt$$ExternalSyntheticLambda13`())

val lambda_1713529234: ComposableLambdaImpl = ComposableLambdaImpl(-1713529234, false, `ComposableSingletons$FeedDetailsScreenKt$$ExternalSyntheticLambda14`())

val lambda_479464947: ComposableLambdaImpl = ComposableLambdaImpl(-479464947, false, `ComposableSingletons$FeedDetailsScreenKt$$ExternalSyntheticLambda15`())

/**
 * This block is not one of the screen's own lambda classes. It is imported from the playback
 * package and built with the byte 1, so its body lives with that class.
 */
val lambda_392942884: ComposableLambdaImpl = ComposableLambdaImpl(-392942884, false, `MediaPlayerBase$$ExternalSyntheticLambda15`(1.toByte()))

val lambda1176912737: ComposableLambdaImpl = ComposableLambdaImpl(1176912737, false, `ComposableSingletons$FeedDetailsScreenKt$$ExternalSyntheticLambda17`())

val lambda_1464676278: ComposableLambdaImpl = ComposableLambdaImpl(-1464676278, false, `ComposableSingletons$FeedDetailsScreenKt$$ExternalSyntheticLambda1`())

/**
 * StatisticsScreenKt sits in this same package, which is why its lambda class needs no import
 * here. Like the playback blocks, it is constructed with the byte 1.
 */
val lambda1732560133: ComposableLambdaImpl = ComposableLambdaImpl(1732560133, false, `StatisticsScreenKt$$ExternalSyntheticLambda52`(1.toByte()))

val lambda1027699812: ComposableLambdaImpl = ComposableLambdaImpl(1027699812, false, `ComposableSingletons$FeedDetailsScreenKt$$ExternalSyntheticLambda3`())

/**
 * Another block taken from an imported playback class, again constructed with the byte 1. The two
 * playback imports at the top serve only this entry and the one keyed -392942884.
 */
val lambda322839491: ComposableLambdaImpl = ComposableLambdaImpl(322839491, false, `MediaPlayerBase$$ExternalSyntheticLambda5`(1.toByte()))

val lambda853265750: ComposableLambdaImpl = ComposableLambdaImpl(853265750, false, `ComposableSingletons$FeedDetailsScreenKt$$ExternalSyntheticLambda5`())

val lambda1224659661: ComposableLambdaImpl = ComposableLambdaImpl(1224659661, false, `ComposableSingletons$FeedDetailsScreenKt$$ExternalSyntheticLambda6`())

val lambda_2083362706: ComposableLambdaImpl = ComposableLambdaImpl(-2083362706, false, `ComposableSingletons$FeedDetailsScreenKt$$ExternalSyntheticLambda7`())

val lambda_1447548201: ComposableLambdaImpl = ComposableLambdaImpl(-1447548201, false, `ComposableSingletons$FeedDetailsScreenKt$$ExternalSyntheticLambda8`())
