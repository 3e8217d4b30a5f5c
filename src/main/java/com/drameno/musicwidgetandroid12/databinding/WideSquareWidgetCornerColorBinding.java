/*
 * Wraps the views of the wide square corner-color widget layout in one object with typed fields.
 * Callers either inflate the layout through an inflate overload, which ends in bind, or pass an
 * existing root view straight to bind. bind looks up each required child by resource ID in a fixed
 * order and stops at the first one not found, throwing an exception that names that ID. When all
 * are found, it hands them to the private constructor, so an instance exists only with every field
 * set to a found view.
 */
package com.drameno.musicwidgetandroid12.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameno.musicwidgetandroid12.R;

/**
 * All fields are final and set once in the constructor, so a binding always points at the one view
 * tree it was built from.
 */
public final class WideSquareWidgetCornerColorBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind also stores this same object in
   * containControlsLarge.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up by ID: bind casts the root view itself into this field, so it is the same object
   * as getRoot().
   */
  @NonNull
  public final RelativeLayout containControlsLarge;

  @NonNull
  public final FrameLayout dummyView;

  @NonNull
  public final ImageView fullBackground;

  @NonNull
  public final ImageView imvArtWLarge;

  @NonNull
  public final ImageView imvNextLarge;

  @NonNull
  public final ImageView imvPlayLarge;

  @NonNull
  public final ImageView imvPrevLarge;

  @NonNull
  public final ImageView imvStatusBackgroundWidgetSquare;

  @NonNull
  public final ImageView imvStatusCast;

  @NonNull
  public final ImageView imvStatusWidgetSquare;

  @NonNull
  public final LinearLayout linearLayoutLarge;

  @NonNull
  public final TextView txvSubtitleLarge;

  @NonNull
  public final TextView txvTitleLarge;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after every
   * lookup has succeeded.
   */
  private WideSquareWidgetCornerColorBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containControlsLarge, @NonNull FrameLayout dummyView,
      @NonNull ImageView fullBackground, @NonNull ImageView imvArtWLarge,
      @NonNull ImageView imvNextLarge, @NonNull ImageView imvPlayLarge,
      @NonNull ImageView imvPrevLarge, @NonNull ImageView imvStatusBackgroundWidgetSquare,
      @NonNull ImageView imvStatusCast, @NonNull ImageView imvStatusWidgetSquare,
      @NonNull LinearLayout linearLayoutLarge, @NonNull TextView txvSubtitleLarge,
      @NonNull TextView txvTitleLarge) {
    this.rootView = rootView;
    this.containControlsLarge = containControlsLarge;
    this.dummyView = dummyView;
    this.fullBackground = fullBackground;
    this.imvArtWLarge = imvArtWLarge;
    this.imvNextLarge = imvNextLarge;
    this.imvPlayLarge = imvPlayLarge;
    this.imvPrevLarge = imvPrevLarge;
    this.imvStatusBackgroundWidgetSquare = imvStatusBackgroundWidgetSquare;
    this.imvStatusCast = imvStatusCast;
    this.imvStatusWidgetSquare = imvStatusWidgetSquare;
    this.linearLayoutLarge = linearLayoutLarge;
    this.txvSubtitleLarge = txvSubtitleLarge;
    this.txvTitleLarge = txvTitleLarge;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WideSquareWidgetCornerColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent and false means the returned root has no parent until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WideSquareWidgetCornerColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, then adds the view by hand; the parent
    // can still supply layout params, while inflate returns the layout root that bind needs rather
    // than the parent.
    View root = inflater.inflate(R.layout.wide_square_widget_corner_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WideSquareWidgetCornerColorBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the last attempted ID survives the break and can name
    // the missing view.
    int id;
    missingId: {
      // This cast runs before any lookup and fails with a ClassCastException if the layout root is
      // not a RelativeLayout.
      RelativeLayout containControlsLarge = (RelativeLayout) rootView;

      id = R.id.dummy_view;
      // Searches beneath rootView; checks run in field order, so if both imv_next_large and
      // txv_title_large were absent, the error would name imv_next_large.
      FrameLayout dummyView = ViewBindings.findChildViewById(rootView, id);
      if (dummyView == null) {
        break missingId;
      }

      id = R.id.full_background;
      ImageView fullBackground = ViewBindings.findChildViewById(rootView, id);
      if (fullBackground == null) {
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

      id = R.id.imv_play_large;
      ImageView imvPlayLarge = ViewBindings.findChildViewById(rootView, id);
      if (imvPlayLarge == null) {
        break missingId;
      }

      id = R.id.imv_prev_large;
      ImageView imvPrevLarge = ViewBindings.findChildViewById(rootView, id);
      if (imvPrevLarge == null) {
        break missingId;
      }

      id = R.id.imv_status_background_widget_square;
      ImageView imvStatusBackgroundWidgetSquare = ViewBindings.findChildViewById(rootView, id);
      if (imvStatusBackgroundWidgetSquare == null) {
        break missingId;
      }

      id = R.id.imv_status_cast;
      ImageView imvStatusCast = ViewBindings.findChildViewById(rootView, id);
      if (imvStatusCast == null) {
        break missingId;
      }

      id = R.id.imv_status_widget_square;
      ImageView imvStatusWidgetSquare = ViewBindings.findChildViewById(rootView, id);
      if (imvStatusWidgetSquare == null) {
        break missingId;
      }

      id = R.id.linearLayout_large;
      LinearLayout linearLayoutLarge = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutLarge == null) {
        break missingId;
      }

      id = R.id.txv_subtitle_large;
      TextView txvSubtitleLarge = ViewBindings.findChildViewById(rootView, id);
      if (txvSubtitleLarge == null) {
        break missingId;
      }

      id = R.id.txv_title_large;
      TextView txvTitleLarge = ViewBindings.findChildViewById(rootView, id);
      if (txvTitleLarge == null) {
        break missingId;
      }

      // Reached only when all twelve ID lookups returned a view.
      return new WideSquareWidgetCornerColorBinding((RelativeLayout) rootView, containControlsLarge,
          dummyView, fullBackground, imvArtWLarge, imvNextLarge, imvPlayLarge, imvPrevLarge,
          imvStatusBackgroundWidgetSquare, imvStatusCast, imvStatusWidgetSquare, linearLayoutLarge,
          txvSubtitleLarge, txvTitleLarge);
    }
    // getResourceName gives the package:type/entry form, such as one ending in id/imv_play_large,
    // which is clearer than the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly bound object whose fields could be null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
