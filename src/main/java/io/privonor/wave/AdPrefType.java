package io.privonor.wave;

/**
 * The four kinds of GVL entries listed on the advertising preferences screen; the ordinals pick
 * the vendor id lists and the GVL maps in ConsentViewModel.
 */
public enum AdPrefType {
    PURPOSES,
    SPECIAL_PURPOSES,
    FEATURES,
    SPECIAL_FEATURES
}
