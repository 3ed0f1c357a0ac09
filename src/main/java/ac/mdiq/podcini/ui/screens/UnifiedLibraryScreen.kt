/*
 * Holds file-level ComposableLambda values. Each one is built once by composableLambdaInstance
 * with a fixed Int key and tracked set to false. When invoked with a Composer and a changed bit
 * mask, a lambda first asks the composer through shouldExecute whether to run. If so, it opens a
 * replace group under its own inner key and closes it straight away, so nothing is placed inside.
 * If not, it calls skipToGroupEnd to keep what the group recorded on an earlier pass. The
 * instances share no state, and the JvmName annotation places them all as static fields on one JVM
 * class with the given name.
 */
@file:JvmName("ComposableSingletons\$UnifiedLibraryScreenKt")

package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared composable lambda instances used by the unified library screen, keyed by their group keys.

@JvmField
val `_lambda$_254793543`: ComposableLambda = composableLambdaInstance(-254793543, false) { composer: Composer, changed: Int ->
    if (composer.shouldExecute(
            (changed and 3) != 2,
            changed and 1
        )
    ) {
        // Tracing the mask: changed = 2 gives 2 and 3 = 2, so parametersChanged is false and bit 0
        // passes flag 0, leaving the composer free to decline. Changed = 3 gives 3, which is not
        // 2, with flag 1, so a run is requested.
        composer.startReplaceGroup(
            17349696
        )
        // Closes the group opened just above. The start and end calls must stay paired and in this
        // order, or the composer's group nesting would be off for every group recorded after it.
        composer.endReplaceGroup()
    } else (
            composer.skipToGroupEnd())
}

/**
 * Each instance carries two separate keys. Here 1713408790 identifies the lambda when it is
 * created, and 273447760 below labels the replace group opened each time the body runs.
 */
@JvmField
val `lambda$1713408790`: ComposableLambda = composableLambdaInstance(1713408790, false) { composer: Composer, changed: Int ->
    if (composer.shouldExecute(
            (changed and 3) != 2,
            changed and 1
        )
    ) {
        // On a later run the composer compares 273447760 with the group stored at this position.
        // Because the key is a constant, the same group is matched each time.
        composer.startReplaceGroup(
            273447760
        )
        composer.endReplaceGroup()
    } else (
            composer.skipToGroupEnd())
}

@JvmField
val `lambda$1816766075`: ComposableLambda = composableLambdaInstance(1816766075, false) { composer: Composer, changed: Int ->
    if (composer.shouldExecute(
            (changed and 3) != 2,
            changed and 1
        )
    ) {
        // Another mask: changed = 5 gives 5 and 3 = 1, which is not 2, so parametersChanged is
        // true, and changed and 1 passes flag 1 to shouldExecute.
        composer.startReplaceGroup(
            529384432
        )
        composer.endReplaceGroup()
    } else (
            composer.skipToGroupEnd())
}

/**
 * The property name mirrors the creation key: lambda$1382260477 wraps key 1382260477, while the
 * inner group key 1627638450 is a different number.
 */
@JvmField
val `lambda$1382260477`: ComposableLambda = composableLambdaInstance(1382260477, false) { composer: Composer, changed: Int ->
    if (composer.shouldExecute(
            (changed and 3) != 2,
            changed and 1
        )
    ) {
        composer.startReplaceGroup(
            1627638450
        )
        composer.endReplaceGroup()
    } else (
            composer.skipToGroupEnd())
}

/**
 * The second argument to composableLambdaInstance is false here, as in every instance in this
 * file, so none of these lambdas is created in tracked mode.
 */
@JvmField
val `lambda$967121090`: ComposableLambda = composableLambdaInstance(967121090, false) { composer: Composer, changed: Int ->
    if (composer.shouldExecute(
            (changed and 3) != 2,
            changed and 1
        )
    ) {
        composer.startReplaceGroup(
            1181292641
        )
        composer.endReplaceGroup()
    } else (
            composer.skipToGroupEnd())
}

