/*
 * Static helpers: one throws a YAMLException whose text is the message followed by the object, and
 * the other reads a stack entry counted back from its end.
 */
package org.yaml.snakeyaml;

import java.util.ArrayList;

import org.yaml.snakeyaml.error.YAMLException;

public final class DumperOptions$ScalarStyle$$ExternalSyntheticBUOutline0 {
    
    public static void m(Object obj, String message) {
        throw new YAMLException((new StringBuilder(message)).append(obj).toString());
    }

    public static Object m(int position, ArrayList stack) {
        // Position 1 gives the last entry and 2 the one before; position 0 or above the size makes
        // get throw.
        return stack.get(stack.size() - position);
    }

}
