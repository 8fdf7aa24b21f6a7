/*
 * Lists a product's recommended articles and opens an article screen when one is tapped. The
 * constructor takes the article list out of the product-details bean and stores it, cast to
 * Serializable, in the argument Bundle. onCreateView reads that list back. If the list has
 * entries, it shows them in a vertical RecyclerView with a click listener. If the list is null or
 * empty, it hides the list and shows the empty image and text instead.
 */
package com.wd.kuibuapp.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.ProductDetailsBean;
import com.wd.kuibuapp.view.activity.WenZhangXiangQingActivity;

import app.ui.adapter.RecommendedArticleAdapter;
import app.ui.util.ClickUtils;

import java.io.Serializable;
import java.util.List;

/**
 * Product-details tab with the articles recommended for the product.
 */
public class ShoppingRecommendedArticlesFragment extends Fragment {

    public ProductDetailsBean productDetails;
    public RecyclerView recyclerView;
    public ImageView emptyImage;
    public TextView emptyText;

    public ShoppingRecommendedArticlesFragment() {
    }

    /**
     * The bean's data and product must be non-null, because the list is reached through chained
     * getters. onCreateView works only from the arguments, not from the productDetails field.
     */
    public ShoppingRecommendedArticlesFragment(ProductDetailsBean productDetails) {
        this.productDetails = productDetails;
        Bundle args = new Bundle();
        args.putSerializable("articles", (Serializable) productDetails.getData().getProduct().getRecommendedArticle());
        setArguments(args);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shopping_recommended_articles, null);
        recyclerView = view.findViewById(R.id.recycler_view);
        emptyImage = view.findViewById(R.id.empty_image);
        emptyText = view.findViewById(R.id.empty_text);

        // This is an unchecked cast back from the Bundle. A null list and an empty list both take
        // the empty-state branch below.
        final List<ProductDetailsBean.DataBean.ProductBean.RecommendedArticleBean> articles = (List<ProductDetailsBean.DataBean.ProductBean.RecommendedArticleBean>) getArguments().getSerializable("articles");
        if (articles != null && articles.size() != 0) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyImage.setVisibility(View.GONE);
            emptyText.setVisibility(View.GONE);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            RecommendedArticleAdapter adapter = new RecommendedArticleAdapter(getActivity(), articles);
            recyclerView.setAdapter(adapter);
            adapter.setItemClickListener(new RecommendedArticleAdapter.ArticleClickListener() {
                @Override
                public void onItemClick(int position) {
                    // When ClickUtils.isFastClick() reports true, the tap is ignored and no screen
                    // is started.
                    if (ClickUtils.isFastClick()) {
                        return;
                    }
                    Intent intent = new Intent(getActivity(), WenZhangXiangQingActivity.class);
                    // The list is captured as a final local so the listener can index it by the
                    // clicked position. The article goes out under "ziXunBean", and "index" is set
                    // to "tuijian".
                    intent.putExtra("ziXunBean", (Serializable) articles.get(position));
                    intent.putExtra("index", "tuijian");
                    startActivity(intent);
                }
            });
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyImage.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.VISIBLE);
        }
        return view;
    }
}
