/*
 * Holds the shared composable lambdas of the statistics screen. Each is created once, when the
 * object is first used, and is then read from a static field instead of being made again on each
 * composition. Each field passes a distinct integer key, false for tracking and a block to
 * composableLambdaInstance. Most blocks are lambda classes of this screen built with no arguments,
 * while four come from the library package and take a byte argument of 1. Names follow the keys,
 * with underscores standing for a minus sign.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.library.`LibraryFolders$$ExternalSyntheticLambda2`
import ac.mdiq.podcini.storage.library.`LibraryFolders$$ExternalSyntheticLambda9`
import ac.mdiq.podcini.storage.library.`LibraryFolders$scanAll$3$$ExternalSyntheticLambda1`

import androidx.compose.runtime.internal.composableLambdaInstance

// Composable lambdas of the statistics screen, created once and shared.
object `ComposableSingletons$StatisticsScreenKt` {
    @JvmField
    val `lambda$127477723` = composableLambdaInstance(127477723, false, `ComposableSingletons$StatisticsScreenKt$$ExternalSyntheticLambda0`())

    /**
     * This is the first block from the library package, and its byte argument of 1 goes to that
     * class's constructor.
     */
    @JvmField
    val `_lambda$_1578712965` = composableLambdaInstance(-1578712965, false, `LibraryFolders$scanAll$3$$ExternalSyntheticLambda1`(1.toByte()))

    @JvmField
    val `_lambda$_1280248227` = composableLambdaInstance(-1280248227, false, `ComposableSingletons$StatisticsScreenKt$$ExternalSyntheticLambda7`())

    @JvmField
    val `_lambda$_1637951146` = composableLambdaInstance(-1637951146, false, `ComposableSingletons$StatisticsScreenKt$$ExternalSyntheticLambda8`())

    @JvmField
    val `lambda$1824421100` = composableLambdaInstance(1824421100, false, `ComposableSingletons$StatisticsScreenKt$$ExternalSyntheticLambda9`())

    @JvmField
    val `lambda$1165768205` = composableLambdaInstance(1165768205, false, `LibraryFolders$$ExternalSyntheticLambda2`(1.toByte()))

    @JvmField
    val `_lambda$_1762981044` = composableLambdaInstance(-1762981044, false, `ComposableSingletons$StatisticsScreenKt$$ExternalSyntheticLambda11`())

    @JvmField
    val `lambda$2146089210` = composableLambdaInstance(2146089210, false, `ComposableSingletons$StatisticsScreenKt$$ExternalSyntheticLambda12`())

    @JvmField
    val `_lambda$_2048500175` = composableLambdaInstance(-2048500175, false, `ComposableSingletons$StatisticsScreenKt$$ExternalSyntheticLambda13`())
    @JvmField
    val `_lambda$_884918990` = composableLambdaInstance(-884918990, false, `ComposableSingletons$StatisticsScreenKt$$ExternalSyntheticLambda14`())
    @JvmField
    val `lambda$278662195` = composableLambdaInstance(278662195, false, `ComposableSingletons$StatisticsScreenKt$$ExternalSyntheticLambda1`())
    /**
     * This is the last of the four library-package blocks, again built with 1.
     */
    @JvmField
    val `lambda$1516941757` = composableLambdaInstance(1516941757, false, `LibraryFolders$$ExternalSyntheticLambda9`(1.toByte()))
    @JvmField
    val `_lambda$_1652660834` = composableLambdaInstance(-1652660834, false, `ComposableSingletons$StatisticsScreenKt$$ExternalSyntheticLambda3`())

    @JvmField
    val `lambda$1769992701` = composableLambdaInstance(1769992701, false, `ComposableSingletons$StatisticsScreenKt$$ExternalSyntheticLambda4`())

    /**
     * No entry reads another, so their order is free, but each key stays tied to its own field
     * name.
     */
    @JvmField
    val `lambda$256404214` = composableLambdaInstance(256404214, false, `ComposableSingletons$StatisticsScreenKt$$ExternalSyntheticLambda5`())
}
