/*
 * Presents the TCF consent screen chosen by the layer value that TcfLayerReader supplies. Layer 2
 * opens AdvertisingPreferencesDialog straight away and marks the view model as loading. Any other
 * layer inflates the first-layer screen, checks it view by view, binds it and wires its accept and
 * change-choices buttons. onCreate registers the LiveData observers before starting any consent
 * update or showing anything. Accepting sets all consents, generates the consent string on the CPU
 * executor and finishes; onDestroy notifies the CMP listener, and back presses do nothing.
 */
package io.privonor.wave.ui.tcf;

import android.graphics.Color;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;
import androidx.lifecycle.LiveData;
import androidx.viewbinding.ViewBindings;

import io.privonor.wave.AdDataUtils;
import io.privonor.wave.PrivonorTCFActivityBinding;
import io.privonor.wave.AdvertisingPreferencesDialog;
import io.privonor.wave.ConsentManager;
import io.privonor.wave.ConsentViewModel;
import io.privonor.wave.OwnerAwareLiveData;
import io.privonor.wave.R;
import io.privonor.wave.TcfActivityCallback;
import io.privonor.wave.TcfConsentUpdate;
import io.privonor.wave.TcfLayerReader;
import io.privonor.wave.TcfModel;
import io.privonor.wave.TcfStringGenerator;
import io.privonor.wave.TcfTextSetter;
import io.privonor.wave.TcfViewModelInitializer;
import io.privonor.wave.WaveBaseActivity;
import io.privonor.wave.sdk.PrivonorCMPListener;
import io.privonor.wave.threading.PrivonorExecutorsKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the first TCF consent layer, or opens the layer 2 preferences dialog directly.
 */
public final class PrivonorTCFActivity extends WaveBaseActivity {
    /**
     * Both lazies run their initializer on the first getValue call, which happens in
     * observeViewModel during onCreate.
     */
    public final Lazy<ConsentViewModel> viewModel = LazyKt.lazy(new TcfViewModelInitializer(this));
    /**
     * Stays null on the layer 2 path, where getBinding would throw.
     */
    public PrivonorTCFActivityBinding binding;
    public final Lazy<Integer> layer = LazyKt.lazy(new TcfLayerReader(this));

