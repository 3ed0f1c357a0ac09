/*
 * Holds the screen's composable lambdas as file-level singletons, so each is allocated once and
 * reused on every recomposition instead of being rebuilt as a new closure. Most entries wrap a
 * separate body object with composableLambdaInstance, keyed by a fixed integer that the Compose
 * runtime uses to identify the lambda's group. One entry, the empty-library view, is written
 * inline and pulls another singleton in as its button content. All values are initialized in
 * declaration order when the file is first loaded, and none keeps per-call state.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import studio.beldavan.podcini.R

/**
 * The fixed key identifies this lambda's group in the composition, and the false flag marks it as
 * untracked, so the runtime does not record it for invalidation. That fits a body constructed with
 * no arguments and so capturing no outer values.
 */
internal val lambda1 = composableLambdaInstance(-254793543, false, UnifiedLibraryScreenLambda0())

internal val lambda2 = composableLambdaInstance(1713408790, false, UnifiedLibraryScreenLambda11())

internal val lambda3 = composableLambdaInstance(1816766075, false, UnifiedLibraryScreenLambda22())

internal val lambda4 = composableLambdaInstance(1382260477, false, UnifiedLibraryScreenLambda33())

/**
 * From here to lambda10 the bodies are built with a constructor argument of 1. The wrapper calls
 * them exactly as it calls the screen's own bodies.
 */
internal val lambda5 = composableLambdaInstance(967121090, false, ImageLambda2(1))

internal val lambda6 = composableLambdaInstance(-1477463644, false, ImageLambda3(1))

internal val lambda7 = composableLambdaInstance(933564180, false, ImageLambda4(1))

internal val lambda8 = composableLambdaInstance(1310416093, false, ImageLambda5(1))

internal val lambda9 = composableLambdaInstance(-840834503, false, ImageLambda6(1))

internal val lambda10 = composableLambdaInstance(429926210, false, LazyListStateLambda0(1))

internal val lambda11 = composableLambdaInstance(-1866524743, false, UnifiedLibraryScreenLambda1())

internal val lambda12 = composableLambdaInstance(-1033594182, false, UnifiedLibraryScreenLambda2())

internal val lambda13 = composableLambdaInstance(-200663621, false, UnifiedLibraryScreenLambda3())

internal val lambda14 = composableLambdaInstance(632266940, false, UnifiedLibraryScreenLambda4())

internal val lambda15 = composableLambdaInstance(1785563874, false, UnifiedLibraryScreenLambda5())

internal val lambda16 = composableLambdaInstance(695328390, false, UnifiedLibraryScreenLambda6())

internal val lambda17 = composableLambdaInstance(-260128131, false, UnifiedLibraryScreenLambda7())

internal val lambda18 = composableLambdaInstance(1322223934, false, UnifiedLibraryScreenLambda8())

internal val lambda19 = composableLambdaInstance(-1390391297, false, UnifiedLibraryScreenLambda9())

internal val lambda20 = composableLambdaInstance(191960768, false, UnifiedLibraryScreenLambda10())

/**
 * lambda21 to lambda23 repeat that form, each body constructed with 1.
 */
internal val lambda21 = composableLambdaInstance(2011747099, false, VolumeLambda0(1))

internal val lambda22 = composableLambdaInstance(1774312833, false, VolumeLambda1(1))

internal val lambda23 = composableLambdaInstance(-1831131298, false, VolumeLambda2(1))

internal val lambda24 = composableLambdaInstance(-2068565564, false, UnifiedLibraryScreenLambda15())

internal val lambda25 = composableLambdaInstance(104746172, false, UnifiedLibraryScreenLambda16())

internal val lambda26 = composableLambdaInstance(-1805780483, false, UnifiedLibraryScreenLambda17())

internal val lambda27 = composableLambdaInstance(-1682344313, false, UnifiedLibraryScreenLambda18())

