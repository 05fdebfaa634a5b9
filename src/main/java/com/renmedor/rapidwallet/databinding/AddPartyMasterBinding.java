/*
 * Gives typed access to the add_party_master layout: a ConstraintLayout root with a submit button,
 * three EditText fields and a toolbar. Either inflate overload creates the tree and calls bind.
 * bind checks the five children in a fixed order, then either returns a binding that holds all of
 * them or throws naming the first one it could not find.
 */
package com.renmedor.rapidwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmedor.rapidwallet.R;

public final class AddPartyMasterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final EditText edtxAdd;

  @NonNull
  public final EditText edtxMobile;

  @NonNull
  public final EditText edtxName;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, after each reference has been checked as non-null.
   */
  private AddPartyMasterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull EditText edtxAdd, @NonNull EditText edtxMobile,
      @NonNull EditText edtxName, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edtxAdd = edtxAdd;
    this.edtxMobile = edtxMobile;
    this.edtxName = edtxName;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddPartyMasterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, the root gets no container layout
    // parameters and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddPartyMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_party_master, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddPartyMasterBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; breaking out of the labelled block leaves it at the missing
    // view's id.
    int id;
    missingId: {
      id = R.id.btn_submit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edtx_add;
      EditText edtxAdd = ViewBindings.findChildViewById(rootView, id);
      if (edtxAdd == null) {
        break missingId;
      }

      id = R.id.edtx_mobile;
      EditText edtxMobile = ViewBindings.findChildViewById(rootView, id);
      if (edtxMobile == null) {
        break missingId;
      }

      id = R.id.edtx_name;
      EditText edtxName = ViewBindings.findChildViewById(rootView, id);
      if (edtxName == null) {
        break missingId;
      }

      // The toolbar is checked last, so if both edtx_name and toolbar are absent, the error names
      // edtx_name.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new AddPartyMasterBinding((ConstraintLayout) rootView, btnSubmit, edtxAdd, edtxMobile,
          edtxName, toolbar);
    }
    // Turns the id into its full resource name for the message; this NullPointerException is
    // thrown only when a required child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
