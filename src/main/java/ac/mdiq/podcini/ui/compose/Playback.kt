/*
 * Holds the composable lambdas for the playback UI in one object. Each field is built once, when
 * the object is first touched, and every later read returns that same instance. Nothing here
 * changes after initialization, so callers need no particular order of calls.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.ui.screens.prefscreens.PrefsScreenLambda14
import androidx.compose.runtime.internal.ComposableLambdaImpl

// Shared composable lambda instances, each wrapped with its compose group key
object `ComposableSingletons$PlaybackKt` {
    @JvmField
    val `lambda$1522975698`: ComposableLambdaImpl = ComposableLambdaImpl(1522975698, false, ComposableSingletonsPlaybackLambda0())
    @JvmField
    val `_lambda$_949499895`: ComposableLambdaImpl = ComposableLambdaImpl(-949499895, false, ComposableSingletonsPlaybackLambda7())
    @JvmField
    val `_lambda$_280593404`: ComposableLambdaImpl = ComposableLambdaImpl(-280593404, false, ComposableSingletonsPlaybackLambda8())
    /**
     * This slot's body is a class from the preferences screen package, not one of the numbered
     * playback lambda classes, so changing it affects that screen's code as well.
     */
    @JvmField
    val `lambda$1039733012`: ComposableLambdaImpl = ComposableLambdaImpl(1039733012, false, PrefsScreenLambda14())
    @JvmField
    val `_lambda$_1553371299`: ComposableLambdaImpl = ComposableLambdaImpl(-1553371299, false, ComposableSingletonsPlaybackLambda10())
    @JvmField
    val `lambda$212140584`: ComposableLambdaImpl = ComposableLambdaImpl(212140584, false, ComposableSingletonsPlaybackLambda11())
    @JvmField
    val `_lambda$_529891141`: ComposableLambdaImpl = ComposableLambdaImpl(-529891141, false, ComposableSingletonsPlaybackLambda12())
    @JvmField
    val `lambda$646702228`: ComposableLambdaImpl = ComposableLambdaImpl(646702228, false, ComposableSingletonsPlaybackLambda13())
    @JvmField
    val `_lambda$_262625813`: ComposableLambdaImpl = ComposableLambdaImpl(-262625813, false, ComposableSingletonsPlaybackLambda14())
    @JvmField
    val `lambda$572316608`: ComposableLambdaImpl = ComposableLambdaImpl(572316608, false, ComposableSingletonsPlaybackLambda15())
    @JvmField
    val `lambda$691208443`: ComposableLambdaImpl = ComposableLambdaImpl(691208443, false, ComposableSingletonsPlaybackLambda1())
    @JvmField
    val `lambda$1474565143`: ComposableLambdaImpl = ComposableLambdaImpl(1474565143, false, ComposableSingletonsPlaybackLambda2())
    @JvmField
    val `lambda$1272125376`: ComposableLambdaImpl = ComposableLambdaImpl(1272125376, false, ComposableSingletonsPlaybackLambda3())
    @JvmField
    val `lambda$93899338`: ComposableLambdaImpl = ComposableLambdaImpl(93899338, false, ComposableSingletonsPlaybackLambda4())
    @JvmField
    val `lambda$161233139`: ComposableLambdaImpl = ComposableLambdaImpl(161233139, false, ComposableSingletonsPlaybackLambda5())
    /**
     * Where a field's name starts with an underscore, the key passed is the negative number the
     * name spells out. The numbered lambda classes are not in field order, so find a body by its
     * class name, not its position.
     */
    @JvmField
    val `_lambda$_1420303544`: ComposableLambdaImpl = ComposableLambdaImpl(-1420303544, false, ComposableSingletonsPlaybackLambda6())
}
