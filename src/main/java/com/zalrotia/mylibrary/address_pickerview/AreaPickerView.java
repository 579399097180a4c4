/*
 * Builds a dialog pinned to the bottom of the screen entirely in code. It holds an optional title,
 * an optional row of preset tags, three level tabs and one RecyclerView that swaps between the
 * province, city and area adapters. The int[] path holds the indexes picked so far. pick() cuts
 * path to the tapped level, moves the status flags on the ProvinceBean tree through mark(), and
 * then either opens the next level or dismisses and reports path. showLevel() reads path to fill
 * the list and label the tabs, so path must always index a real chain of entries. Preset tags skip
 * the levels and report names and ids straight to OnSelectListener.
 */
package com.zalrotia.mylibrary.address_pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrotia.mylibrary.R;
import com.zalrotia.mylibrary.tagview.TagContainerLayout;
import com.zalrotia.mylibrary.tagview.TagView;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom dialog that picks a province, then a city, then an area. A finished pick reports the
 * chosen indexes into the province list: {province} for a province without cities, {province,
 * city} for a city without areas, {province, city, area} otherwise. A tap on a preset entry (the
 * user's frequent places, or the current location) reports names and ids through OnSelectListener.
 * Either way the dialog then closes.
 */
public class AreaPickerView extends Dialog {

    /**
     * The caller's list itself, not a copy. mark() writes status flags into these beans, so the
     * marks stay on the objects after the dialog closes.
     */
    private final List<ProvinceBean> provinces;
    private final LinearLayout content;
    /**
     * One tab per level (province, city, area). Tapping one calls showLevel for that level.
     */
    private final TextView[] tabs = new TextView[3];
    private final RecyclerView recyclerView;
    private final ProvinceAdapter provinceAdapter;
    private final CityAdapter cityAdapter;
    private final AreaAdapter areaAdapter;
    /** Indexes picked so far, one per level. */
    private int[] path = new int[0];
    /**
     * Receives the index path when a pick reaches a level with no children. It may stay null, and
     * then nothing is reported.
     */
    private AreaPickerViewCallback areaPickerViewCallback;
    /**
     * Receives names and ids when a preset tag is tapped. Null values come through as empty
     * strings.
     */
    private OnSelectListener onSelectListener;

    /**
     * location is the user's current city (or province); when it names an entry of the list it is
     * offered as a preset.
     */
    public AreaPickerView(Context context, int themeResId, List<ProvinceBean> provinces, String location) {
        // Delegates with no title and no presets, then builds at most one preset from location.
        this(context, themeResId, provinces, null, null);
        List<String> labels = new ArrayList<>();
        final List<AreaResponse.AreaInfo> presets = new ArrayList<>();
        // Provinces are checked in order, and the loop breaks at the first one that yields a
        // match, so at most one preset is added.
        for (ProvinceBean province : provinces) {
            AreaResponse.AreaInfo info = null;
            // A match on the province name wins. Otherwise each city of this province is compared.
            if (province.getLabel().equals(location)) {
                info = info(province, null);
            } else if (province.getChildren() != null) {
                for (ProvinceBean.CityBean city : province.getChildren()) {
                    // A later matching city in the same province overwrites an earlier one.
                    if (city.getLabel().equals(location)) info = info(province, city);
                }
            }
            if (info != null) {
                presets.add(info);
                labels.add("当前定位：" + location);
                break;
            }
        }
        // With no match, labels is empty and addPresets adds nothing.
        addPresets(labels, presets);
    }

    /**
     * title heads the dialog; presets (may be null) are offered above the region list.
     */
    public AreaPickerView(Context context, int themeResId, List<ProvinceBean> provinces, String title, List<AreaResponse.AreaInfo> presets) {
        super(context, themeResId);
        this.provinces = provinces;
        // density converts dp to pixels. For example, the 300dp list height below is 900px at
        // density 3.
        float density = context.getResources().getDisplayMetrics().density;
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = text(title, "#333333");
            titleView.setGravity(Gravity.CENTER);
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
            content.addView(titleView);
        }
        if (presets != null) {
            List<String> labels = new ArrayList<>();
            for (AreaResponse.AreaInfo info : presets) {
                // Picks the most specific name: city plus area when an area is set, else the city,
                // else the province.
                labels.add(!TextUtils.isEmpty(info.getArea()) ? info.getCity() + info.getArea()
                        : !TextUtils.isEmpty(info.getCity()) ? info.getCity() : info.getProvince());
            }
            addPresets(labels, presets);
        }
        LinearLayout tabRow = new LinearLayout(context);
        for (int i = 0; i < tabs.length; i++) {
            // Copied to a final local so that each click listener keeps its own level.
            final int level = i;
            tabs[i] = text("", "#333333");
            tabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showLevel(level);
                }
            });
            tabRow.addView(tabs[i]);
        }
        content.addView(tabRow);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        content.addView(recyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (300 * density)));
        setContentView(content);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Full width along the bottom edge; the height follows the content.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // The province adapter keeps the provinces list for the dialog's whole life. The city and
        // area adapters start empty and get their data in showLevel.
        provinceAdapter = new ProvinceAdapter(R.layout.item_pickview_address, provinces);
        cityAdapter = new CityAdapter(R.layout.item_pickview_address, new ArrayList<ProvinceBean.CityBean>());
        areaAdapter = new AreaAdapter(R.layout.item_pickview_address, new ArrayList<ProvinceBean.CityBean.AreaBean>());
        // Each adapter reports its own level along with the row index, which is what pick() needs
        // to rebuild path.
        provinceAdapter.setOnItemClickListener((adapter, view, position) -> pick(0, position));
        cityAdapter.setOnItemClickListener((adapter, view, position) -> pick(1, position));
        areaAdapter.setOnItemClickListener((adapter, view, position) -> pick(2, position));
        // path is still empty here, so only the province list and the first tab show.
        showLevel(0);
    }

    public void setAreaPickerViewCallback(AreaPickerViewCallback areaPickerViewCallback) {
        this.areaPickerViewCallback = areaPickerViewCallback;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    /**
     * Reopens the picker on an earlier pick (the indexes a callback reported); none or null starts
     * at the province list with nothing marked.
     */
    public void setSelect(int... indexes) {
        // Clears the marks of the old path before replacing it, so only the new chain stays
        // marked.
        mark(false);
        // A copy, so later changes to the caller's array do not move the picker. The indexes must
        // point at entries of the current provinces list.
        path = indexes == null ? new int[0] : indexes.clone();
        mark(true);
        // Opens the deepest picked level. For example, {3, 5} shows the city list of province 3
        // with city 5 marked.
        showLevel(Math.max(path.length - 1, 0));
    }

    private void pick(int level, int position) {
        mark(false);
        // Keeps the picks above this level and drops deeper ones. For example, with path {2, 4,
        // 1}, a tap on city 7 gives {2, 7}.
        int[] next = new int[level + 1];
        System.arraycopy(path, 0, next, 0, level);
        next[level] = position;
        path = next;
        mark(true);
        // Only levels 0 and 1 can have children, so an area pick (level 2) always ends the
        // selection. A null or empty child list also ends it.
        boolean hasChildren = level == 0 ? !isEmpty(provinces.get(path[0]).getChildren())
                : level == 1 && !isEmpty(provinces.get(path[0]).getChildren().get(path[1]).getChildren());
        if (hasChildren) {
            showLevel(level + 1);
            return;
        }
        // Dismisses before reporting. The callback gets a copy, so changing the array does not
        // touch path.
        dismiss();
        if (areaPickerViewCallback != null)
            areaPickerViewCallback.callback(path.clone());
    }

    /** Sets the status of every entry on the current path. */
    private void mark(boolean status) {
        // Walks province, then city, then area, as far as path reaches. The same walk clears the
        // old marks and sets the new ones.
        if (path.length > 0) {
            ProvinceBean province = provinces.get(path[0]);
            province.setStatus(status);
            if (path.length > 1) {
                ProvinceBean.CityBean city = province.getChildren().get(path[1]);
                city.setStatus(status);
                if (path.length > 2)
                    city.getChildren().get(path[2]).setStatus(status);
            }
        }
    }

    /** Shows the list of one level and labels the tabs up to it. */
    private void showLevel(int level) {
        // A level more than one past the last pick has no parent chosen yet, so the request is
        // ignored. For example, with path {2}, level 2 is refused.
        if (level > path.length) return;
        if (level == 0) {
            recyclerView.setAdapter(provinceAdapter);
            // The province list is never replaced, so a refresh alone redraws the changed status
            // flags.
            provinceAdapter.notifyDataSetChanged();
        } else if (level == 1) {
            // Loads the cities of the picked province. This level is reachable only once path
            // holds a province.
            cityAdapter.setNewData(provinces.get(path[0]).getChildren());
            recyclerView.setAdapter(cityAdapter);
        } else {
            areaAdapter.setNewData(provinces.get(path[0]).getChildren().get(path[1]).getChildren());
            recyclerView.setAdapter(areaAdapter);
        }
        for (int i = 0; i < tabs.length; i++) {
            // Picked levels show the picked name. Unpicked levels show the prompt text.
            String label = i < path.length ? (i == 0 ? provinces.get(path[0]).getLabel()
                    : i == 1 ? provinces.get(path[0]).getChildren().get(path[1]).getLabel()
                    : provinces.get(path[0]).getChildren().get(path[1]).getChildren().get(path[2]).getLabel()) : "请选择";
            tabs[i].setText(label);
            // A tab shows up to one past the last pick, but never beyond what the chain allows.
            // For example, a province without cities keeps only its own tab.
            tabs[i].setVisibility(i <= path.length && i <= maxLevel() ? View.VISIBLE : View.GONE);
            // Red marks the level whose list is on screen.
            tabs[i].setTextColor(Color.parseColor(i == level ? "#ff3030" : "#333333"));
        }
    }

    /** The deepest level the current path can reach. */
    private int maxLevel() {
        // An empty path or a childless province gives 0. A province with cities but no city pick,
        // or a city without areas, gives 1. Otherwise the result is 2.
        if (path.length == 0 || isEmpty(provinces.get(path[0]).getChildren())) return 0;
        if (path.length == 1 || isEmpty(provinces.get(path[0]).getChildren().get(path[1]).getChildren())) return 1;
        return 2;
    }

    private void addPresets(List<String> labels, final List<AreaResponse.AreaInfo> presets) {
        // Labels and presets must line up by index, because a tag's position selects its preset.
        if (labels.isEmpty()) return;
        TagContainerLayout tags = new TagContainerLayout(getContext());
        int pad = (int) (12 * getContext().getResources().getDisplayMetrics().density);
        tags.setPadding(pad, pad / 2, pad, pad / 2);
        tags.setTags(labels);
        tags.setOnTagClickListener(new TagView.OnTagClickListener() {
            @Override
            public void onTagClick(int position, String text) {
                // position is the tag's index in labels, which is the same index in presets.
                AreaResponse.AreaInfo info = presets.get(position);
                // Dismisses before reporting, as pick() does.
                dismiss();
                if (onSelectListener != null)
                    onSelectListener.onSelect(blank(info.getProvince()), blank(info.getProvinceid()), blank(info.getCity()),
                            blank(info.getCityid()), blank(info.getArea()), blank(info.getAreaid()));
            }

            @Override
            public void onTagLongClick(int position, String text) {
            }

            @Override
            public void onTagCrossClick(int position) {
            }
        });
        // Presets sit right under the title, above the tabs.
        content.addView(tags, content.getChildCount() > 0 && content.getChildAt(0) instanceof TextView ? 1 : 0);
    }

    /**
     * Builds a preset from the bean labels and values. With city null, only the province fields
     * are set.
     */
    private static AreaResponse.AreaInfo info(ProvinceBean province, ProvinceBean.CityBean city) {
        AreaResponse.AreaInfo info = new AreaResponse.AreaInfo();
        info.setProvince(province.getLabel());
        info.setProvinceid(province.getValue());
        if (city != null) {
            info.setCity(city.getLabel());
            info.setCityid(city.getValue());
        }
        return info;
    }

    /**
     * Turns null into an empty string so that the listener never gets null.
     */
    private static String blank(String s) {
        return s == null ? "" : s;
    }

    private static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    /**
     * Shared builder for the title and tab views: 12dp padding on all sides, 15sp text, the given
     * colour.
     */
    private TextView text(String text, String color) {
        TextView view = new TextView(getContext());
        int pad = (int) (12 * getContext().getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        view.setTextColor(Color.parseColor(color));
        return view;
    }

    /**
     * value is a copy of the index path, one to three entries deep.
     */
    public interface AreaPickerViewCallback {
        void callback(int[] value);
    }

    /**
     * All six values are non-null; missing parts arrive as empty strings.
     */
    public interface OnSelectListener {
        void onSelect(String provinceName, String provinceId, String cityName, String cityId, String areaName, String areaId);
    }
}
