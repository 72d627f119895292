/*
 * Enumerates the four consent states a value of this type can take.
 */
package io.privonor.wave;

public enum ConsentStatus {
    NOT_ALLOWED,
    REQUIRE_CONSENT,
    REQUIRE_LEGITIMATE_INTEREST,
    UNDEFINED
}
