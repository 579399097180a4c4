/*
 * Sets up the exchange screen as a two-column grid. initView inflates the layout and binds the
 * RecyclerView. init then installs the grid layout manager, a divider built with the same span
 * count, and an adapter, and onDestroyView releases the bindings. onResponse is empty, so no
 * network result changes the list.
 */
package com.norletor.babasuper_driver.fragment.integral;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zalrotia.mylibrary.view.GridDivider;
import com.norletor.babasuper_driver.BaseFragment;
import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.adapter.IntegralMarketAdapter;

import org.json.JSONObject;

/**
 * 积分兑换界面
 */
public class IntegralMarketFrag extends BaseFragment {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private IntegralMarketAdapter adapter;
    private Unbinder unbinder;

    @Override
    public View initView() {
        View view = View.inflate(getActivity(), R.layout.frag_integral_market, null);
        // Binding must come before init, which uses recyclerView.
        unbinder = ButterKnife.bind(this, view);
        init();
        return view;
    }

    private void init() {
        // Shared by the layout manager and the divider so the divider lines match the two columns
        // that are laid out.
        int spanCount = 2;
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), spanCount);
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.addItemDecoration(new GridDivider(getActivity(), spanCount, getResources().getColor(R.color.bg_view_line)));
        adapter = new IntegralMarketAdapter(getActivity());
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onResponse(JSONObject o, int requestCode) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in initView.
        unbinder.unbind();
    }
}
