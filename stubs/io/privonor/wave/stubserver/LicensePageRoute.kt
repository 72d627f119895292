package io.privonor.wave.stubserver

import okhttp3.mockwebserver.MockResponse

/**
 * Stand-in for the licence page's web host, not the real site: LicenseActivity loads
 * android-library-licenses.html through the SDK's server setting (ServerUrls.resolve), and this
 * route on the project's stand-in server ([StubServer]) answers it with a plain HTML list of the
 * open-source libraries the build uses and their licences.
 */
class LicensePageRoute(server: StubServer) {
    init {
        server.route(PATH) {
            MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody(page())
        }
    }

    private fun page(): String = LIBRARIES.joinToString(
        "\n", "<!DOCTYPE html>\n<html><head><title>Open-source licences</title></head><body>\n<h1>Open-source licences</h1>\n<ul>\n", "\n</ul>\n</body></html>\n"
    ) { (name, licence) -> "<li>$name: $licence</li>" }

    companion object {
        const val PATH = "/android-library-licenses.html"

        private val LIBRARIES = listOf(
            "Kotlin standard library" to "Apache License 2.0",
            "kotlinx.coroutines" to "Apache License 2.0",
            "OkHttp" to "Apache License 2.0",
            "Okio" to "Apache License 2.0",
            "Wire" to "Apache License 2.0",
            "AndroidX Annotation" to "Apache License 2.0",
            "jsoup" to "MIT License",
            "Brotli decoder" to "MIT License",
        )
    }
}
