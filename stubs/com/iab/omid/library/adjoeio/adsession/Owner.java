// Stand-in for the OM SDK's Owner (IAB Open Measurement SDK, served by no registry here).
package com.iab.omid.library.adjoeio.adsession;

public enum Owner {
    NATIVE, NONE
}
