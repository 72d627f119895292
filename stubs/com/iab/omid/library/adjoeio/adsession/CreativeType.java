// Stand-in for the OM SDK's CreativeType (IAB Open Measurement SDK, served by no registry here).
package com.iab.omid.library.adjoeio.adsession;

public enum CreativeType {
    HTML_DISPLAY, NATIVE_DISPLAY, VIDEO
}
