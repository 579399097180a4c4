/*
 * Lets the user enter a friend's invite code once. initData hides the input when an invite code is
 * already stored in preferences. The OK button posts a non-empty code with the stored userId and
 * token. onResponse saves the returned code and hides the input on success, or toasts the server
 * message otherwise.
 */
package com.norletor.babasuper_driver.fragment.yqm;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zalrotia.mylibrary.http.HttpUtils;
import com.zalrotia.mylibrary.util.SpUtils;
import com.norletor.babasuper_driver.BaseFragment;
import com.norletor.babasuper_driver.R;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Input_YQM_Fragment extends BaseFragment {

    @BindView(R.id.tv_cost)
    TextView tvCost;
    @BindView(R.id.et_yqm)
    EditText etYqm;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.tv_exchange)
    TextView tvExchange;
    private Unbinder unbinder;

    @Override
    public View initView() {
        View view = View.inflate(getActivity(), R.layout.fragment_input_yqm, null);
        // The returned Unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initData() {
        super.initData();
        //这里已经填写了，就不要填写
        if (!TextUtils.isEmpty(SpUtils.getString(getActivity(), "invitecode"))) {
            tvCost.setVisibility(View.GONE);
            btnOk.setVisibility(View.GONE);
            etYqm.setVisibility(View.GONE);
            // The stored code is read again and placed in the message; when nothing is stored,
            // tvMsg keeps its layout text.
            tvMsg.setText("您已通过输入好友的邀请码(" + SpUtils.getString(getActivity(), "invitecode") + ")，获得一张50分积分，积分可兑换礼品！");
        }
    }

    @OnClick(R.id.btn_ok)
    public void onClick() {
        String string = etYqm.getText().toString();
        // An empty field sends nothing and gives no feedback.
        if (!TextUtils.isEmpty(string)) {
            Map<String, String> map = new HashMap<>();
            map.put("userId", SpUtils.getString(getActivity(), "userId"));
            map.put("token", SpUtils.getString(getActivity(), "token"));
            map.put("code", string);
            // onResponse handles any reply the same way and never checks its code argument.
            HttpUtils.doPost("https://api.example/app/bauser/bainvitecode/SaveBaInviteCode.do", map, 0, this, false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onErrResponse(Throwable ex) {
        super.onErrResponse(ex);
    }

    @Override
    public void onResponse(JSONObject result, int code) {
        if (result != null) {
            try {
                // resultCode is cast and compared as a string, so the reply must carry it as the
                // JSON string "200"; a missing key throws JSONException, which is only printed.
                if (((String) result.get("resultCode")).equals("200")) {
                    // Saving result under invitecode makes initData hide the input on later
                    // visits; tvMsg is not updated until then.
                    SpUtils.putString(getActivity(), "invitecode", (String) result.get("result"));
                    tvCost.setVisibility(View.GONE);
                    btnOk.setVisibility(View.GONE);
                    etYqm.setVisibility(View.GONE);
                    showToast("邀请码提交成功");
                } else {
                    showToast((String) result.get("msg"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
