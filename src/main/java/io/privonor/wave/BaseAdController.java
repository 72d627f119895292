/*
 * Drives an ad view between states and fires the matching tracking events. onStateChanged resets
 * and restarts the view model's periodic task runner, has the subclass apply the new state, and
 * then tracks SHOW and creative-view events for the current ad. scheduleButtonEvent queues tasks
 * on that same runner, so the next state change drops them. The close button asks the subclass's
 * mapState for the next state and either ends the ad or goes back through onStateChanged.
 */
package io.privonor.wave;

import androidx.annotation.NonNull;

import io.privonor.wave.threading.PrivonorExecutorsKt;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Base class for ad view controllers: schedules button events and reports view state changes.
 */
public abstract class BaseAdController {
	public final @NonNull AdViewModel viewModel;
	public final @NonNull WaveAdViewBinding binding;

	public BaseAdController(@NonNull AdViewModel viewModel, @NonNull WaveAdViewBinding binding) {
		this.viewModel = viewModel;
		this.binding = binding;
	}

	public abstract void prepareMainState();

	public final void scheduleButtonEvent(
			@NonNull ButtonType buttonType,
			@NonNull SkipButtonType uiType,
			long afterMs
	) {
		PeriodicTaskRunner scheduler = viewModel.viewScheduler;
		// Both tasks are stamped with the runner's lastRunTime. The skip-icon task gets afterMs,
		// while the countdown handler below carries afterMs itself and is queued with 0.
		scheduler.pendingTasks.add(new OneShotTask(new ShowSkipIconLambda(buttonType, this, uiType), scheduler.lastRunTime, afterMs));
		PeriodicTaskRunner progressScheduler = viewModel.viewScheduler;
		progressScheduler.pendingTasks.add(new TimedCallback(new CountdownTickHandler(afterMs, this), progressScheduler.lastRunTime, 0L));
	}

	public final void onStateChanged(@NonNull ViewState state) {
		PeriodicTaskRunner scheduler = viewModel.viewScheduler;
		// Stop a running scheduler and drop its pending tasks before starting it again
		if (scheduler.started) {
			ScheduledThreadPoolExecutor executor = scheduler.executor;
			executor.shutdownNow();
			scheduler.lastRunTime = 0L;
			scheduler.started = false;
			scheduler.pendingTasks.clear();
		}
		// The restart comes before applyState, so button events the subclass schedules while
		// applying the state land in the fresh queue and survive.
		scheduler.start();
		applyState(state);

		{
			// With no current ad the state is still applied, but no tracking is sent.
			AdBase ad = (AdBase) viewModel.currentAd.get();
			if (ad == null) {
				return;
			}
			if (!Intrinsics.areEqual(state, IdleState.INSTANCE)) {
				AdViewModel.trackAdEvent(
						viewModel,
						ad,
						"SHOW",
						MapsKt.mapOf(TuplesKt.to("EXTRA_LOCATION", ((Enum) state.location).name())),
						null,
						8
				);
			}
			// The main state sends CREATIVEVIEW with an empty URL list. Only the creative-view
			// state takes URLs from the VAST companion.
			if (Intrinsics.areEqual(state, MainViewState.INSTANCE)) {
				AdLocation location = state.location;
				PrivonorExecutorsKt.cpuExecutor(
						new DispatchTask(
								viewModel,
								ad,
								CollectionsKt.emptyList(),
								"CREATIVEVIEW",
								MapsKt.mapOf(TuplesKt.to("EXTRA_LOCATION", ((Enum) location).name()))
						)
				);
			} else if (Intrinsics.areEqual(state, CreativeViewState.INSTANCE)) {
				// The companion path needs an AdItem with a VAST model and a companion. A missing
				// link ends tracking quietly, after SHOW was already sent.
				AdItem item = null;
				if (ad instanceof AdItem) {
					item = (AdItem) ad;
				}
				if (item == null) {
					return;
				}
				VastModel vastModel = item.vastModel;
				if (vastModel == null) {
					return;
				}
				VastCompanion companion = vastModel.companion;
				if (companion == null) {
					return;
				}
				AdLocation location = state.location;
				String creativeView = (String) companion.trackingEvents.get("CREATIVEVIEW");
				// The list holds the companion's CREATIVEVIEW URL if there is one, otherwise it is
				// empty and the event is still dispatched.
				List<String> filteredTracking = creativeView != null ? CollectionsKt.listOf(creativeView) : CollectionsKt.emptyList();
				Map<String, String> tagsAndTemplates = MapsKt.mapOf(TuplesKt.to("EXTRA_LOCATION", ((Enum) location).name()));
				PrivonorExecutorsKt.cpuExecutor(
						new DispatchTask(viewModel, ad, filteredTracking, "CREATIVEVIEW", tagsAndTemplates)
				);

				// Track the other events, creative view is tracked immediately
				Map<?, ?> trackingEvents = companion.trackingEvents;
				// The LinkedHashMap keeps the companion's order. For example, {CREATIVEVIEW: u1,
				// close: u2} dispatches [u1], and the loop below tracks close with [u2].
				LinkedHashMap<Object, Object> restTracked = new LinkedHashMap<>();
				for (Map.Entry<?, ?> entry : trackingEvents.entrySet()) {
					if (!Intrinsics.areEqual(entry.getKey(), "CREATIVEVIEW")) {
						restTracked.put(entry.getKey(), entry.getValue());
					}
				}
				// Each remaining key and value must be a String, or the casts here throw
				// ClassCastException.
				for (Map.Entry<Object, Object> pair : restTracked.entrySet()) {
					AdViewModel.trackAdEvent(
							viewModel,
							ad, (String) pair.getKey(),
							null,
							CollectionsKt.listOf((String) pair.getValue()),
							4
					);
				}
			}
		}
	}

	public abstract ViewState mapState(ViewState state);

	/**
	 * The close button: as the skip button, the next state comes from mapState, and Idle ends the
	 * ad through the view model's handleAdLoaded.
	 */
	public final void onCloseClick() {
		ViewState nextState = mapState(viewModel.stateHandler.getDirection());
		if (nextState instanceof IdleState) {
			viewModel.handleAdLoaded();
		} else {
			onStateChanged(nextState);
		}
	}

	public abstract void resetState();

	public abstract void applyState(ViewState state);

	public abstract void handleEvent(InstallPromptModel eventState);
}