    /**
     * Throws UninitializedPropertyAccessException while binding is unset; the return null after
     * that call is never reached.
     */
    public final PrivonorTCFActivityBinding getBinding() {
        PrivonorTCFActivityBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    /**
     * The back button is ignored.
     */
    @Override
    public final void onBackPressed() {}

    /**
     * Wires the accept and change-choices buttons of the first consent layer.
     */
    public final void setupClickListeners() {
        // Called only after binding has been assigned in the layer 1 path of onCreate.
        getBinding().acceptButton.setOnClickListener(view -> onAcceptClick(this, view));
        getBinding().changeChoicesButton.setOnClickListener(view -> onChangeChoicesClick(this, view));
    }

    public final void observeViewModel() {
        // The text observer is added only for layer 1; every layer observes the flags.
        if (layer.getValue() == 1) {
            LiveData consentLiveDataView = viewModel.getValue().consentLiveDataView;
            Function1 textSetter = new TcfTextSetter(this);
            // Tied to this activity's lifecycle, so the observers stop receiving values once it is
            // destroyed.
            consentLiveDataView.observe(this, value -> invokeLayerObserver(textSetter, value));
        }
        OwnerAwareLiveData choicesLiveData = viewModel.getValue().flags;
        Function1 activityCallback = new TcfActivityCallback(this);
        choicesLiveData.observe(this, value -> invokeChoicesObserver(activityCallback, value));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(Color.WHITE);
        observeViewModel();
        ConsentViewModel consentViewModel = viewModel.getValue();
        // When no consent state exists yet, TcfConsentUpdate runs off the main thread. The
        // observers were registered first, so the values it produces still reach this screen.
        if (AdDataUtils.isNull((TcfModel) consentViewModel.consentState.get())) {
            PrivonorExecutorsKt.cpuExecutor(new TcfConsentUpdate(consentViewModel));
        }
        // layer 2 opens the preferences dialog without the first layer's screen
        if (layer.getValue() == 2) {
            new AdvertisingPreferencesDialog().show(getSupportFragmentManager(), "TCFLayer2Dialog");
            // The loading flag is set after the dialog is shown; no first-layer layout is inflated
            // on this path.
            viewModel.getValue().isLoading.set(true);
        } else {
            View view = getLayoutInflater().inflate(R.layout.activity_privonor_tcf, null, false);
            // id of the view looked up last, reported when it is missing
            int viewId = R.id.accept_button;
            Button acceptButton = (Button) ViewBindings.findChildViewById(view, viewId);
            if (acceptButton != null) {
                viewId = R.id.change_choices;
                Button changeChoicesButton = (Button) ViewBindings.findChildViewById(view, viewId);
                if (changeChoicesButton != null) {
                    viewId = R.id.consent_container;
                    // The two container views are only checked for presence; the binding does not
                    // keep them.
                    if ((LinearLayout) ViewBindings.findChildViewById(view, viewId) != null) {
                        viewId = R.id.consent_scrollable_container;
                        if ((ScrollView) ViewBindings.findChildViewById(view, viewId) != null) {
                            viewId = R.id.layer_title;
                            TextView layerTitle = (TextView) ViewBindings.findChildViewById(view, viewId);
                            if (layerTitle != null) {
                                viewId = R.id.main_screen_description;
                                TextView mainScreenDescription =
                                        (TextView) ViewBindings.findChildViewById(view, viewId);
                                if (mainScreenDescription != null) {
                                    // The cast requires the root of activity_privonor_tcf to be a
                                    // LinearLayout.
                                    binding = new PrivonorTCFActivityBinding((LinearLayout) view, acceptButton,
                                            changeChoicesButton, layerTitle, mainScreenDescription);
                                    setContentView(getBinding().root);
                                    // Uniform auto-sizing scales the title text to fit its view.
                                    TextViewCompat.setAutoSizeTextTypeWithDefaults(getBinding().layerTitle,
                                            TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
                                    // Lets links inside the description text respond to taps.
                                    getBinding().mainScreenDescription.setMovementMethod(LinkMovementMethod.getInstance());
                                    setupClickListeners();
                                    // Returning here skips the missing-view exception below.
                                    return;
                                }
                            }
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    @Override
    public final void onDestroy() {
        // Runs on every destroy, whichever way the screen was left.
        PrivonorCMPListener listener = ConsentManager.cmpListener;
        if (listener != null) {
            listener.onFinished();
        }
        super.onDestroy();
    }

    public static final void onAcceptClick(PrivonorTCFActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ConsentViewModel viewModel = this$0.viewModel.getValue();
        // All consents are set before the state is read, so the generator receives the accepted
        // state.
        viewModel.setAllConsent(true);
        ConsentManager consentManager = viewModel.tcfRepository;
        TcfModel consentState = (TcfModel) viewModel.consentState.get();
        PrivonorExecutorsKt.cpuExecutor(new TcfStringGenerator(consentState, consentManager, 1));
        // The activity finishes at once, while string generation continues on the executor.
        this$0.finishAfterTransition();
    }

    public static final void onChangeChoicesClick(PrivonorTCFActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Uses the same dialog and tag as the layer 2 path of onCreate.
        new AdvertisingPreferencesDialog().show(this$0.getSupportFragmentManager(), "TCFLayer2Dialog");
    }

    /**
     * Forwards each LiveData value to the given function, after a null check that fails at once if
     * the function is missing.
     */
    public static final void invokeLayerObserver(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    /**
     * Same forwarding as invokeLayerObserver, used for the flags observer.
     */
    public static final void invokeChoicesObserver(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }
}
