/*
 * Shows a one-row RecyclerView whose only row is an auto-turning image banner built from the
 * picture URLs in a WebpageResult. Each banner page is routed on tap to a web view, the system URL
 * handler or a fixed page, depending on the page's type code. The constructor stores the bean and
 * the activity that serves as Context. onCreateViewHolder inflates the banner layout.
 * onBindViewHolder for row 0 starts turning, sets the page transformer, then calls intiBanner,
 * which fills the pages and installs the click listener. Taps look back into the same bean by page
 * index, so its logo list must keep the order it had when the pages were set.
 */
package com.norletor.babasuper_driver.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ToxicBakery.viewpager.transforms.DefaultTransformer;
import com.zalrotia.mylibrary.convenientbanner.ConvenientBanner;
import com.zalrotia.mylibrary.convenientbanner.BannerViewHolder;
import com.zalrotia.mylibrary.convenientbanner.holder.BannerHolderCreator;
import com.zalrotia.mylibrary.convenientbanner.listener.OnBannerItemClickListener;
import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.activity.JsWebviewActivity;
import com.norletor.babasuper_driver.activity.MyWebViewActivity;
import com.norletor.babasuper_driver.bean.WebpageResult;
import com.norletor.babasuper_driver.service.ContactsIntentService;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.Arrays;
import java.util.List;

