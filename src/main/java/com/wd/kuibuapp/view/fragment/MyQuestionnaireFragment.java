/*
 * Shows a static screen with no logic: onCreateView inflates R.layout.myquestionnaire_activit into
 * the container without attaching it, leaving that to the fragment manager.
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

public class MyQuestionnaireFragment extends Fragment {
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.myquestionnaire_activit, container, false);

    }
}
