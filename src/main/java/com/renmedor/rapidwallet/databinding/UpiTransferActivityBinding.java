/*
 * Gives typed access to the nine views of the upi_transfer_activity layout. Both inflate overloads
 * build the view tree and pass its root to bind. Bind looks up each required view below that root
 * in a fixed order and throws on the first one it cannot find. Every field is set once in the
 * private constructor, and getRoot returns the same root that bind received.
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

/**
 * Instances can only come from bind, because the constructor is private; both inflate overloads go
 * through bind too.
 */
public final class UpiTransferActivityBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast in bind, so the layout's top-level element must be a
   * ConstraintLayout or bind throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText amountEdtx;

  @NonNull
  public final TextView amountError;

  @NonNull
  public final AppCompatButton btnTransfer;

  @NonNull
  public final TextView rapidBal;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final TextView txtScan;

  @NonNull
  public final EditText upiId;

  @NonNull
  public final TextView upiName;

  private UpiTransferActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText amountEdtx, @NonNull TextView amountError,
      @NonNull AppCompatButton btnTransfer, @NonNull TextView rapidBal, @NonNull Toolbar toolbar,
      @NonNull TextView txtError, @NonNull TextView txtScan, @NonNull EditText upiId,
      @NonNull TextView upiName) {
    this.rootView = rootView;
    this.amountEdtx = amountEdtx;
    this.amountError = amountError;
    this.btnTransfer = btnTransfer;
    this.rapidBal = rapidBal;
    this.toolbar = toolbar;
    this.txtError = txtError;
    this.txtScan = txtScan;
    this.upiId = upiId;
    this.upiName = upiName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpiTransferActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params from any container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpiTransferActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attaching is
    // always false here. When attachToParent is true the view is added by hand below, so the
    // parent must then be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.upi_transfer_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpiTransferActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order, so if both amount_edtx and upi_id are absent, the exception
      // names amount_edtx.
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
      AppCompatButton btnTransfer = ViewBindings.findChildViewById(rootView, id);
      if (btnTransfer == null) {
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

      id = R.id.txtError;
      TextView txtError = ViewBindings.findChildViewById(rootView, id);
      if (txtError == null) {
        break missingId;
      }

      id = R.id.txtScan;
      TextView txtScan = ViewBindings.findChildViewById(rootView, id);
      if (txtScan == null) {
        break missingId;
      }

      id = R.id.upi_id;
      EditText upiId = ViewBindings.findChildViewById(rootView, id);
      if (upiId == null) {
        break missingId;
      }

      id = R.id.upiName;
      TextView upiName = ViewBindings.findChildViewById(rootView, id);
      if (upiName == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view.
      return new UpiTransferActivityBinding((ConstraintLayout) rootView, amountEdtx, amountError,
          btnTransfer, rapidBal, toolbar, txtError, txtScan, upiId, upiName);
    }
    // The id still holds the lookup that failed, and getResourceName turns it into the resource's
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
