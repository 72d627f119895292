/*
 * Binds the full-screen ad layout to typed references to its child views. inflate creates the
 * layout, looks up each required child by id and either builds the binding or throws, naming the
 * first missing child. The fields are fixed at construction, and getRoot returns the layout's
 * outer FrameLayout.
 */
package io.privonor.wave;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.privonor.wave.dsp.domain.fullscreen.show.ui.adview.vast.VastPlayer;
import io.privonor.wave.dsp.domain.fullscreen.show.ui.adview.widget.CountDownView;

public final class WaveAdViewBinding implements ViewBinding {
  /**
   * Holds the same object as rootView; getRoot returns this one.
   */
  public final FrameLayout root;
  /** The root under the name the MRAID geometry reads. */
  public final FrameLayout rootView;

  public final FrameLayout adContainer;

  public final ImageView adImageHolder;

  public final LinearLayout bottomContainer;

  public final ImageView close;

  public final CountDownView countdownClose;

  public final ImageView infoButton;

  public final FrameLayout infoContainer;

  public final FrameLayout infoLayout;

  public final WebView installPrompt;

  public final LinearLayout mainContainer;

  public final ImageView mute;

  public final ProgressBar progress;

  public final ImageView skipVideo;

  public final LinearLayout videoInstallButtonContainer;

  public final ImageView videoInstallButtonIcon;

  public final CardView videoInstallButtonIconContainer;

  public final VastPlayer videoPlayer;

  /**
   * Only stores the references given; it runs no checks, so direct callers must pass views from
   * the same inflated layout.
   */
  public WaveAdViewBinding(FrameLayout rootView, FrameLayout adContainer,
      ImageView adImageHolder, LinearLayout bottomContainer,
      ImageView closeButton, CountDownView countdownClose,
      ImageView infoButton, FrameLayout infoContainer,
      FrameLayout infoLayout, WebView installPrompt,
      LinearLayout mainContainer, ImageView muteButton,
      ProgressBar progressBar, ImageView skipButton,
      LinearLayout videoInstallButtonContainer, ImageView videoInstallButtonIcon,
      CardView videoInstallButtonIconContainer, VastPlayer videoPlayer) {
    this.root = rootView;
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adImageHolder = adImageHolder;
    this.bottomContainer = bottomContainer;
    this.close = closeButton;
    this.countdownClose = countdownClose;
    this.infoButton = infoButton;
    this.infoContainer = infoContainer;
    this.infoLayout = infoLayout;
    this.installPrompt = installPrompt;
    this.mainContainer = mainContainer;
    this.mute = muteButton;
    this.progress = progressBar;
    this.skipVideo = skipButton;
    this.videoInstallButtonContainer = videoInstallButtonContainer;
    this.videoInstallButtonIcon = videoInstallButtonIcon;
    this.videoInstallButtonIconContainer = videoInstallButtonIconContainer;
    this.videoPlayer = videoPlayer;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  /**
   * Children are looked up in a fixed order, and the result is either a complete binding or an
   * exception.
   */
  public static WaveAdViewBinding inflate(LayoutInflater inflater) {
    // Inflating with no parent leaves the root unattached and its layout parameters unresolved;
    // the caller must add it to a container.
    View rootView = inflater.inflate(R.layout.activity_wave_ad_view, null, false);
    // Every required child must be present; the id of the first missing one is reported
    int id;
    // Each lookup stores its id before searching, so a break leaves the failing id in id. The
    // success path returns from inside the block, and only a break reaches the code after it.
    missingId: {
      id = R.id.ad_container;
      // Returns null if no view with the id exists; a view of another class fails with
      // ClassCastException on assignment instead.
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.ad_image_holder;
      ImageView adImageHolder = ViewBindings.findChildViewById(rootView, id);
      if (adImageHolder == null) {
        break missingId;
      }

      id = R.id.bottom_container;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.countdown_close;
      CountDownView countdownClose = ViewBindings.findChildViewById(rootView, id);
      if (countdownClose == null) {
        break missingId;
      }

      id = R.id.info;
      ImageView infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.info_container;
      FrameLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.info_layout;
      FrameLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.install_prompt;
      WebView installPrompt = ViewBindings.findChildViewById(rootView, id);
      if (installPrompt == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.main_container;
      LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.mute;
      ImageView muteButton = ViewBindings.findChildViewById(rootView, id);
      if (muteButton == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.skip_video;
      ImageView skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.video_install_button_container;
      LinearLayout videoInstallButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoInstallButtonContainer == null) {
        break missingId;
      }

      id = R.id.video_install_button_icon;
      ImageView videoInstallButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoInstallButtonIcon == null) {
        break missingId;
      }

      id = R.id.video_install_button_icon_container;
      CardView videoInstallButtonIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoInstallButtonIconContainer == null) {
        break missingId;
      }

      id = R.id.video_install_button_text;
      TextView videoInstallButtonText = ViewBindings.findChildViewById(rootView, id);
      if (videoInstallButtonText == null) {
        break missingId;
      }

      id = R.id.video_player;
      VastPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The inflated root must be a FrameLayout, or this cast throws.
      return new WaveAdViewBinding((FrameLayout) rootView, adContainer, adImageHolder,
          bottomContainer, closeButton, countdownClose, infoButton, infoContainer, infoLayout,
          installPrompt, mainContainer, muteButton, progressBar, skipButton,
          videoInstallButtonContainer, videoInstallButtonIcon, videoInstallButtonIconContainer,
          videoPlayer);
    }
    // getResourceName gives the full name in the form package:type/entry, which makes the message
    // point to the exact missing id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child surfaces as a NullPointerException at inflation time instead of a later null
    // dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
