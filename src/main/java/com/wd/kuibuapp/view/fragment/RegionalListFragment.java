/*
 * Plain fragment that only inflates its region list layout, passing false so the fragment manager,
 * not the inflater, attaches the view to the container.
 */
package com.wd.kuibuapp.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.wd.kuibuapp.R;

public class RegionalListFragment extends Fragment {


    public RegionalListFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_regional_list, container, false);
    }
}
