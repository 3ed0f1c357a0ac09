/*
 * Collects the package fragments a provider holds for a qualified name, and offers a null-tolerant
 * lowercase-and-trim for strings. Providers of the optimized type are asked directly. Any other
 * provider goes through its general fragment lookup.
 */
package org.jsoup.internal;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProvider;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProviderOptimized;
import kotlin.reflect.jvm.internal.impl.name.FqName;

public final class Normalizer {
	public static final void collectPackageFragmentsOptimizedIfPossible(PackageFragmentProvider $this$collectPackageFragmentsOptimizedIfPossible, FqName fqName, ArrayList<PackageFragmentDescriptor> packageFragments) {
		// Optimized providers append straight into the caller's list. Others return a collection
		// that addAll copies in. Either way the given list is added to and never cleared.
		if ($this$collectPackageFragmentsOptimizedIfPossible instanceof PackageFragmentProviderOptimized) {
			((PackageFragmentProviderOptimized)$this$collectPackageFragmentsOptimizedIfPossible).collectPackageFragments(fqName, packageFragments);
		} else {
			packageFragments.addAll($this$collectPackageFragmentsOptimizedIfPossible.getPackageFragments(fqName));
		}
	}

	public static final ArrayList<PackageFragmentDescriptor> packageFragments(PackageFragmentProvider $this$packageFragments, FqName fqName) {
		// A fresh list means the result holds only this name's fragments.
		ArrayList<PackageFragmentDescriptor> packageFragments = new ArrayList<>();
		collectPackageFragmentsOptimizedIfPossible($this$packageFragments, fqName, packageFragments);
		return packageFragments;
	}
	public static final boolean isEmpty(PackageFragmentProvider $this$isEmpty, FqName fqName) {
		// Optimized providers answer directly without building a list. For other providers every
		// fragment is collected just to test whether there are none.
		if ($this$isEmpty instanceof PackageFragmentProviderOptimized) {
			return ((PackageFragmentProviderOptimized)$this$isEmpty).isEmpty(fqName);
		}
		if (packageFragments($this$isEmpty, fqName).isEmpty()) {
			return true;
		}
		return false;
	}

	public static String lowerCase(String input) {
		String string = input;
		String string2 = "";
		// Null input returns an empty string instead of throwing, so normalize(null) also gives an
		// empty string.
		if (string == null) {
			return string2;
		}
		// A fixed English locale keeps the case mapping independent of the device's default
		// locale.
		Locale locale = Locale.ENGLISH;
		string2 = string;

		return string2.toLowerCase(locale);
	}

	public static String normalize(String value) {
		// Lowercasing runs before trimming, so "  Foo " becomes "foo".
		return lowerCase(value).trim();
	}
}
