// Stand-in for the OM SDK's ImpressionType (IAB Open Measurement SDK, served by no registry here).
package com.iab.omid.library.adjoeio.adsession;

public enum ImpressionType {
    BEGIN_TO_RENDER, VIEWABLE
}