/**
 * Negative creation keys are written with underscores: _lambda$_1477463644 holds key -1477463644,
 * with the underscore after $ standing for the minus sign.
 */
@JvmField
val `_lambda$_1477463644`: ComposableLambda = composableLambdaInstance(-1477463644, false) { composer: Composer, changed: Int ->
    if (composer.shouldExecute(
            (changed and 3) != 2,
            changed and 1
        )
    ) {
        // The inner key may be negative too; -1513601722 is an ordinary Int key and is matched
        // exactly like a positive one.
        composer.startReplaceGroup(
            -1513601722
        )
        composer.endReplaceGroup()
    } else (
            composer.skipToGroupEnd())
}

/**
 * Set up once with the other fields of the file when the JVM class initialises, so every
 * invocation reuses this single instance instead of building a new lambda.
 */
@JvmField
val `lambda$933564180`: ComposableLambda = composableLambdaInstance(933564180, false) { composer: Composer, changed: Int ->
    if (composer.shouldExecute(
            (changed and 3) != 2,
            changed and 1
        )
    ) {
        composer.startReplaceGroup(
            1011668687
        )
        composer.endReplaceGroup()
    } else (
            composer.skipToGroupEnd())
}

/**
 * When shouldExecute returns false, the else branch runs instead, and skipToGroupEnd moves the
 * composer past this lambda's content so that what it recorded before is kept.
 */
@JvmField
val `lambda$1310416093`: ComposableLambda = composableLambdaInstance(1310416093, false) { composer: Composer, changed: Int ->
    if (composer.shouldExecute(
            (changed and 3) != 2,
            changed and 1
        )
    ) {
        composer.startReplaceGroup(
            -660490008
        )
        composer.endReplaceGroup()
    } else (
            composer.skipToGroupEnd())
}

/**
 * Key -840834503 and group key 98483260 are literal constants. Changing either one makes the
 * composer treat the content as new rather than as the group it stored before.
 */
@JvmField
val `_lambda$_840834503`: ComposableLambda = composableLambdaInstance(-840834503, false) { composer: Composer, changed: Int ->
    if (composer.shouldExecute(
            (changed and 3) != 2,
            changed and 1
        )
    ) {
        composer.startReplaceGroup(
            98483260
        )
        composer.endReplaceGroup()
    } else (
            composer.skipToGroupEnd())
}

/**
 * Both branches of the if evaluate to Unit, so the parentheses around skipToGroupEnd group that
 * call and do not change the result.
 */
@JvmField
val `lambda$429926210`: ComposableLambda = composableLambdaInstance(429926210, false) { composer: Composer, changed: Int ->
    if (composer.shouldExecute(
            (changed and 3) != 2,
            changed and 1
        )
    ) {
        composer.startReplaceGroup(
            1390699328
        )
        composer.endReplaceGroup()
    } else (
            composer.skipToGroupEnd())
}

/**
 * For changed = 0 the mask gives 0 and 3 = 0, which is not 2, so this body is requested to run
 * with flag 0.
 */
@JvmField
val `_lambda$_1866524743`: ComposableLambda = composableLambdaInstance(-1866524743, false) { composer: Composer, changed: Int ->
    if (composer.shouldExecute(
            (changed and 3) != 2,
            changed and 1
        )
    ) {
        composer.startReplaceGroup(
            372487743
        )
        composer.endReplaceGroup()
    } else (
            composer.skipToGroupEnd())
}

/**
 * The body reads nothing but composer and changed, so whenever it runs it performs the same start
 * and end pair on group key -1748315698.
 */
@JvmField
val `_lambda$_1033594182`: ComposableLambda = composableLambdaInstance(-1033594182, false) { composer: Composer, changed: Int ->
    if (composer.shouldExecute(
            (changed and 3) != 2,
            changed and 1
        )
    ) {
        composer.startReplaceGroup(
            -1748315698
        )
        composer.endReplaceGroup()
    } else (
            composer.skipToGroupEnd())
}

