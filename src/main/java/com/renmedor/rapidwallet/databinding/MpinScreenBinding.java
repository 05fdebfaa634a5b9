/*
 * Binds the ConstraintLayout root of the mpin_screen layout to seven typed children, among them
 * two AppCompatButton views and a PinView. bind finds each child by ID in a fixed order and builds
 * the binding only if every lookup returns a view; the first absent ID is reported in a
 * NullPointerException. inflate wraps LayoutInflater so that bind always receives the inflated
 * root, adding it to a parent afterwards when asked. The fields are final and set once in the
 * private constructor, so the same view references hold for the binding's lifetime.
 */
package com.renmedor.rapidwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chaos.view.PinView;
import com.renmedor.rapidwallet.R;

public final class MpinScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final AppCompatButton btnRempin;

  @NonNull
  public final TextView errorMsg;

  @NonNull
  public final TextView fgtBtn;

  @NonNull
  public final PinView mPinView;

  @NonNull
  public final TextView otherBtn;

  @NonNull
  public final TextView txtTitle;

  private MpinScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnConfirm, @NonNull AppCompatButton btnRempin,
      @NonNull TextView errorMsg, @NonNull TextView fgtBtn, @NonNull PinView mPinView,
      @NonNull TextView otherBtn, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnRempin = btnRempin;
    this.errorMsg = errorMsg;
    this.fgtBtn = fgtBtn;
    this.mPinView = mPinView;
    this.otherBtn = otherBtn;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root, the same view that was passed to bind.
    return rootView;
  }

  @NonNull
  public static MpinScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MpinScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the root take layout params from it, while the
    // returned view stays the layout root rather than the parent.
    View root = inflater.inflate(R.layout.mpin_screen, parent, false);
    // Attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MpinScreenBinding bind(@NonNull View rootView) {
    // id tracks the current lookup; its value after a break is what the exception reports.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_rempin;
      AppCompatButton btnRempin = ViewBindings.findChildViewById(rootView, id);
      if (btnRempin == null) {
        break missingId;
      }

      id = R.id.errorMsg;
      TextView errorMsg = ViewBindings.findChildViewById(rootView, id);
      if (errorMsg == null) {
        break missingId;
      }

      id = R.id.fgt_btn;
      TextView fgtBtn = ViewBindings.findChildViewById(rootView, id);
      if (fgtBtn == null) {
        break missingId;
      }

      id = R.id.mPinView;
      // The result is assigned to PinView, so a view of another class with this ID throws
      // ClassCastException instead of the missing-view error.
      PinView mPinView = ViewBindings.findChildViewById(rootView, id);
      if (mPinView == null) {
        break missingId;
      }

      id = R.id.other_btn;
      TextView otherBtn = ViewBindings.findChildViewById(rootView, id);
      if (otherBtn == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new MpinScreenBinding((ConstraintLayout) rootView, btnConfirm, btnRempin, errorMsg,
          fgtBtn, mPinView, otherBtn, txtTitle);
    }
    // For instance, if only txtTitle is missing, the six earlier lookups succeed, id ends as
    // R.id.txtTitle, and its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
