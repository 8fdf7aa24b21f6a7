/*
 * Shows one page per image entry in a ViewPager, loading each entry's image URL into the page with
 * Glide. Each page also has two controls: a switch icon that opens a confirmation dialog whose
 * confirm button launches a WeChat mini program through the WeChat SDK, and a close icon that
 * reports the page's position to the listener registered through setListener. instantiateItem adds
 * each page to the container and returns the page view itself as its key, isViewFromObject matches
 * that key by identity, and destroyItem removes the same view again.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.SelMarkingImgListBean;

import java.util.List;
import com.bumptech.glide.Glide;
import com.zalnozo.iosdialog.IOSDialog;

public class ImagePagerAdapter extends PagerAdapter {

    private Context context;
    private List<SelMarkingImgListBean.DataBean.ImgListBean> images;
    /**
     * Optional; close-icon taps are ignored while it is null.
     */
    private OnPageClickListener listener;

    public ImagePagerAdapter(Context context, List<SelMarkingImgListBean.DataBean.ImgListBean> images){
        this.context=context;
        this.images=images;
    }

    @Override
    public int getCount() {
        // The page count follows the list size at the moment it is asked for, so the list must be
        // non-null.
        return images.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the inflated page view as its key object, so a plain identity
        // comparison is enough.
        return view==object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated with attachToRoot false because the page is added to the container explicitly
        // just before it is returned.
        View view = LayoutInflater.from(context).inflate(R.layout.viewpager_car_img_item, container, false);
        ImageView imageView = view.findViewById(R.id.iv_carImg);
        ImageView zhuanhuan = view.findViewById(R.id.iv_car_zhuanhuan);
        ImageView imageView1 = view.findViewById(R.id.iv_close);

        zhuanhuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IOSDialog alertDialogBuilder = new IOSDialog(context);
                alertDialogBuilder.builder();
                alertDialogBuilder.setCancelable(false);
                alertDialogBuilder.setTitle("提示");
                alertDialogBuilder.setMsg("当前操作是前往示例小程序，是否继续进行操作？");
                alertDialogBuilder.setPositiveButton("确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String appid = "YOUR_WECHAT_APP_ID";
                        String userName="YOUR_MINI_PROGRAM_ID";
                        // An API instance is created and registered on every confirm tap, then one
                        // launch request is sent for the release build of the mini program,
                        // opening it at the given page path.
                        IWXAPI api = WXAPIFactory.createWXAPI(context, appid);
                        api.registerApp(appid);
                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                        req.userName = userName;
                        req.path = "/pages/supplychain/supplychain";
                        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                        api.sendReq(req);
                    }
                });
                // The cancel handler is empty, so declining triggers no action of its own.
                alertDialogBuilder.setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });
                alertDialogBuilder.show();
            }
        });

        // The URL is read by position when the page is created, so later changes to that entry do
        // not reach pages that already exist.
        Glide.with(context)
                .load(images.get(position).getImgUrl())
                .into(imageView);
        imageView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null){
                    // The position is captured when the page is created, so the listener receives
                    // the index of the page that was tapped.
                    listener.onPageClick(position);
                }
            }
        });
        // The page has to be in the container before it is returned, or it is never shown;
        // destroyItem undoes this step.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    /**
     * The field is read only when a tap happens, so pages created before this call still report to
     * the new listener.
     */
    public void setListener(OnPageClickListener listener) {
        this.listener = listener;
    }

    public interface OnPageClickListener {
        void onPageClick(int position);
    }

}
