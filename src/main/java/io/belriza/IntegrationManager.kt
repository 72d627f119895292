package io.belriza

import android.content.Context

/**
 * Hands the SDK's user id to other SDKs in the app. AppLovin MAX is reached by reflection, so it
 * is needed only in apps that bundle it; without it the call throws ClassNotFoundException.
 */
class IntegrationManager {
    fun integrateWithAppLovinMax(context: Context, userId: String) {
        val sdkClass = Class.forName("com.applovin.sdk.AppLovinSdk")
        val sdk = sdkClass.getMethod("getInstance", Context::class.java).invoke(null, context)
        sdkClass.getMethod("setUserIdentifier", String::class.java).invoke(sdk, userId)
    }
}
