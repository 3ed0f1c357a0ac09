/*
 * Holds one shared instance each of 34 composable blocks used by the media tag code. All are
 * created together when the object is first loaded and are then passed around by reference, so
 * every caller and every recomposition gets the same lambda object. The file-level suppression is
 * what lets this package name the runtime's internal lambda class. Three blocks take a RowScope
 * with a selected Boolean, one takes a ColumnScope with a Float, and the rest take only the
 * Composer and the flags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl

// Shared composable lambdas without captured state. ComposableLambdaImpl is internal to the Compose runtime,
// and each block receives its own parameters followed by the Composer and the changed flags.
object `ComposableSingletons$MediaTagsKt` {
    /**
     * The first constructor argument is the key the runtime uses to identify this block. Passing
     * false turns off read tracking, so the runtime records no recompose scopes for the callers of
     * this block.
     */
    @JvmField val `lambda$1255561321` = ComposableLambdaImpl(1255561321, false) { scope: RowScope, selected: Boolean, composer: Composer, changed: Int -> }
    @JvmField val `lambda$509071910` = ComposableLambdaImpl(509071910, false) { scope: RowScope, selected: Boolean, composer: Composer, changed: Int -> }
    /**
     * A leading underscore, plus an underscore in place of the minus sign, marks a negative key in
     * the field name; here the key is -657280393.
     */
    @JvmField val `_lambda$_657280393` = ComposableLambdaImpl(-657280393, false) { scope: RowScope, selected: Boolean, composer: Composer, changed: Int -> }
    /**
     * This is the only block whose second parameter is a Float, named headerHeight, and it takes a
     * ColumnScope rather than a RowScope.
     */
    @JvmField val `lambda$2100008622` = ComposableLambdaImpl(2100008622, false) { scope: ColumnScope, headerHeight: Float, composer: Composer, changed: Int -> }
    /**
     * From here to the end of the object, every block takes no arguments of its own, only the
     * Composer and the changed bitmask, so each fits a plain parameterless composable slot.
     */
    @JvmField val `lambda$829659906` = ComposableLambdaImpl(829659906, false) { composer: Composer, changed: Int -> }
    @JvmField val `lambda$1331328674` = ComposableLambdaImpl(1331328674, false) { composer: Composer, changed: Int -> }
    @JvmField val `_lambda$_507533984` = ComposableLambdaImpl(-507533984, false) { composer: Composer, changed: Int -> }
    @JvmField val `_lambda$_778450416` = ComposableLambdaImpl(-778450416, false) { composer: Composer, changed: Int -> }
    @JvmField val `_lambda$_411851476` = ComposableLambdaImpl(-411851476, false) { composer: Composer, changed: Int -> }
    @JvmField val `lambda$333854205` = ComposableLambdaImpl(333854205, false) { composer: Composer, changed: Int -> }
    @JvmField val `lambda$1617489958` = ComposableLambdaImpl(1617489958, false) { composer: Composer, changed: Int -> }
    @JvmField val `lambda$11354895` = ComposableLambdaImpl(11354895, false) { composer: Composer, changed: Int -> }
    @JvmField val `lambda$1079613884` = ComposableLambdaImpl(1079613884, false) { composer: Composer, changed: Int -> }
    @JvmField val `lambda$1496005734` = ComposableLambdaImpl(1496005734, false) { composer: Composer, changed: Int -> }
    /**
     * The fields are in no key order and mix signs, so a block is found by the key in its name
     * rather than by its position.
     */
    @JvmField val `_lambda$_699223132` = ComposableLambdaImpl(-699223132, false) { composer: Composer, changed: Int -> }
    @JvmField val `_lambda$_498908865` = ComposableLambdaImpl(-498908865, false) { composer: Composer, changed: Int -> }
    @JvmField val `lambda$550960350` = ComposableLambdaImpl(550960350, false) { composer: Composer, changed: Int -> }
    @JvmField val `_lambda$_1215351340` = ComposableLambdaImpl(-1215351340, false) { composer: Composer, changed: Int -> }
    @JvmField val `_lambda$_1845774545` = ComposableLambdaImpl(-1845774545, false) { composer: Composer, changed: Int -> }
    @JvmField val `lambda$1116450634` = ComposableLambdaImpl(1116450634, false) { composer: Composer, changed: Int -> }
    @JvmField val `lambda$1687527809` = ComposableLambdaImpl(1687527809, false) { composer: Composer, changed: Int -> }
    @JvmField val `lambda$1046441666` = ComposableLambdaImpl(1046441666, false) { composer: Composer, changed: Int -> }
    @JvmField val `lambda$405355523` = ComposableLambdaImpl(405355523, false) { composer: Composer, changed: Int -> }
    @JvmField val `_lambda$_703745498` = ComposableLambdaImpl(-703745498, false) { composer: Composer, changed: Int -> }
    @JvmField val `_lambda$_1223037785` = ComposableLambdaImpl(-1223037785, false) { composer: Composer, changed: Int -> }
    @JvmField val `lambda$1141864499` = ComposableLambdaImpl(1141864499, false) { composer: Composer, changed: Int -> }
    @JvmField val `lambda$712206193` = ComposableLambdaImpl(712206193, false) { composer: Composer, changed: Int -> }
    @JvmField val `lambda$837361932` = ComposableLambdaImpl(837361932, false) { composer: Composer, changed: Int -> }
    @JvmField val `lambda$622532779` = ComposableLambdaImpl(622532779, false) { composer: Composer, changed: Int -> }
    @JvmField val `_lambda$_933605238` = ComposableLambdaImpl(-933605238, false) { composer: Composer, changed: Int -> }
    @JvmField val `_lambda$_445670925` = ComposableLambdaImpl(-445670925, false) { composer: Composer, changed: Int -> }
    @JvmField val `_lambda$_1333708462` = ComposableLambdaImpl(-1333708462, false) { composer: Composer, changed: Int -> }
    @JvmField val `_lambda$_2043085363` = ComposableLambdaImpl(-2043085363, false) { composer: Composer, changed: Int -> }
    /**
     * This is the last block. Kotlin initializes every field of the object in one step on first
     * access, so a field added here is created together with the rest rather than lazily on its
     * own.
     */
    @JvmField val `lambda$469750927` = ComposableLambdaImpl(469750927, false) { composer: Composer, changed: Int -> }
}
