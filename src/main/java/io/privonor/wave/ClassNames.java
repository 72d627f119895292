/*
 * Appends the Kotlin simple name of a class to the builder and returns the builder's full
 * contents.
 */
package io.privonor.wave;

import kotlin.jvm.internal.Reflection;

public abstract class ClassNames {
    public static String appendSimpleName(Class kClass, StringBuilder sb) {
        sb.append(Reflection.getOrCreateKotlinClass(kClass).getSimpleName());
        return sb.toString();
    }
}
