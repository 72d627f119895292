/*
 * Checks auto-initialization without any call from the app. The test writes the hash into the
 * app's manifest metadata, starts the StubServer and creates the init provider as Android would at
 * startup. It then waits for initialization and checks that RequestConfig carried the hash in its
 * header.
 */
package io.privonor.wave.sdk

import android.os.Bundle
import io.privonor.wave.PrivonorWaveInitProvider
import io.privonor.wave.ServiceLocator
import io.privonor.wave.stubserver.StubServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Auto-init: the manifest's provider starts the SDK with the manifest's hash, without a call from the app. */
@RunWith(RobolectricTestRunner::class)
class AutoInitProviderTest {
    @Test
    fun theProviderInitializesTheSdkWithTheManifestHash() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!.metaData =
            Bundle().apply { putString("io.privonor.wave.sdk.hash", "providerHash1") }
        val server = StubServer().start().pointSdkHere()
        Robolectric.setupContentProvider(PrivonorWaveInitProvider::class.java)
        var ran = false
        // The block is meant to run once initialization is done; SharedInit.idleUntil then pumps
        // the looper until it has.
        ServiceLocator.adapterConfigSource.value.withInitialization { ran = true }
        SharedInit.idleUntil { ran }
        // Stopped before the asserts; the headers it recorded stay readable.
        server.shutdown()
        assertEquals("providerHash1", server.headers("/config.service.v1.ConfigService/RequestConfig").first()["x-privonor-sdk-hash"])
        assertEquals(true, ran)
    }
}
