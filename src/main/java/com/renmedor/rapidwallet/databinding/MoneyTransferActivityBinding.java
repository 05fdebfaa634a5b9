/*
 * Binds the ConstraintLayout root of money_transfer_activity to eight typed child views, among
 * them four EditText inputs, an AppCompatButton and a Toolbar. inflate creates the tree without
 * letting the inflater attach it, then hands it to bind, which looks up each child by ID in a
 * fixed order. bind calls the private constructor only after all eight lookups return non-null, so
 * the public fields can be used without null checks. A missing ID ends binding with an exception
 * that names it.
 */
package com.renmedor.rapidwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmedor.rapidwallet.R;

public final class MoneyTransferActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText acNo;

  @NonNull
  public final EditText amountEdtx;

  @NonNull
  public final TextView amountError;

  @NonNull
  public final AppCompatButton btnTransfer;

  @NonNull
  public final EditText ifscNo;

  @NonNull
  public final EditText name;

  @NonNull
  public final TextView rapidBal;

  @NonNull
  public final Toolbar toolbar;

  private MoneyTransferActivityBinding(@NonNull ConstraintLayout rootView, @NonNull EditText acNo,
      @NonNull EditText amountEdtx, @NonNull TextView amountError,
      @NonNull AppCompatButton btnTransfer, @NonNull EditText ifscNo, @NonNull EditText name,
      @NonNull TextView rapidBal, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.acNo = acNo;
    this.amountEdtx = amountEdtx;
    this.amountError = amountError;
    this.btnTransfer = btnTransfer;
    this.ifscNo = ifscNo;
    this.name = name;
    this.rapidBal = rapidBal;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneyTransferActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment; the caller must place getRoot into a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneyTransferActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false whatever attachToParent says. With true, inflate would return
    // the parent rather than the layout root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.money_transfer_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoneyTransferActivityBinding bind(@NonNull View rootView) {
    // id is rewritten before each lookup, so whichever lookup fails leaves its own ID here for the
    // message.
    int id;
    missingId: {
      id = R.id.ac_no;
      EditText acNo = ViewBindings.findChildViewById(rootView, id);
      if (acNo == null) {
        break missingId;
      }

      id = R.id.amount_edtx;
      EditText amountEdtx = ViewBindings.findChildViewById(rootView, id);
      if (amountEdtx == null) {
        break missingId;
      }

      id = R.id.amountError;
      TextView amountError = ViewBindings.findChildViewById(rootView, id);
      if (amountError == null) {
        break missingId;
      }

      id = R.id.btn_transfer;
      // The result is cast to the declared type, so a view of another class carrying btn_transfer
      // fails with ClassCastException rather than the missing-view error.
      AppCompatButton btnTransfer = ViewBindings.findChildViewById(rootView, id);
      if (btnTransfer == null) {
        break missingId;
      }

      id = R.id.ifsc_no;
      EditText ifscNo = ViewBindings.findChildViewById(rootView, id);
      if (ifscNo == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rapidBal;
      TextView rapidBal = ViewBindings.findChildViewById(rootView, id);
      if (rapidBal == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all eight views were found; the root cast assumes the layout's top
      // element is a ConstraintLayout.
      return new MoneyTransferActivityBinding((ConstraintLayout) rootView, acNo, amountEdtx,
          amountError, btnTransfer, ifscNo, name, rapidBal, toolbar);
    }
    // Example: if amountError is absent but ac_no and amount_edtx are present, id was last set to
    // R.id.amountError, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
