/*
 * Binds sub-venue sections to layout_item_sort2 rows. Each row gets a title and head image from
 * its sortCms and fills up to three product slots from productList. The bind picks one of three
 * branches by list size to fill the slots and set their visibility. It then attaches handlers to
 * the banner, two badges, the item layout and the three slots, all reporting only the row position
 * to one OnSortItemClickListener. Most handlers first pass through ClickUtils.isFastClick. The
 * holder finds its views once and exposes them through getters that the bind uses.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.NewSelHomeResourcesBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import app.ui.util.ClickUtils;
import app.ui.util.ViewUtils;
import com.bumptech.glide.Glide;

/**
 * 首页管理——分会场商品
 */
public class InterpageSubVenueAdapter extends RecyclerView.Adapter<InterpageSubVenueAdapter.SortViewHolder>{

    /**
     * Each row is one sub-venue: a title, a head image and up to three product slots filled from
     * the start of its productList. Products after the third are not shown.
     */
    public Context context;
    /**
     * Held by reference. Every entry needs a non-null sortCms and productList for its row to bind.
     */
    public List<NewSelHomeResourcesBean.DataBean.ProductBean.ListBean.SortListBeanX.SortListBean> items;
    /**
     * Read at tap time, so a setListener call made after binding still reaches rows already on
     * screen.
     */
    public OnSortItemClickListener listener;


    /**
     * Both arguments are kept as given and used on every bind.
     */
    public InterpageSubVenueAdapter(Context context, List<NewSelHomeResourcesBean.DataBean.ProductBean.ListBean.SortListBeanX.SortListBean> items) {

        // Used to inflate rows and as the Glide request context for every image in a row.
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // One row per sub-venue, with no cap on the count.
        return items.size();
    }

    /**
     * Replaces any earlier listener; only one is held for the whole list.
     */
    public void setListener(OnSortItemClickListener listener){

        this.listener = listener;
    }

