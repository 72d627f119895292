// Stand-in for the OM SDK's FriendlyObstructionPurpose (IAB Open Measurement SDK, served by no registry here).
package com.iab.omid.library.adjoeio.adsession;

public enum FriendlyObstructionPurpose {
    VIDEO_CONTROLS, CLOSE_AD, OTHER
}
