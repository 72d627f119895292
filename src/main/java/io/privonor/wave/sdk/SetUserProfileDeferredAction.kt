package io.privonor.wave.sdk

import io.privonor.wave.ServiceLocator

/**
 * Stores the gender of the profile unless it is unknown,
 * and the birth year of the profile if it is not negative.
 */
internal class SetUserProfileDeferredAction(
    private val locator: ServiceLocator,
    private val profile: PrivonorUserProfile?
) : () -> Unit {

    /**
     * Same rules as SetUserProfileAction. A null profile stores nothing and leaves earlier values
     * in place.
     */
    override fun invoke() {
        with(locator) {
            ServiceLocator.userRepository.value.apply {
                // Set gender if it was added
                profile?.gender?.takeUnless { it == PrivonorGender.UNKNOWN }?.gender?.let {
                    this.preferences.put(it, "io.privonor.wave.USER_GENDER")
                }

                // Set birthYear if it was added
                profile?.birthYear?.takeIf { it >= 0 }?.let {
                    this.preferences.put(it, "io.privonor.wave.USER_YOB")
                }
            }
        }
    }
}
