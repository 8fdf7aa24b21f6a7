/*
 * Shows service entries split into pages. Each page is a nested RecyclerView laid out as a
 * five-column grid and fed by an InterpageServiceAdapter with that page's sublist. Tapping any
 * service on any page opens the account certification screen, whichever service was tapped.
 */
package com.wd.kuibuapp.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.InterpageServiceAdapter;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.NewSelHomeResourcesBean;
import com.wd.kuibuapp.view.activity.AccountManagerCertificationActivity;
import app.ui.util.ClickUtils;

import java.util.List;

public class ViewPagerAdapter extends RecyclerView.Adapter<ViewPagerAdapter.PageViewHolder>{

    /**
     * The outer list holds the pages and each inner list holds the services of one page. The page
     * count is the outer list's size.
     */
    private List<List<NewSelHomeResourcesBean.DataBean.CardSortDtoBean.ColumnsBeanX.ServiceDtoBean>> pages;
    private Context context;
    public ViewPagerAdapter(List<List<NewSelHomeResourcesBean.DataBean.CardSortDtoBean.ColumnsBeanX.ServiceDtoBean>> pages,Context context) {
        this.pages = pages;
        this.context = context;
    }

    @Override
    public PageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so page_view's root layout params apply
        // and RecyclerView adds the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.page_view, parent, false);
        return new PageViewHolder(view);
    }


    @Override
    public void onBindViewHolder(PageViewHolder holder, int position) {

        // 初始化每页的 RecyclerView
        holder.recyclerView.setLayoutManager(new GridLayoutManager(holder.recyclerView.getContext(), 5));
        InterpageServiceAdapter adapter = new InterpageServiceAdapter(pages.get(position));
        adapter.setListener(new InterpageServiceAdapter.OnServiceClickListener() {
            @Override
            public void onServiceClick(int position) {
                // The position parameter here is the service position inside the page and shadows
                // the page position. Neither value is used, so every tap starts the same activity.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                context.startActivity(new Intent(context,AccountManagerCertificationActivity.class));
            }
        });
        //通过 RecyclerView 分页显示
        holder.recyclerView.setAdapter(adapter);
    }


    @Override
    public int getItemCount() {
        // One item per page of services.
        return pages.size();
    }

    public static class PageViewHolder extends RecyclerView.ViewHolder {
        public RecyclerView recyclerView;

        public PageViewHolder(View itemView) {
            super(itemView);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.recycler_view);
        }
    }
}
