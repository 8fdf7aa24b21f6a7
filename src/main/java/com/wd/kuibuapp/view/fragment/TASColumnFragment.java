/*
 * Inflates one fixed layout and returns it, with no state, data loading or listeners of its own.
 */
package com.wd.kuibuapp.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.wd.kuibuapp.R;

public class TASColumnFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,@Nullable Bundle savedInstanceState) {
        // Passing false keeps inflate from attaching the view; the fragment manager attaches it
        // later.
        View view = inflater.inflate(R.layout.fragment_tascolumn,container,false);
        return view;
    }
}
