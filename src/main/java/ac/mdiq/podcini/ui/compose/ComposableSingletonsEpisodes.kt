/*
 * Keeps one shared ComposableLambdaImpl per composable block used by the episode screens, exposed
 * as static fields through @JvmField. Every field is created when the object is first accessed, in
 * declaration order. Callers then reuse the same instance on each recomposition instead of
 * allocating a new lambda.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.node.`ComposeUiNode$Companion$$ExternalSyntheticLambda2`
import androidx.compose.ui.node.`ComposeUiNode$Companion$$ExternalSyntheticLambda3`
import androidx.compose.ui.node.`ComposeUiNode$Companion$$ExternalSyntheticLambda4`

/**
 * Every wrapper here is built with tracked set to false, and its block is assigned once in this
 * initializer and never reassigned by this object.
 */
object ComposableSingletonsEpisodes {
    /**
     * The first argument is the group key the Compose runtime uses for the lambda's composition
     * group. Each field name repeats that key.
     */
    @JvmField val lambda1504607556 = ComposableLambdaImpl(1504607556, false, ComposableSingletonsEpisodesLambda0())
    @JvmField val lambda1623049030 = ComposableLambdaImpl(1623049030, false, ComposableSingletonsEpisodesLambda11())
    /**
     * A Minus prefix in a name stands for a negative key, so lambdaMinus2125406517 wraps key
     * -2125406517.
     */
    @JvmField val lambdaMinus2125406517 = ComposableLambdaImpl(-2125406517, false, ComposableSingletonsEpisodesLambda22())
    @JvmField val lambdaMinus887432509 = ComposableLambdaImpl(-887432509, false, ComposableSingletonsEpisodesLambda24())
    @JvmField val lambdaMinus397017222 = ComposableLambdaImpl(-397017222, false, ComposableSingletonsEpisodesLambda25())
    @JvmField val lambda1823716920 = ComposableLambdaImpl(1823716920, false, ComposableSingletonsEpisodesLambda26())
    @JvmField val lambdaMinus204086021 = ComposableLambdaImpl(-204086021, false, ComposableSingletonsEpisodesLambda27())
    @JvmField val lambda2016648121 = ComposableLambdaImpl(2016648121, false, ComposableSingletonsEpisodesLambda28())
    @JvmField val lambda1342320259 = ComposableLambdaImpl(1342320259, false, ComposableSingletonsEpisodesLambda29())
    @JvmField val lambdaMinus143242174 = ComposableLambdaImpl(-143242174, false, ComposableSingletonsEpisodesLambda30())
    /**
     * Declaration order is not the numeric order of the block classes, and each key stays bound to
     * its own block regardless of position.
     */
    @JvmField val lambdaMinus2080333259 = ComposableLambdaImpl(-2080333259, false, ComposableSingletonsEpisodesLambda1())
    @JvmField val lambda1499842127 = ComposableLambdaImpl(1499842127, false, ComposableSingletonsEpisodesLambda2())
    /**
     * These three entries wrap blocks from androidx.compose.ui.node classes rather than this
     * package's own block classes, each constructed with the byte 1.
     */
    @JvmField val lambda2084935508 = ComposableLambdaImpl(2084935508, false, `ComposeUiNode$Companion$$ExternalSyntheticLambda2`(1.toByte()))
    @JvmField val lambda140288101 = ComposableLambdaImpl(140288101, false, `ComposeUiNode$Companion$$ExternalSyntheticLambda3`(1.toByte()))
    @JvmField val lambda529566940 = ComposableLambdaImpl(529566940, false, `ComposeUiNode$Companion$$ExternalSyntheticLambda4`(1.toByte()))
    /**
     * From here on the wrappers again use this package's own block classes, each with its own
     * distinct key.
     */
    @JvmField val lambdaMinus390810933 = ComposableLambdaImpl(-390810933, false, ComposableSingletonsEpisodesLambda6())
    @JvmField val lambdaMinus255117345 = ComposableLambdaImpl(-255117345, false, ComposableSingletonsEpisodesLambda7())
    @JvmField val lambdaMinus1985746777 = ComposableLambdaImpl(-1985746777, false, ComposableSingletonsEpisodesLambda8())
    @JvmField val lambda1802146025 = ComposableLambdaImpl(1802146025, false, ComposableSingletonsEpisodesLambda9())
    @JvmField val lambda1807973663 = ComposableLambdaImpl(1807973663, false, ComposableSingletonsEpisodesLambda10())
    @JvmField val lambda451936696 = ComposableLambdaImpl(451936696, false, ComposableSingletonsEpisodesLambda12())
    @JvmField val lambdaMinus193488847 = ComposableLambdaImpl(-193488847, false, ComposableSingletonsEpisodesLambda13())
    @JvmField val lambda82731755 = ComposableLambdaImpl(82731755, false, ComposableSingletonsEpisodesLambda14())
    @JvmField val lambdaMinus502039895 = ComposableLambdaImpl(-502039895, false, ComposableSingletonsEpisodesLambda15())
    @JvmField val lambdaMinus486459004 = ComposableLambdaImpl(-486459004, false, ComposableSingletonsEpisodesLambda16())
    @JvmField val lambdaMinus1044031753 = ComposableLambdaImpl(-1044031753, false, ComposableSingletonsEpisodesLambda17())
    @JvmField val lambda1136353968 = ComposableLambdaImpl(1136353968, false, ComposableSingletonsEpisodesLambda18())
    @JvmField val lambda898349003 = ComposableLambdaImpl(898349003, false, ComposableSingletonsEpisodesLambda19())
    @JvmField val lambdaMinus1130285480 = ComposableLambdaImpl(-1130285480, false, ComposableSingletonsEpisodesLambda20())
    @JvmField val lambdaMinus27464255 = ComposableLambdaImpl(-27464255, false, ComposableSingletonsEpisodesLambda21())
    /**
     * The last entry wraps block 23, which sits out of numeric sequence, with key 394380133.
     */
    @JvmField val lambda394380133 = ComposableLambdaImpl(394380133, false, ComposableSingletonsEpisodesLambda23())
}
