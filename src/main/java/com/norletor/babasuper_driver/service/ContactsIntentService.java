package com.norletor.babasuper_driver.service;

import android.app.IntentService;
import android.content.Intent;
import android.database.Cursor;
import android.provider.ContactsContract;

import com.zalrotia.mylibrary.http.HttpUtils;
import com.zalrotia.mylibrary.util.SpUtils;
import com.norletor.babasuper_driver.BabaSuperUrls;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the phone's address book (name and number of each entry) on a worker thread and uploads
 * it for the logged-in user as the JSON array "contacts".
 */
public class ContactsIntentService extends IntentService implements HttpUtils.RequestCallback {

    public ContactsIntentService() {
        super("ContactsIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        JSONArray contacts = new JSONArray();
        Cursor cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER},
                null, null, null);
        if (cursor == null) {
            return;
        }
        try {
            while (cursor.moveToNext()) {
                JSONObject contact = new JSONObject();
                contact.put("name", cursor.getString(0));
                contact.put("mobile", cursor.getString(1));
                contacts.put(contact);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            cursor.close();
        }
        Map<String, String> params = new HashMap<>();
        params.put("userId", SpUtils.getString(this, "userId"));
        params.put("token", SpUtils.getString(this, "token"));
        params.put("contacts", contacts.toString());
        HttpUtils.doPost(BabaSuperUrls.UPLOAD_CONTACTS, params, 0, this, false);
    }

    @Override
    public void onStartRequest(boolean isShowDialog) {

    }

    @Override
    public void onEndRequest(boolean isShowDialog) {

    }

    @Override
    public void onResponse(JSONObject response, int requestCode) {

    }

    @Override
    public void onErrResponse(Throwable ex) {

    }
}
