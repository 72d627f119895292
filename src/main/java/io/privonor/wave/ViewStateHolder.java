/*
 * Holds gesture state for an MRAID view: the current ViewState, a duration, start and end points,
 * and flags recording whether shown and closed were already notified. It starts in IdleState, and
 * reset restores the flags and the view state from the SavedStateHandle.
 */
package io.privonor.wave;

import android.graphics.PointF;

import androidx.lifecycle.SavedStateHandle;

import kotlin.jvm.internal.Intrinsics;

public class ViewStateHolder implements GestureState {
    /**
     * This value is fixed for this class, but getGestureType can be overridden.
     */
    public final RenderType mode = RenderType.MRAID;
    public ViewState viewState;
    public final SavedStateHandle savedState;
    /**
     * The duration is read and written only through getTimeMillis and setTimeMillis.
     */
    public long duration;
    /**
     * The getters return these same PointF instances, so callers update the points in place rather
     * than replacing them.
     */
    public final PointF startPoint;
    public final PointF endPoint;
    public boolean notifiedShown, notifiedClosed;

    public ViewStateHolder(SavedStateHandle savedState) {
        Intrinsics.checkNotNullParameter(savedState, "handle");
        this.savedState = savedState;
        viewState = IdleState.INSTANCE;
        this.startPoint = new PointF();
        this.endPoint = new PointF();
    }

    @Override
    public final void setDirection(ViewState viewState) {
        Intrinsics.checkNotNullParameter(viewState, "<set-?>");
        this.viewState = viewState;
    }

    @Override
    public final long getTimeMillis() {
        return this.duration;
    }

    @Override
    public final PointF getEndPoint() {
        return this.endPoint;
    }

    @Override
    public final ViewState getDirection() {
        return this.viewState;
    }

    @Override
    public final void setTimeMillis(long timeMillis) {
        this.duration = timeMillis;
    }

    @Override
    public final PointF getStartPoint() {
        return this.startPoint;
    }

    @Override
    public RenderType getGestureType() {
        return this.mode;
    }

    @Override
    public void reset() {
        // Each saved value overrides its field only when the key is present; for example, with no
        // notifiedShown entry the flag keeps its current value.
        Boolean shown = (Boolean) this.savedState.get("notifiedShown");
        this.notifiedShown = shown != null ? shown.booleanValue() : this.notifiedShown;
        Boolean closed = (Boolean) this.savedState.get("notifiedClosed");
        this.notifiedClosed = closed != null ? closed.booleanValue() : this.notifiedClosed;
        ViewState viewState = (ViewState) this.savedState.get("currentViewState");
        // The duration and the points are not restored here.
        if (viewState != null) {
            Intrinsics.checkNotNullParameter(viewState, "<set-?>");
            this.viewState = viewState;
        }
    }
}
