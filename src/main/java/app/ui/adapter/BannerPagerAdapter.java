/*
 * Pages through banner images, one page per list entry, loading each image URL with Glide into a
 * view inflated from layout_banner. instantiateItem adds that view to the container and returns
 * the same view as the page key. This lets isViewFromObject match keys by identity and lets
 * destroyItem cast the key back to a View and remove it. Taps on the page's clickable overlay pass
 * the page position to the listener given to setListener; with no listener set, taps do nothing.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.SelMarkingImgListBean;

import com.bumptech.glide.Glide;

import java.util.List;

public class BannerPagerAdapter extends PagerAdapter {
    private Context context;
    private List<SelMarkingImgListBean.DataBean.ImgListBean> images;
    private OnPageClickListener listener;

    public BannerPagerAdapter(Context context, List<SelMarkingImgListBean.DataBean.ImgListBean> images) {
        this.context = context;
        this.images = images;
    }

    public void setListener(OnPageClickListener listener) {
        this.listener = listener;
    }

    public interface OnPageClickListener {
        void onPageClick(int position);
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The keys returned by instantiateItem are the page views themselves, so an identity check
        // is enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_banner, container, false);
        ImageView imageView = view.findViewById(R.id.image);
        ImageView clickView = view.findViewById(R.id.clickable);
        Glide.with(context).load(images.get(position).getImgUrl()).into(imageView);
        clickView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPageClick(position);
                }
            }
        });
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
