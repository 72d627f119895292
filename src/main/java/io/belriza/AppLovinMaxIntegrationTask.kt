/*
 * Waits for a user id from the future, then passes it with the context to the integration
 * manager's AppLovin MAX call, returning null.
 */
package io.belriza

import android.content.Context

internal class AppLovinMaxIntegrationTask(
    private val context: Context,
    private val logger: Logger,
    private val userIdFuture: AsyncFuture<*>,
    private val integrationManager: IntegrationManager
) : Task<Any?> {
    override suspend fun execute(): Any? {
        val userId = try {
            // A non-String result fails the cast, and that is caught, logged and rethrown like a
            // failed future.
            userIdFuture.await() as String
        } catch (e: Throwable) {
            logger.error("Failed to get user id for AppLovin MAX integration", e)
            throw e
        }

        integrationManager.integrateWithAppLovinMax(context, userId)
        return null
    }
}
