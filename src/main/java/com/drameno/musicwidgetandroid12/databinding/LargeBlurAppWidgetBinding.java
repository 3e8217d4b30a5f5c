/*
 * Binds the large_blur_app_widget layout to typed fields. inflate loads that layout and hands its
 * root to bind, which looks up each required child by resource ID and stores them all in one
 * object with final fields. The lookups run in a fixed order and stop at the first absent child,
 * whose resource name goes into the thrown NullPointerException. Callers then read the public view
 * fields or getRoot instead of searching the tree themselves.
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

public final class LargeBlurAppWidgetBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the passed view to RelativeLayout
   * to fill it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView fullBackground;

  @NonNull
  public final ImageView imvArtWLarge;

  @NonNull
  public final ImageView imvArtWSquare;

  @NonNull
  public final ImageView imvNextLarge;

  @NonNull
  public final ImageView imvPlayLarge;

  @NonNull
  public final ImageView imvPlayerCircleForegroundW;

  @NonNull
  public final ImageView imvPrevLarge;

  @NonNull
  public final ImageView imvVolDownLarge;

  @NonNull
  public final ImageView imvVolUpLarge;

  @NonNull
  public final LinearLayout linearLayoutLarge;

  @NonNull
  public final TextView txvStatusWidget;

  @NonNull
  public final TextView txvSubtitleLarge;

  @NonNull
  public final TextView txvTitleLarge;

  /**
   * Private, so instances come only from bind, which passes the children only after each has been
   * found non-null.
   */
  private LargeBlurAppWidgetBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView fullBackground, @NonNull ImageView imvArtWLarge,
      @NonNull ImageView imvArtWSquare, @NonNull ImageView imvNextLarge,
      @NonNull ImageView imvPlayLarge, @NonNull ImageView imvPlayerCircleForegroundW,
      @NonNull ImageView imvPrevLarge, @NonNull ImageView imvVolDownLarge,
      @NonNull ImageView imvVolUpLarge, @NonNull LinearLayout linearLayoutLarge,
      @NonNull TextView txvStatusWidget, @NonNull TextView txvSubtitleLarge,
      @NonNull TextView txvTitleLarge) {
    this.rootView = rootView;
    this.fullBackground = fullBackground;
    this.imvArtWLarge = imvArtWLarge;
    this.imvArtWSquare = imvArtWSquare;
    this.imvNextLarge = imvNextLarge;
    this.imvPlayLarge = imvPlayLarge;
    this.imvPlayerCircleForegroundW = imvPlayerCircleForegroundW;
    this.imvPrevLarge = imvPrevLarge;
    this.imvVolDownLarge = imvVolDownLarge;
    this.imvVolUpLarge = imvVolUpLarge;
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

  /**
   * Inflates with no parent and no attachment, so the XML root's layout params are not resolved
   * against any container.
   */
  @NonNull
  public static LargeBlurAppWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LargeBlurAppWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, then adds the view itself. The parent,
    // when given, still supplies layout params for the root, and the returned root is the inflated
    // view rather than the parent.
    View root = inflater.inflate(R.layout.large_blur_app_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does not inflate anything; rootView must already hold the large_blur_app_widget hierarchy with
   * a RelativeLayout at its root.
   */
  @NonNull
  public static LargeBlurAppWidgetBinding bind(@NonNull View rootView) {
    // Holds the ID of the view currently being looked up, so after a break it names the one that
    // was missing.
    int id;
    // A failed lookup breaks out of this labelled block, skipping the return and falling through
    // to the exception below. For example, if imv_play_large is absent, id equals
    // R.id.imv_play_large at that point and the remaining lookups are never tried.
    missingId: {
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

      id = R.id.imv_art_w_square;
      ImageView imvArtWSquare = ViewBindings.findChildViewById(rootView, id);
      if (imvArtWSquare == null) {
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

      id = R.id.imv_player_circle_foreground_w;
      ImageView imvPlayerCircleForegroundW = ViewBindings.findChildViewById(rootView, id);
      if (imvPlayerCircleForegroundW == null) {
        break missingId;
      }

      id = R.id.imv_prev_large;
      ImageView imvPrevLarge = ViewBindings.findChildViewById(rootView, id);
      if (imvPrevLarge == null) {
        break missingId;
      }

      id = R.id.imv_vol_down_large;
      ImageView imvVolDownLarge = ViewBindings.findChildViewById(rootView, id);
      if (imvVolDownLarge == null) {
        break missingId;
      }

      id = R.id.imv_vol_up_large;
      ImageView imvVolUpLarge = ViewBindings.findChildViewById(rootView, id);
      if (imvVolUpLarge == null) {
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

      // A root that is not a RelativeLayout fails here with ClassCastException even when all
      // children were found.
      return new LargeBlurAppWidgetBinding((RelativeLayout) rootView, fullBackground, imvArtWLarge,
          imvArtWSquare, imvNextLarge, imvPlayLarge, imvPlayerCircleForegroundW, imvPrevLarge,
          imvVolDownLarge, imvVolUpLarge, linearLayoutLarge, txvStatusWidget, txvSubtitleLarge,
          txvTitleLarge);
    }
    // Converts the numeric ID into its resource name so the message shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
