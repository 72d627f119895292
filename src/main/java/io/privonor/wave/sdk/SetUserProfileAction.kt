package io.privonor.wave.sdk

import io.privonor.wave.ServiceLocator

/**
 * Stores the gender of the profile unless it is unknown,
 * and the birth year of the profile if it is not negative.
 */
internal class SetUserProfileAction(
    private val locator: ServiceLocator,
    private val profile: PrivonorUserProfile?
) : () -> Unit {

    override fun invoke() {
        with(locator) {
            ServiceLocator.userRepository.value.apply {
                // Set gender if it was added
                profile?.gender?.takeUnless { it == PrivonorGender.UNKNOWN }?.gender?.let {
                    // UNKNOWN is filtered out before unwrapping, so it never overwrites a stored
                    // gender.
                    this.preferences.put(it, "io.privonor.wave.USER_GENDER")
                }

                // Set birthYear if it was added
                profile?.birthYear?.takeIf { it >= 0 }?.let {
                    // Zero passes the check and is stored; only negative years are skipped.
                    this.preferences.put(it, "io.privonor.wave.USER_YOB")
                }
            }
        }
    }
}
