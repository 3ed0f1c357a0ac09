/*
 * Collects the feed details screen's composable blocks as top-level values created once when this
 * file is first loaded. Each pairs a fixed signed key with a content object inside an untracked
 * ComposableLambdaImpl, so callers reuse the same instance across recompositions. Most entries
 * come from FeedDetailsScreen classes, but two reuse classes from the playback package.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.playback.Media3PlayerPrepareDataSource4Lambda0
import ac.mdiq.podcini.playback.Media3PlayerPrepareDataSource8Lambda0
import androidx.compose.runtime.internal.ComposableLambdaImpl

val lambda1482227608 = ComposableLambdaImpl(-1482227608,  false, FeedDetailsScreenLambda0())
val lambda1603566071 = ComposableLambdaImpl(-1603566071,  false, FeedDetailsScreenLambda9())
val lambda82504325 = ComposableLambdaImpl(82504325,  false, FeedDetailsScreenLambda10())
val lambda1180235210 = ComposableLambdaImpl(1180235210,  false, FeedDetailsScreenLambda11())
val lambda938863731 = ComposableLambdaImpl(938863731,  false, FeedDetailsScreenLambda12())
val lambda2122039278 = ComposableLambdaImpl(-2122039278,  false, FeedDetailsScreenLambda13())
val lambda1713529234 = ComposableLambdaImpl(-1713529234,  false, FeedDetailsScreenLambda14())
/**
 * Content comes from a playback-package class built with argument 1, so editing that class changes
 * this screen too.
 */
val lambda479464947 = ComposableLambdaImpl(-479464947,  false, Media3PlayerPrepareDataSource4Lambda0(1))
/**
 * Same pattern as the entry above: another playback-package class, also built with argument 1.
 */
val lambda392942884 = ComposableLambdaImpl(-392942884,  false, Media3PlayerPrepareDataSource8Lambda0(1))
val lambda1176912737 = ComposableLambdaImpl(1176912737,  false, FeedDetailsScreenLambda17())
val lambda1464676278 = ComposableLambdaImpl(-1464676278,  false, FeedDetailsScreenLambda1())
val lambda1732560133 = ComposableLambdaImpl(1732560133,  false, FeedDetailsScreenLambda2())
val lambda1027699812 = ComposableLambdaImpl(1027699812,  false, FeedDetailsScreenLambda3())
val lambda322839491 = ComposableLambdaImpl(322839491,  false, FeedDetailsScreenLambda4())
val lambda853265750 = ComposableLambdaImpl(853265750,  false, FeedDetailsScreenLambda5())
val lambda1224659661 = ComposableLambdaImpl(1224659661,  false, FeedDetailsScreenLambda6())
val lambda2083362706 = ComposableLambdaImpl(-2083362706,  false, FeedDetailsScreenLambda7())
/**
 * Keys in this file must not repeat, or the runtime could confuse two groups.
 */
val lambda1447548201 = ComposableLambdaImpl(-1447548201,  false, FeedDetailsScreenLambda8())
