/*
 * Builds recommendation sections: each row shows a sort title and a header image plus up to three
 * product cards filled from that section's product list. onBindViewHolder chooses which cards are
 * visible from the list size, loads images with Glide, and wires each card layout and card button
 * to open ProductDetailsActivity with one product's id. Tapping the sort layout posts the
 * section's sort name on EventBus instead. The static getters on RecomViewHolder decide which view
 * each product writes to, and getItem0Image and getItem2Image return item2Image and item0Image
 * respectively.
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

public class RecomAdapter extends RecyclerView.Adapter<RecomAdapter.RecomViewHolder> {
    public Context context;
    /**
     * Each entry supplies getSortCms for the header and getProductList for the cards. The list is
     * kept by reference.
     */
    public List<SelHomeResourcesBean.DataBean.RecomIndexBean> recomIndexes;


    public RecomAdapter(Context context, List<SelHomeResourcesBean.DataBean.RecomIndexBean> recomIndexes) {
        this.context = context;
        this.recomIndexes = recomIndexes;
    }


    @Override
    public int getItemCount() {
        return recomIndexes.size();

    }

    @NonNull
    @Override
    public RecomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent, like FrozenRecordAdapter, so RecyclerView supplies the row's
        // layout params.
        RecomViewHolder viewHolder = new RecomViewHolder(View.inflate(context, R.layout.item_recom, null));

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecomViewHolder holder, final int position) {
            RecomViewHolder.getSortTitleView(holder).setText(recomIndexes.get(position).getSortCms().getSortTitle());
            Glide.with(context).load(recomIndexes.get(position).getSortCms().getSortHeadImg()).into(RecomViewHolder.getHeadImageView(holder));

            // Captured as final, so the click handlers below index into this list as it was at
            // bind time.
            final List<SelHomeResourcesBean.DataBean.RecomIndexBean.ProductListBean> productList = recomIndexes.get(position).getProductList();//产品集合
        // With three or more products, only the first three are shown and the item1 and item2
        // layouts are made visible. Through the getters, product 0's image goes into item0Image
        // while its title and subtitle go to item2's text views, and product 2 does the reverse.
        // Product 1 stays wholly in item1.
        if (productList.size() >= 3) {
            Glide.with(context).load(productList.get(0).getProductCms().getProductDisplayImg()).into(RecomViewHolder.getItem2Image(holder));
            RecomViewHolder.getItem2Title(holder).setText(productList.get(0).getProductCms().getProductTitle());
            RecomViewHolder.getItem2Subtitle(holder).setText(productList.get(0).getProductCms().getProductSubtitle());
            RecomViewHolder.getItem2Layout(holder).setVisibility(View.VISIBLE);
            RecomViewHolder.getItem1Layout(holder).setVisibility(View.VISIBLE);
            Glide.with(context).load(productList.get(1).getProductCms().getProductDisplayImg()).into(RecomViewHolder.getItem1Image(holder));
            RecomViewHolder.getItem1Title(holder).setText(productList.get(1).getProductCms().getProductTitle());
            RecomViewHolder.getItem1Subtitle(holder).setText(productList.get(1).getProductCms().getProductSubtitle());
            Glide.with(context).load(productList.get(2).getProductCms().getProductDisplayImg()).into(RecomViewHolder.getItem0Image(holder));
            RecomViewHolder.getItem0Title(holder).setText(productList.get(2).getProductCms().getProductTitle());
            RecomViewHolder.getItem0Subtitle(holder).setText(productList.get(2).getProductCms().getProductSubtitle());
        }else  if (productList.size()==2){
            Glide.with(context).load(productList.get(0).getProductCms().getProductDisplayImg()).into(RecomViewHolder.getItem2Image(holder));
            RecomViewHolder.getItem2Title(holder).setText(productList.get(0).getProductCms().getProductTitle());
            RecomViewHolder.getItem2Subtitle(holder).setText(productList.get(0).getProductCms().getProductSubtitle());
            // INVISIBLE rather than GONE keeps the hidden card's space, so the remaining cards
            // stay in their places within the row.
            RecomViewHolder.getItem2Layout(holder).setVisibility(View.INVISIBLE);
            RecomViewHolder.getItem1Layout(holder).setVisibility(View.VISIBLE);
            Glide.with(context).load(productList.get(1).getProductCms().getProductDisplayImg()).into(RecomViewHolder.getItem1Image(holder));
            RecomViewHolder.getItem1Title(holder).setText(productList.get(1).getProductCms().getProductTitle());
            RecomViewHolder.getItem1Subtitle(holder).setText(productList.get(1).getProductCms().getProductSubtitle());

        }else{
            // With zero or one product, both item1 and item2 layouts are hidden. A single product
            // still loads into item0Image and item2's text views, and an empty list writes no
            // product data at all.
            RecomViewHolder.getItem2Layout(holder).setVisibility(View.INVISIBLE);
            RecomViewHolder.getItem1Layout(holder).setVisibility(View.INVISIBLE);
            if (!productList.isEmpty()) {
                Glide.with(context).load(productList.get(0).getProductCms().getProductDisplayImg()).into(RecomViewHolder.getItem2Image(holder));
                RecomViewHolder.getItem2Title(holder).setText(productList.get(0).getProductCms().getProductTitle());
                RecomViewHolder.getItem2Subtitle(holder).setText(productList.get(0).getProductCms().getProductSubtitle());
            }


        }
        // Passes 50 to ViewUtils.expandTouchArea for item0's button. The item1 and item2 buttons
        // and the sort layout get the same value further down.
        ViewUtils.expandTouchArea(RecomViewHolder.getItem0Button(holder), 50);
        RecomViewHolder.getItem0Layout(holder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the item0 handlers check for an empty list. item1Layout is visible only
                // with two or more products and item2Layout only with three, and an INVISIBLE view
                // takes no taps, so those layout handlers index 1 and 2 only from cards shown in
                // this bind.
                if (ClickUtils.isFastClick() || productList.isEmpty()) {
                    return;
                }
                // context has to be able to start an activity without FLAG_ACTIVITY_NEW_TASK, as
                // an Activity can. The product id travels under the extra key "productId".
                Intent intent = new Intent(context, ProductDetailsActivity.class);
                intent.putExtra("productId", productList.get(0).getId());
                context.startActivity(intent);
            }
        });
        RecomViewHolder.getItem1Layout(holder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                Intent intent = new Intent(context, ProductDetailsActivity.class);
                intent.putExtra("productId", productList.get(1).getId());
                context.startActivity(intent);
            }
        });
        RecomViewHolder.getItem2Layout(holder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                Intent intent = new Intent(context, ProductDetailsActivity.class);
                intent.putExtra("productId", productList.get(2).getId());
                context.startActivity(intent);
            }
        });

            // The item0 button repeats item0Layout's target and its empty-list guard, so both of
            // them open product 0.
            RecomViewHolder.getItem0Button(holder).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickUtils.isFastClick() || productList.isEmpty()) {
                        return;
                    }
                    Intent intent = new Intent(context, ProductDetailsActivity.class);
                    intent.putExtra("productId",productList.get(0).getId());
                    context.startActivity(intent);
                }
            });

            ViewUtils.expandTouchArea(RecomViewHolder.getItem1Button(holder), 50);

            // The buttons for item1 and item2 open products 1 and 2, with the fast-click check as
            // their only guard.
            RecomViewHolder.getItem1Button(holder).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickUtils.isFastClick()) {
                        return;
                    }
                    Intent intent = new Intent(context, ProductDetailsActivity.class);
                    intent.putExtra("productId", productList.get(1).getId());
                    context.startActivity(intent);
                }
            });

            ViewUtils.expandTouchArea(RecomViewHolder.getItem2Button(holder), 50);

            RecomViewHolder.getItem2Button(holder).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickUtils.isFastClick()) {
                        return;
                    }
                    Intent intent = new Intent(context, ProductDetailsActivity.class);
                    intent.putExtra("productId", productList.get(2).getId());
                    context.startActivity(intent);
                }
            });

            ViewUtils.expandTouchArea(RecomViewHolder.getSortLayout(holder), 50);

            // This tap does not navigate. It hands a HomeMessageShopping2Bean carrying the
            // section's sort name to EventBus and reads recomIndexes at tap time using the bound
            // position.
            RecomViewHolder.getSortLayout(holder).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new HomeMessageShopping2Bean(recomIndexes.get(position).getSortName()));
                }
            });

    }

    /**
     * Holds one header plus three card slots. Each slot has a layout, a button, a rounded image, a
     * title and a subtitle, all looked up by id once per holder.
     */
    public class RecomViewHolder extends RecyclerView.ViewHolder {
        public TextView sortTitleView;
        public ImageView headImageView;
        public RelativeLayout item0Layout;
        public ImageView item0Button;
        public RoundedImageView item0Image;
        public TextView item0Title;
        public TextView item0Subtitle;
        public RelativeLayout item1Layout;
        public ImageView item1Button;
        public RoundedImageView item1Image;
        public TextView item1Title;
        public TextView item1Subtitle;
        public RelativeLayout item2Layout;
        public ImageView item2Button;
        public RoundedImageView item2Image;
        public TextView item2Title;
        public TextView item2Subtitle;
        public LinearLayout sortLayout;

        public RecomViewHolder(@NonNull View itemView) {
            super(itemView);
            sortTitleView = itemView.findViewById(R.id.sort_title);
            headImageView = itemView.findViewById(R.id.head_image);
            sortLayout = itemView.findViewById(R.id.sort_layout);
            // The repeated sort_title lookups all return the same view, so sortTitleView ends up
            // as that one view.
            sortTitleView = itemView.findViewById(R.id.sort_title);
            sortTitleView = itemView.findViewById(R.id.sort_title);
            item0Layout = itemView.findViewById(R.id.item0_layout);
            item0Image = itemView.findViewById(R.id.item0_image);
            item0Title = itemView.findViewById(R.id.item0_title);
            item0Subtitle = itemView.findViewById(R.id.item0_subtitle);
            sortTitleView = itemView.findViewById(R.id.sort_title);
            item0Button = itemView.findViewById(R.id.item0_button);
            item1Layout = itemView.findViewById(R.id.item1_layout);
            item1Image = itemView.findViewById(R.id.item1_image);
            item1Title = itemView.findViewById(R.id.item1_title);
            item1Subtitle = itemView.findViewById(R.id.item1_subtitle);
            sortTitleView = itemView.findViewById(R.id.sort_title);
            item1Button = itemView.findViewById(R.id.item1_button);
            item2Layout = itemView.findViewById(R.id.item2_layout);
            item2Image = itemView.findViewById(R.id.item2_image);
            item2Title = itemView.findViewById(R.id.item2_title);
            item2Subtitle = itemView.findViewById(R.id.item2_subtitle);
            sortTitleView = itemView.findViewById(R.id.sort_title);
            item2Button = itemView.findViewById(R.id.item2_button);

        }

        public static TextView getSortTitleView(RecomViewHolder recomViewHolder) {
            return recomViewHolder.sortTitleView;
        }

        public static ImageView getHeadImageView(RecomViewHolder holder) {
            return holder.headImageView;
        }

        /**
         * Returns item2Image; onBindViewHolder loads product 2's image through this getter.
         */
        public static RoundedImageView getItem0Image(RecomViewHolder holder) {
            return holder.item2Image;
        }

        public static TextView getItem2Title(RecomViewHolder holder) {
            return holder.item2Title;
        }

        public static TextView getItem2Subtitle(RecomViewHolder holder) {
            return holder.item2Subtitle;
        }

        public static ImageView getItem0Button(RecomViewHolder holder) {
            return holder.item0Button;
        }

        public static RelativeLayout getItem0Layout(RecomViewHolder holder) {
            return holder.item0Layout;
        }

        public static ImageView getItem1Button(RecomViewHolder holder) {
            return holder.item1Button;
        }

        public static ImageView getItem2Button(RecomViewHolder holder) {
            return holder.item2Button;
        }

        public static LinearLayout getSortLayout(RecomViewHolder holder) {
            return holder.sortLayout;
        }


        /**
         * Returns item0Image; product 0's image is loaded through this getter in every non-empty
         * case.
         */
        public static RoundedImageView getItem2Image(RecomViewHolder holder) {
            return holder.item0Image;
        }

        public static TextView getItem0Title(RecomViewHolder holder) {
            return holder.item0Title;
        }

        public static TextView getItem0Subtitle(RecomViewHolder holder) {
            return holder.item0Subtitle;
        }

        public static RelativeLayout getItem2Layout(RecomViewHolder holder) {
            return holder.item2Layout;
        }

        public static RelativeLayout getItem1Layout(RecomViewHolder holder) {
            return holder.item1Layout;
        }

        public static RoundedImageView getItem1Image(RecomViewHolder holder) {
            return holder.item1Image;
        }

        public static TextView getItem1Title(RecomViewHolder holder) {
            return holder.item1Title;
        }

        public static TextView getItem1Subtitle(RecomViewHolder holder) {
            return holder.item1Subtitle;
        }
    }
    /**
     * Returns the adapter's own list as a raw List, not a copy, so its elements are RecomIndexBean
     * and must be cast by callers.
     */
    public static List getRecomIndexes(RecomAdapter adapter){
        return adapter.recomIndexes;
    }
    /**
     * Returns the context used for the Glide loads and the activity starts.
     */
    public static Context getContext(RecomAdapter adapter){
        return adapter.context;
    }
}
