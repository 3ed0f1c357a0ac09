/*
 * Holds one shared composable lambda for each content block used by the feed settings screen. Each
 * block is wrapped once by composableLambdaInstance and kept in a top-level field. The fields are
 * created in the static initializer of the JVM class named by the JvmName annotation, so every
 * composition reuses the same instances instead of allocating new lambdas. Callers only read these
 * fields, and nothing here holds state beyond each wrapped block and its key.
 */
@file:JvmName("ComposableSingletons\$FeedsSettingsScreenKt")

package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.sourcing.`CatalogReceiver$$ExternalSyntheticLambda0`
import ac.mdiq.podcini.sourcing.feed.`FeedUpdateManager$$ExternalSyntheticLambda2`

import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * The field name mirrors its integer key, with a leading minus written as an underscore: key
 * -1453678321 gives `_lambda$_1453678321`, while the positive 575976559 below gives
 * `lambda$575976559`. The key is the group key the runtime uses for this lambda, and false is
 * passed as the tracked flag.
 */
@JvmField val `_lambda$_1453678321` = composableLambdaInstance(-1453678321, false, `ComposableSingletons$FeedsSettingsScreenKt$$ExternalSyntheticLambda0`())

@JvmField val `lambda$575976559` = composableLambdaInstance(575976559, false, `ComposableSingletons$FeedsSettingsScreenKt$$ExternalSyntheticLambda11`())

@JvmField val `lambda$1493155405` = composableLambdaInstance(1493155405, false, `ComposableSingletons$FeedsSettingsScreenKt$$ExternalSyntheticLambda21`())

@JvmField val `_lambda$_1082268886` = composableLambdaInstance(-1082268886, false, `ComposableSingletons$FeedsSettingsScreenKt$$ExternalSyntheticLambda22`())

@JvmField val `lambda$2131329566` = composableLambdaInstance(2131329566, false, `ComposableSingletons$FeedsSettingsScreenKt$$ExternalSyntheticLambda23`())

@JvmField val `lambda$324814997` = composableLambdaInstance(324814997, false, `ComposableSingletons$FeedsSettingsScreenKt$$ExternalSyntheticLambda24`())

@JvmField val `_lambda$_670841640` = composableLambdaInstance(-670841640, false, `ComposableSingletons$FeedsSettingsScreenKt$$ExternalSyntheticLambda25`())

@JvmField val `lambda$1157668445` = composableLambdaInstance(1157668445, false, `ComposableSingletons$FeedsSettingsScreenKt$$ExternalSyntheticLambda26`())

@JvmField val `_lambda$_1742686893` = composableLambdaInstance(-1742686893, false, `ComposableSingletons$FeedsSettingsScreenKt$$ExternalSyntheticLambda27`())

@JvmField val `_lambda$_1137852516` = composableLambdaInstance(-1137852516, false, `ComposableSingletons$FeedsSettingsScreenKt$$ExternalSyntheticLambda28`())

@JvmField val `lambda$1330276058` = composableLambdaInstance(1330276058, false, `ComposableSingletons$FeedsSettingsScreenKt$$ExternalSyntheticLambda1`())

@JvmField val `lambda$1871441013` = composableLambdaInstance(1871441013, false, `ComposableSingletons$FeedsSettingsScreenKt$$ExternalSyntheticLambda2`())

@JvmField val `_lambda$_114442536` = composableLambdaInstance(-114442536, false, `ComposableSingletons$FeedsSettingsScreenKt$$ExternalSyntheticLambda3`())

@JvmField val `lambda$1641292378` = composableLambdaInstance(1641292378, false, `ComposableSingletons$FeedsSettingsScreenKt$$ExternalSyntheticLambda4`())

@JvmField val `lambda$1953762407` = composableLambdaInstance(1953762407, false, `ComposableSingletons$FeedsSettingsScreenKt$$ExternalSyntheticLambda5`())

@JvmField val `_lambda$_1248986128` = composableLambdaInstance(-1248986128, false, `ComposableSingletons$FeedsSettingsScreenKt$$ExternalSyntheticLambda6`())

/**
 * Unlike its neighbours, this block is an instance of a class named for the statistics screen, so
 * a change to that class also changes this field's content.
 */
@JvmField val `_lambda$_66441617` = composableLambdaInstance(-66441617, false, `StatisticsScreenKt$$ExternalSyntheticLambda9`())

/**
 * Here the block is a class from the sourcing feed package, built with the argument 1. Which
 * behaviour that argument selects is decided inside that class, not here.
 */
@JvmField val `lambda$641871078` = composableLambdaInstance(641871078, false, `FeedUpdateManager$$ExternalSyntheticLambda2`(1))

@JvmField val `_lambda$_1054944099` = composableLambdaInstance(-1054944099, false, `ComposableSingletons$FeedsSettingsScreenKt$$ExternalSyntheticLambda9`())

@JvmField val `_lambda$_100578666` = composableLambdaInstance(-100578666, false, `ComposableSingletons$FeedsSettingsScreenKt$$ExternalSyntheticLambda10`())

@JvmField val `_lambda$_697319827` = composableLambdaInstance(-697319827, false, `ComposableSingletons$FeedsSettingsScreenKt$$ExternalSyntheticLambda12`())

@JvmField val `lambda$1259376427` = composableLambdaInstance(1259376427, false, `ComposableSingletons$FeedsSettingsScreenKt$$ExternalSyntheticLambda13`())

@JvmField val `lambda$774364294` = composableLambdaInstance(774364294, false, `ComposableSingletons$FeedsSettingsScreenKt$$ExternalSyntheticLambda14`())

/**
 * This block is likewise built from a class in the sourcing package with argument 1, so editing
 * that class affects this field too.
 */
@JvmField val `_lambda$_1768008619` = composableLambdaInstance(-1768008619, false, `CatalogReceiver$$ExternalSyntheticLambda0`(1))

@JvmField val `lambda$749358590` = composableLambdaInstance(749358590, false, `ComposableSingletons$FeedsSettingsScreenKt$$ExternalSyntheticLambda16`())

@JvmField val `_lambda$_1657507518` = composableLambdaInstance(-1657507518, false, `ComposableSingletons$FeedsSettingsScreenKt$$ExternalSyntheticLambda17`())

@JvmField val `_lambda$_1129465788` = composableLambdaInstance(-1129465788, false, `ComposableSingletons$FeedsSettingsScreenKt$$ExternalSyntheticLambda18`())

@JvmField val `lambda$1015027273` = composableLambdaInstance(1015027273, false, `ComposableSingletons$FeedsSettingsScreenKt$$ExternalSyntheticLambda19`())

/**
 * Every key in this file is distinct, which keeps each field's runtime group separate from the
 * others.
 */
@JvmField val `_lambda$_1000760337` = composableLambdaInstance(-1000760337, false, `ComposableSingletons$FeedsSettingsScreenKt$$ExternalSyntheticLambda20`())
