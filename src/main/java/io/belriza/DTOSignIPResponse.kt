package io.belriza

import org.json.JSONObject

/**
 * The server's signed IP claim: the IP it saw, its type and the signed token.
 */
class DTOSignIPResponse(json: JSONObject) {
    val ip: String = json.getString("ip")
    val type: String = json.getString("type")
    val token: String = json.getString("token")
}
