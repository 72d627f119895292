package io.privonor.wave

import io.privonor.wave.sdk.SharedInit
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** An error report against the stand-in's error endpoint, and the reporting settings its answer leaves for the next start. */
@RunWith(RobolectricTestRunner::class)
class ErrorReportTest {
    @Test
    fun aReportCarriesTheAppAndADisabledAnswerIsDroppedAtAStartAfterItsTimeout() {
        val app = RuntimeEnvironment.getApplication()
        app.applicationInfo.nonLocalizedLabel = "Wave Example"
        var report: RecordedRequest? = null
        // The endpoint turns reporting off for 0 s.
        SharedInit.run.server.route("/frontend-error/v0/sentry/stacktraces/") {
            report = it
            MockResponse().setBody("""{"Enabled":false,"Timeout":0}""")
        }
        ServiceLocator.errorReporter.value.reportThrowable("TEST", IllegalStateException("report me"), LogLevel.ERROR, emptyMap())
        val prefs = ServiceLocator.sentryRepository.value.sharedPrefRepository.getPreferences()
        TestHost.await("the answer is stored") { prefs.contains(SentryReporter.SENTRY_RESPONSE) }
        val appContext = JSONObject(report!!.body.readUtf8()).getJSONObject("contexts").getJSONObject("app")
        assertEquals(app.packageName, appContext.getString("app_identifier"))
        assertEquals("Wave Example", appContext.getString("app_name"))

        // The next start, once the timeout has passed, drops the disabled settings and the report's cached hash.
        Thread.sleep(1_100)
        val nextStart = AdManagerFactory.INSTANCE.invoke()
        assertNull(nextStart.sentryConfig)
        assertFalse(prefs.all.keys.toString(), prefs.all.keys.any { it.startsWith("io.privonor.wave.SENTRY") })
    }
}