/**
 * Nothing is called between startReplaceGroup(-1134162585) and endReplaceGroup, so a run of this
 * body leaves one empty group in the composition.
 */
@JvmField
val `_lambda$_200663621`: ComposableLambda = composableLambdaInstance(-200663621, false) { composer: Composer, changed: Int ->
    if (composer.shouldExecute(
            (changed and 3) != 2,
            changed and 1
        )
    ) {
        composer.startReplaceGroup(
            -1134162585
        )
        composer.endReplaceGroup()
    } else (
            composer.skipToGroupEnd())
}

/**
 * Changed = 6 reduces to 6 and 3 = 2 with flag 0. This is the low-bit pattern that reports no
 * parameter change and lets shouldExecute lead to skipToGroupEnd.
 */
@JvmField
val `lambda$632266940`: ComposableLambda = composableLambdaInstance(632266940, false) { composer: Composer, changed: Int ->
    if (composer.shouldExecute(
            (changed and 3) != 2,
            changed and 1
        )
    ) {
        composer.startReplaceGroup(
            -533197398
        )
        composer.endReplaceGroup()
    } else (
            composer.skipToGroupEnd())
}

/**
 * Creation key 1785563874 appears in the property name. Group key 68008798 is what the composer
 * stores for this body's single replace group.
 */
@JvmField
val `lambda$1785563874`: ComposableLambda = composableLambdaInstance(1785563874, false) { composer: Composer, changed: Int ->
    if (composer.shouldExecute(
            (changed and 3) != 2,
            changed and 1
        )
    ) {
        composer.startReplaceGroup(
            68008798
        )
        composer.endReplaceGroup()
    } else (
            composer.skipToGroupEnd())
}

/**
 * The group keyed -691191430 is a replace group, so on later passes it is matched in place by key
 * rather than moved among its siblings.
 */
@JvmField
val `lambda$695328390`: ComposableLambda = composableLambdaInstance(695328390, false) { composer: Composer, changed: Int ->
    if (composer.shouldExecute(
            (changed and 3) != 2,
            changed and 1
        )
    ) {
        composer.startReplaceGroup(
            -691191430
        )
        composer.endReplaceGroup()
    } else (
            composer.skipToGroupEnd())
}

/**
 * The name _lambda$_260128131 encodes key -260128131. Its group key -1446627643 is also negative
 * and is used unchanged.
 */
@JvmField
val `_lambda$_260128131`: ComposableLambda = composableLambdaInstance(-260128131, false) { composer: Composer, changed: Int ->
    if (composer.shouldExecute(
            (changed and 3) != 2,
            changed and 1
        )
    ) {
        composer.startReplaceGroup(
            -1446627643
        )
        composer.endReplaceGroup()
    } else (
            composer.skipToGroupEnd())
}

/**
 * Changed = 7 gives 7 and 3 = 3 with flag 1, so parametersChanged is true and this body is
 * requested to run.
 */
@JvmField
val `lambda$1322223934`: ComposableLambda = composableLambdaInstance(1322223934, false) { composer: Composer, changed: Int ->
    if (composer.shouldExecute(
            (changed and 3) != 2,
            changed and 1
        )
    ) {
        composer.startReplaceGroup(
            -433675654
        )
        composer.endReplaceGroup()
    } else (
            composer.skipToGroupEnd())
}

/**
 * Key -1390391297 appears in the name as _1390391297. When the body runs, it opens group
 * 489201725.
 */
@JvmField
val `_lambda$_1390391297`: ComposableLambda = composableLambdaInstance(-1390391297, false) { composer: Composer, changed: Int ->
    if (composer.shouldExecute(
            (changed and 3) != 2,
            changed and 1
        )
    ) {
        composer.startReplaceGroup(
            489201725
        )
        composer.endReplaceGroup()
    } else (
            composer.skipToGroupEnd())
}

/**
 * Removing endReplaceGroup after group -99414190 would leave that group open and misplace every
 * group that follows it.
 */
