/*
 * Lets the user file a report about a bill: the reported party and bill come from the launching
 * Intent, the reason comes from the checked radio button, and the description from a text field.
 * Submitting makes two requests in sequence through HttpUtils, and both replies arrive in
 * onResponse, which tells them apart by the action number. The Upload reply's string list is
 * joined into reportUrl, and only then does httpRequest send the Report request with the stored
 * user data, the extras and the form fields. A "200" reply to that request sets the result
 * Report_success and closes the screen.
 */
package com.norletor.babasuper_driver.activity;

import android.content.Intent;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrotia.mylibrary.AppManager;
import com.zalrotia.mylibrary.http.HttpUtils;
import com.zalrotia.mylibrary.util.FileUtils;
import com.zalrotia.mylibrary.util.SpUtils;
import com.norletor.babasuper_driver.BaseFragmentActivity;
import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.adapter.ImagePickerAdapter;
import com.norletor.babasuper_driver.bean.BaseResponse;
import com.norletor.babasuper_driver.bean.StringListResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

//举报
public class ReportActivity extends BaseFragmentActivity implements RadioGroup.OnCheckedChangeListener, ImagePickerAdapter.OnPickerItemListener {
    /**
     * These fields are filled by ButterKnife.bind in initView and are null before that call.
     */
    @BindView(R.id.iv_back_arrow)
    ImageView ivBackArrow;
    @BindView(R.id.tv_title_text)
    TextView tvTitleText;
    @BindView(R.id.tv_title_text_center)
    TextView tvTitleTextCenter;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.iv_right1)
    ImageView ivRight1;
    @BindView(R.id.iv_right2)
    ImageView ivRight2;
    @BindView(R.id.rb_cheat)
    RadioButton rbCheat;
    @BindView(R.id.rb_info_error)
    RadioButton rbInfoError;
    @BindView(R.id.rb_cost_error)
    RadioButton rbCostError;
    @BindView(R.id.rb_other_reason)
    RadioButton rbOtherReason;
    @BindView(R.id.rg_btn)
    RadioGroup rgBtn;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.btn_commit)
    Button btnCommit;

    /**
     * Action codes passed to HttpUtils and handed back to onResponse; the two values must stay
     * distinct, or one reply would be handled as the other.
     */
    private final int Upload = 1; //上传图片
    private final int Report = 2; //上传举报接口
    private ImagePickerAdapter adapter;
    private int maxImgCount = 10;               //允许选择图片最大数
    /**
     * Read from the text field when the report is sent, not when the button is pressed, so edits
     * made while the upload is running are included.
     */
    private String reportDesc;
    private String reportType, sourceCode, reportedId;
    private String reportedName, reportedMobile, reportReason, reportUrl;
    /**
     * Result code set just before finish() after a successful report, for the launching screen to
     * check.
     */
    public static final int Report_success = 102;

    @Override
    public void initView() {
        // The layout has to be set before bind, which looks the views up in the window.
        setContentView(R.layout.activity_report_content);
        ButterKnife.bind(this);
        initWidget();
        tvTitleTextCenter.setText("举报");
        // reportReason stays null until a button is checked, and check() depends on that null.
        rgBtn.setOnCheckedChangeListener(this);
        // The Intent keys differ from the field names in one case: sourceCode comes from
        // "billCode". An extra that is absent leaves its field null.
        reportType = getIntent().getStringExtra("reportType");
        sourceCode = getIntent().getStringExtra("billCode");
        reportedId = getIntent().getStringExtra("reportedId");
        reportedName = getIntent().getStringExtra("reportedName");
        reportedMobile = getIntent().getStringExtra("reportedMobile");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void initWidget() {

    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // The reason sent to the server is the trimmed label text of the checked button, so
        // changing a label changes the value sent. An id that matches no button keeps the previous
        // reason.
        if (checkedId == rbCheat.getId()) {
            reportReason = rbCheat.getText().toString().trim();
        } else if (checkedId == rbCostError.getId()) {
            reportReason = rbCostError.getText().toString().trim();
        } else if (checkedId == rbInfoError.getId()) {
            reportReason = rbInfoError.getText().toString().trim();
        } else if (checkedId == rbOtherReason.getId()) {
            reportReason = rbOtherReason.getText().toString().trim();
        }
    }

    @Override
    public void onItemClick(View view, int position) {

    }

    @Override
    public void onItemDelete(View view, int position) {

    }

    @OnClick({R.id.iv_back_arrow, R.id.btn_commit})
    public void onClick(View view) {
        // Only the two ids listed in @OnClick are bound to this method.
        switch (view.getId()) {
            case R.id.iv_back_arrow:
                finish();
                break;
            case R.id.btn_commit:
                // The upload is started only when a reason is set; the report request itself waits
                // for the upload reply.
                if (check()) uploadReportPic();
                break;
        }
    }

    /**
     * Only builds a path string in the public Pictures directory, prefixing the file name of path
     * with "thumb_"; nothing is read or written here.
     */
    private String getSaveCompressPhotoPath(String path) throws IOException {
        String imgcachePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/thumb_" + FileUtils.getFileName(path);
        return imgcachePath;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResponse(JSONObject json, int action) {
        // A null reply is dropped without a toast, so neither request leads anywhere in that case.
        if (json == null) {
            return;
        }
        if (action == Upload) {
            StringListResponse response = AppManager.getInstance().gson.fromJson(json.toString(), StringListResponse.class);
            // TextUtils.isEmpty is true for both null and "", so a missing result code also gives
            // the generic failure toast.
            if (TextUtils.isEmpty(response.getResultCode())) {
                showToast("操作失败");
            } else if (response.getResultCode().equals("200")) {
                StringBuilder sbHeader = new StringBuilder();
                // Adds "|" between entries but not after the last: ["a","b","c"] becomes "a|b|c",
                // and an empty list becomes "".
                for (int i = 0; i < response.getResult().size(); i++) {
                    sbHeader.append(response.getResult().get(i));
                    if (i < response.getResult().size() - 1) {
                        sbHeader.append("|");
                    }
                }
                reportUrl = sbHeader.toString();
                // The report request is sent only from here, so a failed upload means no report is
                // sent.
                httpRequest();
            } else {
                showToast("" + response.getMsg());
            }
        } else if (action == Report) {
            BaseResponse response = AppManager.getInstance().gson.fromJson(json.toString(), BaseResponse.class);
            // This reply is read through getCode, while the upload reply uses getResultCode. A
            // null reply, an empty code or "201" shows the failure toast, "200" ends the screen,
            // and any other code does nothing.
            if (response == null || TextUtils.isEmpty(response.getCode()) || response.getCode().equals("201")) {
                showToast("举报失败");
            } else if (response.getCode().equals("200")) {
                showToast("举报成功");
                setResult(Report_success);
                finish();
            }
        }
    }

    /**
     * Only the reason is required; the description and the uploaded files may be empty.
     */
    private boolean check() {
        if (TextUtils.isEmpty(reportReason)) {
            showToast("请选择举报原因");
            return false;
        }
        return true;
    }

    private void uploadReportPic() {
        Map<String, String> params = new HashMap<>();
        params.put("token", SpUtils.getString(this, "token"));
        HttpUtils.doPost2("https://api.example/app/file/appPicUpload", params, new ArrayList<>(), Upload, this, true);
    }

    private void httpRequest() {
        reportDesc = etContent.getText().toString().trim();
        Map<String, String> params = new HashMap<>();
        params.put("token", SpUtils.getString(this, "token"));
        // String concatenation turns a null extra into the text "null" rather than an empty value;
        // reportedId and reportType are handled the same way.
        params.put("sourceCode", sourceCode + "");
        params.put("reportorId", SpUtils.getString(this, "userId"));
        params.put("reportorName", SpUtils.getString(this, "realName"));
        params.put("reportorMobile", SpUtils.getString(this, "mobile"));
        params.put("reportorAvator", SpUtils.getString(this, "iconUserUrl"));
        params.put("reportorType", SpUtils.getString(this, "usertype"));
        params.put("reportedId", reportedId + "");
        // Unlike the fields above, these optional values are sent as "" when they are null or
        // empty.
        params.put("reportedName", TextUtils.isEmpty(reportedName) ? "" : reportedName);
        params.put("reportedMobile", TextUtils.isEmpty(reportedMobile) ? "" : reportedMobile);
        params.put("reportedType", "0");
        params.put("reportReason", reportReason);
        params.put("reportDesc", TextUtils.isEmpty(reportDesc) ? "" : reportDesc);
        params.put("reportUrl", TextUtils.isEmpty(reportUrl) ? "" : reportUrl);
        params.put("reportType", reportType + "");
        // The Report action code sends this reply to the second branch of onResponse.
        HttpUtils.doPost("https://api.example/app/appreport/appBillReport.do", params, Report, this, false);
    }
}
