/*
 * Checks two readers. AppSetIdReaderTask gives null until a package named com.google.android.gms
 * is installed in the shadow package manager, and then gives the same id on repeated reads.
 * TestGroupIdProvider serves the stored group id through a future that it hands out again until
 * setTestGroupId replaces the value.
 */
package io.belriza

import android.content.pm.PackageInfo
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BelriZaTasksTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun appSetIdIsReadWhenPlayServicesIsInstalledAndNullOtherwise() = runBlocking {
        assertNull(AppSetIdReaderTask(context, Logger()).execute())
        // The shadow package manager registers the package only inside this test's Robolectric
        // app.
        shadowOf(context.packageManager).installPackage(PackageInfo().apply { packageName = "com.google.android.gms" })
        val first = AppSetIdReaderTask(context, Logger()).execute()!!.id
        assertEquals(first, AppSetIdReaderTask(context, Logger()).execute()!!.id)
    }

    @Test
    fun testGroupFutureRunsTheReaderOnceThenTakesASetGroup() {
        Store.setTestGroupId(context, 5)
        val provider = TestGroupIdProvider()
        val sdk = BaseBelriZaSdk<Any, Any>()
        val future = provider.provideTestGroupIdFuture(context, Logger(), sdk, ValueFuture(null))
        assertEquals(5, future.get(5, TimeUnit.SECONDS))
        // The second call must return the very same future, so the stored id is not read a second
        // time.
        assertSame(future, provider.provideTestGroupIdFuture(context, Logger(), sdk, ValueFuture(null)))
        provider.setTestGroupId(null)
        assertNull(provider.provideTestGroupIdFuture(context, Logger(), sdk, ValueFuture(null)).get())
    }
}
