/*
 * Gives typed access to the eleven views of the wallet_list_activity layout: five LinearLayout
 * rows, a Toolbar and five TextViews. Callers either inflate the layout through one of the two
 * inflate methods or hand an existing root to bind. Both paths end in bind, which searches for the
 * eleven views in field order. If one is missing, it stops at the first gap and throws
 * NullPointerException carrying that view's resource name. Once built, the binding only hands out
 * the references it was given, and getRoot returns the bound root.
 */
package com.renmedor.rapidwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmedor.rapidwallet.R;

/**
 * The private constructor means bind is the only way to get an instance, and it never returns a
 * partly filled one.
 */
public final class WalletListActivityBinding implements ViewBinding {
  /**
   * Set from the view given to bind after casting, so the layout's outermost element has to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout liBank;

  @NonNull
  public final LinearLayout liBankPoint;

  @NonNull
  public final LinearLayout liRcv;

  @NonNull
  public final LinearLayout liRecharge;

  @NonNull
  public final LinearLayout liTrans;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtBalPoint;

  @NonNull
  public final TextView txtBankAmt;

  @NonNull
  public final TextView txtPoint;

  @NonNull
  public final TextView txtRcvPoint;

  @NonNull
  public final TextView txtRecharge;

  private WalletListActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout liBank, @NonNull LinearLayout liBankPoint, @NonNull LinearLayout liRcv,
      @NonNull LinearLayout liRecharge, @NonNull LinearLayout liTrans, @NonNull Toolbar toolbar,
      @NonNull TextView txtBalPoint, @NonNull TextView txtBankAmt, @NonNull TextView txtPoint,
      @NonNull TextView txtRcvPoint, @NonNull TextView txtRecharge) {
    this.rootView = rootView;
    this.liBank = liBank;
    this.liBankPoint = liBankPoint;
    this.liRcv = liRcv;
    this.liRecharge = liRecharge;
    this.liTrans = liTrans;
    this.toolbar = toolbar;
    this.txtBalPoint = txtBalPoint;
    this.txtBankAmt = txtBankAmt;
    this.txtPoint = txtPoint;
    this.txtRcvPoint = txtRcvPoint;
    this.txtRecharge = txtRecharge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached and has no parent layout params; add getRoot to a container yourself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to work out layout params, because attaching is always
    // false here. When attachToParent is true, the view is added by hand below, and a null parent
    // then makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.wallet_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletListActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported. If liBank and txtRecharge are
      // both absent, the message names liBank, because the block stops at the first null.
      id = R.id.liBank;
      LinearLayout liBank = ViewBindings.findChildViewById(rootView, id);
      if (liBank == null) {
        break missingId;
      }

      id = R.id.liBankPoint;
      LinearLayout liBankPoint = ViewBindings.findChildViewById(rootView, id);
      if (liBankPoint == null) {
        break missingId;
      }

      id = R.id.liRcv;
      LinearLayout liRcv = ViewBindings.findChildViewById(rootView, id);
      if (liRcv == null) {
        break missingId;
      }

      id = R.id.liRecharge;
      LinearLayout liRecharge = ViewBindings.findChildViewById(rootView, id);
      if (liRecharge == null) {
        break missingId;
      }

      id = R.id.liTrans;
      LinearLayout liTrans = ViewBindings.findChildViewById(rootView, id);
      if (liTrans == null) {
        break missingId;
      }

      // The search is limited to views below rootView, so this toolbar id can also be used by
      // other layouts' bindings without mixing them up.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtBalPoint;
      TextView txtBalPoint = ViewBindings.findChildViewById(rootView, id);
      if (txtBalPoint == null) {
        break missingId;
      }

      id = R.id.txtBankAmt;
      TextView txtBankAmt = ViewBindings.findChildViewById(rootView, id);
      if (txtBankAmt == null) {
        break missingId;
      }

      id = R.id.txtPoint;
      TextView txtPoint = ViewBindings.findChildViewById(rootView, id);
      if (txtPoint == null) {
        break missingId;
      }

      id = R.id.txtRcvPoint;
      TextView txtRcvPoint = ViewBindings.findChildViewById(rootView, id);
      if (txtRcvPoint == null) {
        break missingId;
      }

      id = R.id.txtRecharge;
      TextView txtRecharge = ViewBindings.findChildViewById(rootView, id);
      if (txtRecharge == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; a root of another type fails this cast with
      // ClassCastException.
      return new WalletListActivityBinding((ConstraintLayout) rootView, liBank, liBankPoint, liRcv,
          liRecharge, liTrans, toolbar, txtBalPoint, txtBankAmt, txtPoint, txtRcvPoint, txtRecharge);
    }
    // The id is still the one that was being looked up when the block was left, so the message
    // names exactly the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
