/*
 * Binds one home-page category row per entry in items. Each row shows the category's header title
 * and image and up to three products, each with an image, a title and a subtitle.
 * ProductViewHolder looks up every view once when the row is created, and the static getters below
 * return those fields to onBindViewHolder. Tapping a product card opens ProductDetailsActivity
 * with that product's id, and tapping the header posts the category's sort name to the default
 * EventBus. The adapter keeps the list it was given and reads it on every bind and at click time,
 * so later edits to that list show only after the RecyclerView is notified.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.HomeMessageShopping2Bean;
import com.wd.kuibuapp.modle.bean.SelHomeResourcesBean;
import com.wd.kuibuapp.view.activity.ProductDetailsActivity;
import com.makeramen.roundedimageview.RoundedImageView;

import app.ui.util.ClickUtils;
import app.ui.util.ViewUtils;
import com.bumptech.glide.Glide;

import java.util.List;
import org.greenrobot.eventbus.EventBus;

/**
 * Description 首页商品表
 */
public class HomeProductAdapter extends RecyclerView.Adapter<HomeProductAdapter.ProductViewHolder> {
    /**
     * The Context used for Glide.with, for inflating rows and for starting ProductDetailsActivity
     * from the card listeners.
     */
    public Context context;
    /**
     * One entry per row. Each entry supplies the header through getSortCms(), the products through
     * getProductList() and the name posted on header clicks through getSortName(). It must not be
     * null, because getItemCount reads its size directly.
     */
    public List<SelHomeResourcesBean.DataBean.RecomIndexBean> items;

