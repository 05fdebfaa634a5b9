/*
 * Gives typed access to the add_spend_rcv_money layout. Its ConstraintLayout root holds a submit
 * button, amount, date and remark EditText fields, an AutoCompleteTextView for the name, a toolbar
 * and a txtAdd text view. The inflate overloads create the view tree and pass it to bind. bind
 * looks up all seven children by id and returns a binding only when every one is present;
 * otherwise it throws with the name of the first absent id.
 */
package com.renmedor.rapidwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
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

public final class AddSpendRcvMoneyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final EditText edtxAmount;

  @NonNull
  public final EditText edtxDate;

  /**
   * Unlike the other input fields, this is an AutoCompleteTextView, so it can show a dropdown of
   * suggestions while text is typed.
   */
  @NonNull
  public final AutoCompleteTextView edtxName;

  @NonNull
  public final EditText edtxRemark;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtAdd;

  private AddSpendRcvMoneyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull EditText edtxAmount, @NonNull EditText edtxDate,
      @NonNull AutoCompleteTextView edtxName, @NonNull EditText edtxRemark,
      @NonNull Toolbar toolbar, @NonNull TextView txtAdd) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edtxAmount = edtxAmount;
    this.edtxDate = edtxDate;
    this.edtxName = edtxName;
    this.edtxRemark = edtxRemark;
    this.toolbar = toolbar;
    this.txtAdd = txtAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddSpendRcvMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets default layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddSpendRcvMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout parameters; attaching happens afterwards and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.add_spend_rcv_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddSpendRcvMoneyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The add_party_master layout uses this same id for its button, but each lookup searches
      // only inside its own root, so the two do not clash.
      id = R.id.btn_submit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edtx_amount;
      EditText edtxAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtxAmount == null) {
        break missingId;
      }

      id = R.id.edtx_date;
      EditText edtxDate = ViewBindings.findChildViewById(rootView, id);
      if (edtxDate == null) {
        break missingId;
      }

      id = R.id.edtx_name;
      // findChildViewById is generic, so this declaration sets the result type; a view with this
      // id but of another class would fail with ClassCastException.
      AutoCompleteTextView edtxName = ViewBindings.findChildViewById(rootView, id);
      if (edtxName == null) {
        break missingId;
      }

      id = R.id.edtx_remark;
      EditText edtxRemark = ViewBindings.findChildViewById(rootView, id);
      if (edtxRemark == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtAdd;
      TextView txtAdd = ViewBindings.findChildViewById(rootView, id);
      if (txtAdd == null) {
        break missingId;
      }

      // Reached only when all seven lookups return non-null; the cast requires the root to be a
      // ConstraintLayout.
      return new AddSpendRcvMoneyBinding((ConstraintLayout) rootView, btnSubmit, edtxAmount,
          edtxDate, edtxName, edtxRemark, toolbar, txtAdd);
    }
    // The resource name is looked up only on the failure path, so a successful bind never reads
    // names from resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
