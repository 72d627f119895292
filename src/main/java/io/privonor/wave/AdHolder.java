package io.privonor.wave;

/**
 * What a network adapter of the ad logger reports its impressions to.
 */
public interface AdHolder {
}
