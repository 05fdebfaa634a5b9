/*
 * Gives typed access to the seven views of the upi_transfer_report layout. The path is the same as
 * the other bindings here: inflate creates the tree without attaching it, optionally adds it to a
 * parent, then calls bind. Bind resolves the required views in declaration order and throws
 * NullPointerException naming the first absent one. The object holds no other state; its fields
 * are final and getRoot returns the root that was bound.
 */
package com.renmedor.rapidwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.renmedor.rapidwallet.R;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class UpiTransferReportBinding implements ViewBinding {
  /**
   * The layout's top-level element must be a ConstraintLayout, since bind casts the root to that
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final LinearLayout li1;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView totalAmt;

  private UpiTransferReportBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull TextView errorText, @NonNull LinearLayout li1, @NonNull RelativeLayout rl,
      @NonNull RecyclerView rvList, @NonNull Toolbar toolbar, @NonNull TextView totalAmt) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.errorText = errorText;
    this.li1 = li1;
    this.rl = rl;
    this.rvList = rvList;
    this.toolbar = toolbar;
    this.totalAmt = totalAmt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpiTransferReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and no attaching, so the caller must add
    // getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpiTransferReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, so when attachToParent is true the parent cannot be null, or
    // the addView call below fails.
    View root = inflater.inflate(R.layout.upi_transfer_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpiTransferReportBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Each lookup searches below rootView rather than the whole window, so ids such as toolbar
      // can appear in other layouts without clashing.
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.li1;
      LinearLayout li1 = ViewBindings.findChildViewById(rootView, id);
      if (li1 == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.totalAmt;
      TextView totalAmt = ViewBindings.findChildViewById(rootView, id);
      if (totalAmt == null) {
        break missingId;
      }

      // Only reached when every lookup found its view; a root that is not a ConstraintLayout
      // raises ClassCastException here.
      return new UpiTransferReportBinding((ConstraintLayout) rootView, appBar, errorText, li1, rl,
          rvList, toolbar, totalAmt);
    }
    // The id holds the failed lookup, because the id is set before each search and left unchanged
    // by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
