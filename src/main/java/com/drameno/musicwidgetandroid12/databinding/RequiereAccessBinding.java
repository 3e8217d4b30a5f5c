/*
 * Wraps the requiere_access layout in a typed holder exposing its root frame, an image view and a
 * text view. Both inflate overloads produce the view tree and pass it to bind, which looks up each
 * child by id in turn and stops at the first missing one. frameRequiereAccess and rootView hold
 * the same FrameLayout, since the root itself is cast and stored in both fields.
 */
package com.drameno.musicwidgetandroid12.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameno.musicwidgetandroid12.R;

public final class RequiereAccessBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameRequiereAccess;

  @NonNull
  public final ImageView imvRequireAccess;

  @NonNull
  public final TextView txvRequireAccess;

  private RequiereAccessBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameRequiereAccess, @NonNull ImageView imvRequireAccess,
      @NonNull TextView txvRequireAccess) {
    this.rootView = rootView;
    this.frameRequiereAccess = frameRequiereAccess;
    this.imvRequireAccess = imvRequireAccess;
    this.txvRequireAccess = txvRequireAccess;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RequiereAccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RequiereAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes parent only supply layout parameters; when attachToParent is true the
    // view is added below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.requiere_access, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RequiereAccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    missingId: {
      // A root of any other type fails here with ClassCastException before any child lookup runs.
      FrameLayout frameRequiereAccess = (FrameLayout) rootView;

      id = R.id.imv_require_access;
      ImageView imvRequireAccess = ViewBindings.findChildViewById(rootView, id);
      if (imvRequireAccess == null) {
        break missingId;
      }

      id = R.id.txv_require_access;
      TextView txvRequireAccess = ViewBindings.findChildViewById(rootView, id);
      if (txvRequireAccess == null) {
        break missingId;
      }

      return new RequiereAccessBinding((FrameLayout) rootView, frameRequiereAccess, imvRequireAccess,
          txvRequireAccess);
    }
    // id holds the lookup that failed, e.g. txv_require_access when the image view was found but
    // the text view was not, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