    @NonNull
    @Override
    public SortViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // With a null root, the item root's layout_ attributes are not applied.
        return new SortViewHolder(View.inflate(context , R.layout.layout_item_sort2, null));
    }

    @Override
    public void onBindViewHolder(@NonNull SortViewHolder holder, final int position) {

        // productList must hold at least one product, because every branch below reads index 0.
        List<NewSelHomeResourcesBean.DataBean.ProductBean.ListBean.SortListBeanX.SortListBean.ProductListBean> productList = items.get(position).getProductList();
        // The title and head image both come from getSortCms(), which must be non-null.
        holder.getSortTitle().setText(items.get(position).getSortCms().getSortTitle());

        // Glide is keyed to the adapter's Context rather than the view's, so its loads follow that
        // Context's lifecycle. into() cancels any earlier load on the same view.
        Glide.with(context).load(items.get(position).getSortCms().getSortHeadImg()).into(holder.getSortHeadImage());

        // Slot visibility is set in every branch because holders are recycled. A holder that last
        // hid slots 1 and 2 must show them again when it is reused for a row with three products.
        if(productList.size()>=3){

            // Each slot's image, title and subtitle come from that product's productCms, which
            // must be non-null.
            Glide.with(context).load(productList.get(0).getProductCms().getProductDisplayImg()).into(holder.getProduct0Image());
            // Slot 0 is filled the same way in all three branches; only slots 1 and 2 change
            // between them.
            holder.getProduct0Title().setText(productList.get(0).getProductCms().getProductTitle());
            holder.getProduct0Subtitle().setText(productList.get(0).getProductCms().getProductSubtitle());

            holder.getProduct2Layout().setVisibility(View.VISIBLE);
            holder.getProduct1Layout().setVisibility(View.VISIBLE);
            // E.g. a list of five products fills the slots from indexes 0, 1 and 2. Indexes 3 and
            // 4 are never read.
            Glide.with(context).load(productList.get(1).getProductCms().getProductDisplayImg()).into(holder.getProduct1Image());
            holder.getProduct1Title().setText(productList.get(1).getProductCms().getProductTitle());
            holder.getProduct1Subtitle().setText(productList.get(1).getProductCms().getProductSubtitle());

            // Slot 2 takes index 2, the last product index this adapter ever reads.
            Glide.with(context).load(productList.get(2).getProductCms().getProductDisplayImg()).into(holder.getProduct2Image());
            holder.getProduct2Title().setText(productList.get(2).getProductCms().getProductTitle());
            holder.getProduct2Subtitle().setText(productList.get(2).getProductCms().getProductSubtitle());
        }else {
            // With exactly two products, slot 2 is INVISIBLE rather than GONE, so it still takes
            // its layout space. Slot 1 is made visible again in case the recycled holder had
            // hidden it.
            if (productList.size()==2){
                // Fills slot 0 the same way as the three-product branch.
                Glide.with(context).load(productList.get(0).getProductCms().getProductDisplayImg()).into(holder.getProduct0Image());
                holder.getProduct0Title().setText(productList.get(0).getProductCms().getProductTitle());
                holder.getProduct0Subtitle().setText(productList.get(0).getProductCms().getProductSubtitle());

                holder.getProduct2Layout().setVisibility(View.INVISIBLE);

                holder.getProduct1Layout().setVisibility(View.VISIBLE);
                // Slot 2 is not written in this branch, so a recycled holder keeps its old image
                // and text there, hidden by INVISIBLE.
                Glide.with(context).load(productList.get(1).getProductCms().getProductDisplayImg()).into(holder.getProduct1Image());
                holder.getProduct1Title().setText(productList.get(1).getProductCms().getProductTitle());
                holder.getProduct1Subtitle().setText(productList.get(1).getProductCms().getProductSubtitle());
            }else {
                // With one product, both extra slots are hidden and only slot 0 is filled.
                holder.getProduct2Layout().setVisibility(View.INVISIBLE);
                // E.g. a size of 1 lands here: slots 1 and 2 are hidden and only index 0 is read.
                holder.getProduct1Layout().setVisibility(View.INVISIBLE);
                Glide.with(context).load(productList.get(0).getProductCms().getProductDisplayImg()).into(holder.getProduct0Image());
                holder.getProduct0Title().setText(productList.get(0).getProductCms().getProductTitle());
                holder.getProduct0Subtitle().setText(productList.get(0).getProductCms().getProductSubtitle());
            }
        }

        //banner图
        ViewUtils.expandTouchArea(holder.getBannerImage(),50);
        // Every click target in the row reports only the row position, so the listener cannot tell
        // which slot, badge or banner was tapped. A tap is dropped when ClickUtils.isFastClick
        // returns true. setListener must be called before the first tap.
        holder.getBannerImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ClickUtils.isFastClick()){
                    return;
                }
                listener.onSortItemClick(position);
            }
        });

        //标签1
        ViewUtils.expandTouchArea(holder.getProduct1Badge(),50);
        // Only slots 1 and 2 have badges. Each badge has its own handler, and expandTouchArea is
        // called on it on every bind, including binds of recycled holders.
        holder.getProduct1Badge().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ClickUtils.isFastClick()){
                    return;
                }
                listener.onSortItemClick(position);
            }
        });

        //标签2
        ViewUtils.expandTouchArea(holder.getProduct2Badge(),50);
        // Handled the same way as the slot 1 badge, but for slot 2.
        holder.getProduct2Badge().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ClickUtils.isFastClick()){
                    return;
                }
                listener.onSortItemClick(position);
            }
        });

        // The item layout is set GONE on every bind, whatever the data. Its listener, unlike the
        // others, has no fast-click check.
        ViewUtils.expandTouchArea(holder.getItemLayout(),50);
        holder.getItemLayout().setVisibility(View.GONE);

        // While the layout is GONE it takes no space and gets no touches, so this handler only
        // runs if something else makes the layout visible.
        holder.getItemLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onSortItemClick(position);
            }
        });

        // The bind never changes slot 0's visibility, so this handler can always be reached.
        holder.getProduct0Layout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ClickUtils.isFastClick()){
                    return;
                }
                listener.onSortItemClick(position);
            }
        });

        // Views set INVISIBLE get no touches, so slots 1 and 2 take taps only when the branch
        // above made them VISIBLE.
        holder.getProduct1Layout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ClickUtils.isFastClick()){
                    return;
                }
                listener.onSortItemClick(position);
            }
        });

        holder.getProduct2Layout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ClickUtils.isFastClick()){
                    return;
                }
                listener.onSortItemClick(position);
            }
        });
    }


    /**
     * Called with the row position for a tap on the banner, either badge, or any of the three
     * product slots.
     */
    public interface OnSortItemClickListener{
        public void onSortItemClick(int position);
    }

    /**
     * Holds the views of one sub-venue row. Product slots are numbered 0 to 2 to match productList
     * indexes 0 to 2.
     */
    public class SortViewHolder extends RecyclerView.ViewHolder {
        /**
         * Filled on every bind from the sub-venue's sortCms title.
         */
        public TextView sortTitle;// 分会场标题


            public RelativeLayout getProduct0Layout() {
                return product0Layout;
            }

            /**
             * Slot 0's layout stays visible in every branch of the bind.
             */
            public RelativeLayout product0Layout;
            public RoundedImageView product0Image;
            public TextView product0Title;
            public TextView product0Subtitle;

            /**
             * Set INVISIBLE whenever productList has fewer than three items.
             */
            public RelativeLayout product2Layout;
                public RelativeLayout getProduct2Layout() {
                    return product2Layout;
                }
                public RelativeLayout getProduct1Layout() {
                    return product1Layout;
                }
                /**
                 * Set INVISIBLE only when productList has fewer than two items.
                 */
                public RelativeLayout product1Layout;
            public RoundedImageView product1Image;
            public TextView product1Title;
            public TextView product1Subtitle;
            /**
             * Only slots 1 and 2 have a badge view; there is no badge for slot 0.
             */
            public ImageView product1Badge;
            public RoundedImageView product2Image;
            public TextView product2Title;
            public TextView product2Subtitle;
            public ImageView product2Badge;

            public ImageView sortHeadImage;// 分会场头图
            public ImageView bannerImage;// banner
        /**
         * Set GONE on every bind, whatever the data.
         */
        public LinearLayout itemLayout;

        /**
         * Views are looked up once per holder, and onBindViewHolder only reuses them through the
         * getters.
         */
        public SortViewHolder(@NonNull View itemView) {
            super(itemView);
            sortTitle = itemView.findViewById(R.id.layout_item_sort_tv_title);
            // A missing id leaves its field null, and the first bind that uses it throws.
            product0Layout = itemView.findViewById(R.id.layout_item_sort_rl_product0);
            product1Layout = itemView.findViewById(R.id.layout_item_sort_rl_product1);
            product2Layout = itemView.findViewById(R.id.layout_item_sort_rl_product2);
            product1Title = itemView.findViewById(R.id.layout_item_sort_tv_product1_title);
            product1Subtitle = itemView.findViewById(R.id.layout_item_sort_tv_product1_subtitle);
            product1Badge = itemView.findViewById(R.id.layout_item_sort_iv_product1_badge);
            product2Image = itemView.findViewById(R.id.layout_item_sort_riv_product2_img);
            product2Title = itemView.findViewById(R.id.layout_item_sort_tv_product2_title);
            product2Subtitle = itemView.findViewById(R.id.layout_item_sort_tv_product2_subtitle);
            product2Badge = itemView.findViewById(R.id.layout_item_sort_iv_product2_badge);
            sortHeadImage = itemView.findViewById(R.id.layout_item_sort_iv_headImg);
            sortTitle = itemView.findViewById(R.id.layout_item_sort_tv_title);
                sortTitle = itemView.findViewById(R.id.layout_item_sort_tv_title);
                sortTitle = itemView.findViewById(R.id.layout_item_sort_tv_title);
            product0Title = itemView.findViewById(R.id.layout_item_sort_tv_product0_title);
            product0Subtitle = itemView.findViewById(R.id.layout_item_sort_tv_product0_subtitle);
                sortTitle = itemView.findViewById(R.id.layout_item_sort_tv_title);
            bannerImage = itemView.findViewById(R.id.layout_item_sort_iv_banner);
            product0Image = itemView.findViewById(R.id.layout_item_sort_riv_product0_img);
            product1Image = itemView.findViewById(R.id.layout_item_sort_riv_product1_img);
            itemLayout = itemView.findViewById(R.id.layout_item_sort_ll_item);
        }

        /**
         * Each getter returns its field unchanged. The fields are also public, so both ways reach
         * the same view.
         */
        public TextView getSortTitle() {
            return sortTitle;
        }

        public ImageView getSortHeadImage() {
            return sortHeadImage;
        }

        /**
         * Slot 2's image gets a new load only when productList has three or more items.
         */
        public RoundedImageView getProduct2Image() {
            return product2Image;
        }

        public TextView getProduct2Title() {
            return product2Title;
        }

        public TextView getProduct2Subtitle() {
            return product2Subtitle;
        }

        public ImageView getBannerImage() {
            return bannerImage;
        }

        public ImageView getProduct1Badge() {
            return product1Badge;
        }

        public ImageView getProduct2Badge() {
            return product2Badge;
        }

        public LinearLayout getItemLayout() {
            return itemLayout;
        }

            public RoundedImageView getProduct0Image() {
                return product0Image;
            }

            public TextView getProduct0Title() {
                return product0Title;
            }

            public TextView getProduct0Subtitle() {
                return product0Subtitle;
            }

            /**
             * Slot 1's image gets a new load only when productList has two or more items.
             */
            public RoundedImageView getProduct1Image() {
                return product1Image;
            }

            public TextView getProduct1Title() {
                return product1Title;
            }

            public TextView getProduct1Subtitle() {
                return product1Subtitle;
            }
    }
}
