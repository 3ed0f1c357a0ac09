/*
 * Holds the statistics screen's composable lambdas as fifteen top-level values. Each is built once
 * by composableLambdaInstance from an integer key, a tracked flag of false and a block object. As
 * top-level vals, they are all created in declaration order when any one is first read. The same
 * instances are then shared by every composition instead of being rebuilt on recomposition.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.AttributesKtExternalSyntheticLambda10
import ac.mdiq.podcini.storage.database.AttributesKtExternalSyntheticLambda11
import ac.mdiq.podcini.storage.database.AttributesKtExternalSyntheticLambda9
import ac.mdiq.podcini.storage.database.EpisodesKtExternalSyntheticLambda0
import androidx.compose.foundation.lazy.LazyListStateExternalSyntheticLambda0
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * The first argument is this lambda's key, the group identity Compose uses when the lambda runs,
 * and every key in this file differs from the others.
 */
val statisticsLambda1 = composableLambdaInstance(127477723, false, AttributesKtExternalSyntheticLambda10(1.toByte()))
val statisticsLambda2 = composableLambdaInstance(-1578712965, false, AttributesKtExternalSyntheticLambda9(1.toByte()))
val statisticsLambda3 = composableLambdaInstance(-1280248227, false, StatisticsScreenExternalSyntheticLambda7())
/**
 * Blocks from other packages, like this one, are constructed with a byte argument of 1, while this
 * screen's own blocks take no argument. Only the key and flag here belong to this value.
 */
val statisticsLambda4 = composableLambdaInstance(-1637951146, false, LazyListStateExternalSyntheticLambda0(1.toByte()))
val statisticsLambda5 = composableLambdaInstance(1824421100, false, EpisodesKtExternalSyntheticLambda0(1.toByte()))
val statisticsLambda6 = composableLambdaInstance(1165768205, false, AttributesKtExternalSyntheticLambda11(1.toByte()))
val statisticsLambda7 = composableLambdaInstance(-1762981044, false, StatisticsScreenExternalSyntheticLambda11())
val statisticsLambda8 = composableLambdaInstance(2146089210, false, StatisticsScreenExternalSyntheticLambda12())
val statisticsLambda9 = composableLambdaInstance(-2048500175, false, StatisticsScreenExternalSyntheticLambda13())
val statisticsLambda10 = composableLambdaInstance(-884918990, false, StatisticsScreenExternalSyntheticLambda14())
val statisticsLambda11 = composableLambdaInstance(278662195, false, StatisticsScreenExternalSyntheticLambda1())
val statisticsLambda12 = composableLambdaInstance(1516941757, false, StatisticsScreenExternalSyntheticLambda2())
val statisticsLambda13 = composableLambdaInstance(-1652660834, false, StatisticsScreenExternalSyntheticLambda3())
val statisticsLambda14 = composableLambdaInstance(1769992701, false, StatisticsScreenExternalSyntheticLambda4())
val statisticsLambda15 = composableLambdaInstance(256404214, false, StatisticsScreenExternalSyntheticLambda5())
