/*
 * Binds each evaluation entry to one row. The row shows a circle-cropped avatar, the name,
 * optional text, a star rating, the formatted creation time and a media strip. The strip has three
 * image slots and three video players. onBindViewHolder picks which of them to show from two
 * things: whether imageUrl and videoUrl are null, and how many comma-separated URLs each one
 * holds. Tapping an image opens a GPreviewBuilder gallery over that row's images, starting at the
 * tapped one. ViewHolder caches the row's views once per inflation. The adapter keeps the caller's
 * list reference, so the caller must notify the adapter after changing that list.
 */
package com.wd.kuibuapp.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.previewlibrary.GPreviewBuilder;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.EvaluateBean;
import com.makeramen.roundedimageview.RoundedImageView;
import app.client.main.ui.util.DateFormatter;
import com.wd.kuibuapp.view.customview.UserViewInfo;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MyEvaluuateAdapter extends RecyclerView.Adapter<MyEvaluuateAdapter.ViewHolder> {
    /**
     * Used to inflate rows, to start Glide loads and to decode the star bitmap. It is also cast to
     * Activity when an image is tapped, so it must be an Activity for the preview to open.
     */
    private Context context;
    /**
     * The caller's list, stored by reference. Each bind reads entries from it by adapter position.
     */
    private List<EvaluateBean.DataBean.CommentInfoBean.CommentListBean> list;

    public MyEvaluuateAdapter(Context context, List<EvaluateBean.DataBean.CommentInfoBean.CommentListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Because the parent passed here is null, the root layout_width and layout_height
        // attributes of evaluate_item are dropped, and RecyclerView gives the row its default
        // layout params.
        return new ViewHolder(View.inflate(context, R.layout.evaluate_item, null));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Loads the avatar URL through Glide with a CircleCrop transform, so the picture appears
        // as a circle.
        Glide.with(context).load(list.get(position).getUserImage()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(holder.evalute_image);
        holder.evalute_name.setText(list.get(position).getUserName());
        // getContent() must be non-null. An empty string hides the text view. The else branch
        // makes the view visible again, because a recycled holder may have been hidden by an
        // earlier row.
        if (list.get(position).getContent().equals("")) {
            holder.evalute_text.setVisibility(View.GONE);
        } else {
            holder.evalute_text.setVisibility(View.VISIBLE);
            holder.evalute_text.setText(list.get(position).getContent());
        }


        // Decodes the star drawable on every bind only to read its pixel height after density
        // scaling. The rating bar is then sized to exactly one star tall.
        Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), R.mipmap.startselete);
        int height = bmp.getHeight();
        // The cast requires the rating bar's parent in evaluate_item to be a RelativeLayout. Any
        // other parent throws ClassCastException here.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) holder.ratingBar.getLayoutParams();
        lp.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
        lp.height = height;
        holder.ratingBar.setLayoutParams(lp);


        DateFormatter timeUtil = new DateFormatter();


        // Turns an ISO-like timestamp into the pattern below. For example, a value shaped like
        // yyyy-MM-ddTHH:mm:ss followed by fractional seconds or a zone becomes yyyy-MM-dd
        // HH:mm:ss. The replace swaps the T for a space, and substring keeps the first 19
        // characters. A value shorter than 19 characters throws StringIndexOutOfBoundsException.
        // Any zone suffix is cut off before parsing.
        String createTime = list.get(position).getCreateTime().replace("T", " ").substring(0, 19);

        String pattern = "yyyy-MM-dd HH:mm:ss";
        // A new formatter is built per bind. It uses the default locale and time zone, so the
        // cut-off timestamp is read as device-local time.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        Date date = null;
        try {
            date = simpleDateFormat.parse(createTime);
            // DateFormatter turns the parsed Date into the display text for the time view.
            String time = timeUtil.getTimeFormatText(date);
            holder.time.setText(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }


        // Sets the star count taken from the entry. The bar's height was fixed to one star above.
        holder.ratingBar.setRating(list.get(position).getStar());


        // Four cases select the media layout: images only, videos only, both, and neither. The
        // first three show comment_linearlayout and the last hides it. Each case sets the
        // visibility of all six slots, so state left by a recycled row is overwritten.
        if (list.get(position).getImageUrl() != null && list.get(position).getVideoUrl() == null) {
            holder.comment_linearlayout.setVisibility(View.VISIBLE);
            // A comma means several image URLs. Three URLs fill image1 to image3 and two fill
            // image1 and image2. Without a comma, the whole string is treated as one URL for
            // image1.
            if (list.get(position).getImageUrl().contains(",")) {
                String[] split = list.get(position).getImageUrl().split(",");
                if (split.length == 3) {
                    holder.image1.setVisibility(View.VISIBLE);
                    holder.image2.setVisibility(View.VISIBLE);
                    holder.image3.setVisibility(View.VISIBLE);
                    // All three video players are hidden in the images-only case.
                    holder.videoView.setVisibility(View.GONE);
                    holder.videoView2.setVisibility(View.GONE);
                    holder.videoView3.setVisibility(View.GONE);
                    Glide.with(context).load(split[0]).into(holder.image1);
                    Glide.with(context).load(split[1]).into(holder.image2);
                    Glide.with(context).load(split[2]).into(holder.image3);
                    // Built fresh on each bind and captured by the click listeners below. A tap
                    // therefore previews this row's images even after the holder is recycled.
                    // UserViewInfo gets an empty first argument and the image URL.
                    final List<UserViewInfo> userViewInfos = new ArrayList<>();
                    userViewInfos.add(new UserViewInfo("", split[0]));
                    userViewInfos.add(new UserViewInfo("", split[1]));
                    userViewInfos.add(new UserViewInfo("", split[2]));
                    holder.image1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens the gallery over userViewInfos at index 0, image1's place in
                            // the list. The Activity cast relies on the context field.
                            GPreviewBuilder.from((Activity) context)
                                    .setData(userViewInfos)
                                    .setCurrentIndex(0)
                                    .setSingleFling(true)
                                    .setDrag(true)
                                    .setType(GPreviewBuilder.IndicatorType.Dot)
                                    .start();
                        }
                    });
                    holder.image2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Same gallery opened at index 1, so image2's picture shows first.
                            GPreviewBuilder.from((Activity) context)
                                    .setData(userViewInfos)
                                    .setCurrentIndex(1)
                                    .setSingleFling(true)
                                    .setDrag(true)
                                    .setType(GPreviewBuilder.IndicatorType.Dot)
                                    .start();
                        }
                    });
                    holder.image3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Same gallery opened at index 2, so image3's picture shows first.
                            GPreviewBuilder.from((Activity) context)
                                    .setData(userViewInfos)
                                    .setCurrentIndex(2)
                                    .setSingleFling(true)
                                    .setDrag(true)
                                    .setType(GPreviewBuilder.IndicatorType.Dot)
                                    .start();
                        }
                    });
                } else if (split.length == 2) {
                    // Two URLs: image1 and image2 are shown and image3 is hidden, so a recycled
                    // three-image row does not keep its third picture.
                    holder.image1.setVisibility(View.VISIBLE);
                    holder.image2.setVisibility(View.VISIBLE);
                    holder.image3.setVisibility(View.GONE);
                    holder.videoView.setVisibility(View.GONE);
                    holder.videoView2.setVisibility(View.GONE);
                    holder.videoView3.setVisibility(View.GONE);
                    Glide.with(context).load(split[0]).into(holder.image1);
                    Glide.with(context).load(split[1]).into(holder.image2);
                    final List<UserViewInfo> userViewInfos = new ArrayList<>();
                    userViewInfos.add(new UserViewInfo("", split[0]));
                    userViewInfos.add(new UserViewInfo("", split[1]));
                    // Listeners are replaced on every bind, so they always refer to this row's
                    // two-entry preview list.
                    holder.image1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            GPreviewBuilder.from((Activity) context)
                                    .setData(userViewInfos)
                                    .setCurrentIndex(0)
                                    .setSingleFling(true)
                                    .setDrag(true)
                                    .setType(GPreviewBuilder.IndicatorType.Dot)
                                    .start();
                        }
                    });
                    holder.image2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            GPreviewBuilder.from((Activity) context)
                                    .setData(userViewInfos)
                                    .setCurrentIndex(1)
                                    .setSingleFling(true)
                                    .setDrag(true)
                                    .setType(GPreviewBuilder.IndicatorType.Dot)
                                    .start();
                        }
                    });
                }
            } else {
                // No comma: imageUrl is loaded whole into image1, and the preview list holds that
                // single URL.
                holder.image1.setVisibility(View.VISIBLE);
                holder.image2.setVisibility(View.GONE);
                holder.image3.setVisibility(View.GONE);
                holder.videoView.setVisibility(View.GONE);
                holder.videoView2.setVisibility(View.GONE);
                holder.videoView3.setVisibility(View.GONE);
                Glide.with(context).load(list.get(position).getImageUrl()).into(holder.image1);
                final List<UserViewInfo> userViewInfos = new ArrayList<>();
                userViewInfos.add(new UserViewInfo("", list.get(position).getImageUrl()));
                holder.image1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GPreviewBuilder.from((Activity) context)
                                .setData(userViewInfos)
                                .setCurrentIndex(0)
                                .setSingleFling(true)
                                .setDrag(true)
                                .setType(GPreviewBuilder.IndicatorType.Dot)
                                .start();
                    }
                });
            }
        } else if (list.get(position).getVideoUrl() != null && list.get(position).getImageUrl() == null) {
            // Videos only: every image slot is hidden. Players are filled in order, videoView,
            // videoView2 and videoView3, from the comma-split URLs.
            holder.comment_linearlayout.setVisibility(View.VISIBLE);
            if (list.get(position).getVideoUrl().contains(",")) {
                String[] split = list.get(position).getVideoUrl().split(",");
                if (split.length == 3) {
                    holder.image1.setVisibility(View.GONE);
                    holder.image2.setVisibility(View.GONE);
                    holder.image3.setVisibility(View.GONE);
                    holder.videoView.setVisibility(View.VISIBLE);
                    holder.videoView2.setVisibility(View.VISIBLE);
                    holder.videoView3.setVisibility(View.VISIBLE);
                    // NORMAL_ORIENTATION is a static field of JCVideoPlayerStandard. Assigning it
                    // affects every player, not just this holder's. It is set again before each
                    // setUp call.
                    JCVideoPlayerStandard.NORMAL_ORIENTATION = 7;
                    // Hands the URL to the player. The second and third arguments are passed
                    // exactly as shown.
                    holder.videoView.setUp(split[0], 1, "");
                    // frame(0) makes Glide take the frame at time zero of the video URL. That
                    // frame is center-cropped into the player's thumbImageView as its preview
                    // picture.
                    Glide.with(context).setDefaultRequestOptions(new RequestOptions().frame(0).centerCrop()).load(split[0]).into(holder.videoView.thumbImageView);
                    JCVideoPlayerStandard.NORMAL_ORIENTATION = 7;
                    holder.videoView2.setUp(split[1], 1, "");
                    Glide.with(context).setDefaultRequestOptions(new RequestOptions().frame(0).centerCrop()).load(split[1]).into(holder.videoView2.thumbImageView);
                    JCVideoPlayerStandard.NORMAL_ORIENTATION = 7;
                    holder.videoView3.setUp(split[2], 1, "");
                    Glide.with(context).setDefaultRequestOptions(new RequestOptions().frame(0).centerCrop()).load(split[2]).into(holder.videoView3.thumbImageView);

                } else if (split.length == 2) {
                    // Two video URLs: the first two players are shown and videoView3 is hidden.
                    holder.image1.setVisibility(View.GONE);
                    holder.image2.setVisibility(View.GONE);
                    holder.image3.setVisibility(View.GONE);
                    holder.videoView.setVisibility(View.VISIBLE);
                    holder.videoView2.setVisibility(View.VISIBLE);
                    holder.videoView3.setVisibility(View.GONE);
                    JCVideoPlayerStandard.NORMAL_ORIENTATION = 7;
                    holder.videoView.setUp(split[0], 1, "");
                    Glide.with(context).setDefaultRequestOptions(new RequestOptions().frame(0).centerCrop()).load(split[0]).into(holder.videoView.thumbImageView);
                    JCVideoPlayerStandard.NORMAL_ORIENTATION = 7;
                    holder.videoView2.setUp(split[1], 1, "");
                    Glide.with(context).setDefaultRequestOptions(new RequestOptions().frame(0).centerCrop()).load(split[1]).into(holder.videoView2.thumbImageView);

                }
            } else {
                // No comma: videoUrl is used whole for videoView alone, and its thumbnail comes
                // from the same URL.
                holder.image1.setVisibility(View.GONE);
                holder.image2.setVisibility(View.GONE);
                holder.image3.setVisibility(View.GONE);
                holder.videoView.setVisibility(View.VISIBLE);
                holder.videoView2.setVisibility(View.GONE);
                holder.videoView3.setVisibility(View.GONE);
                JCVideoPlayerStandard.NORMAL_ORIENTATION = 7;
                holder.videoView.setUp(list.get(position).getVideoUrl(), 1, "");
                Glide.with(context).setDefaultRequestOptions(new RequestOptions().frame(0).centerCrop()).load(list.get(position).getVideoUrl()).into(holder.videoView.thumbImageView);
            }

        } else if (list.get(position).getVideoUrl() != null && list.get(position).getImageUrl() != null) {
            // Both present: images take the image slots and videos start at videoView2. videoView
            // stays hidden in all three sub-cases.
            holder.comment_linearlayout.setVisibility(View.VISIBLE);
            // Several videos with one image: only split[0] and split[1] are used, going to
            // videoView2 and videoView3. The single image goes to image1.
            if (list.get(position).getVideoUrl().contains(",") && !list.get(position).getImageUrl().contains(",")) {
                String[] split = list.get(position).getVideoUrl().split(",");
                holder.image1.setVisibility(View.VISIBLE);
                holder.image2.setVisibility(View.GONE);
                holder.image3.setVisibility(View.GONE);
                holder.videoView.setVisibility(View.GONE);
                holder.videoView2.setVisibility(View.VISIBLE);
                holder.videoView3.setVisibility(View.VISIBLE);
                // Preview list holding the one image URL, opened by image1's listener below.
                final List<UserViewInfo> userViewInfos = new ArrayList<>();
                userViewInfos.add(new UserViewInfo("", list.get(position).getImageUrl()));
                JCVideoPlayerStandard.NORMAL_ORIENTATION = 7;
                holder.videoView2.setUp(split[0], 1, "");
                Glide.with(context).setDefaultRequestOptions(new RequestOptions().frame(0).centerCrop()).load(split[0]).into(holder.videoView2.thumbImageView);
                JCVideoPlayerStandard.NORMAL_ORIENTATION = 7;
                holder.videoView3.setUp(split[1], 1, "");
                Glide.with(context).setDefaultRequestOptions(new RequestOptions().frame(0).centerCrop()).load(split[1]).into(holder.videoView3.thumbImageView);
                Glide.with(context).load(list.get(position).getImageUrl()).into(holder.image1);
                holder.image1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GPreviewBuilder.from((Activity) context)
                                .setData(userViewInfos)
                                .setCurrentIndex(0)
                                .setSingleFling(true)
                                .setDrag(true)
                                .setType(GPreviewBuilder.IndicatorType.Dot)
                                .start();
                    }
                });
            } else if (list.get(position).getImageUrl().contains(",") && !list.get(position).getVideoUrl().contains(",")) {
                String[] split = list.get(position).getImageUrl().split(",");
                holder.image1.setVisibility(View.VISIBLE);
                holder.image2.setVisibility(View.VISIBLE);
                holder.image3.setVisibility(View.GONE);
                holder.videoView.setVisibility(View.GONE);
                holder.videoView2.setVisibility(View.VISIBLE);
                holder.videoView3.setVisibility(View.GONE);
                // Two-entry preview list. image1 opens it at index 0 and image2 at index 1.
                final List<UserViewInfo> userViewInfos = new ArrayList<>();
                userViewInfos.add(new UserViewInfo("", split[0]));
                userViewInfos.add(new UserViewInfo("", split[1]));
                JCVideoPlayerStandard.NORMAL_ORIENTATION = 7;
                holder.videoView2.setUp(list.get(position).getVideoUrl(), 1, "");
                Glide.with(context).setDefaultRequestOptions(new RequestOptions().frame(0).centerCrop()).load(list.get(position).getVideoUrl()).into(holder.videoView2.thumbImageView);
                Glide.with(context).load(split[0]).into(holder.image1);
                holder.image1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GPreviewBuilder.from((Activity) context)
                                .setData(userViewInfos)
                                .setCurrentIndex(0)
                                .setSingleFling(true)
                                .setDrag(true)
                                .setType(GPreviewBuilder.IndicatorType.Dot)
                                .start();
                    }
                });
                Glide.with(context).load(split[1]).into(holder.image2);
                holder.image2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GPreviewBuilder.from((Activity) context)
                                .setData(userViewInfos)
                                .setCurrentIndex(1)
                                .setSingleFling(true)
                                .setDrag(true)
                                .setType(GPreviewBuilder.IndicatorType.Dot)
                                .start();
                    }
                });
            } else if (!list.get(position).getImageUrl().contains(",") && !list.get(position).getVideoUrl().contains(",")) {
                holder.image1.setVisibility(View.VISIBLE);
                holder.image2.setVisibility(View.GONE);
                holder.image3.setVisibility(View.GONE);
                holder.videoView.setVisibility(View.GONE);
                holder.videoView2.setVisibility(View.VISIBLE);
                holder.videoView3.setVisibility(View.GONE);
                final List<UserViewInfo> userViewInfos = new ArrayList<>();
                userViewInfos.add(new UserViewInfo("", list.get(position).getImageUrl()));
                JCVideoPlayerStandard.NORMAL_ORIENTATION = 7;
                holder.videoView2.setUp(list.get(position).getVideoUrl(), 1, "");
                Glide.with(context).setDefaultRequestOptions(new RequestOptions().frame(0).centerCrop()).load(list.get(position).getVideoUrl()).into(holder.videoView2.thumbImageView);
                Glide.with(context).load(list.get(position).getImageUrl()).into(holder.image1);
                holder.image1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GPreviewBuilder.from((Activity) context)
                                .setData(userViewInfos)
                                .setCurrentIndex(0)
                                .setSingleFling(true)
                                .setDrag(true)
                                .setType(GPreviewBuilder.IndicatorType.Dot)
                                .start();
                    }
                });
            }
        } else if (list.get(position).getVideoUrl() == null && list.get(position).getImageUrl() == null) {
            // Neither URL is present, so the whole media strip is hidden and the slot visibilities
            // inside it are left alone.
            holder.comment_linearlayout.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // The row count follows the stored list, so the list must be non-null.
        return list.size();
    }

    /**
     * Looks up each view of evaluate_item once per inflated row. The time field reads
     * R.id.evalute_time, and image slots are RoundedImageView.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView evalute_image;
        private TextView evalute_name;
        private RatingBar ratingBar;
        private TextView evalute_text, time;
        private RoundedImageView image1, image2, image3;
        private LinearLayout comment_linearlayout;
        private JCVideoPlayerStandard videoView,videoView2,videoView3;

        public ViewHolder(View itemView) {
            super(itemView);
            evalute_image = itemView.findViewById(R.id.evalute_image);
            evalute_name = itemView.findViewById(R.id.evalute_name);
            ratingBar = itemView.findViewById(R.id.ratingBar);
            evalute_text = itemView.findViewById(R.id.evalute_text);
            time = itemView.findViewById(R.id.evalute_time);
            image1 = itemView.findViewById(R.id.image1);
            image2 = itemView.findViewById(R.id.image2);
            image3 = itemView.findViewById(R.id.image3);
            comment_linearlayout = itemView.findViewById(R.id.comment_linearlayout);
            videoView =  itemView.findViewById(R.id.videoView);
            videoView2 =  itemView.findViewById(R.id.videoView2);
            videoView3 =  itemView.findViewById(R.id.videoView3);
        }
    }
}