@JvmField
val `lambda$191960768`: ComposableLambda = composableLambdaInstance(191960768, false) { composer: Composer, changed: Int ->
    if (composer.shouldExecute(
            (changed and 3) != 2,
            changed and 1
        )
    ) {
        composer.startReplaceGroup(
            -99414190
        )
        composer.endReplaceGroup()
    } else (
            composer.skipToGroupEnd())
}

/**
 * Changed = 10 gives 10 and 3 = 2 with flag 0, so, as with changed = 2, no parameter change is
 * reported for key 2011747099.
 */
@JvmField
val `lambda$2011747099`: ComposableLambda = composableLambdaInstance(2011747099, false) { composer: Composer, changed: Int ->
    if (composer.shouldExecute(
            (changed and 3) != 2,
            changed and 1
        )
    ) {
        composer.startReplaceGroup(
            1591292593
        )
        composer.endReplaceGroup()
    } else (
            composer.skipToGroupEnd())
}

/**
 * Group key -1685032863 sits inside the lambda keyed 1774312833; the two numbers play separate
 * roles.
 */
@JvmField
val `lambda$1774312833`: ComposableLambda = composableLambdaInstance(1774312833, false) { composer: Composer, changed: Int ->
    if (composer.shouldExecute(
            (changed and 3) != 2,
            changed and 1
        )
    ) {
        composer.startReplaceGroup(
            -1685032863
        )
        composer.endReplaceGroup()
    } else (
            composer.skipToGroupEnd())
}

/**
 * Declining through skipToGroupEnd keeps the group -1159001958 recorded earlier instead of opening
 * it again.
 */
@JvmField
val `_lambda$_1831131298`: ComposableLambda = composableLambdaInstance(-1831131298, false) { composer: Composer, changed: Int ->
    if (composer.shouldExecute(
            (changed and 3) != 2,
            changed and 1
        )
    ) {
        composer.startReplaceGroup(
            -1159001958
        )
        composer.endReplaceGroup()
    } else (
            composer.skipToGroupEnd())
}

/**
 * Both keys here are negative: -2068565564 for the instance, shown as _2068565564 in the name, and
 * -1546526268 for its group.
 */
@JvmField
val `_lambda$_2068565564`: ComposableLambda = composableLambdaInstance(-2068565564, false) { composer: Composer, changed: Int ->
    if (composer.shouldExecute(
            (changed and 3) != 2,
            changed and 1
        )
    ) {
        composer.startReplaceGroup(
            -1546526268
        )
        composer.endReplaceGroup()
    } else (
            composer.skipToGroupEnd())
}

/**
 * Changed = 4 gives 4 and 3 = 0 with flag 0; since 0 is not 2, the body is requested to run.
 */
@JvmField
val `lambda$104746172`: ComposableLambda = composableLambdaInstance(104746172, false) { composer: Composer, changed: Int ->
    if (composer.shouldExecute(
            (changed and 3) != 2,
            changed and 1
        )
    ) {
        composer.startReplaceGroup(
            272133820
        )
        composer.endReplaceGroup()
    } else (
            composer.skipToGroupEnd())
}

/**
 * Start and end are called back to back, so group -402148892 holds no children.
 */
@JvmField
val `_lambda$_1805780483`: ComposableLambda = composableLambdaInstance(-1805780483, false) { composer: Composer, changed: Int ->
    if (composer.shouldExecute(
            (changed and 3) != 2,
            changed and 1
        )
    ) {
        composer.startReplaceGroup(
            -402148892
        )
        composer.endReplaceGroup()
    } else (
            composer.skipToGroupEnd())
}

/**
 * The instance keyed -1682344313 depends only on its two arguments, composer and changed, and
 * keeps no state of its own between calls.
 */
