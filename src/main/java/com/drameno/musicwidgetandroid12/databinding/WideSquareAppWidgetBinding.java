/*
 * Holds typed references to the views of the wide_square_app_widget layout so callers can reach
 * them without repeated ID lookups. Callers get an instance from either inflate overload, both of
 * which end in bind, or by calling bind on a view that is already inflated. bind looks up each
 * child by ID and builds the binding only when every one is found; otherwise it throws. All
 * references are final and set once at construction, and the root is the bound view cast to
 * RelativeLayout.
 */
package com.drameno.musicwidgetandroid12.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameno.musicwidgetandroid12.R;

public final class WideSquareAppWidgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * This is not a child lookup: bind sets it to the root view itself, so it is the same object
   * that getRoot returns.
   */
  @NonNull
  public final RelativeLayout containControlsLarge;

  @NonNull
  public final ImageView imvArtWLarge;

  @NonNull
  public final ImageView imvNextLarge;

  @NonNull
  public final ImageView imvPlayLarge;

  @NonNull
  public final ImageView imvPrevLarge;

  @NonNull
  public final ImageView imvStatusWidgetSquare;

  @NonNull
  public final LinearLayout linearLayoutLarge;

  @NonNull
  public final TextView txvStatusWidget;

  @NonNull
  public final TextView txvSubtitleLarge;

  @NonNull
  public final TextView txvTitleLarge;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * no view argument is null.
   */
  private WideSquareAppWidgetBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout containControlsLarge, @NonNull ImageView imvArtWLarge,
      @NonNull ImageView imvNextLarge, @NonNull ImageView imvPlayLarge,
      @NonNull ImageView imvPrevLarge, @NonNull ImageView imvStatusWidgetSquare,
      @NonNull LinearLayout linearLayoutLarge, @NonNull TextView txvStatusWidget,
      @NonNull TextView txvSubtitleLarge, @NonNull TextView txvTitleLarge) {
    this.rootView = rootView;
    this.back = back;
    this.containControlsLarge = containControlsLarge;
    this.imvArtWLarge = imvArtWLarge;
    this.imvNextLarge = imvNextLarge;
    this.imvPlayLarge = imvPlayLarge;
    this.imvPrevLarge = imvPrevLarge;
    this.imvStatusWidgetSquare = imvStatusWidgetSquare;
    this.linearLayoutLarge = linearLayoutLarge;
    this.txvStatusWidget = txvStatusWidget;
    this.txvSubtitleLarge = txvSubtitleLarge;
    this.txvTitleLarge = txvTitleLarge;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WideSquareAppWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WideSquareAppWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is left to the next step. When attachToParent is true, parent must be non-null or
    // addView fails.
    View root = inflater.inflate(R.layout.wide_square_app_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WideSquareAppWidgetBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to the error below, naming the last looked-up ID.
    int id;
    // Each lookup sets id before searching, so after a break the error below reports the view that
    // was not found. The lookups run in a fixed order and stop at the first miss.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is some other type, before any
      // further lookup runs.
      RelativeLayout containControlsLarge = (RelativeLayout) rootView;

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

      id = R.id.txv_status_widget;
      TextView txvStatusWidget = ViewBindings.findChildViewById(rootView, id);
      if (txvStatusWidget == null) {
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

      // Reached only when all ten child lookups succeeded.
      return new WideSquareAppWidgetBinding((RelativeLayout) rootView, back, containControlsLarge,
          imvArtWLarge, imvNextLarge, imvPlayLarge, imvPrevLarge, imvStatusWidgetSquare,
          linearLayoutLarge, txvStatusWidget, txvSubtitleLarge, txvTitleLarge);
    }
    // getResourceName turns the integer ID into its full resource name, such as
    // com.drameno.musicwidgetandroid12:id/imv_next_large, so the message names the layout child
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
