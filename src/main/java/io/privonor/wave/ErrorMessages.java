package io.privonor.wave;

/**
 * ClassNames.appendSimpleName under the name the media cache calls it by.
 */
public final class ErrorMessages {
    public static String withTypeName(Class kClass, StringBuilder sb) {
        return ClassNames.appendSimpleName(kClass, sb);
    }
}
