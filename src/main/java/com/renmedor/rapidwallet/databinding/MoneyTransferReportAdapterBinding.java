/*
 * Binds the money_transfer_report_adapter layout, a LinearLayout root with seven TextView
 * children, so callers can fill each text field directly. bind first takes li1 as the root itself,
 * then looks up the seven children by ID in order. It stops at the first absent one and throws an
 * exception that names it. Only bind reaches the private constructor, so every public field of a
 * built instance is non-null. The inflate overloads differ only in whether a parent is supplied
 * and whether the root is then added to it.
 */
package com.renmedor.rapidwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmedor.rapidwallet.R;

public final class MoneyTransferReportAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout li1;

  @NonNull
  public final TextView txtAmt;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtIfsc;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTrans;

  @NonNull
  public final TextView txtUpi;

  private MoneyTransferReportAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout li1, @NonNull TextView txtAmt, @NonNull TextView txtDate,
      @NonNull TextView txtIfsc, @NonNull TextView txtName, @NonNull TextView txtStatus,
      @NonNull TextView txtTrans, @NonNull TextView txtUpi) {
    this.rootView = rootView;
    this.li1 = li1;
    this.txtAmt = txtAmt;
    this.txtDate = txtDate;
    this.txtIfsc = txtIfsc;
    this.txtName = txtName;
    this.txtStatus = txtStatus;
    this.txtTrans = txtTrans;
    this.txtUpi = txtUpi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneyTransferReportAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // In this form the root's layout params are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneyTransferReportAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind receives the layout's root whether or not attachToParent is set, because the inflater
    // is never asked to attach.
    View root = inflater.inflate(R.layout.money_transfer_report_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoneyTransferReportAdapterBinding bind(@NonNull View rootView) {
    // Every break follows an assignment to id, so id is always set when the throw below reads it.
    int id;
    missingId: {
      // Unlike the other fields, li1 is not looked up: findChildViewById skips rootView, and the
      // root is li1, so it is cast directly. This cast runs before any ID is set, so a root of
      // another type throws ClassCastException rather than the missing-view error.
      LinearLayout li1 = (LinearLayout) rootView;

      id = R.id.txtAmt;
      TextView txtAmt = ViewBindings.findChildViewById(rootView, id);
      if (txtAmt == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtIfsc;
      TextView txtIfsc = ViewBindings.findChildViewById(rootView, id);
      if (txtIfsc == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtTrans;
      TextView txtTrans = ViewBindings.findChildViewById(rootView, id);
      if (txtTrans == null) {
        break missingId;
      }

      id = R.id.txtUpi;
      TextView txtUpi = ViewBindings.findChildViewById(rootView, id);
      if (txtUpi == null) {
        break missingId;
      }

      // rootView and li1 refer to the same LinearLayout.
      return new MoneyTransferReportAdapterBinding((LinearLayout) rootView, li1, txtAmt, txtDate,
          txtIfsc, txtName, txtStatus, txtTrans, txtUpi);
    }
    // getResourceName turns the numeric ID into its name, so the message shows an entry such as
    // one ending in id/txtUpi rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
