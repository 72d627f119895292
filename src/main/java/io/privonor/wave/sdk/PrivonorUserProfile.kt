package io.privonor.wave.sdk

/**
 * What the app tells of its user for ad requests; unset fields are left out.
 */
class PrivonorUserProfile @JvmOverloads constructor(
    val gender: PrivonorGender? = null,
    val birthYear: Int? = null,
)

/**
 * The user's gender as the ad request carries it; UNKNOWN is never stored.
 */
enum class PrivonorGender(val gender: String) {
    MALE("M"),
    FEMALE("F"),
    OTHER("O"),
    UNKNOWN(""),
}