@JvmField
val `_lambda$_1682344313`: ComposableLambda = composableLambdaInstance(-1682344313, false) { composer: Composer, changed: Int ->
    if (composer.shouldExecute(
            (changed and 3) != 2,
            changed and 1
        )
    ) {
        composer.startReplaceGroup(
            -279712063
        )
        composer.endReplaceGroup()
    } else (
            composer.skipToGroupEnd())
}

/**
 * Group 148103452 is opened and closed on the same Composer that was passed in as the first
 * argument.
 */
@JvmField
val `lambda$170848350`: ComposableLambda = composableLambdaInstance(170848350, false) { composer: Composer, changed: Int ->
    if (composer.shouldExecute(
            (changed and 3) != 2,
            changed and 1
        )
    ) {
        composer.startReplaceGroup(
            148103452
        )
        composer.endReplaceGroup()
    } else (
            composer.skipToGroupEnd())
}

/**
 * Key 553969531 names the property; a run opens group 1442825435 and closes it at once.
 */
@JvmField
val `lambda$553969531`: ComposableLambda = composableLambdaInstance(553969531, false) { composer: Composer, changed: Int ->
    if (composer.shouldExecute(
            (changed and 3) != 2,
            changed and 1
        )
    ) {
        composer.startReplaceGroup(
            1442825435
        )
        composer.endReplaceGroup()
    } else (
            composer.skipToGroupEnd())
}

/**
 * Changed = 9 gives 9 and 3 = 1 with flag 1, so this instance, keyed -1973369626, is asked to run.
 */
@JvmField
val `_lambda$_1973369626`: ComposableLambda = composableLambdaInstance(-1973369626, false) { composer: Composer, changed: Int ->
    if (composer.shouldExecute(
            (changed and 3) != 2,
            changed and 1
        )
    ) {
        composer.startReplaceGroup(
            -1807051401
        )
        composer.endReplaceGroup()
    } else (
            composer.skipToGroupEnd())
}

/**
 * A val holds this instance, so the reference to the lambda keyed 1811953664 is never reassigned
 * after initialisation.
 */
@JvmField
val `lambda$1811953664`: ComposableLambda = composableLambdaInstance(1811953664, false) { composer: Composer, changed: Int ->
    if (composer.shouldExecute(
            (changed and 3) != 2,
            changed and 1
        )
    ) {
        composer.startReplaceGroup(
            1931634783
        )
        composer.endReplaceGroup()
    } else (
            composer.skipToGroupEnd())
}

/**
 * Group -2133622543 must be ended before this lambda returns, keeping the composer's group stack
 * balanced for the caller.
 */
@JvmField
val `_lambda$_2114793239`: ComposableLambda = composableLambdaInstance(-2114793239, false) { composer: Composer, changed: Int ->
    if (composer.shouldExecute(
            (changed and 3) != 2,
            changed and 1
        )
    ) {
        composer.startReplaceGroup(
            -2133622543
        )
        composer.endReplaceGroup()
    } else (
            composer.skipToGroupEnd())
}

/**
 * The lambda keyed 1105386937 writes group 227053575 only when shouldExecute returns true.
 */
@JvmField
val `lambda$1105386937`: ComposableLambda = composableLambdaInstance(1105386937, false) { composer: Composer, changed: Int ->
    if (composer.shouldExecute(
            (changed and 3) != 2,
            changed and 1
        )
    ) {
        composer.startReplaceGroup(
            227053575
        )
        composer.endReplaceGroup()
    } else (
            composer.skipToGroupEnd())
}

/**
 * The negative key -1550960321 appears as _1550960321. The inner group -1685078017 is opened and
 * closed without content.
 */
@JvmField
val `_lambda$_1550960321`: ComposableLambda = composableLambdaInstance(-1550960321, false) { composer: Composer, changed: Int ->
    if (composer.shouldExecute(
            (changed and 3) != 2,
            changed and 1
        )
    ) {
        composer.startReplaceGroup(
            -1685078017
        )
        composer.endReplaceGroup()
    } else (
            composer.skipToGroupEnd())
}

/**
 * Changed = 8 gives 8 and 3 = 0 with flag 0, so the instance keyed -30692906 is asked to run.
 */
