/*
 * Shows an HTML string in a WebView. The string travels through the fragment's argument Bundle
 * under the "html" key, so onCreateView reads it back from the arguments rather than from the html
 * field, which the constructor does not set.
 */
package com.wd.kuibuapp.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.wd.kuibuapp.R;

/**
 * Product-details tab showing the product's rich-text description (HTML).
 */
public class DetailsFragment extends Fragment {

    public String html;
    public WebView webView;

    public DetailsFragment() {
    }

    public DetailsFragment(String html) {
        Bundle args = new Bundle();
        args.putString("html", html);
        setArguments(args);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_details, null);
        webView = view.findViewById(R.id.web_view);
        html = getArguments().getString("html");
        // A null base URL makes WebView use its default about:blank base, and the markup is
        // decoded as UTF-8 text/html.
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        return view;
    }
}
