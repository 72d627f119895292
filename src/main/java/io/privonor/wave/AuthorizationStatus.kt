package io.privonor.wave

import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * App tracking authorization status. Wire enum; AuthorizationStatusAdapter maps the wire numbers back to these constants.
 */
enum class AuthorizationStatus(override val value: Int) : WireEnum {
    NOT_DETERMINED(0),
    RESTRICTED(1),
    DENIED(2),
    AUTHORIZED(3);

    companion object {
        @JvmField
        val ADAPTER: AuthorizationStatusAdapter = AuthorizationStatusAdapter(AuthorizationStatus::class, Syntax.PROTO_3, NOT_DETERMINED)
    }
}
