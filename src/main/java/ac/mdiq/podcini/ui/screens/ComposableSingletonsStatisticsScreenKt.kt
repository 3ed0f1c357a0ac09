/*
 * Holds the statistics screen's composable lambdas as single shared instances, so each is built
 * once when the object loads and the same reference goes to every composition that uses it. Each
 * field pairs a fixed integer key with a ComposableLambdaImpl around one body. The bodies live in
 * separate classes, and a few come from the storage and compose packages, constructed with a byte
 * argument.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.library.LibraryFoldersExternalSyntheticLambda8
import ac.mdiq.podcini.ui.compose.EpisodesKtEpisodeDetails9_1ExternalSyntheticLambda0
import androidx.compose.runtime.internal.ComposableLambdaImpl

// Shared composable lambdas of the statistics screen, each wrapped under its compose group key.
object  ComposableSingletonsStatisticsScreenKt {
    /**
     * Because this instance never changes, a composable that receives it as a parameter sees an
     * equal value on recomposition, and Compose can skip that call.
     */
    @JvmField val lambda127477723: ComposableLambdaImpl = ComposableLambdaImpl(127477723, false, ComposableSingletonsStatisticsScreenLambda0())

    /**
     * Its body comes from a class in the storage library package rather than from this screen's
     * own lambda classes; the byte 1 is passed unchanged to that class's constructor.
     */
    @JvmField val lambdaMinus1578712965: ComposableLambdaImpl = ComposableLambdaImpl(-1578712965, false, LibraryFoldersExternalSyntheticLambda8(1.toByte()))

    @JvmField val lambdaMinus1280248227: ComposableLambdaImpl = ComposableLambdaImpl(-1280248227, false, ComposableSingletonsStatisticsScreenLambda7())

    @JvmField val lambdaMinus1637951146: ComposableLambdaImpl = ComposableLambdaImpl(-1637951146, false, ComposableSingletonsStatisticsScreenLambda8())

    @JvmField val lambda1824421100: ComposableLambdaImpl = ComposableLambdaImpl(1824421100, false, ComposableSingletonsStatisticsScreenLambda9())

    /**
     * Like lambdaMinus1578712965, this field reuses a body class from another package, here the
     * compose episode-details code, also constructed with the byte 1.
     */
    @JvmField val lambda1165768205: ComposableLambdaImpl = ComposableLambdaImpl(1165768205, false, EpisodesKtEpisodeDetails9_1ExternalSyntheticLambda0(1.toByte()))

    @JvmField val lambdaMinus1762981044: ComposableLambdaImpl = ComposableLambdaImpl(-1762981044, false, ComposableSingletonsStatisticsScreenLambda11())

    @JvmField val lambda2146089210: ComposableLambdaImpl = ComposableLambdaImpl(2146089210, false, ComposableSingletonsStatisticsScreenLambda12())

    @JvmField val lambdaMinus2048500175: ComposableLambdaImpl = ComposableLambdaImpl(-2048500175, false, ComposableSingletonsStatisticsScreenLambda13())

    @JvmField val lambdaMinus884918990: ComposableLambdaImpl = ComposableLambdaImpl(-884918990, false, ComposableSingletonsStatisticsScreenLambda14())

    @JvmField val lambda278662195: ComposableLambdaImpl = ComposableLambdaImpl(278662195, false, ComposableSingletonsStatisticsScreenLambda1())

    @JvmField val lambda1516941757: ComposableLambdaImpl = ComposableLambdaImpl(1516941757, false, ComposableSingletonsStatisticsScreenLambda2())

    @JvmField val lambdaMinus1652660834: ComposableLambdaImpl = ComposableLambdaImpl(-1652660834, false, ComposableSingletonsStatisticsScreenLambda3())

    @JvmField val lambda1769992701: ComposableLambdaImpl = ComposableLambdaImpl(1769992701, false, ComposableSingletonsStatisticsScreenLambda4())

    /**
     * Every key in this object is distinct, which keeps each lambda's group apart from the others
     * when several appear in the same composition.
     */
    @JvmField val lambda256404214: ComposableLambdaImpl = ComposableLambdaImpl(256404214, false, ComposableSingletonsStatisticsScreenLambda5())
}
