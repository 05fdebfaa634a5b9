/*
 * Shows the profile layout, inflated without attaching it to the container; the fragment adds no
 * behaviour of its own.
 */
package com.renmedor.rapidwallet.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.renmedor.rapidwallet.R;

public class ProfileFragment  extends Fragment {
    public View onCreateView( LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {
        return inflater.inflate(R.layout.profile_fragment,container,false);
    }

}