    /**
     * Stores both references as given, without copying the list.
     */
    public HomeProductAdapter(Context context, List<SelHomeResourcesBean.DataBean.RecomIndexBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ProductViewHolder holder, final int position) {
        // Fetched once per bind and captured by the three card listeners, so a click reads the
        // product list as it stood at this holder's last bind.
        List<SelHomeResourcesBean.DataBean.RecomIndexBean.ProductListBean> products = items.get(position).getProductList();


        // The header text and image both come from the entry's sort header object, loaded into the
        // views cached by the holder.
        getSortTitle2(holder).setText(items.get(position).getSortCms().getSortTitle());
        Glide.with(context).load(items.get(position).getSortCms().getSortHeadImg()).into(getSortHeadImage(holder));
        // The list size decides how many slots are filled. Three or more fills all three and
        // ignores the rest, two hides the third slot, and anything else fills only the first. The
        // last branch reads get(0) only when the list is not empty.
        if (products.size() >= 3) {
            Glide.with(context).load(products.get(0).getProductCms().getProductDisplayImg()).into(getFirstDisplayImage(holder));
            getFirstTitle(holder).setText(products.get(0).getProductCms().getProductTitle());
            getFirstSubtitle(holder).setText(products.get(0).getProductCms().getProductSubtitle());
            // Both lower slots are set VISIBLE explicitly because this holder may be a recycled
            // one that an earlier bind with fewer products had hidden.
            getThirdLayout(holder).setVisibility(View.VISIBLE);
            getSecondLayout(holder).setVisibility(View.VISIBLE);
            Glide.with(context).load(products.get(1).getProductCms().getProductDisplayImg()).into(getSecondDisplayImage(holder));
            getSecondTitle(holder).setText(products.get(1).getProductCms().getProductTitle());
            getSecondSubtitle(holder).setText(products.get(1).getProductCms().getProductSubtitle());
            Glide.with(context).load(products.get(2).getProductCms().getProductDisplayImg()).into(getThirdDisplayImage(holder));
            getThirdTitle(holder).setText(products.get(2).getProductCms().getProductTitle());
            getThirdSubtitle(holder).setText(products.get(2).getProductCms().getProductSubtitle());
        } else if (products.size() == 2) {
            Glide.with(context).load(products.get(0).getProductCms().getProductDisplayImg()).into(getFirstDisplayImage(holder));
            getFirstTitle(holder).setText(products.get(0).getProductCms().getProductTitle());
            getFirstSubtitle(holder).setText(products.get(0).getProductCms().getProductSubtitle());
            // INVISIBLE rather than GONE keeps the slot's space, so with two products the third
            // slot is blank but stays in place and the row keeps the same shape as a full one.
            getThirdLayout(holder).setVisibility(View.INVISIBLE);
            getSecondLayout(holder).setVisibility(View.VISIBLE);
            Glide.with(context).load(products.get(1).getProductCms().getProductDisplayImg()).into(getSecondDisplayImage(holder));
            getSecondTitle(holder).setText(products.get(1).getProductCms().getProductTitle());
            getSecondSubtitle(holder).setText(products.get(1).getProductCms().getProductSubtitle());
        } else {
            // With zero or one product both lower slots are hidden. For example, a list of size 1
            // fills only the first slot and leaves slots two and three invisible.
            getThirdLayout(holder).setVisibility(View.INVISIBLE);
            getSecondLayout(holder).setVisibility(View.INVISIBLE);
            if (!products.isEmpty()) {
                Glide.with(context).load(products.get(0).getProductCms().getProductDisplayImg()).into(getFirstDisplayImage(holder));
                getFirstTitle(holder).setText(products.get(0).getProductCms().getProductTitle());
                getFirstSubtitle(holder).setText(products.get(0).getProductCms().getProductSubtitle());
            }
        }


        // Each of the three cards, and the header layout, receives the same
        // ViewUtils.expandTouchArea call with 50 before its click listener is attached.
        ViewUtils.expandTouchArea(getFirstProductCard(holder),50);
        getFirstProductCard(holder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap does nothing when ClickUtils.isFastClick() reports true or when the
                // product list is empty. Otherwise the first product's id goes to
                // ProductDetailsActivity under the key productId.
                if (ClickUtils.isFastClick() || products.isEmpty()) return;
                Intent product1 = new Intent(context, ProductDetailsActivity.class);
                product1.putExtra("productId",products.get(0).getId());
                context.startActivity(product1);
            }
        });

        ViewUtils.expandTouchArea(getSecondProductCard(holder),50);
        getSecondProductCard(holder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The second card opens the product at index 1 of the captured list, using the
                // same productId key.
                if (ClickUtils.isFastClick()) return;
                Intent product2 = new Intent(context, ProductDetailsActivity.class);
                product2.putExtra("productId",products.get(1).getId());
                context.startActivity(product2);
            }
        });

        ViewUtils.expandTouchArea(getThirdProductCard(holder),50);
        getThirdProductCard(holder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The third card opens the product at index 2 of the captured list, using the same
                // productId key.
                if (ClickUtils.isFastClick()) return;
                Intent product3 = new Intent(context, ProductDetailsActivity.class);
                product3.putExtra("productId",products.get(2).getId());
                context.startActivity(product3);
            }
        });

        ViewUtils.expandTouchArea(getSortLayout(holder),50);
        getSortLayout(holder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts a HomeMessageShopping2Bean carrying this row's sort name to the default
                // EventBus, where subscribers elsewhere receive it. The position is fixed at bind
                // time, so the name comes from whichever entry sits at that index when the click
                // happens.
                EventBus.getDefault().post(new HomeMessageShopping2Bean(items.get(position).getSortName()));
            }
        });
    }



    @NonNull
    @Override
    public ProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // No parent is passed to View.inflate, so the root attributes of home_product_item are not
        // resolved against the RecyclerView.
        View view = View.inflate(context, R.layout.home_product_item, null);
        return new ProductViewHolder(view);
    }

    /**
     * Caches the row's views so that each bind avoids findViewById. The first, second and third
     * fields map to the one_, two_ and three_ view ids of home_product_item.
     */
    public class ProductViewHolder extends RecyclerView.ViewHolder {
        public TextView firstTitle;
        public TextView firstSubtitle;
        public ImageView firstCard;
        public RoundedImageView firstDisplayImage;
        public TextView sortTitle;
        public RelativeLayout secondLayout;
        public RelativeLayout thirdLayout;
        public TextView secondTitle;
        public TextView secondSubtitle;
        public ImageView secondCard;
        public RoundedImageView thirdDisplayImage;
        public TextView thirdTitle;
        public TextView thirdSubtitle;
        public ImageView thirdCard;
        public RoundedImageView secondDisplayImage;
        public ImageView sortHeadImage;
        public LinearLayout sortLayout;

        /**
         * Every field is looked up from the item view once, when the holder is created;
         * sortHeadImage, sortTitle and sortLayout form the category header.
         */
        public ProductViewHolder(@NonNull View itemView) {
            super(itemView);
            sortTitle = itemView.findViewById(R.id.sort_title2);
            RelativeLayout productLayout = itemView.findViewById(R.id.sort_rl);
            secondLayout = itemView.findViewById(R.id.two_rl);
            thirdLayout = itemView.findViewById(R.id.three_rl);
            secondTitle = itemView.findViewById(R.id.two_title);
            secondSubtitle = itemView.findViewById(R.id.two_subtitle);
            secondCard = itemView.findViewById(R.id.two_card);
            thirdDisplayImage = itemView.findViewById(R.id.three_display);
            thirdTitle = itemView.findViewById(R.id.three_title);
            thirdSubtitle = itemView.findViewById(R.id.three_subtitle);
            thirdCard = itemView.findViewById(R.id.three_card);
            sortHeadImage = itemView.findViewById(R.id.sort_head_image);
            sortTitle = itemView.findViewById(R.id.sort_title2);
            sortTitle = itemView.findViewById(R.id.sort_title2);
            sortTitle = itemView.findViewById(R.id.sort_title2);
            firstTitle = itemView.findViewById(R.id.one_title);
            firstSubtitle = itemView.findViewById(R.id.one_subtitle);
            sortTitle = itemView.findViewById(R.id.sort_title2);
            firstCard = itemView.findViewById(R.id.one_card);
            firstDisplayImage = itemView.findViewById(R.id.one_display);
            secondDisplayImage = itemView.findViewById(R.id.two_display);
            sortLayout = itemView.findViewById(R.id.home_shopping2);

        }
    }

    /**
     * Static accessors that return the holder's fields unchanged; onBindViewHolder reads every
     * view through them instead of touching the fields directly.
     */
    public static TextView getSortTitle2(ProductViewHolder holder) {
        return holder.sortTitle;
    }

    public static ImageView getSortHeadImage(ProductViewHolder holder) {
        return holder.sortHeadImage;
    }

    public static RoundedImageView getThirdDisplayImage(ProductViewHolder holder) {
        return holder.thirdDisplayImage;
    }

    public static TextView getThirdTitle(ProductViewHolder holder) {
        return holder.thirdTitle;
    }

    public static TextView getThirdSubtitle(ProductViewHolder holder) {
        return holder.thirdSubtitle;
    }

    /**
     * The card getters return the image views that receive the touch-area expansion and the click
     * listeners.
     */
    public static ImageView getFirstProductCard(ProductViewHolder holder) {
        return holder.firstCard;
    }

    public static ImageView getSecondProductCard(ProductViewHolder holder) {
        return holder.secondCard;
    }

    public static ImageView getThirdProductCard(ProductViewHolder holder) {
        return holder.thirdCard;
    }

    public static LinearLayout getSortLayout(ProductViewHolder holder) {
        return holder.sortLayout;
    }

    public static RoundedImageView getFirstDisplayImage(ProductViewHolder holder) {
        return holder.firstDisplayImage;
    }

    public static TextView getFirstTitle(ProductViewHolder holder) {
        return holder.firstTitle;
    }

    public static TextView getFirstSubtitle(ProductViewHolder holder) {
        return holder.firstSubtitle;
    }

    /**
     * The layout getters return the slot containers whose visibility onBindViewHolder switches
     * according to the number of products.
     */
    public static RelativeLayout getThirdLayout(ProductViewHolder holder) {
        return holder.thirdLayout;
    }

    public static RelativeLayout getSecondLayout(ProductViewHolder holder) {
        return holder.secondLayout;
    }

    public static RoundedImageView getSecondDisplayImage(ProductViewHolder holder) {
        return holder.secondDisplayImage;
    }

    public static TextView getSecondTitle(ProductViewHolder holder) {
        return holder.secondTitle;
    }

    public static TextView getSecondSubtitle(ProductViewHolder holder) {
        return holder.secondSubtitle;
    }

}