@JvmField
val `_lambda$_30692906`: ComposableLambda = composableLambdaInstance(-30692906, false) { composer: Composer, changed: Int ->
    if (composer.shouldExecute(
            (changed and 3) != 2,
            changed and 1
        )
    ) {
        composer.startReplaceGroup(
            -140307658
        )
        composer.endReplaceGroup()
    } else (
            composer.skipToGroupEnd())
}

/**
 * Key 1091019575 is fixed when this field is initialised, and group key 316652215 is fixed in the
 * body.
 */
@JvmField
val `lambda$1091019575`: ComposableLambda = composableLambdaInstance(1091019575, false) { composer: Composer, changed: Int ->
    if (composer.shouldExecute(
            (changed and 3) != 2,
            changed and 1
        )
    ) {
        composer.startReplaceGroup(
            316652215
        )
        composer.endReplaceGroup()
    } else (
            composer.skipToGroupEnd())
}

/**
 * If shouldExecute declines, skipToGroupEnd preserves whatever group -1735988135 held on the
 * previous pass.
 */
@JvmField
val `_lambda$_1312652256`: ComposableLambda = composableLambdaInstance(-1312652256, false) { composer: Composer, changed: Int ->
    if (composer.shouldExecute(
            (changed and 3) != 2,
            changed and 1
        )
    ) {
        composer.startReplaceGroup(
            -1735988135
        )
        composer.endReplaceGroup()
    } else (
            composer.skipToGroupEnd())
}

/**
 * The lambda keyed 1523874022 takes composer and changed in that order, and opens group
 * 1796252423.
 */
@JvmField
val `lambda$1523874022`: ComposableLambda = composableLambdaInstance(1523874022, false) { composer: Composer, changed: Int ->
    if (composer.shouldExecute(
            (changed and 3) != 2,
            changed and 1
        )
    ) {
        composer.startReplaceGroup(
            1796252423
        )
        composer.endReplaceGroup()
    } else (
            composer.skipToGroupEnd())
}

/**
 * Creation key 5083142 is a small positive Int and is written unchanged in the name
 * lambda$5083142.
 */
@JvmField
val `lambda$5083142`: ComposableLambda = composableLambdaInstance(5083142, false) { composer: Composer, changed: Int ->
    if (composer.shouldExecute(
            (changed and 3) != 2,
            changed and 1
        )
    ) {
        composer.startReplaceGroup(
            1626081269
        )
        composer.endReplaceGroup()
    } else (
            composer.skipToGroupEnd())
}

/**
 * Changed = 11 gives 11 and 3 = 3 with flag 1, so the instance keyed -1835587257 is asked to run.
 */
@JvmField
val `_lambda$_1835587257`: ComposableLambda = composableLambdaInstance(-1835587257, false) { composer: Composer, changed: Int ->
    if (composer.shouldExecute(
            (changed and 3) != 2,
            changed and 1
        )
    ) {
        composer.startReplaceGroup(
            2095025264
        )
        composer.endReplaceGroup()
    } else (
            composer.skipToGroupEnd())
}

/**
 * Group -1211631106 is opened and immediately closed, which leaves it empty.
 */
@JvmField
val `_lambda$_1931740594`: ComposableLambda = composableLambdaInstance(-1931740594, false) { composer: Composer, changed: Int ->
    if (composer.shouldExecute(
            (changed and 3) != 2,
            changed and 1
        )
    ) {
        composer.startReplaceGroup(
            -1211631106
        )
        composer.endReplaceGroup()
    } else (
            composer.skipToGroupEnd())
}

/**
 * The name _lambda$_1997367823 maps to key -1997367823 by the underscore-for-minus rule.
 */
@JvmField
val `_lambda$_1997367823`: ComposableLambda = composableLambdaInstance(-1997367823, false) { composer: Composer, changed: Int ->
    if (composer.shouldExecute(
            (changed and 3) != 2,
            changed and 1
        )
    ) {
        composer.startReplaceGroup(
            -106001308
        )
        composer.endReplaceGroup()
    } else (
            composer.skipToGroupEnd())
}