internal val lambda28 = composableLambdaInstance(170848350, false, UnifiedLibraryScreenLambda19())

internal val lambda29 = composableLambdaInstance(553969531, false, UnifiedLibraryScreenLambda20())

/**
 * lambda31 reads this value only when it composes, not while the file initializes, so the relative
 * order of these two declarations does not matter to it.
 */
internal val lambda30 = composableLambdaInstance(-1973369626, false, UnifiedLibraryScreenLambda21())

/**
 * Empty-library placeholder written as a plain composable lambda rather than a keyed instance. It
 * is a full-width column padded 20dp on every side, with left-aligned children spaced 12dp apart,
 * so the icon, message and button are separated by two gaps totalling 24dp.
 */
internal val lambda31: @Composable () -> Unit = {
    Column(
        modifier = Modifier.fillMaxWidth().padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Decorative 32dp icon chosen by the "podcasts" section key. Its null description leaves
        // accessibility services to read the message below instead.
        Icon(
            imageVector = librarySectionIcon("podcasts"),
            contentDescription = null,
            modifier = Modifier.size(32.dp),
        )
        Text(stringResource(R.string.archive_empty_library), style = MaterialTheme.typography.headlineSmall)
        // remember caches the click handler at this position in the composition, so each
        // recomposition hands Button the same object rather than a fresh one.
        val goHome: () -> Unit = remember { RetroTagSongLambda0(1) }
        // The singleton wraps a (RowScope, Composer, Int) body, so it can serve as the button content
        @Suppress("UNCHECKED_CAST")
        Button(onClick = goHome, content = lambda30 as @Composable RowScope.() -> Unit)
    }
}

/**
 * From lambda32 on, the entries return to the keyed, untracked form. lambda33 and lambda42 again
 * take bodies built with the argument 1.
 */
internal val lambda32 = composableLambdaInstance(-2114793239, false, UnifiedLibraryScreenLambda24())

internal val lambda33 = composableLambdaInstance(1572392626, false, EpisodeSortOrderLambda3(1))

internal val lambda34 = composableLambdaInstance(-483900180, false, UnifiedLibraryScreenLambda26())

internal val lambda35 = composableLambdaInstance(2060461493, false, UnifiedLibraryScreenLambda27())

internal val lambda36 = composableLambdaInstance(-642501739, false, FilterOnlyNewButton())

internal val lambda37 = composableLambdaInstance(-713133748, false, UnifiedLibraryScreenLambda29())

internal val lambda38 = composableLambdaInstance(-2097934171, false, UnifiedLibraryScreenLambda30())

internal val lambda39 = composableLambdaInstance(-1726149243, false, UnifiedLibraryScreenWithTitle())

internal val lambda40 = composableLambdaInstance(-670727708, false, UnifiedLibraryScreenLambda32())

internal val lambda41 = composableLambdaInstance(1413773373, false, UnifiedLibraryScreenLambda34())

internal val lambda42 = composableLambdaInstance(-1997367823, false, CombinedGlanceModifierLambda0(1))

internal val lambda43 = composableLambdaInstance(-1387454676, false, UnifiedLibraryScreenLambda36())

internal val lambda44 = composableLambdaInstance(-1659367824, false, UnifiedLibraryScreenLambda37())

internal val lambda45 = composableLambdaInstance(1215595572, false, UnifiedLibraryScreenLambda38())

internal val lambda46 = composableLambdaInstance(-1150439498, false, UnifiedLibraryScreenLambda39())

internal val lambda47 = composableLambdaInstance(-101979909, false, UnifiedLibraryScreenLambda40())

internal val lambda48 = composableLambdaInstance(1948393804, false, UnifiedLibraryScreenLambda41())

/**
 * Last singleton in the file. A new entry added here needs a key of its own, and the false flag
 * only if its body likewise captures nothing.
 */
internal val lambda49 = composableLambdaInstance(-289761149, false, UnifiedLibraryScreenLambda42())
