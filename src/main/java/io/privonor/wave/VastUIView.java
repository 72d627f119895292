/*
 * Drives a VAST video ad screen built on the MRAID view: it wires the video player and buttons,
 * then steps through a main video state, a companion creative state, an end card state and an idle
 * state. mapState picks the next state from the current one, and applyState renders a state and
 * records it as the view model's direction. Button handlers call mapState on that direction and
 * pass the result to onStateChanged. The current ad is read from the view model each time, and
 * most work is skipped when it is not an AdItem. Button types and delays come from the ad's
 * tracking options, with fixed defaults.
 */
package io.privonor.wave;

import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.iab.omid.library.adjoeio.adsession.FriendlyObstructionPurpose;

import io.privonor.wave.dsp.domain.fullscreen.show.ui.adview.vast.VastPlayer;
import io.privonor.wave.threading.PrivonorExecutorsKt;

import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class VastUIView extends MraidUiView implements EmptyMarker {

    public VastUIView(AdViewModel viewModel, WaveAdViewBinding binding, WebViewAdState mraidEngine,
            AdEventRegistry omPrivonor) {
        super(viewModel, binding, mraidEngine, omPrivonor);
        this.webViewState = mraidEngine;
        this.layout = binding;
        this.listener = viewModel;
    }

    /** The web view state and the binding under the names the companion renderer reads. */
    public final WebViewAdState webViewState;
    public final WaveAdViewBinding layout;
    /** The view model, which the page's click bridge reports to. */
    public final AdViewModel listener;

    /**
     * Stops the video and removes its view before the SKIP event is tracked, then moves on from
     * the recorded direction. When mapState yields IdleState, the ad goes to handleAdLoaded
     * directly instead of the idle state being rendered.
     */
    public static final void onSkipClick(VastUIView vastUiView, View view) {
        VastPlayer videoPlayer = vastUiView.binding.videoPlayer;
        videoPlayer.stop();
        videoPlayer.removeView(videoPlayer.videoView);
        vastUiView.viewModel.trackEvent("SKIP");
        ViewState nextState = vastUiView.mapState(vastUiView.viewModel.stateHandler.getDirection());
        if (Intrinsics.areEqual(nextState, IdleState.INSTANCE)) {
            vastUiView.viewModel.handleAdLoaded();
        } else {
            vastUiView.onStateChanged(nextState);
        }
    }

    public static final void onMuteClick(VastUIView vastUiView, View view) {
        // A failure while toggling mute does not escape the click handler: it is logged as a
        // warning and reported through the Sentry reporter once the service locator is
        // initialized; otherwise an initialization hint is logged.
        try {
            vastUiView.binding.videoPlayer.toggleMute();
        } catch (Exception e) {
            WaveLogger.log("tryOptional WARNING", 4);
            if (ServiceLocator.isInitialized()) {
                ((SentryReporter2) ServiceLocator.sentryReporter.getValue())
                        .reportThrowable("TRY_OPTIONAL", e, LogLevel.WARNING, MapsKt.emptyMap());
            } else {
                WaveLogger.logError("Please make sure you call PrivonorWave.initialize(applicationContext);");
            }
        }
    }

    public static final void onInstallClick(VastUIView vastUiView, View view) {
        vastUiView.reportClick(AdLocation.INSTALL_BUTTON);
    }

    /**
     * Does nothing unless the current ad is an AdItem. If videoClicks is absent, onAdClick gets an
     * empty tracking list and a null click-through.
     */
    public final void reportClick(AdLocation location) {
        AdBase current = (AdBase) viewModel.currentAd.get();
        AdItem vastAd = current instanceof AdItem ? (AdItem) current : null;
        if (vastAd != null) {
            VideoClicks clicks = vastAd.vastModel.videoClicks;
            List clickTrackings = clicks != null ? clicks.clickTrackings : null;
            List trackings = clickTrackings == null ? CollectionsKt.emptyList() : clickTrackings;
            VideoClicks clickThroughSource = vastAd.vastModel.videoClicks;
            viewModel.handleClick(location, trackings,
                    clickThroughSource != null ? clickThroughSource.clickThrough : null);
        }
    }

    public static final void onEndCardImageClick(VastUIView vastUiView, View view) {
        vastUiView.viewModel.openLandingPage((String) null);
    }

    @Override
    public final void prepareMainState() {
        WaveLogger.logDebug("VastUIView#prepareMainState: loading vast players");
        super.prepareMainState();
        // Close and skip start disabled for the video phase.
        binding.close.setEnabled(false);
        binding.skipVideo.setEnabled(false);
        binding.skipVideo.setOnClickListener(view -> onSkipClick(this, view));
        binding.mute.setVisibility(View.VISIBLE);
        binding.mute.setOnClickListener(view -> onMuteClick(this, view));
        // The end card image stays unclickable during the video; the creative state makes it
        // clickable when a static resource is shown.
        binding.adImageHolder.setClickable(false);
        VastPlayer videoPlayer = binding.videoPlayer;
        // The observer and the event listener both point back at this view, so player events reach
        // it.
        VideoPlayerObserver observer = new VideoPlayerObserver(this);
        videoPlayer.observer = observer;
        binding.videoPlayer.setEventListener(this);
        binding.videoInstallButtonContainer.setOnClickListener(view -> onInstallClick(this, view));
    }

    /** The VAST ad that has arrived: its end card is prepared while the video plays. */
    public final void applyVastAd(AdItem ad) {
        bindEndCard(ad);
    }

    /**
     * Prepares the companion end card ahead of time. A non-empty static file path wins and is
     * loaded into the image holder, which is kept INVISIBLE so it holds its layout space while
     * hidden. Otherwise a non-empty HTML resource is set up in the MRAID web view. With neither,
     * or with no companion, nothing is prepared.
     */
    public final void bindEndCard(AdItem ad) {
        VastCompanion companion = ad.vastModel.companion;
        if (companion != null) {
            String filePath = companion.staticResourceFilePath;
            if (filePath != null && filePath.length() != 0) {
                binding.adImageHolder.setVisibility(View.INVISIBLE);
                binding.adImageHolder.setImageURI(Uri.parse(companion.staticResourceFilePath));
                binding.adImageHolder.setOnClickListener(view -> onEndCardImageClick(this, view));
            } else {
                String htmlResource = companion.htmlResource;
                if (htmlResource != null && htmlResource.length() != 0) {
                    WebViewAdState engine = this.mraidEngine;
                    MraidViewHandler mraidViewHandler = new MraidViewHandler(viewModel, engine, omPrivonor);
                    WebViewPreparer additionalConfig = new WebViewPreparer(this);
                    ShowAdAction onComplete = new ShowAdAction(this, companion, ad);
                    // the end card web view is prepared on the UI thread
                    PrivonorExecutorsKt.uiExecutor(
                            new WebViewSetupLambda(engine, mraidViewHandler, false, onComplete, additionalConfig));
                }
            }
        }
    }

    @Override
    public final void applyState(ViewState state) {
        // The main state records itself as the direction and, for an AdItem, loads the picked
        // media file, shows the buffering overlay and starts playback.
        if (state instanceof MainViewState) {
            WaveLogger.logDebug("VastUIView#showMain: showing main View (VAST)");
            viewModel.stateHandler.setDirection(MainViewState.INSTANCE);
            AdBase current = (AdBase) viewModel.currentAd.get();
            AdItem vastAd = current instanceof AdItem ? (AdItem) current : null;
            if (vastAd != null) {
                binding.videoPlayer.setVisibility(View.VISIBLE);

                VastPlayer videoPlayer = binding.videoPlayer;
                VastMediaFile mediaFile = vastAd.vastModel.pickedMediaFile;
                // The stored time is cast to int milliseconds, and a seek happens only for a
                // positive position: a fresh start plays from zero, while a return at 4200 seeks
                // to 4200.
                int currentPosition = (int) viewModel.stateHandler.getTimeMillis();
                videoPlayer.setVisibility(View.VISIBLE);
                videoPlayer.mediaFile = mediaFile;
                videoPlayer.loadingOverlay.setVisibility(View.VISIBLE);
                videoPlayer.progressBar.setVisibility(View.VISIBLE);
                videoPlayer.statusText.setVisibility(View.VISIBLE);
                videoPlayer.statusText.setText("Buffering...");
                videoPlayer.videoView.setVideoURI(videoPlayer.getVideoUri());
                if (currentPosition > 0) {
                    videoPlayer.videoView.seekTo(currentPosition);
                }
                videoPlayer.startPlayback();

                // The install button is queued only when the ad has a VAST URL; its delay comes
                // from tracking.video.installButtonTimeout and falls back to 0 when any link in
                // that chain is null.
                if (vastAd.vastUrl != null) {
                    PeriodicTaskRunner scheduler = viewModel.viewScheduler;
                    long installButtonTimeout = 0L;
                    UIOptions tracking = vastAd.tracking;
                    if (tracking != null) {
                        VideoConfig video = tracking.video;
                        if (video != null) {
                            Long timeout = video.installButtonTimeout;
                            if (timeout != null) {
                                installButtonTimeout = timeout;
                            }
                        }
                    }
                    ShowInstallButtonAction action = new ShowInstallButtonAction(this);
                    scheduler.pendingTasks.add(
                            new OneShotTask(action, scheduler.lastRunTime, installButtonTimeout));
                }

                // Rewarded ads get no skip button. Otherwise the type and delay come from
                // tracking.video.skipButton and default to SKIP and 10000 when any link is null,
                // so a skip button with a type but no timeout still gets 10000.
                if (!vastAd.isRewarded) {
                    UIOptions tracking = vastAd.tracking;
                    VideoConfig video;
                    SkipButton2 skipButton;
                    SkipButtonType skipType;
                    if (tracking == null || (video = tracking.video) == null
                            || (skipButton = video.skipButton) == null || (skipType = skipButton.type) == null) {
                        skipType = SkipButtonType.SKIP;
                    }
                    VideoConfig timeoutVideo;
                    SkipButton2 timeoutButton;
                    Long timeout;
                    long timeoutDuration;
                    if (tracking != null && (timeoutVideo = tracking.video) != null
                            && (timeoutButton = timeoutVideo.skipButton) != null
                            && (timeout = timeoutButton.timeout) != null) {
                        timeoutDuration = timeout;
                    } else {
                        timeoutDuration = 10000L;
                    }
                    scheduleButtonEvent(ButtonType.SKIP, skipType, timeoutDuration);
                }

                // For verified ads an Open Measurement native video session is opened, and the
                // mute control is always listed as a friendly obstruction. Close is added only
                // when the ad has no primary asset and is not displayable, and skip and the
                // countdown only for non-rewarded ads, which are the only ones that schedule a
                // skip button.
                if (vastAd.verified) {
                    List verifications = vastAd.vastModel.verifications;
                    List obstructions = CollectionsKt.mutableListOf(
                            new FriendlyObstruction(binding.mute, FriendlyObstructionPurpose.VIDEO_CONTROLS,
                                    "SoundControl"));
                    if (!viewModel.hasPrimaryAsset() && !viewModel.isDisplayable()) {
                        obstructions.add(
                                new FriendlyObstruction(binding.close, FriendlyObstructionPurpose.CLOSE_AD, "CloseAd"));
                    }
                    if (!vastAd.isRewarded) {
                        obstructions.add(new FriendlyObstruction(binding.skipVideo,
                                FriendlyObstructionPurpose.CLOSE_AD, "SkipAd"));
                        obstructions.add(new FriendlyObstruction(binding.countdownClose,
                                FriendlyObstructionPurpose.OTHER, "CountdownTimerView"));
                    }
                    // Null verifications are passed as an empty list.
                    omPrivonor.createVerificationSession(vastAd.adId, OmAdType.NativeVideo, binding.videoPlayer,
                            verifications == null ? CollectionsKt.emptyList() : verifications, obstructions);
                }
            }
        } else if (state instanceof CreativeViewState) {
            // result stays null when there is no AdItem or no companion. In those cases the view
            // moves straight on to the next state instead of showing a creative.
            Object result = null;
            // The creative state records itself, then hides the video controls and player and
            // resumes the web view before choosing which companion to show.
            viewModel.stateHandler.setDirection(CreativeViewState.INSTANCE);
            AdBase current = (AdBase) viewModel.currentAd.get();
            AdItem vastAd = current instanceof AdItem ? (AdItem) current : null;
            if (vastAd != null) {
                VastCompanion companion = vastAd.vastModel.companion;
                if (companion != null) {
                    binding.mute.setVisibility(View.GONE);
                    binding.progress.setVisibility(View.GONE);
                    binding.close.setVisibility(View.GONE);
                    binding.skipVideo.setVisibility(View.GONE);
                    binding.videoPlayer.setVisibility(View.INVISIBLE);
                    binding.videoInstallButtonContainer.setVisibility(View.GONE);

                    WebView webView = mraidEngine.webView;
                    if (webView != null) {
                        webView.onResume();
                    }

                    String htmlResource = companion.htmlResource;
                    String filePath = companion.staticResourceFilePath;
                    // The HTML branch is taken only when the static file path is empty, the same
                    // condition under which bindEndCard set up the HTML in this web view.
                    if ((filePath == null || filePath.length() == 0)
                            && htmlResource != null && htmlResource.length() != 0) {
                        WebView endCardWebView = mraidEngine.webView;
                        if (endCardWebView != null) {
                            endCardWebView.setVisibility(View.VISIBLE);
                        }
                        // The surrounding containers turn white behind the HTML end card.
                        binding.infoLayout.setBackgroundColor(Color.WHITE);
                        binding.bottomContainer.setBackgroundColor(Color.WHITE);
                        binding.adContainer.setBackgroundColor(Color.WHITE);
                        WebView resumedWebView = mraidEngine.webView;
                        if (resumedWebView != null) {
                            resumedWebView.onResume();
                        }
                        if (vastAd.verified) {
                            WebView sessionWebView = mraidEngine.webView;
                            if (sessionWebView != null) {
                                omPrivonor.createHtmlSession(sessionWebView, vastAd.adId);
                            }
                        }
                    } else {
                        // Used when the HTML resource is empty or a static file path is set. The image holder becomes
                        // visible and clickable, and its OM session registers no obstructions.
                        String staticResource = companion.staticResource;
                        if (staticResource != null && staticResource.length() != 0) {
                            binding.adImageHolder.setVisibility(View.VISIBLE);
                            binding.adImageHolder.setClickable(true);
                            if (vastAd.verified) {
                                List verifications = vastAd.vastModel.verifications;
                                omPrivonor.createVerificationSession(vastAd.adId, OmAdType.NativeDisplay,
                                        binding.adImageHolder,
                                        verifications == null ? CollectionsKt.emptyList() : verifications,
                                        CollectionsKt.emptyList());
                            }
                        }
                    }

                    UIOptions tracking = vastAd.tracking;
                    EndCardState endCard;
                    SkipButton2 skipButton;
                    SkipButtonType skipType;
                    // The end card button takes its type and delay from
                    // tracking.endCard.skipButton and defaults to CLOSE and 5000 when any link is
                    // null.
                    if (tracking == null || (endCard = tracking.endCard) == null
                            || (skipButton = endCard.skipButton) == null || (skipType = skipButton.type) == null) {
                        skipType = SkipButtonType.CLOSE;
                    }
                    EndCardState timeoutEndCard;
                    SkipButton2 timeoutButton;
                    Long timeout;
                    long timeoutDuration;
                    if (tracking != null && (timeoutEndCard = tracking.endCard) != null
                            && (timeoutButton = timeoutEndCard.skipButton) != null
                            && (timeout = timeoutButton.timeout) != null) {
                        timeoutDuration = timeout;
                    } else {
                        timeoutDuration = 5000L;
                    }
                    scheduleButtonEvent(ButtonType.CLOSE, skipType, timeoutDuration);
                    result = Unit.INSTANCE;
                }
                // Reached when an AdItem has no companion.
                if (result == null) {
                    onStateChanged(mapState(viewModel.stateHandler.getDirection()));
                }
                // Set in every case, so an AdItem without a companion, which has already moved on
                // just above, is not moved on a second time by the check below.
                result = Unit.INSTANCE;
            }
            // Reached only when the current ad is not an AdItem.
            if (result == null) {
                onStateChanged(mapState(viewModel.stateHandler.getDirection()));
            }
        } else if (state instanceof EndCardStateSingleton) {
            showEndScreen();
        } else if (state instanceof IdleState) {
            // Idle straight from the main state records Idle and schedules the close button with
            // no delay. For example, with no primary asset and not displayable, main maps through
            // creative to Idle while the direction is still main. From any other direction the ad
            // goes to handleAdLoaded.
            if (viewModel.stateHandler.getDirection() instanceof MainViewState) {
                viewModel.stateHandler.setDirection(IdleState.INSTANCE);
                scheduleButtonEvent(ButtonType.CLOSE, SkipButtonType.CLOSE, 0L);
            } else {
                viewModel.handleAdLoaded();
            }
        }
    }

    @Override
    public final void attachTouchListeners() {
        super.attachTouchListeners();
        // Sets this view as the touch listener on the player, the end card image and the install
        // container, in addition to what the superclass attaches.
        View[] views = new View[3];
        VastPlayer videoPlayer = binding.videoPlayer;
        views[0] = videoPlayer;
        ImageView adImageHolder = binding.adImageHolder;
        views[1] = adImageHolder;
        LinearLayout videoInstallButtonContainer = binding.videoInstallButtonContainer;
        views[2] = videoInstallButtonContainer;
        Iterator iterator = CollectionsKt.listOf(views).iterator();
        while (iterator.hasNext()) {
            ((View) iterator.next()).setOnTouchListener(this);
        }
    }

    /**
     * Computes the next state without changing any view. Main goes to Creative unless the ad has
     * no primary asset or is an AdItem whose end card is marked hide. In those cases it resolves
     * as Creative would: EndCard when displayable, otherwise Idle. EndCard and Idle both lead to
     * Idle.
     */
    @Override
    public final ViewState mapState(ViewState currentState) {
        ViewState nextState;
        if (currentState instanceof MainViewState) {
            // With a primary asset, a current ad that is not an AdItem, or one with no tracking,
            // still gets the creative state.
            if (viewModel.hasPrimaryAsset()) {
                AdBase current = (AdBase) viewModel.currentAd.get();
                AdItem vastAd = current instanceof AdItem ? (AdItem) current : null;
                if (vastAd == null) {
                    return CreativeViewState.INSTANCE;
                }
                UIOptions tracking = vastAd.tracking;
                if (tracking == null) {
                    return CreativeViewState.INSTANCE;
                }
                EndCardState endCard = tracking.endCard;
                // For example, a primary asset with tracking.endCard.hide true skips the creative
                // state and, when isDisplayable is false, yields Idle.
                if (endCard == null || !endCard.hide) {
                    return CreativeViewState.INSTANCE;
                }
            }
            nextState = mapState(CreativeViewState.INSTANCE);
        } else if (Intrinsics.areEqual(currentState, CreativeViewState.INSTANCE)) {
            nextState = viewModel.isDisplayable() ? EndCardStateSingleton.INSTANCE : IdleState.INSTANCE;
        } else {
            if (!Intrinsics.areEqual(currentState, EndCardStateSingleton.INSTANCE)
                    && !Intrinsics.areEqual(currentState, IdleState.INSTANCE)) {
                // Any state outside the four known ones throws.
                throw new NoWhenBranchMatchedException();
            }
            nextState = IdleState.INSTANCE;
        }
        return nextState;
    }
}
