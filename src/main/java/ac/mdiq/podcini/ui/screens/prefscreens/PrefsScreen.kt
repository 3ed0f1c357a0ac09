/*
 * Holds one long-lived ComposableLambdaImpl per field, each joining an integer key to a lambda
 * body that never changes, so readers of a field always get the same instance. All fields are
 * built together, in declaration order, the first time the object is touched. @JvmField makes each
 * a static field without a getter. The file-level suppression lets the file refer to
 * ComposableLambdaImpl and to a lambda class from another package, which Kotlin's visibility
 * checks would otherwise reject.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.ui.screens.prefscreens

import androidx.compose.foundation.text.`TextFieldScrollerPosition$$ExternalSyntheticLambda0`
import androidx.compose.runtime.internal.ComposableLambdaImpl

// Shared composable lambda instances used by the preferences screen.
object `ComposableSingletons$PrefsScreenKt` {
    /**
     * The Compose runtime uses the first argument as this lambda's group key, so changing it makes
     * the runtime treat the lambda as a new group and drop any state remembered inside it.
     */
    @JvmField val `lambda$1976162673` = ComposableLambdaImpl(1976162673, false, `ComposableSingletons$PrefsScreenKt$$ExternalSyntheticLambda0`())
    @JvmField val `lambda$1296588111` = ComposableLambdaImpl(1296588111, false, `ComposableSingletons$PrefsScreenKt$$ExternalSyntheticLambda11`())
    @JvmField val `lambda$434372569` = ComposableLambdaImpl(434372569, false, `ComposableSingletons$PrefsScreenKt$$ExternalSyntheticLambda14`())
    /**
     * A negative key gets an underscore in place of its minus sign in the field name, as here for
     * -1114627255.
     */
    @JvmField val `_lambda$_1114627255` = ComposableLambdaImpl(-1114627255, false, `ComposableSingletons$PrefsScreenKt$$ExternalSyntheticLambda15`())
    @JvmField val `lambda$1745377760` = ComposableLambdaImpl(1745377760, false, `ComposableSingletons$PrefsScreenKt$$ExternalSyntheticLambda16`())
    @JvmField val `_lambda$_1335810635` = ComposableLambdaImpl(-1335810635, false, `ComposableSingletons$PrefsScreenKt$$ExternalSyntheticLambda17`())
    @JvmField val `_lambda$_535044664` = ComposableLambdaImpl(-535044664, false, `ComposableSingletons$PrefsScreenKt$$ExternalSyntheticLambda18`())
    @JvmField val `lambda$772106181` = ComposableLambdaImpl(772106181, false, `ComposableSingletons$PrefsScreenKt$$ExternalSyntheticLambda19`())
    @JvmField val `lambda$1030698772` = ComposableLambdaImpl(1030698772, false, `ComposableSingletons$PrefsScreenKt$$ExternalSyntheticLambda20`())
    @JvmField val `lambda$1551533735` = ComposableLambdaImpl(1551533735, false, `ComposableSingletons$PrefsScreenKt$$ExternalSyntheticLambda21`())
    /**
     * The suffixes of the body classes do not follow field order (0, 11, 14 to 21, then 1 onward),
     * so match each field to its body by the class named on its line, not by position.
     */
    @JvmField val `lambda$1111793374` = ComposableLambdaImpl(1111793374, false, `ComposableSingletons$PrefsScreenKt$$ExternalSyntheticLambda1`())
    @JvmField val `lambda$245311112` = ComposableLambdaImpl(245311112, false, `ComposableSingletons$PrefsScreenKt$$ExternalSyntheticLambda2`())
    @JvmField val `lambda$1359372906` = ComposableLambdaImpl(1359372906, false, `ComposableSingletons$PrefsScreenKt$$ExternalSyntheticLambda3`())
    @JvmField val `_lambda$_639225969` = ComposableLambdaImpl(-639225969, false, `ComposableSingletons$PrefsScreenKt$$ExternalSyntheticLambda4`())
    @JvmField val `lambda$1992047022` = ComposableLambdaImpl(1992047022, false, `ComposableSingletons$PrefsScreenKt$$ExternalSyntheticLambda5`())
    /**
     * Instead of a lambda class of this object, this body comes from
     * androidx.compose.foundation.text and is built with the byte argument 1.
     */
    @JvmField val `lambda$1658341866` = ComposableLambdaImpl(1658341866, false, `TextFieldScrollerPosition$$ExternalSyntheticLambda0`(1.toByte()))
    @JvmField val `lambda$1271382901` = ComposableLambdaImpl(1271382901, false, `ComposableSingletons$PrefsScreenKt$$ExternalSyntheticLambda7`())
    @JvmField val `_lambda$_812667396` = ComposableLambdaImpl(-812667396, false, `ComposableSingletons$PrefsScreenKt$$ExternalSyntheticLambda8`())
    @JvmField val `_lambda$_2096578563` = ComposableLambdaImpl(-2096578563, false, `ComposableSingletons$PrefsScreenKt$$ExternalSyntheticLambda9`())
    @JvmField val `_lambda$_786230592` = ComposableLambdaImpl(-786230592, false, `ComposableSingletons$PrefsScreenKt$$ExternalSyntheticLambda10`())
    @JvmField val `lambda$2085648425` = ComposableLambdaImpl(2085648425, false, `ComposableSingletons$PrefsScreenKt$$ExternalSyntheticLambda12`())
    @JvmField val `_lambda$_1028086843` = ComposableLambdaImpl(-1028086843, false, `ComposableSingletons$PrefsScreenKt$$ExternalSyntheticLambda13`())
}
