/*
 * checkNull throws ClassCastException for any non-null argument and returns normally for null.
 */
package io.privonor.wave;

public abstract class NullCheck {
    public static void checkNull(Object o) {
        if (o != null) {
            throw new ClassCastException();
        }
    }
}