/**
 * Group key 144709687 belongs to the instance keyed -1387454676, and each run places it at the
 * same position.
 */
@JvmField
val `_lambda$_1387454676`: ComposableLambda = composableLambdaInstance(-1387454676, false) { composer: Composer, changed: Int ->
    if (composer.shouldExecute(
            (changed and 3) != 2,
            changed and 1
        )
    ) {
        composer.startReplaceGroup(
            144709687
        )
        composer.endReplaceGroup()
    } else (
            composer.skipToGroupEnd())
}

/**
 * Changed = 14 gives 14 and 3 = 2 with flag 0, so no parameter change is reported for the instance
 * keyed -1659367824.
 */
@JvmField
val `_lambda$_1659367824`: ComposableLambda = composableLambdaInstance(-1659367824, false) { composer: Composer, changed: Int ->
    if (composer.shouldExecute(
            (changed and 3) != 2,
            changed and 1
        )
    ) {
        composer.startReplaceGroup(
            1791389231
        )
        composer.endReplaceGroup()
    } else (
            composer.skipToGroupEnd())
}

/**
 * The end call for group -1844206671 follows its start directly, with no branch that could skip
 * it.
 */
@JvmField
val `lambda$1215595572`: ComposableLambda = composableLambdaInstance(1215595572, false) { composer: Composer, changed: Int ->
    if (composer.shouldExecute(
            (changed and 3) != 2,
            changed and 1
        )
    ) {
        composer.startReplaceGroup(
            -1844206671
        )
        composer.endReplaceGroup()
    } else (
            composer.skipToGroupEnd())
}

/**
 * The negative key -1150439498 appears as _1150439498, and the body's group key 1756720439 is
 * positive.
 */
@JvmField
val `_lambda$_1150439498`: ComposableLambda = composableLambdaInstance(-1150439498, false) { composer: Composer, changed: Int ->
    if (composer.shouldExecute(
            (changed and 3) != 2,
            changed and 1
        )
    ) {
        composer.startReplaceGroup(
            1756720439
        )
        composer.endReplaceGroup()
    } else (
            composer.skipToGroupEnd())
}

/**
 * The instance keyed -101979909 shares no data with the others; only their common Composer links
 * their runs.
 */
@JvmField
val `_lambda$_101979909`: ComposableLambda = composableLambdaInstance(-101979909, false) { composer: Composer, changed: Int ->
    if (composer.shouldExecute(
            (changed and 3) != 2,
            changed and 1
        )
    ) {
        composer.startReplaceGroup(
            2093647637
        )
        composer.endReplaceGroup()
    } else (
            composer.skipToGroupEnd())
}

/**
 * Changed = 13 gives 13 and 3 = 1 with flag 1, so the instance keyed 1948393804 is asked to run.
 */
@JvmField
val `lambda$1948393804`: ComposableLambda = composableLambdaInstance(1948393804, false) { composer: Composer, changed: Int ->
    if (composer.shouldExecute(
            (changed and 3) != 2,
            changed and 1
        )
    ) {
        composer.startReplaceGroup(
            2082839741
        )
        composer.endReplaceGroup()
    } else (
            composer.skipToGroupEnd())
}

/**
 * The last instance, keyed -289761149, follows the same pattern as the rest: test with
 * shouldExecute, then either an empty group or a skip.
 */
@JvmField
val `_lambda$_289761149`: ComposableLambda = composableLambdaInstance(-289761149, false) { composer: Composer, changed: Int ->
    if (composer.shouldExecute(
            (changed and 3) != 2,
            changed and 1
        )
    ) {
        composer.startReplaceGroup(
            194378396
        )
        // Closes group 194378396 so that the composer is back at the nesting level it had when
        // this lambda was invoked.
        composer.endReplaceGroup()
    } else (
            composer.skipToGroupEnd())
}
