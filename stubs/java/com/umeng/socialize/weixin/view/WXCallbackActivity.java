// Stand-in for Umeng share (com.umeng.socialize, a sign-in/share service that cannot be reached here):
// the screen WeChat calls back into; with no WeChat app there is nothing to hand on, so it closes.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
