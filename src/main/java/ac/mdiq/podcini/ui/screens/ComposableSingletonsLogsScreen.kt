/*
 * Holds one shared composable lambda per field for the logs screen. Each is built once, when the
 * object is first used, and then reused, so callers read a field instead of making a new lambda on
 * every composition. Every field wraps its block with composableLambdaInstance, passing an integer
 * key, false for tracking and a block instance. No field reads another, so the order of the fields
 * carries no meaning.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.sourcing.feed.`FeedUpdater$$ExternalSyntheticLambda3`
import ac.mdiq.podcini.sourcing.feed.`FeedUpdater$$ExternalSyntheticLambda4`
import ac.mdiq.podcini.sourcing.feed.`FeedUpdater$$ExternalSyntheticLambda5`

import androidx.compose.runtime.internal.composableLambdaInstance

// Composable lambdas of the logs screen, created once and shared.
object `ComposableSingletons$LogsScreenKt` {
    @JvmField
    val `lambda$1787220912` = composableLambdaInstance(1787220912, false, `ComposableSingletons$LogsScreenKt$$ExternalSyntheticLambda0`())
    @JvmField
    val `lambda$2098525017` = composableLambdaInstance(2098525017, false, `ComposableSingletons$LogsScreenKt$$ExternalSyntheticLambda9`())

    /**
     * A negative key shows up in the name as underscores: -884760259 becomes _lambda$_884760259,
     * with one underscore at the front and one after the dollar sign. A changed key needs a
     * matching rename to keep that pattern.
     */
    @JvmField
    val `_lambda$_884760259` = composableLambdaInstance(-884760259, false, `ComposableSingletons$LogsScreenKt$$ExternalSyntheticLambda10`())

    @JvmField
    val `_lambda$_1655224283` = composableLambdaInstance(-1655224283, false,  `ComposableSingletons$LogsScreenKt$$ExternalSyntheticLambda11`())

    @JvmField
    val `lambda$1888076071` = composableLambdaInstance(1888076071, false, `ComposableSingletons$LogsScreenKt$$ExternalSyntheticLambda12`())
    @JvmField
    val `lambda$797154348` = composableLambdaInstance(797154348, false, `ComposableSingletons$LogsScreenKt$$ExternalSyntheticLambda13`())

    @JvmField
    val `lambda$421320877` = composableLambdaInstance(421320877, false, `ComposableSingletons$LogsScreenKt$$ExternalSyntheticLambda14`())

    @JvmField
    val `lambda$1292878581` = composableLambdaInstance(1292878581, false, `ComposableSingletons$LogsScreenKt$$ExternalSyntheticLambda15`())


    @JvmField
    val `_lambda$_1329769956` = composableLambdaInstance(-1329769956, false, `ComposableSingletons$LogsScreenKt$$ExternalSyntheticLambda16`())

    @JvmField
    val `_lambda$_2062848095` = composableLambdaInstance(-2062848095, false, `ComposableSingletons$LogsScreenKt$$ExternalSyntheticLambda17`())


    @JvmField
    val `lambda$1007340016` = composableLambdaInstance(1007340016, false, `ComposableSingletons$LogsScreenKt$$ExternalSyntheticLambda1`())

    @JvmField
    val `_lambda$_1054316441` = composableLambdaInstance(-1054316441, false, `ComposableSingletons$LogsScreenKt$$ExternalSyntheticLambda2`())
    @JvmField
    val `_lambda$_2091583406` = composableLambdaInstance(-2091583406, false, `ComposableSingletons$LogsScreenKt$$ExternalSyntheticLambda3`())
    @JvmField
    val `_lambda$_280421454` = composableLambdaInstance(-280421454, false, `ComposableSingletons$LogsScreenKt$$ExternalSyntheticLambda4`())
    @JvmField
    val `lambda$700285584` = composableLambdaInstance(700285584, false, `ComposableSingletons$LogsScreenKt$$ExternalSyntheticLambda5`())
    /**
     * From here to the end, each block comes from a lambda class of the feed package and is built
     * with a byte argument of 1 rather than with no arguments. What that value selects is set
     * inside those classes.
     */
    @JvmField
    val `_lambda$_666970587` = composableLambdaInstance(-666970587, false, `FeedUpdater$$ExternalSyntheticLambda3`(1.toByte()))
    @JvmField
    val `lambda$186487031` = composableLambdaInstance(186487031, false, `FeedUpdater$$ExternalSyntheticLambda4`(1.toByte()))
    @JvmField
    val `_lambda$_612192145` = composableLambdaInstance(-612192145, false, `FeedUpdater$$ExternalSyntheticLambda5`(1.toByte()))
}