public class ServiceListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;

    private String[] images;
    private List<String> networkImages;
    /**
     * Shared with the banner click listener, which looks up the tapped page in this bean's logo
     * list; when null, banner setup is skipped.
     */
    WebpageResult homeFragmengBroadercastBean = null;
    private final LayoutInflater mLayoutInflater;
    public ServiceListAdapter(FragmentActivity activity,WebpageResult homeFragmengBroadercastBean) {
        mLayoutInflater = LayoutInflater.from(activity);
        this.context = activity;
        // Prepends a blank content entry to the caller's bean, changing that object rather than a
        // copy. The bean and its getResult() must be non-null here, because both are dereferenced
        // before the bean is stored.
        WebpageResult.WebpageConfig.WebpageContent webpageContent=new WebpageResult.WebpageConfig.WebpageContent();
        homeFragmengBroadercastBean.getResult().getBaWebpageContent().add(0,webpageContent);
      this.homeFragmengBroadercastBean = homeFragmengBroadercastBean;
    }


    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView never reuses a holder across
        // positions; with a single item, the only type seen is 0.
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Every view type inflates the same banner layout; the type argument is not used.
        View view = mLayoutInflater
                .inflate(R.layout.item_banner, viewGroup, false);
        return new BannerHolder(view);

    }
    /**
     * Holds the holder most recently bound at position 0 and is replaced on each rebind.
     */
    public BannerHolder bannerHolder;
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (position == 0) {
            bannerHolder = (ServiceListAdapter.BannerHolder) holder;
            try {
                // The 5000 is passed to startTurning before any pages exist; the pages are set
                // afterwards in intiBanner.
                bannerHolder.convenientBanner.startTurning(5000);
                // The transformer is created by class name through reflection. Any exception in
                // this block is printed and skips the remaining steps, including a missing class
                // or a failure in startTurning. In that case intiBanner does not run and the
                // banner gets no pages.
                Class<?> cls = Class.forName("com.ToxicBakery.viewpager.transforms.DefaultTransformer");
                DefaultTransformer mTransform = (DefaultTransformer) cls.newInstance();
                bannerHolder.convenientBanner.getViewPager().setPageTransformer(true, mTransform);
                intiBanner(bannerHolder.convenientBanner);
            }catch (Exception e) {
                e.printStackTrace();
            }



        }
    }
    @Override
    public int getItemCount() {
        // Always one row: the banner at position 0.
        return 1;
    }
    public  class BannerHolder extends RecyclerView.ViewHolder {

        private ConvenientBanner convenientBanner;

        public BannerHolder(View itemView) {
            super(itemView);
            convenientBanner = itemView.findViewById(R.id.convenientBanner);
            AutoUtils.autoSize(itemView);
        }
    }


    /**
     * Builds the page list and the tap routing; does nothing when the bean is null.
     */
    public void intiBanner(final ConvenientBanner convenientBanner) {
        if (homeFragmengBroadercastBean != null) {
            // Copies each logo's picture URL in list order, so page index i maps to logo i. For
            // example, three logos give a three-element array and three pages.
            images = new String[homeFragmengBroadercastBean.getResult().getBaWebpageLogo().size()];
            for (int i=0;i< homeFragmengBroadercastBean.getResult().getBaWebpageLogo().size();i++){
                images[i] = homeFragmengBroadercastBean.getResult().getBaWebpageLogo().get(i).getWebpagePicUrl();
            }
            // Arrays.asList wraps the array in a fixed-size list that writes through to it.
            networkImages = Arrays.asList(images);

            if (networkImages != null) {
                if (convenientBanner != null) {
                    convenientBanner.setPages(new BannerHolderCreator<BannerViewHolder>() {
                        @Override
                        public BannerViewHolder createHolder() {
                            return new BannerViewHolder();
                        }
                    }, networkImages)
                            //点指示器图标
                            .setPageIndicator(new int[]{R.drawable.banner_rounded_66ffffff, R.drawable.banner_rounded_red})
                            .setOnItemClickListener(new OnBannerItemClickListener() {
                                @Override
                                public void onItemClick(int i) {
                                    if (homeFragmengBroadercastBean != null) {
                                        // The listener's index i selects the logo at the same
                                        // position as the tapped page. An empty or null content
                                        // string ends the tap with no action.
                                        String webpagePicContent = homeFragmengBroadercastBean.getResult().getBaWebpageLogo().get(i).getWebpagePicContent();

                                        if(TextUtils.isEmpty(webpagePicContent)){
                                            return;
                                        }
                                        String webpagePicType = homeFragmengBroadercastBean.getResult().getBaWebpageLogo().get(i).getWebpagePicType();
                                        // Type "4" opens the JS web view with a fixed title and a
                                        // fixed URL; the logo's content is used only for the
                                        // emptiness check above.
                                        if(!TextUtils.isEmpty(webpagePicType)&&webpagePicType.equals("4")) {
                                            context.startActivity(new Intent(context, JsWebviewActivity.class).putExtra("title", "电话卡").putExtra("url", "https://www.driver-service.example/appHtml5/server-phoneCard.html"));

                                        }else if(!TextUtils.isEmpty(webpagePicType)&&webpagePicType.equals("3")) {

                                            String isSaveContact = homeFragmengBroadercastBean.getResult().getIsSaveContact();
                                            // The contacts service starts when the flag is empty
                                            // or "Y". For example, "N" skips it, and only the view
                                            // intent below is sent.
                                            if (TextUtils.isEmpty(isSaveContact)||isSaveContact.equals("Y")) {
                                                context.startService(new Intent(context, ContactsIntentService.class));
                                            }

                                            // Asks the system to open the content string as a URI
                                            // with ACTION_VIEW; startActivity throws
                                            // ActivityNotFoundException if no app handles it.
                                            Intent intent = new Intent();
                                            intent.setAction(Intent.ACTION_VIEW);
                                            Uri content_url = Uri.parse(webpagePicContent);
                                            intent.setData(content_url);
                                            context.startActivity(intent);
                                        }else if(!TextUtils.isEmpty(webpagePicType)&&webpagePicType.equals("5")) {
                                            // Types "5" and "6" open the JS web view with the
                                            // logo's content as the URL and a title fixed per
                                            // type.
                                            Intent intentH5 = new Intent(context, JsWebviewActivity.class);

                                            intentH5.putExtra("title", "安途加油");
                                            intentH5.putExtra("url", webpagePicContent);
                                            context.startActivity(intentH5);
                                        }else if(!TextUtils.isEmpty(webpagePicType)&&webpagePicType.equals("6")) {
                                            Intent intentH6 = new Intent(context, JsWebviewActivity.class);
                                            intentH6.putExtra("title", "卡车团购");
                                            intentH6.putExtra("url", webpagePicContent);
                                            context.startActivity(intentH6);
                                        } else{
                                            // Any other type, including null or empty, falls back
                                            // to MyWebViewActivity with an empty title.
                                            Intent intentWeb = new Intent(context, MyWebViewActivity.class);
                                            intentWeb.putExtra("title", "");
                                            intentWeb.putExtra("url", webpagePicContent);
                                            context.startActivity(intentWeb);
                                        }


                                    }
                                }
                            });
                }
            }
        }
    }

}
