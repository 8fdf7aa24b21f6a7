// Stand-in for ZoomPreviewPicture (com.previewlibrary): not the library, a small replacement.
// Shows the images GPreviewBuilder passed, one page each, starting at the given index; a tap
// closes it. Must be registered in the app's manifest.
package com.previewlibrary;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class GPreviewActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<String> found = getIntent().getStringArrayListExtra(GPreviewBuilder.KEY_URLS);
        final List<String> urls = found != null ? found : new ArrayList<String>();
        ViewPager viewPager = new ViewPager(this);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView view = new ImageView(GPreviewActivity.this);
                // A plain ImageView with no pinch zoom, unlike the library's preview pages, which
                // can be zoomed.
                view.setScaleType(ImageView.ScaleType.FIT_CENTER);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                Glide.with(GPreviewActivity.this).load(urls.get(position)).into(view);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        viewPager.setCurrentItem(getIntent().getIntExtra(GPreviewBuilder.KEY_POSITION, 0));
        setContentView(viewPager);
    }
}
