package io.privonor.wave;

/**
 * Base of the outcome states of an ad load.
 */
public abstract class RewardedAdResult extends AbstractBaseModel {
    public RewardedAdResult(int ignored) {
        super(ignored);
    }
}
