/*
 * Lets the user pick a city in one of three ways: the current location shown at the top, a tag
 * from recent history, or a two-level province-then-city list held in a tabbed ViewPager. Each
 * path ends the same way: the city goes to the front of the stored history, is saved under
 * "locationCity", a "SearchActivity" string event is posted on EventBus, and the activity
 * finishes. The `strings` list drives both the tab titles and the page count. It has one entry
 * until a province with children is picked, which adds the city page. `initView` must load the
 * asset JSON before it builds the views, because the province adapter is created on that list.
 */
package com.norletor.babasuper_driver.activity;

import android.content.Intent;
import android.content.res.AssetManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrotia.mylibrary.AppManager;
import com.zalrotia.mylibrary.address_pickerview.CityAdapter;
import com.zalrotia.mylibrary.address_pickerview.ProvinceAdapter;
import com.zalrotia.mylibrary.address_pickerview.ProvinceBean;
import com.zalrotia.mylibrary.tagview.TagContainerLayout;
import com.zalrotia.mylibrary.tagview.TagView;
import com.zalrotia.mylibrary.util.SpUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norletor.babasuper_driver.BaseFragmentActivity;
import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.bean.LocationHistory;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class LocationNewActivity extends BaseFragmentActivity {
    @BindView(R.id.iv_back_arrow)
    ImageView ivBackArrow;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.tv_local_address)
    TextView tvLocalAddress;
    @BindView(R.id.ll_local_address)
    LinearLayout llLocalAddress;
    @BindView(R.id.tv_usual_address)
    TextView tvUsualAddress;
    @BindView(R.id.ll_usual_address)
    LinearLayout llUsualAddress;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * Tab titles. Their count is also the pager's page count, so a second entry is what makes the
     * city page appear. `initView` adds the first placeholder.
     */
    private List<String> strings = new ArrayList<>();
    private RecyclerView provinceRecyclerView;
    private RecyclerView cityRecyclerView;
    private List<ProvinceBean> addressPickViewBeans;
    private List<ProvinceBean.CityBean> cityBeans;
    private ProvinceAdapter provinceAdapter;
    private CityAdapter cityAdapter;
    private LocationPagerAdapter viewPagerAdapter;
    private List<View> views;
    /**
     * The four indices below hold selections, with -1 meaning none. The `old*` pair remembers the
     * last highlighted province and city, so their status flags can be cleared when the choice
     * changes.
     */
    private int provinceSelected = -1;
    private int citySelected = -1;
    private int oldProvinceSelected = -1;
    private int oldCitySelected = -1;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tag_cloud_address)
    TagContainerLayout tagCloudAddress;
    /**
     * History built by `setHistoryLocation`. It keeps its entries between calls for the life of
     * this activity instance.
     */
    private LinkedList<String> citys;
    private LocationHistory historyLocationBean;
    private String locationCity;

    @OnClick({R.id.iv_back_arrow, R.id.rl_search, R.id.tv_local_address})
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.iv_back_arrow:
                finish();
                break;

            case R.id.rl_search:
                startActivity(new Intent(this, SearchNewActivity.class));
                break;

            // The current-location row only acts when its text is non-empty and is not the
            // placeholder set in `initView`.
            case R.id.tv_local_address: {
                String address = tvLocalAddress.getText().toString().trim();
                if (!TextUtils.isEmpty(address) && !address.contains("未能获取到你的位置")) {
                    setHistoryLocation(address);
                    // The choice is saved under "locationCity", a different key from the
                    // "location" value read in `initView`.
                    SpUtils.putString(this, "locationCity", address);
                    EventBus.getDefault().post("SearchActivity");
                    finish();
                }
                break;
            }
        }
    }

    @Override
    public void initView() {
        // The layout must be set before `ButterKnife.bind`, which looks the bound views up in it.
        setContentView(R.layout.activity_location_address);
        ButterKnife.bind(this);
        strings.add("请选择");
        String historyJson = SpUtils.getString(this, "historyLocationJson");
        locationCity = SpUtils.getString(this, "location");
        tvLocalAddress.setText(TextUtils.isEmpty(locationCity) ? "未能获取到你的位置，请在下方选择城市" : locationCity);
        // Order matters: `initAddressJson` fills `addressPickViewBeans` before `initAddressView`
        // hands it to `ProvinceAdapter`.
        initHistoryAddress(historyJson);
        initAddressJson();
        initAddressView();
    }

    /**
     * Hides the usual-address section when no history JSON is stored; otherwise it shows the
     * stored cities as tags. Example: history [A, B, C] with `locationCity` B gives tags [A, C].
     */
    private void initHistoryAddress(String historyJson) {
        LocationHistory history = AppManager.getInstance().gson.fromJson(SpUtils.getString(this, "historyLocationJson"), LocationHistory.class);
        if (TextUtils.isEmpty(historyJson)) {
            llUsualAddress.setVisibility(View.GONE);
            return;
        }
        llUsualAddress.setVisibility(View.VISIBLE);
        List<String> tags = new ArrayList<>();
        // The current location is already shown above, so it is left out of the history tags
        if (!TextUtils.isEmpty(locationCity)) {
            for (int i = 0; i < history.getHistoryLocationList().size(); i++) {
                if (!history.getHistoryLocationList().get(i).equals(locationCity)) {
                    tags.add(history.getHistoryLocationList().get(i));
                }
            }
        } else {
            tags.addAll(history.getHistoryLocationList());
        }
        tagCloudAddress.setTags(tags);
        tagCloudAddress.setOnTagClickListener(new TagView.OnTagClickListener() {
            @Override
            public void onTagClick(int position, String text) {
                // `position` indexes the filtered `tags` list, so a click maps to the tag shown
                // even when the current city was removed from it.
                setHistoryLocation(tags.get(position));
                SpUtils.putString(LocationNewActivity.this, "locationCity", tags.get(position));
                EventBus.getDefault().post("SearchActivity");
                finish();
            }

            @Override
            public void onTagLongClick(int position, String text) {

            }

            @Override
            public void onTagCrossClick(int position) {

            }
        });
    }

    /**
     * Reads the asset line by line and joins the lines without newlines. On an IOException it
     * returns whatever text was gathered before the failure.
     */
    private String getCityJson() {
        StringBuilder builder = new StringBuilder();
        AssetManager assets = getAssets();

        try (BufferedReader reader = new BufferedReader(new InputStreamReader(assets.open("address_regions4.json")))) {

            String line = "";

            while ((line = reader.readLine()) != null) {

                builder.append(line);

            }

        } catch (IOException e) {

            e.printStackTrace();

        }
        return builder.toString();
    }

    private void initAddressJson() {
        Gson gson = new Gson();

        // A `TypeToken` is needed because the generic `List<ProvinceBean>` type is erased at
        // runtime.
        addressPickViewBeans = gson.fromJson(getCityJson(), new TypeToken<List<ProvinceBean>>() {
        }.getType());

    }

    /**
     * Both pages come from the same layout, each with its own RecyclerView. `cityBeans` is one
     * list shared with `cityAdapter`, so the later `clear` and `addAll` calls change what that
     * adapter shows.
     */
    private void initAddressView() {
        View provinceView = LayoutInflater.from(this).inflate(R.layout.layout_recyclerview, null, false);
        View cityView = LayoutInflater.from(this).inflate(R.layout.layout_recyclerview, null, false);
        provinceRecyclerView = provinceView.findViewById(R.id.recyclerview);
        cityRecyclerView = cityView.findViewById(R.id.recyclerview);
        views = new ArrayList<>();
        views.add(provinceView);
        views.add(cityView);
        provinceAdapter = new ProvinceAdapter(R.layout.item_pickview_address, addressPickViewBeans);
        LinearLayoutManager provinceManager = new LinearLayoutManager(this);
        provinceRecyclerView.setLayoutManager(provinceManager);
        provinceRecyclerView.setAdapter(provinceAdapter);
        cityBeans = new ArrayList<>();
        cityAdapter = new CityAdapter(R.layout.item_pickview_address, cityBeans);
        LinearLayoutManager cityManager = new LinearLayoutManager(this);
        cityRecyclerView.setLayoutManager(cityManager);
        cityRecyclerView.setAdapter(cityAdapter);
        viewPagerAdapter = new LocationPagerAdapter();
        viewpager.setAdapter(viewPagerAdapter);
        // `setupWithViewPager` rebuilds the tabs from the adapter's titles, which is why it is
        // called again after every change to `strings`.
        tablayout.setupWithViewPager(viewpager);
        viewPagerAdapter.notifyDataSetChanged();
        tablayout.getTabAt(0).select();
        provinceAdapter.notifyDataSetChanged();
        cityAdapter.notifyDataSetChanged();
        setOnListener();

    }

    private void setOnListener() {
        provinceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Example: province 2 and its city 5 are selected, then province 4 is clicked.
                // Province 2's status becomes false, city 5 of province 2 becomes false, and
                // `oldCitySelected` resets to -1.
                cityBeans.clear();
                addressPickViewBeans.get(i).setStatus(true);
                provinceSelected = i;
                if (oldProvinceSelected != -1 && oldProvinceSelected != provinceSelected) {
                    addressPickViewBeans.get(oldProvinceSelected).setStatus(false);
                }
                if (i != oldProvinceSelected) {
                    if (oldCitySelected != -1) {
                        // `oldProvinceSelected` is only updated later in this handler, so here it
                        // still points at the province that owns the old city.
                        addressPickViewBeans.get(oldProvinceSelected).getChildren().get(oldCitySelected).setStatus(false);
                    }
                    oldCitySelected = -1;
                }
                // A province without children only updates the first tab title and stays on page
                // 0, leaving the city list empty.
                if (addressPickViewBeans.get(i).getChildren() != null) {
                    cityBeans.addAll(addressPickViewBeans.get(i).getChildren());
                    provinceAdapter.notifyDataSetChanged();
                    cityAdapter.notifyDataSetChanged();
                    strings.set(0, addressPickViewBeans.get(i).getLabel());
                    // The first province pick grows `strings` to two entries, adding the city tab.
                    // Switching to another province resets the second title to the placeholder.
                    // Re-clicking the same province keeps the chosen city's title.
                    if (strings.size() == 1) {
                        strings.add("请选择");
                    } else if (strings.size() > 1 && i != oldProvinceSelected) {
                        strings.set(1, "请选择");
                    }
                    tablayout.setupWithViewPager(viewpager);
                    viewPagerAdapter.notifyDataSetChanged();
                    tablayout.getTabAt(1).select();
                    oldProvinceSelected = provinceSelected;
                } else {
                    oldCitySelected = -1;
                    oldProvinceSelected = provinceSelected;
                    provinceAdapter.notifyDataSetChanged();
                    cityAdapter.notifyDataSetChanged();
                    strings.set(0, addressPickViewBeans.get(i).getLabel());
                    tablayout.setupWithViewPager(viewpager);
                    viewPagerAdapter.notifyDataSetChanged();
                }
            }
        });
        cityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // After a province click, `oldProvinceSelected` equals the current province, so
                // the previous city is unmarked within this province's children. The selection is
                // then committed the same way as the other paths.
                cityBeans.get(i).setStatus(true);
                citySelected = i;
                if (oldCitySelected != -1 && oldCitySelected != citySelected) {
                    addressPickViewBeans.get(oldProvinceSelected).getChildren().get(oldCitySelected).setStatus(false);
                }
                oldCitySelected = citySelected;
                cityAdapter.notifyDataSetChanged();
                strings.set(1, cityBeans.get(i).getLabel());
                tablayout.setupWithViewPager(viewpager);
                viewPagerAdapter.notifyDataSetChanged();
                setHistoryLocation(cityBeans.get(i).getLabel());
                SpUtils.putString(LocationNewActivity.this, "locationCity", cityBeans.get(i).getLabel());
                EventBus.getDefault().post("SearchActivity");
                finish();
            }
        });
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Scrolls each page back to its remembered selection, or to the top when there is
                // none.
                switch (i) {
                    case 0:
                        provinceRecyclerView.scrollToPosition(oldProvinceSelected != -1 ? oldProvinceSelected : 0);
                        break;
                    case 1:
                        cityRecyclerView.scrollToPosition(oldCitySelected != -1 ? oldCitySelected : 0);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    // Stores the chosen city at the front of the history, keeping at most three entries
    private void setHistoryLocation(String city) {
        // With no stored JSON, the city is only prepended to `citys`. Otherwise the stored list is
        // reloaded and up to its first three entries (i <= 2) are copied into `citys`.
        String historyJson = SpUtils.getString(this, "historyLocationJson");
        if (TextUtils.isEmpty(historyJson)) {
            if (historyLocationBean == null) {
                historyLocationBean = new LocationHistory();
            }
            if (citys == null) {
                citys = new LinkedList<>();
            }
            citys.add(0, city);
            historyLocationBean.setHistoryLocationList(citys);
        } else {
            historyLocationBean = AppManager.getInstance().gson.fromJson(historyJson, LocationHistory.class);
            if (citys == null) {
                citys = new LinkedList<>();
            }
            for (int i = 0; i < historyLocationBean.getHistoryLocationList().size() && i <= 2; i++)

            {

                citys.add(i, historyLocationBean.getHistoryLocationList().get(i));


            }
            // Example, starting from an empty `citys`: stored [A, B, C] and pick D gives [D, A, B,
            // C], then index 3 is removed, leaving [D, A, B]. Picking B leaves [A, B, C] in its
            // stored order.
            if (!citys.contains(city)) {
                citys.add(0, city);
            }

            if (citys.size() > 3) {

                citys.remove(3);

            }
            historyLocationBean.setHistoryLocationList(citys);
        }

        // The whole bean is serialised back with the shared Gson instance, replacing the previous
        // history JSON.
        SpUtils.putString(this, "historyLocationJson", AppManager.getInstance().gson.toJson(historyLocationBean));
    }

    @Override
    public void onResponse(JSONObject object, int i) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Serves the two prebuilt views as pages. Because `getCount` reads `strings`, only the
     * province page exists until a province with children is picked. `instantiateItem` returns the
     * view itself as the page key, which is why `isViewFromObject` compares by identity.
     */
    class LocationPagerAdapter extends PagerAdapter {

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            container.addView(views.get(position));
            return views.get(position);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The same prebuilt view is removed, so it can be added again when the page is
            // recreated.
            container.removeView(views.get(position));
        }

        @Override
        public int getCount() {
            return strings.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return strings.get(position);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }
}
