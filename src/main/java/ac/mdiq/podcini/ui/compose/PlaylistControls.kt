/*
 * Gathers the composable lambdas used by the playlist controls into one object whose fields are
 * filled once, in declaration order, during its static initialization. Callers pass a stored field
 * on as content, so the same wrapper comes back on every recomposition instead of a fresh lambda
 * each time. Three slots reuse lambda classes from the activity package, each built with a byte
 * argument.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.activity.ShareReceiverCompanionLambda3
import ac.mdiq.podcini.activity.ShareReceiverCompanionLambda4
import ac.mdiq.podcini.activity.ShareReceiverCompanionLambda5
import androidx.compose.runtime.internal.ComposableLambdaImpl

// Shared composable lambda instances, each wrapped with its compose group key
object `ComposableSingletons$PlaylistControlsKt` {
    @JvmField
    val `_lambda$_831881012`: ComposableLambdaImpl = ComposableLambdaImpl(-831881012, false, ComposableSingletonsPlaylistControlsLambda0())
    @JvmField
    val `_lambda$_1266386610`: ComposableLambdaImpl = ComposableLambdaImpl(-1266386610, false, ComposableSingletonsPlaylistControlsLambda11())
    @JvmField
    val `_lambda$_1681525997`: ComposableLambdaImpl = ComposableLambdaImpl(-1681525997, false, ComposableSingletonsPlaylistControlsLambda15())
    @JvmField
    val `_lambda$_1284476791`: ComposableLambdaImpl = ComposableLambdaImpl(-1284476791, false, ComposableSingletonsPlaylistControlsLambda16())
    @JvmField
    val `_lambda$_1244482629`: ComposableLambdaImpl = ComposableLambdaImpl(-1244482629, false, ComposableSingletonsPlaylistControlsLambda17())
    @JvmField
    val `lambda$1351569843`: ComposableLambdaImpl = ComposableLambdaImpl(1351569843, false, ComposableSingletonsPlaylistControlsLambda18())
    /**
     * This body is a ShareReceiverCompanionLambda3 built with the byte 1. What it draws depends on
     * how that class reads its constructor argument, which this object does not decide.
     */
    @JvmField
    val `_lambda$_1422577238`: ComposableLambdaImpl = ComposableLambdaImpl(-1422577238, false, ShareReceiverCompanionLambda3(1.toByte()))
    /**
     * This follows the same pattern with ShareReceiverCompanionLambda5, which is passed the byte 1
     * unchanged.
     */
    @JvmField
    val `_lambda$_2056391129`: ComposableLambdaImpl = ComposableLambdaImpl(-2056391129, false, ShareReceiverCompanionLambda5(1.toByte()))
    @JvmField
    val `_lambda$_802163366`: ComposableLambdaImpl = ComposableLambdaImpl(-802163366, false, ComposableSingletonsPlaylistControlsLambda21())
    @JvmField
    val `lambda$111443755`: ComposableLambdaImpl = ComposableLambdaImpl(111443755, false, ComposableSingletonsPlaylistControlsLambda22())
    /**
     * ShareReceiverCompanionLambda4 also gets the byte 1. That makes three slots here whose bodies
     * come from the same family of outside classes.
     */
    @JvmField
    val `lambda$46165446`: ComposableLambdaImpl = ComposableLambdaImpl(46165446, false, ShareReceiverCompanionLambda4(1.toByte()))
    /**
     * From here on the bodies are numbered ComposableSingletonsPlaylistControlsLambda classes, and
     * the numbers do not follow field order.
     */
    @JvmField
    val `lambda$837028309`: ComposableLambdaImpl = ComposableLambdaImpl(837028309, false, ComposableSingletonsPlaylistControlsLambda2())
    @JvmField
    val `lambda$2133483223`: ComposableLambdaImpl = ComposableLambdaImpl(2133483223, false, ComposableSingletonsPlaylistControlsLambda3())
    @JvmField
    val `lambda$1665647871`: ComposableLambdaImpl = ComposableLambdaImpl(1665647871, false, ComposableSingletonsPlaylistControlsLambda4())
    @JvmField
    val `_lambda$_698691629`: ComposableLambdaImpl = ComposableLambdaImpl(-698691629, false, ComposableSingletonsPlaylistControlsLambda5())
    @JvmField
    val `lambda$1545866769`: ComposableLambdaImpl = ComposableLambdaImpl(1545866769, false, ComposableSingletonsPlaylistControlsLambda6())
    @JvmField
    val `_lambda$_1768633044`: ComposableLambdaImpl = ComposableLambdaImpl(-1768633044, false, ComposableSingletonsPlaylistControlsLambda7())
    @JvmField
    val `_lambda$_189320675`: ComposableLambdaImpl = ComposableLambdaImpl(-189320675, false, ComposableSingletonsPlaylistControlsLambda8())
    @JvmField
    val `lambda$611271864`: ComposableLambdaImpl = ComposableLambdaImpl(611271864, false, ComposableSingletonsPlaylistControlsLambda9())
    @JvmField
    val `lambda$2038504448`: ComposableLambdaImpl = ComposableLambdaImpl(2038504448, false, ComposableSingletonsPlaylistControlsLambda10())
    @JvmField
    val `_lambda$_1923278423`: ComposableLambdaImpl = ComposableLambdaImpl(-1923278423, false, ComposableSingletonsPlaylistControlsLambda12())
    @JvmField
    val `_lambda$_2057861112`: ComposableLambdaImpl = ComposableLambdaImpl(-2057861112, false, ComposableSingletonsPlaylistControlsLambda13())
    /**
     * The last field finishes initialization; after this, nothing in the object writes to its
     * fields.
     */
    @JvmField
    val `lambda$1940834235`: ComposableLambdaImpl = ComposableLambdaImpl(1940834235, false, ComposableSingletonsPlaylistControlsLambda14())
}
