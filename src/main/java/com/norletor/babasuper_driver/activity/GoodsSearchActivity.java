package com.norletor.babasuper_driver.activity;

import com.norletor.babasuper_driver.fragment.search_goods_fragment.List_Search_Fragment;
import com.norletor.babasuper_driver.fragment.search_goods_fragment.Map_Search_Fragment;

/** Goods by start and end place and car length, in two tabs: as a list and on the map. */
public class GoodsSearchActivity extends TwoTabsActivity {

    @Override
    public void initView() {
        showTabs("列表", new List_Search_Fragment(), "地图", new Map_Search_Fragment(), false);
    }
}
