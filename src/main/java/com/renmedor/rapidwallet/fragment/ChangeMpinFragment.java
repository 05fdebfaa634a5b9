/*
 * Inflates the change-M-pin layout and checks the three PIN fields when the update button is
 * tapped. init binds the fields first, and the click listener then reads them, running its checks
 * in a fixed order on each tap.
 */
package com.renmedor.rapidwallet.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;

import com.renmedor.rapidwallet.R;

public class ChangeMpinFragment  extends Fragment {
    EditText edtx_mpin,edtx_new_mpin,edtx_confirm;
    AppCompatButton update_mpin;

    public View onCreateView( LayoutInflater inflater, ViewGroup container,  Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.change_mpin_fragment,container,false);
        init(view);

        // Checks run top to bottom and stop at the first failure, so each tap marks only one
        // field. Length is only a minimum: "12345" gets "Please enter Valid M-pin", while any text
        // of six or more characters passes. New and confirm values must match as exact text, so
        // "123456" against "123457" flags the confirm field.
        update_mpin. setOnClickListener(view1 -> {
            if(edtx_mpin.getText().toString().equals("")){
                edtx_mpin.setError("Please enter M-pin");
            }else if(edtx_mpin.getText().toString().length()<6){
                edtx_mpin.setError("Please enter Valid M-pin");
            }else if(edtx_new_mpin.getText().toString().equals("")){
                edtx_new_mpin.setError("Please enter New M-pin");
            }else if(edtx_new_mpin.getText().toString().length()<6){
                edtx_new_mpin.setError("Please enter Valid New M-pin");
            }else if(edtx_confirm.getText().toString().equals("")){
                edtx_confirm.setError("Please enter Confirm M-pin");
            }else if(edtx_confirm.getText().toString().length()<6){
                edtx_confirm.setError("Please enter valid Confirm M-pin");
            }else if(!edtx_new_mpin.getText().toString().equals(edtx_confirm.getText().toString())){
                edtx_confirm.setError("M-pin does not matched with New M-Pin");
            }
        });
        return view;
    }

    void init(View view){
        edtx_mpin=view.findViewById(R.id.edtx_mpin);
        edtx_new_mpin=view.findViewById(R.id.edtx_new_mpin);
        edtx_confirm=view.findViewById(R.id.edtx_confirm);
        update_mpin=view.findViewById(R.id.update_mpin);
    }
}
