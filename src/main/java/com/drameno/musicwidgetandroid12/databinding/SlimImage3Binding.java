/*
 * Wraps the slim_image_3 layout so callers get typed references to its background, artwork,
 * previous, next and play-circle image views plus its two containers. Callers get an instance
 * through inflate, which inflates the layout and hands the root to bind, or call bind directly on
 * an already inflated view. bind looks up each child by ID in a fixed order and either builds the
 * holder or throws, naming the first ID it could not find. All fields are set once in the private
 * constructor and never change.
 */
package com.drameno.musicwidgetandroid12.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameno.musicwidgetandroid12.R;

public final class SlimImage3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not a separate child: bind passes the root view itself here, so this and rootView are the same
   * object.
   */
  @NonNull
  public final RelativeLayout containControlsLarge;

  @NonNull
  public final ImageView fullBackground;

  @NonNull
  public final ImageView imvArtWLarge;

  @NonNull
  public final ImageView imvNextLarge;

  @NonNull
  public final ImageView imvPlayCircleBackgroundW;

  @NonNull
  public final ImageView imvPlayCircleForegroundW;

  @NonNull
  public final ImageView imvPrevLarge;

  @NonNull
  public final LinearLayout linearLayoutLarge;

  private SlimImage3Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containControlsLarge, @NonNull ImageView fullBackground,
      @NonNull ImageView imvArtWLarge, @NonNull ImageView imvNextLarge,
      @NonNull ImageView imvPlayCircleBackgroundW, @NonNull ImageView imvPlayCircleForegroundW,
      @NonNull ImageView imvPrevLarge, @NonNull LinearLayout linearLayoutLarge) {
    this.rootView = rootView;
    this.containControlsLarge = containControlsLarge;
    this.fullBackground = fullBackground;
    this.imvArtWLarge = imvArtWLarge;
    this.imvNextLarge = imvNextLarge;
    this.imvPlayCircleBackgroundW = imvPlayCircleBackgroundW;
    this.imvPlayCircleForegroundW = imvPlayCircleForegroundW;
    this.imvPrevLarge = imvPrevLarge;
    this.linearLayoutLarge = linearLayoutLarge;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlimImage3Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no parent layout params are applied during inflation and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlimImage3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a parent can still supply layout params while
    // bind receives the inflated root rather than the parent; attaching is done separately by
    // addView below.
    View root = inflater.inflate(R.layout.slim_image_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlimImage3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast throws ClassCastException unless the passed view is a RelativeLayout.
      RelativeLayout containControlsLarge = (RelativeLayout) rootView;

      // id is set before each lookup so that, after a break, it still holds the ID of the view
      // that was not found.
      id = R.id.full_background;
      ImageView fullBackground = ViewBindings.findChildViewById(rootView, id);
      if (fullBackground == null) {
        // Breaking out of the labeled block skips construction and falls through to the exception
        // after it.
        break missingId;
      }

      id = R.id.imv_art_w_large;
      ImageView imvArtWLarge = ViewBindings.findChildViewById(rootView, id);
      if (imvArtWLarge == null) {
        break missingId;
      }

      id = R.id.imv_next_large;
      ImageView imvNextLarge = ViewBindings.findChildViewById(rootView, id);
      if (imvNextLarge == null) {
        break missingId;
      }

      id = R.id.imv_play_circle_background_w;
      ImageView imvPlayCircleBackgroundW = ViewBindings.findChildViewById(rootView, id);
      if (imvPlayCircleBackgroundW == null) {
        break missingId;
      }

      id = R.id.imv_play_circle_foreground_w;
      ImageView imvPlayCircleForegroundW = ViewBindings.findChildViewById(rootView, id);
      if (imvPlayCircleForegroundW == null) {
        break missingId;
      }

      id = R.id.imv_prev_large;
      ImageView imvPrevLarge = ViewBindings.findChildViewById(rootView, id);
      if (imvPrevLarge == null) {
        break missingId;
      }

      id = R.id.linearLayout_large;
      LinearLayout linearLayoutLarge = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutLarge == null) {
        break missingId;
      }

      return new SlimImage3Binding((RelativeLayout) rootView, containControlsLarge, fullBackground,
          imvArtWLarge, imvNextLarge, imvPlayCircleBackgroundW, imvPlayCircleForegroundW,
          imvPrevLarge, linearLayoutLarge);
    }
    // getResourceName turns the numeric ID into its "package:type/name" form, so a missing
    // imv_next_large yields a message ending in "id/imv_next_large".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
