/*
 * Shows an advertising banner as the single item of a RecyclerView. Binding position 0 starts the
 * banner's automatic paging every 4000 ms, installs a page transformer and fills the pages with
 * the picture URLs from datas. A click on a page opens JsWebviewActivity at that entry's content
 * URL, with a title picked from the entry's type. The list passed to the constructor is kept by
 * reference and read again at click time.
 */
package com.norletor.babasuper_driver.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ToxicBakery.viewpager.transforms.DefaultTransformer;
import com.zalrotia.mylibrary.convenientbanner.BannerViewHolder;
import com.zalrotia.mylibrary.convenientbanner.ConvenientBanner;
import com.zalrotia.mylibrary.convenientbanner.holder.BannerHolderCreator;
import com.zalrotia.mylibrary.convenientbanner.listener.OnBannerItemClickListener;
import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.activity.JsWebviewActivity;
import com.norletor.babasuper_driver.bean.BillPageResponse2;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.Arrays;
import java.util.List;

public class AdAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater mLayoutInflater;
    private String[] images;
    private List<String> networkImages;
    private Context context;
    /**
     * Set on each bind of position 0 so outside code can reach the banner; null until the first
     * bind.
     */
    public BannerHolder bannerHolder;


    List<BillPageResponse2.UserData.WebpageLogo> datas;

    public AdAdapter(Context context, List<BillPageResponse2.UserData.WebpageLogo> datas) {
        mLayoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.datas = datas;

    }

    /**
     * Returns without touching the banner when datas is null or empty, so the banner keeps
     * whatever pages it had.
     */
    public void intiBanner(ConvenientBanner convenientBanner) {
        if (datas == null || datas.size() == 0) {
            return;
        }
        // URLs are copied in list order, so banner page i matches datas entry i, which onItemClick
        // relies on when indexing by position.
        images = new String[datas.size()];
        for (int i = 0; i < datas.size(); i++) {
            images[i] = datas.get(i).getWebpagePicUrl();
        }
        networkImages = Arrays.asList(images);
        if (networkImages == null || convenientBanner == null) {
            return;
        }
        convenientBanner.setPages(new BannerHolderCreator<BannerViewHolder>() {
            @Override
            public BannerViewHolder createHolder() {
                return new BannerViewHolder();
            }
        }, networkImages).setPageIndicator(new int[]{R.drawable.banner_rounded_66ffffff, R.drawable.banner_rounded_red})
                .setOnItemClickListener(new OnBannerItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        if (datas.size()==0){return;}
                        // Type "0" and type "5" each get a fixed title and any other type gets an
                        // empty one; the URL is the entry's content in every case. A null type
                        // throws here.
                        if (datas.get(position).getWebpagePicType().equals("0")){
                            context.startActivity(new Intent(context, JsWebviewActivity.class).putExtra("title","新能源车").putExtra("url", datas.get(position).getWebpagePicContent()));
                        }else if (datas.get(position).getWebpagePicType().equals("5")){
                            context.startActivity(new Intent(context, JsWebviewActivity.class).putExtra("title","畅行加油").putExtra("url", datas.get(position).getWebpagePicContent()));
                        }else {
                            context.startActivity(new Intent(context, JsWebviewActivity.class).putExtra("title","").putExtra("url", datas.get(position).getWebpagePicContent()));

                        }
                    }
                });
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (position == 0) {
            bannerHolder = (BannerHolder) holder;
            // Any exception from starting the paging, creating the transformer by reflection or
            // running intiBanner is only printed. An early failure also skips intiBanner, which
            // leaves the banner without pages.
            try {
                bannerHolder.convenientBanner.startTurning(4000);
                Class clazz = Class.forName("com.ToxicBakery.viewpager.transforms.DefaultTransformer");
                DefaultTransformer transformer = (DefaultTransformer) clazz.newInstance();
                bannerHolder.convenientBanner.getViewPager().setPageTransformer(true, transformer);
                intiBanner(bannerHolder.convenientBanner);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Every view type gets a banner holder, matching the single item reported by getItemCount.
        return new BannerHolder(mLayoutInflater.inflate(R.layout.item_ad_banner, parent, false));


    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public class BannerHolder extends RecyclerView.ViewHolder {
        private ConvenientBanner convenientBanner;

        public BannerHolder(View itemView) {
            super(itemView);
            convenientBanner = (ConvenientBanner) itemView.findViewById(R.id.convenientBanner);
            // Lets AutoLayout rescale the item's dimensions to the screen.
            AutoUtils.autoSize(itemView);
        }
    }

}
