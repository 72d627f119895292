/*
 * Abstract AdState base whose int-taking constructor ignores its argument and delegates to the
 * no-argument one.
 */
package io.privonor.wave;

public abstract class AbstractBaseModel implements AdState {
    public AbstractBaseModel(int ignored) {
        this();
    }

    public AbstractBaseModel() {}
}
