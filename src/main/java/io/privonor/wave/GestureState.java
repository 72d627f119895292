/*
 * Contract for a mutable gesture record with start and end points, a type, a direction and a time
 * in milliseconds; only direction and time have setters.
 */
package io.privonor.wave;

import android.graphics.PointF;

public interface GestureState {
    ViewState getDirection();

    PointF getEndPoint();

    RenderType getGestureType();

    PointF getStartPoint();

    long getTimeMillis();

    void reset();

    void setDirection(ViewState viewState);

    void setTimeMillis(long timeMillis);
}
