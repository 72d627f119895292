package io.privonor.wave;

import kotlin.jvm.internal.Intrinsics;

/**
 * The MRAID commands that the ad's bridge sends as mraid://METHOD navigations, by the name in the
 * URI's host. MraidViewHandler switches on the ordinal: close and open are handled, the others
 * are logged as not supported, and a name that matches none is UNKNOWN.
 */
public enum MraidMethod {
    CLOSE("close"),
    EXPAND("expand"),
    OPEN("open"),
    RESIZE("resize"),
    SET_ORIENTATION_PROPERTIES("setOrientationProperties"),
    USE_CUSTOM_CLOSE("useCustomClose"),
    PLAY_VIDEO("playVideo"),
    STORE_PICTURE("storePicture"),
    CREATE_CALENDAR_EVENT("createCalendarEvent"),
    UNKNOWN("unknown");

    public final String methodName;

    MraidMethod(String methodName) {
        Intrinsics.checkNotNullParameter(methodName, "methodName");
        this.methodName = methodName;
    }
}
