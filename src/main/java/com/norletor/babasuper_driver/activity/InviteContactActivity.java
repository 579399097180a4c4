package com.norletor.babasuper_driver.activity;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.norletor.babasuper_driver.BabaSuperUrls;
import com.norletor.babasuper_driver.BaseFragmentActivity;
import com.norletor.babasuper_driver.R;
import com.zalrotia.mylibrary.http.HttpUtils;
import com.zalrotia.mylibrary.util.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 邀请通讯录好友: lists the address book; a tapped contact is checked with the server, and when
 * the server accepts the invitation the SMS app opens to that number with the invitation text.
 */
public class InviteContactActivity extends BaseFragmentActivity {

    private final List<Map<String, String>> contacts = new ArrayList<>();
    private String mobile;

    @Override
    public void initView() {
        setContentView(R.layout.activity_invite_contact);
        ((TextView) findViewById(R.id.tv_title_text_center)).setText("邀请通讯录好友");
        findViewById(R.id.iv_back_arrow).setOnClickListener(v -> finish());
        Cursor cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER},
                null, null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                Map<String, String> contact = new HashMap<>();
                contact.put("name", cursor.getString(0));
                contact.put("mobile", cursor.getString(1));
                contacts.add(contact);
            }
            cursor.close();
        }
        ListView lvContact = findViewById(R.id.lv_contact);
        lvContact.setAdapter(new SimpleAdapter(this, contacts, android.R.layout.simple_list_item_2,
                new String[]{"name", "mobile"}, new int[]{android.R.id.text1, android.R.id.text2}));
        lvContact.setOnItemClickListener((parent, view, position, id) -> {
            mobile = contacts.get(position).get("mobile");
            Map<String, String> map = new HashMap<>();
            map.put("userId", SpUtils.getString(this, "userId"));
            map.put("token", SpUtils.getString(this, "token"));
            map.put("mobile", mobile);
            HttpUtils.doPost(BabaSuperUrls.INVITE_CONTACTS, map, 0, this, true);
        });
    }

    @Override
    public void onResponse(JSONObject json, int requestCode) {
        if (json == null) return;
        if ("200".equals(json.optString("code"))) {
            JSONObject data = json.optJSONObject("data");
            startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + mobile))
                    .putExtra("sms_body", data == null ? "" : data.optString("message")));
        } else {
            showToast(json.optString("msg"));
        }
    }
}
