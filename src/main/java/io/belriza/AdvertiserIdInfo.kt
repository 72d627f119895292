package io.belriza

/**
 * The advertising id the IP claim is requested for; null when it could not be read.
 */
class AdvertiserIdInfo(val advertiserId: String?)
