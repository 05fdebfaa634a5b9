/*
 * Wraps one inflated mobile_recharge_details view tree and exposes its nine required child views
 * as typed final fields, so callers avoid repeated lookups and casts. Both inflate overloads end
 * in bind, which is the only caller of the private constructor. bind checks every child before
 * constructing, so a built instance never holds a null field. A layout that lacks one of the IDs
 * fails at once with an exception naming that ID, rather than giving a partial binding. getRoot
 * returns the outer ConstraintLayout, for use as a content view or item view.
 */
package com.renmedor.rapidwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmedor.rapidwallet.R;

public final class MobileRechargeDetailsBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is the same object that was passed to bind, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amt;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView shareBtn;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView transDate;

  @NonNull
  public final TextView transFrom;

  @NonNull
  public final TextView transStatus;

  @NonNull
  public final TextView transcNo;

  @NonNull
  public final TextView upiId;

  private MobileRechargeDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amt,
      @NonNull CardView card, @NonNull ImageView shareBtn, @NonNull Toolbar toolbar,
      @NonNull TextView transDate, @NonNull TextView transFrom, @NonNull TextView transStatus,
      @NonNull TextView transcNo, @NonNull TextView upiId) {
    this.rootView = rootView;
    this.amt = amt;
    this.card = card;
    this.shareBtn = shareBtn;
    this.toolbar = toolbar;
    this.transDate = transDate;
    this.transFrom = transFrom;
    this.transStatus = transStatus;
    this.transcNo = transcNo;
    this.upiId = upiId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobileRechargeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against any container, and the
    // root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileRechargeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is still passed so the inflater can build the root's layout params from it, while
    // false stops the inflater from attaching; attaching, when asked for, happens just below
    // instead.
    View root = inflater.inflate(R.layout.mobile_recharge_details, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobileRechargeDetailsBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so after a break it names the view that
    // was absent.
    int id;
    // Each failed lookup breaks out of this block to the throw below; only reaching the return
    // leaves it any other way. Lookups run in field order, so when several views are missing, the
    // first one in this order is reported.
    missingId: {
      id = R.id.amt;
      // findChildViewById searches the descendants of rootView, not rootView itself, and gives
      // null when nothing has the ID.
      TextView amt = ViewBindings.findChildViewById(rootView, id);
      if (amt == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.shareBtn;
      ImageView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.trans_date;
      TextView transDate = ViewBindings.findChildViewById(rootView, id);
      if (transDate == null) {
        break missingId;
      }

      id = R.id.trans_from;
      TextView transFrom = ViewBindings.findChildViewById(rootView, id);
      if (transFrom == null) {
        break missingId;
      }

      id = R.id.trans_status;
      TextView transStatus = ViewBindings.findChildViewById(rootView, id);
      if (transStatus == null) {
        break missingId;
      }

      id = R.id.transc_no;
      TextView transcNo = ViewBindings.findChildViewById(rootView, id);
      if (transcNo == null) {
        break missingId;
      }

      id = R.id.upi_id;
      TextView upiId = ViewBindings.findChildViewById(rootView, id);
      if (upiId == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, and it runs only
      // after all nine lookups have succeeded.
      return new MobileRechargeDetailsBinding((ConstraintLayout) rootView, amt, card, shareBtn,
          toolbar, transDate, transFrom, transStatus, transcNo, upiId);
    }
    // getResourceName gives the full package:type/entry name, so a missing amt yields a message
    // ending in id/amt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
