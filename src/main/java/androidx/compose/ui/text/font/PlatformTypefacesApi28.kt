/*
 * Builds Android typefaces from an optional family name, a weight and a style, using the API 28
 * Typeface.create overload that takes an exact weight and an italic flag. Both instance methods
 * delegate to the companion builder, and createDefault passes no family.
 */
package androidx.compose.ui.text.font

import android.graphics.Typeface

public class PlatformTypefacesApi28 : PlatformTypefaces {

    override fun createDefault(weight: FontWeight, style: FontStyle): Typeface {
        return createAndroidTypefaceApi28(null, weight, style)
    }

    override fun createNamed(
        name: GenericFontFamily,
        weight: FontWeight,
        style: FontStyle,
    ): Typeface {
        return createAndroidTypefaceApi28(name.name, weight, style)
    }

    public companion object {
        @JvmStatic
        public fun createAndroidTypefaceApi28(
            familyName: String?,
            weight: FontWeight,
            style: FontStyle,
        ): Typeface {
            // An empty name counts as unnamed here, so the shared default typeface is reused
            // instead of a new one being created.
            if (style == FontStyle.Normal && weight == FontWeight.Normal &&
                (familyName == null || familyName.isEmpty())
            ) {
                return Typeface.DEFAULT
            }

            // Unnamed family with bold weight and normal style uses the default bold typeface.
            if (style == FontStyle.Normal && weight == FontWeight.Bold &&
                (familyName == null || familyName.isEmpty())
            ) {
                return Typeface.DEFAULT_BOLD
            }

            // Otherwise create a typeface with the given weight and italic flag.

            val preboot = if (familyName == null) {
                // A null name starts from the default typeface, while an empty name still goes
                // through Typeface.create.
                Typeface.DEFAULT
            } else {
                Typeface.create(familyName, Typeface.NORMAL)
            }

            // For example, weight 600 with Italic becomes create(base, 600, true).
            return Typeface.create(preboot, weight.weight, style == FontStyle.Italic)
        }
    }
}
