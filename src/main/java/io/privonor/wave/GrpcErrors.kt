/*
 * Decides whether an exception stands for a gRPC INTERNAL status: a GrpcException carrying that
 * status, an IOException whose message contains "grpc-status=" followed by that status code, or,
 * checked recursively, any Exception along the cause chain.
 */
package io.privonor.wave

import com.squareup.wire.GrpcException
import com.squareup.wire.GrpcStatus
import java.io.IOException

internal object GrpcErrors {
    @JvmStatic
    fun Exception.isInternalGrpcError(): Boolean {
        val status = GrpcStatus.INTERNAL

        if (this is GrpcException && grpcStatus == status) {
            return true
        }

        if (this is IOException) {
            val msg = message

            if (msg != null && msg.contains("grpc-status=${status.code}")) {
                return true
            }
        }

        val cause = cause

        if (cause is Exception) {
            return cause.isInternalGrpcError()
        }

        return false
    }
}
