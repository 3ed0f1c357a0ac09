/*
 * Holds a fixed set of composable lambdas as shared singletons, so each block is wrapped once and
 * then reused instead of being rebuilt wherever it is needed. Every field pairs an integer key
 * with a block object through composableLambdaInstance. All fields are built together, in
 * declaration order, the first time the object is touched, and after that they are read as plain
 * static fields.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.activity.ComposableSingletonsMainActivityLambda0
import ac.mdiq.podcini.ui.screens.prefscreens.PrefsScreenLambda14
import ac.mdiq.podcini.ui.screens.prefscreens.PrefsScreenLambda19
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * No member of this object reads these fields, so unused warnings are silenced for the whole
 * object rather than field by field.
 */
@Suppress("unused")
object `ComposableSingletons$MediaTagsKt` {
    /**
     * JvmField makes each val a static field on the object's class with no getter, so callers read
     * the ComposableLambda directly.
     */
    @JvmField
    val `lambda$1255561321`: ComposableLambda = composableLambdaInstance(1255561321, false, ComposableSingletonsMediaTagsLambda0())
    @JvmField
    val `lambda$509071910`: ComposableLambda = composableLambdaInstance(509071910, false, ComposableSingletonsMediaTagsLambda11())
    /**
     * A leading underscore in the name stands for a minus sign in the key: this field's key is
     * -657280393, and every field named with the _lambda$_ prefix carries a negative key in the
     * same way.
     */
    @JvmField
    val `_lambda$_657280393`: ComposableLambda = composableLambdaInstance(-657280393, false, ComposableSingletonsMediaTagsLambda22())
    @JvmField
    val `lambda$2100008622`: ComposableLambda = composableLambdaInstance(2100008622, false, ComposableSingletonsMediaTagsLambda25())
    @JvmField
    val `lambda$829659906`: ComposableLambda = composableLambdaInstance(829659906, false, ComposableSingletonsMediaTagsLambda26())
    @JvmField
    val `lambda$1331328674`: ComposableLambda = composableLambdaInstance(1331328674, false, ComposableSingletonsMediaTagsLambda27())
    @JvmField
    val `_lambda$_507533984`: ComposableLambda = composableLambdaInstance(-507533984, false, ComposableSingletonsMediaTagsLambda28())
    /**
     * The block here is a class from the preference screens package, constructed fresh with
     * argument 1, so this field gets its own instance of that class.
     */
    @JvmField
    val `_lambda$_778450416`: ComposableLambda = composableLambdaInstance(-778450416, false, PrefsScreenLambda19(1))
    @JvmField
    val `_lambda$_411851476`: ComposableLambda = composableLambdaInstance(-411851476, false, ComposableSingletonsMediaTagsLambda30())
    @JvmField
    val `lambda$11354895`: ComposableLambda = composableLambdaInstance(11354895, false, ComposableSingletonsMediaTagsLambda31())
    @JvmField
    val `lambda$1079613884`: ComposableLambda = composableLambdaInstance(1079613884, false, ComposableSingletonsMediaTagsLambda1())
    @JvmField
    val `lambda$1496005734`: ComposableLambda = composableLambdaInstance(1496005734, false, ComposableSingletonsMediaTagsLambda2())
    @JvmField
    val `_lambda$_699223132`: ComposableLambda = composableLambdaInstance(-699223132, false, ComposableSingletonsMediaTagsLambda3())
    @JvmField
    val `_lambda$_498908865`: ComposableLambda = composableLambdaInstance(-498908865, false, ComposableSingletonsMediaTagsLambda4())
    @JvmField
    val `lambda$550960350`: ComposableLambda = composableLambdaInstance(550960350, false, ComposableSingletonsMediaTagsLambda5())
    @JvmField
    val `_lambda$_1215351340`: ComposableLambda = composableLambdaInstance(-1215351340, false, ComposableSingletonsMediaTagsLambda6())
    @JvmField
    val `_lambda$_1845774545`: ComposableLambda = composableLambdaInstance(-1845774545, false, ComposableSingletonsMediaTagsLambda7())
    @JvmField
    val `lambda$1116450634`: ComposableLambda = composableLambdaInstance(1116450634, false, ComposableSingletonsMediaTagsLambda8())
    @JvmField
    val `lambda$1687527809`: ComposableLambda = composableLambdaInstance(1687527809, false, ComposableSingletonsMediaTagsLambda9())
    /**
     * Another borrowed block, this time from the activity package, is also built with argument 1
     * and also owned only by this field.
     */
    @JvmField
    val `lambda$1046441666`: ComposableLambda = composableLambdaInstance(1046441666, false, ComposableSingletonsMainActivityLambda0(1))
    @JvmField
    val `lambda$405355523`: ComposableLambda = composableLambdaInstance(405355523, false, ComposableSingletonsMediaTagsLambda12())
    @JvmField
    val `_lambda$_703745498`: ComposableLambda = composableLambdaInstance(-703745498, false, ComposableSingletonsMediaTagsLambda13())
    @JvmField
    val `_lambda$_1223037785`: ComposableLambda = composableLambdaInstance(-1223037785, false, ComposableSingletonsMediaTagsLambda14())
    @JvmField
    val `lambda$1141864499`: ComposableLambda = composableLambdaInstance(1141864499, false, ComposableSingletonsMediaTagsLambda15())
    @JvmField
    val `lambda$712206193`: ComposableLambda = composableLambdaInstance(712206193, false, ComposableSingletonsMediaTagsLambda16())
    @JvmField
    val `lambda$837361932`: ComposableLambda = composableLambdaInstance(837361932, false, ComposableSingletonsMediaTagsLambda17())
    /**
     * These block classes are built with argument 0, unlike the borrowed classes above that get 1.
     * Change neither value without checking the class it is passed to.
     */
    @JvmField
    val `lambda$622532779`: ComposableLambda = composableLambdaInstance(622532779, false, ComposableSingletonsMediaTagsLambda18(0))
    @JvmField
    val `_lambda$_933605238`: ComposableLambda = composableLambdaInstance(-933605238, false, ComposableSingletonsMediaTagsLambda19())
    @JvmField
    val `_lambda$_445670925`: ComposableLambda = composableLambdaInstance(-445670925, false, ComposableSingletonsMediaTagsLambda20(0))
    @JvmField
    val `_lambda$_1333708462`: ComposableLambda = composableLambdaInstance(-1333708462, false, ComposableSingletonsMediaTagsLambda21(0))
    @JvmField
    val `_lambda$_2043085363`: ComposableLambda = composableLambdaInstance(-2043085363, false, ComposableSingletonsMediaTagsLambda23(0))
    /**
     * The last entry reuses a preference screen block with no argument. Because fields initialize
     * in order, an exception while constructing any block stops the whole object from loading, and
     * none of its fields can be read afterwards.
     */
    @JvmField
    val `lambda$469750927`: ComposableLambda = composableLambdaInstance(469750927, false, PrefsScreenLambda14())
}
