/*
 * Holds eighteen package-level ComposableLambda values for the feed details screen. Each one is
 * built once by composableLambdaInstance from an integer key, the flag false and a block object.
 * Because they are top-level vals, Kotlin creates all of them together, in declaration order, the
 * first time any one of them is read. Every later read returns that same instance. No entry reads
 * another, so their order only decides when each block's constructor runs.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.playback.Media3PlayerPrepareDataSource4SyntheticLambda0
import androidx.compose.material3.OutlinedTextFieldMeasurePolicySyntheticLambda4
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * The suppressions only silence IDE spell-check and unused-symbol warnings for the declaration
 * below; they change nothing at runtime, and every entry repeats the same pair.
 */
@Suppress("SpellCheckingInspection", "unused")
val feedDetailsLambda1 = composableLambdaInstance(-1482227608, false, OutlinedTextFieldMeasurePolicySyntheticLambda4(1.toByte()))

@Suppress("SpellCheckingInspection", "unused")
val feedDetailsLambda2 = composableLambdaInstance(-1603566071, false, ComposableSingletonsFeedDetailsScreenLambda9())

@Suppress("SpellCheckingInspection", "unused")
val feedDetailsLambda3 = composableLambdaInstance(82504325, false, ComposableSingletonsFeedDetailsScreenLambda10())

@Suppress("SpellCheckingInspection", "unused")
val feedDetailsLambda4 = composableLambdaInstance(1180235210, false, ComposableSingletonsFeedDetailsScreenLambda11())

@Suppress("SpellCheckingInspection", "unused")
val feedDetailsLambda5 = composableLambdaInstance(938863731, false, ComposableSingletonsFeedDetailsScreenLambda12(0.toByte()))

@Suppress("SpellCheckingInspection", "unused")
val feedDetailsLambda6 = composableLambdaInstance(-2122039278, false, ComposableSingletonsFeedDetailsScreenLambda13())

@Suppress("SpellCheckingInspection", "unused")
val feedDetailsLambda7 = composableLambdaInstance(-1713529234, false, ComposableSingletonsFeedDetailsScreenLambda14(0.toByte()))

@Suppress("SpellCheckingInspection", "unused")
val feedDetailsLambda8 = composableLambdaInstance(-479464947, false, ComposableSingletonsFeedDetailsScreenLambda15())

@Suppress("SpellCheckingInspection", "unused")
val feedDetailsLambda9 = composableLambdaInstance(-392942884, false, ComposableSingletonsFeedDetailsScreenLambda16())

@Suppress("SpellCheckingInspection", "unused")
val feedDetailsLambda10 = composableLambdaInstance(1176912737, false, ComposableSingletonsFeedDetailsScreenLambda17())

/**
 * The val suffix does not follow the block class suffix: feedDetailsLambda11 wraps
 * ComposableSingletonsFeedDetailsScreenLambda1, and the next two entries use classes from the
 * playback and other screen code. Find a block by its initializer, not by its number.
 */
@Suppress("SpellCheckingInspection", "unused")
val feedDetailsLambda11 = composableLambdaInstance(-1464676278, false, ComposableSingletonsFeedDetailsScreenLambda1())

/**
 * This block is a playback-package class built with the byte 1, so what it renders is defined by
 * that class, not here.
 */
@Suppress("SpellCheckingInspection", "unused")
val feedDetailsLambda12 = composableLambdaInstance(1732560133, false, Media3PlayerPrepareDataSource4SyntheticLambda0(1.toByte()))

@Suppress("SpellCheckingInspection", "unused")
val feedDetailsLambda13 = composableLambdaInstance(1027699812, false, StatisticsScreenLambda52(2.toByte()))

@Suppress("SpellCheckingInspection", "unused")
val feedDetailsLambda14 = composableLambdaInstance(322839491, false, ComposableSingletonsFeedDetailsScreenLambda4())

@Suppress("SpellCheckingInspection", "unused")
val feedDetailsLambda15 = composableLambdaInstance(853265750, false, ComposableSingletonsFeedDetailsScreenLambda5())

@Suppress("SpellCheckingInspection", "unused")
val feedDetailsLambda16 = composableLambdaInstance(1224659661, false, ComposableSingletonsFeedDetailsScreenLambda6())

@Suppress("SpellCheckingInspection", "unused")
val feedDetailsLambda17 = composableLambdaInstance(-2083362706, false, ComposableSingletonsFeedDetailsScreenLambda7())

@Suppress("SpellCheckingInspection", "unused")
val feedDetailsLambda18 = composableLambdaInstance(-1447548201, false, ComposableSingletonsFeedDetailsScreenLambda8())
