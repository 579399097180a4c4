/*
 * Shows the signed-in user's messages as a paged pull-to-refresh list and marks a message as read
 * when the adapter reports it. initView builds the adapter and registers this activity as both the
 * list's load listener and the adapter's update listener, and initData sends the first page
 * request. Refresh resets the page to 1, and load-more advances it before requesting. onResponse
 * then replaces or appends the list data, while onErrResponse and a non-200 reply roll the page
 * back. List pages use request type 0 and the read-mark call uses UPDATE_MSG.
 */
package com.norletor.babasuper_driver.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrotia.mylibrary.http.HttpUtils;
import com.zalrotia.mylibrary.util.SpUtils;
import com.example.refreshview.CustomRefreshView;
import com.norletor.babasuper_driver.BaseFragmentActivity;
import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.adapter.MsgAdapter;
import com.norletor.babasuper_driver.bean.MessagePageResponse;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class MsgActivity extends BaseFragmentActivity implements CustomRefreshView.OnLoadListener , MsgAdapter.MessageUpdateListener{
    @BindView(R.id.iv_back_arrow)
    ImageView ivBackArrow;
    @BindView(R.id.tv_title_text_center)
    TextView tvTitleTextCenter;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.crv_msg_list)
    CustomRefreshView crvMsgList;

    private MsgAdapter msgAdapter;

    /**
     * page is 1-based, and pagerSize is both the requested page size and the threshold that
     * decides whether more pages exist.
     */
    private int pagerSize = 10, page = 1;
    private MessagePageResponse msgBean;
    /**
     * Both are filled by updateMsg from the adapter callback.
     */
    private String sourceCode,msgType;
    private final int UPDATE_MSG = 1;

    @Override
    public void initView() {
        setContentView(R.layout.activity_msg);
        ButterKnife.bind(this);

        msgAdapter = new MsgAdapter(this);
        msgAdapter.setListener(this);
        crvMsgList.setAdapter(msgAdapter);
        crvMsgList.setOnLoadListener(this);

        tvTitleTextCenter.setText("消息中心");
    }

    @Override
    public void initData() {
        super.initData();
        request();

    }

    /**
     * Sends the stored user id, user type and token with the current page, so callers must set
     * page first; request type 0 routes the reply to the list branch of onResponse.
     */
    private void request(){
        Map map = new HashMap();
        map.put("userId", SpUtils.getString(this,"userId"));
        map.put("userType", SpUtils.getString(this,"usertype"));
        map.put("page", ""+page);
        map.put("pageSize", ""+pagerSize);
        map.put("token", SpUtils.getString(this,"token"));
        HttpUtils.doPost("https://api.freight.example/app/appMessage/getMessageContent.do",map,0, this,false);

    }

    @Override
    public void onErrResponse(Throwable ex) {
        super.onErrResponse(ex);
        // A failed first page shows the error view. A failed later page undoes the increment from
        // onLoadMore, so the next load-more retries the same page; for example, a failure on page
        // 3 sets page back to 2.
        if (page<=1){
            crvMsgList.setErrorView();
        }else{
            page--;
            crvMsgList.onError();
        }
        crvMsgList.complete();
    }

    @Override
    public void onRefresh() {
        page = 1;
        request();
    }

    @Override
    public void onLoadMore() {
        // Incremented before the request so request() sends the next page number.
        page++;
        request();
    }

    @Override
    public void onResponse(JSONObject json, int requestType) {
        if (json==null)return;
        crvMsgList.complete();
        if (requestType==0){
            msgBean = getGson().fromJson(json.toString(), MessagePageResponse.class);
            if (msgBean.getCode().equals("200")){
                // A page shorter than pagerSize is treated as the last one: with pagerSize 10, a
                // reply of 7 items stops load-more, and a reply of 0 items also installs an
                // empty-state view.
                if (msgBean.getData().size()<pagerSize){
                    crvMsgList.onNoMore();
                    if(msgBean.getData().size()<1){
                        View view = View.inflate(this, R.layout.empty_view_old, null);
                        ImageView iv_empty = view.findViewById(R.id.img_empty);
                        TextView tv_empty_text = view.findViewById(R.id.module_base_empty_text);
                        iv_empty.setImageResource(R.mipmap.icon_history_history);
                        tv_empty_text.setText("暂无任何消息~");
                        crvMsgList.setCreateView(view);
                    }
                }else {
                    crvMsgList.onLoadingMore();
                }

                // Page 1 replaces the adapter contents, as on refresh or first load, and later
                // pages are appended.
                if (page<=1){
                    msgAdapter.setData(msgBean.getData());
                }else {
                    msgAdapter.addMore(msgBean.getData());
                    if (msgBean.getData().size()<pagerSize){
                        crvMsgList.onNoMore();
                    }

                }
            }else {
                // For a non-200 code, roll back a load-more increment so the page number matches
                // the data shown, then show the server's message.
                if (page > 1) page--;
                showToast(msgBean.getMsg());
            }

        }


    }

    @OnClick(R.id.iv_back_arrow)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void updateMsg(int id, String sourceGroup, String msgType) {

        this.sourceCode = sourceGroup;
        this.msgType = msgType;
        Map map = new HashMap();
        map.put("messageId", String.valueOf(id));
        map.put("token", SpUtils.getString(this,"token"));
        HttpUtils.doPost("https://api.freight.example/app/appMessage/updateMessageRead.do",map,UPDATE_MSG, this,false);

    }
}
