/*
 * Shows the activity-message tab as a fixed empty state. initView inflates the shared message
 * layout and binds its views through ButterKnife. It then fills the empty panel with an icon and a
 * "no activity messages" caption, and hides the description and the action button. The fragment
 * sends no request, so onResponse has nothing to handle, and onDestroyView releases the bindings
 * taken in initView.
 */
package com.norletor.babasuper_driver.fragment.msg;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.norletor.babasuper_driver.BaseFragment;
import com.norletor.babasuper_driver.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.json.JSONObject;

public class MsgActFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.btn_refresh)
    Button btnRefresh;
    @BindView(R.id.ll_not_ok)
    LinearLayout llNotOk;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.tv_empty_des)
    TextView tvEmptyDes;
    @BindView(R.id.btn_sure)
    Button btnSure;
    @BindView(R.id.ll_empty_view)
    LinearLayout llEmptyView;
    private Unbinder unbinder;

    @Override
    public View initView() {
        View view = View.inflate(getActivity(), R.layout.fragment_msg, null);
        // The Unbinder kept here is what onDestroyView uses to clear the bound fields; the view
        // fields used below are null until this call returns.
        unbinder = ButterKnife.bind(this, view);
        llEmptyView.setVisibility(View.VISIBLE);
        ivEmpty.setImageResource(R.mipmap.icon_history_history);
        tvEmpty.setText("暂无活动消息");
        tvEmpty.setTextColor(getResources().getColor(R.color.color_ccccccc));
        tvEmptyDes.setVisibility(View.GONE);
        btnSure.setVisibility(View.GONE);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onResponse(JSONObject response, int type) {

    }
}
