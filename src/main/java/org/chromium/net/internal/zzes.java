/*
 * Provides a null-tolerant read-only list copy and a three-way Boolean code where null gives 1,
 * true 2 and false 3.
 */
package org.chromium.net.internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class zzes {
  public static List unmodifiableCopy(List list) {
    if (list == null)
      return Collections.EMPTY_LIST;
    // The list is copied before wrapping, so later changes to the caller's list do not show
    // through.
    return Collections.unmodifiableList(new ArrayList(list));
  }
  public static int zza(Boolean b) {
    if (b == null)
      return 1;
    return b.booleanValue() ? 2 : 3;
  }
}
