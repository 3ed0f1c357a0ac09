// ComposableLambdaImpl is internal to the Compose runtime
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.sourcing.feed.`FeedUpdater$Companion$$ExternalSyntheticLambda4`
import ac.mdiq.podcini.storage.database.`AttributesKt$$ExternalSyntheticLambda10`
import androidx.compose.material3.`SheetState$Companion$$ExternalSyntheticLambda0`
import androidx.compose.runtime.internal.ComposableLambdaImpl

object `ComposableSingletons$LibraryFoldersScreenKt` {
    @JvmField
    val `lambda$125613209`: ComposableLambdaImpl = ComposableLambdaImpl(125613209, false, `ComposableSingletons$LibraryFoldersScreenKt$$ExternalSyntheticLambda0`())

    @JvmField
    val `lambda$1883240347`: ComposableLambdaImpl = ComposableLambdaImpl(1883240347, false, `ComposableSingletons$LibraryFoldersScreenKt$$ExternalSyntheticLambda11`())

    @JvmField
    val `lambda$1727155104`: ComposableLambdaImpl = ComposableLambdaImpl(1727155104, false, `ComposableSingletons$LibraryFoldersScreenKt$$ExternalSyntheticLambda16`())

    @JvmField
    val `lambda$458485025`: ComposableLambdaImpl = ComposableLambdaImpl(458485025, false, `StatisticsScreenKt$$ExternalSyntheticLambda9`(2.toByte()))

    @JvmField
    val `lambda$455433840`: ComposableLambdaImpl = ComposableLambdaImpl(455433840, false, `ComposableSingletons$LibraryFoldersScreenKt$$ExternalSyntheticLambda18`())

    @JvmField
    val `lambda$487070962`: ComposableLambdaImpl = ComposableLambdaImpl(487070962, false, `ComposableSingletons$LibraryFoldersScreenKt$$ExternalSyntheticLambda19`())

    @JvmField
    val `lambda$984942007`: ComposableLambdaImpl = ComposableLambdaImpl(984942007, false, `ComposableSingletons$LibraryFoldersScreenKt$$ExternalSyntheticLambda20`())

    @JvmField
    val `_lambda$_1372693987`: ComposableLambdaImpl = ComposableLambdaImpl(-1372693987, false, `ComposableSingletons$LibraryFoldersScreenKt$$ExternalSyntheticLambda21`())

    @JvmField
    val `lambda$207578897`: ComposableLambdaImpl = ComposableLambdaImpl(207578897, false, `AttributesKt$$ExternalSyntheticLambda10`(1.toByte()))

    @JvmField
    val `_lambda$_2109741176`: ComposableLambdaImpl = ComposableLambdaImpl(-2109741176, false, `StatisticsVM$$ExternalSyntheticLambda1`(2.toByte()))

    @JvmField
    val `_lambda$_2108072276`: ComposableLambdaImpl = ComposableLambdaImpl(-2108072276, false, `ComposableSingletons$LibraryFoldersScreenKt$$ExternalSyntheticLambda1`())

    @JvmField
    val `_lambda$_59483511`: ComposableLambdaImpl = ComposableLambdaImpl(-59483511, false, `ComposableSingletons$LibraryFoldersScreenKt$$ExternalSyntheticLambda2`())

    @JvmField
    val `lambda$1637508195`: ComposableLambdaImpl = ComposableLambdaImpl(1637508195, false, `ComposableSingletons$LibraryFoldersScreenKt$$ExternalSyntheticLambda3`())

    @JvmField
    val `lambda$545113789`: ComposableLambdaImpl = ComposableLambdaImpl(545113789, false, `ComposableSingletons$LibraryFoldersScreenKt$$ExternalSyntheticLambda4`())

    @JvmField
    val `lambda$1949745722`: ComposableLambdaImpl = ComposableLambdaImpl(1949745722, false, `ComposableSingletons$LibraryFoldersScreenKt$$ExternalSyntheticLambda5`())

    @JvmField
    val `_lambda$_260132125`: ComposableLambdaImpl = ComposableLambdaImpl(-260132125, false, `ComposableSingletons$LibraryFoldersScreenKt$$ExternalSyntheticLambda6`())

    @JvmField
    val `_lambda$_301087486`: ComposableLambdaImpl = ComposableLambdaImpl(-301087486, false, `ComposableSingletons$LibraryFoldersScreenKt$$ExternalSyntheticLambda7`())

    @JvmField
    val `lambda$1917308480`: ComposableLambdaImpl = ComposableLambdaImpl(1917308480, false, `ComposableSingletons$LibraryFoldersScreenKt$$ExternalSyntheticLambda8`())

    @JvmField
    val `_lambda$_1663573234`: ComposableLambdaImpl = ComposableLambdaImpl(-1663573234, false, `ComposableSingletons$LibraryFoldersScreenKt$$ExternalSyntheticLambda9`())

    @JvmField
    val `_lambda$_564839426`: ComposableLambdaImpl = ComposableLambdaImpl(-564839426, false, `ComposableSingletons$LibraryFoldersScreenKt$$ExternalSyntheticLambda10`())

    @JvmField
    val `lambda$833236804`: ComposableLambdaImpl = ComposableLambdaImpl(833236804, false, `ComposableSingletons$LibraryFoldersScreenKt$$ExternalSyntheticLambda12`())

    @JvmField
    val `lambda$1253907198`: ComposableLambdaImpl = ComposableLambdaImpl(1253907198, false, `ComposableSingletons$LibraryFoldersScreenKt$$ExternalSyntheticLambda13`())

    @JvmField
    val `_lambda$_599718774`: ComposableLambdaImpl = ComposableLambdaImpl(-599718774, false, `FeedUpdater$Companion$$ExternalSyntheticLambda4`(1.toByte()))

    @JvmField
    val `lambda$1612697163`: ComposableLambdaImpl = ComposableLambdaImpl(1612697163, false, `SheetState$Companion$$ExternalSyntheticLambda0`(2.toByte()))
}
