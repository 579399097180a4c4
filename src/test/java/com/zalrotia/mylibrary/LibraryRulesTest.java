/*
 * Checks the helpers of the library under Robolectric: preference helpers, the HTTP helper against
 * a local Backend, the region picker, the pull-to-refresh list, the six-digit password field, the
 * countdown button, the bank card check, the decimal watcher, and saved data with bank icons.
 * Tests build their own Activity with activity() to get a Context and drive views directly. idle()
 * advances the main looper so posted work and layout happen before assertions. The HTTP test waits
 * for replies with Recorder.await, which sleeps and idles in turn until an end callback arrives.
 */
package com.zalrotia.mylibrary;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalrotia.mylibrary.address_pickerview.AddressPickerDialog;
import com.zalrotia.mylibrary.address_pickerview.AreaPickerView;
import com.zalrotia.mylibrary.address_pickerview.ProvinceBean;
import com.zalrotia.mylibrary.http.HttpUtils;
import com.zalrotia.mylibrary.util.BankCardUtils;
import com.zalrotia.mylibrary.util.CommonUtils;
import com.zalrotia.mylibrary.util.DecimalTextWatcherUtils;
import com.zalrotia.mylibrary.util.PreferenceHelper;
import com.zalrotia.mylibrary.util.SharedPreferencesUtils;
import com.zalrotia.mylibrary.util.SpUtils;
import com.zalrotia.mylibrary.util.TimeCount;
import com.zalrotia.mylibrary.utils.AppUtil;
import com.zalrotia.mylibrary.utils.SPUtil;
import com.zalrotia.mylibrary.xListView.PwdEditTextView;
import com.zalrotia.mylibrary.xListView.XListView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.Backend;

/** The rules of com.zalrotia.mylibrary that the app's jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class LibraryRulesTest {

    private static Activity activity() {
        // Each call builds a new activity through its full lifecycle, used as a Context or as the
        // parent of dialogs and views.
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Runs posted work and lets a frame pass, so shown windows are laid out. */
    private static void idle() {
        // idleFor also advances the looper clock by 50 ms, so posts delayed by up to that much run
        // as well.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Every preference helper reads what any other wrote: one file, one set of keys. */
    @Test
    public void preferenceHelpersShareOneFile() {
        Context c = activity();
        // Three different helpers write, and the reads below cross between helpers; a helper
        // writing to its own file would fail them.
        SpUtils.putString(c, "token", "abc");
        PreferenceHelper.putBoolean(c, "isAgreePrivacy", true);
        SharedPreferencesUtils.putInt(c, "count", 3);

        assertEquals("abc", SPUtil.getString(c, "token"));
        assertEquals("abc", PreferenceHelper.getString(c, "token"));
        assertTrue(SpUtils.getBoolean(c, "isAgreePrivacy"));
        assertTrue(SharedPreferencesUtils.getBoolean(c, "isAgreePrivacy"));
        assertEquals(3, SPUtil.getInt(c, "count", 0));
        // A missing key reads as an empty string, not null.
        assertEquals("", SharedPreferencesUtils.getString(c, "missing"));

        // Clearing through one helper also removes keys written through another.
        PreferenceHelper.clear(c);
        assertEquals("", SpUtils.getString(c, "token"));
    }

    /** What the callbacks of one request heard, in order. */
    private static class Recorder implements HttpUtils.RequestCallback {
        /**
         * Callback names in arrival order, for example "start true", "response 7", "end true".
         */
        final List<String> events = new ArrayList<>();
        JSONObject response;
        Throwable error;

        @Override
        public void onStartRequest(boolean isShowDialog) {
            events.add("start " + isShowDialog);
        }

        @Override
        public void onEndRequest(boolean isShowDialog) {
            events.add("end " + isShowDialog);
        }

        @Override
        public void onResponse(JSONObject response, int requestCode) {
            this.response = response;
            events.add("response " + requestCode);
        }

        @Override
        public void onErrResponse(Throwable t) {
            error = t;
            events.add("error");
        }

        void await() throws InterruptedException {
            // Polls up to 200 times at 25 ms each, about five seconds plus idling, and stops once
            // either end event is recorded; on timeout it returns quietly, leaving the event
            // assertions to fail.
            for (int i = 0; i < 200 && !events.contains("end true") && !events.contains("end false"); i++) {
                Thread.sleep(25);
                // Idling each turn lets any callback posted to the main thread run while the test
                // waits.
                idle();
            }
        }
    }

    /**
     * A request keeps its path and reaches the backend; a JSON reply goes to onResponse with the
     * request code, a 404 or a reply that is not JSON to onErrResponse; start and end wrap both.
     */
    @Test
    public void httpHelperRepliesAndErrors() throws Exception {
        activity();
        Backend backend = new Backend().start();
        try {
            // Registers a handler that answers test/plain.do with text that is not JSON.
            backend.on("test/plain.do", call -> "not json");
            Map<String, String> params = new HashMap<>();
            params.put("mobile", "13800000000");

            Recorder ok = new Recorder();
            // The backend records the call by the path after app/, as asserted two lines below.
            HttpUtils.doPost("https://api.example/app/bauser/AppLogsendsms.do", params, 7, ok, true);
            ok.await();
            // With the dialog flag true, both start and end carry true, and onResponse gets
            // request code 7.
            assertEquals(Arrays.asList("start true", "response 7", "end true"), ok.events);
            assertEquals("200", ok.response.getString("resultCode"));
            assertEquals("bauser/AppLogsendsms.do", backend.calls().get(0));

            Recorder missing = new Recorder();
            // No handler answers this path, so the call goes to onErrResponse; the dialog flag is
            // false here.
            HttpUtils.doPost("https://api.example/app/no/such.do", params, 8, missing, false);
            missing.await();
            assertEquals(Arrays.asList("start false", "error", "end false"), missing.events);

            Recorder plain = new Recorder();
            HttpUtils.doPost("https://api.example/app/test/plain.do", params, 9, plain, false);
            plain.await();
            // Text that is not JSON also goes to onErrResponse, with a non-null Throwable.
            assertEquals(Arrays.asList("start false", "error", "end false"), plain.events);
            assertNotNull(plain.error);
        } finally {
            backend.stop();
        }
    }

    private static List<ProvinceBean> regions(Context c, String asset) throws Exception {
        // Parses the asset as UTF-8 JSON into a list of ProvinceBean; the anonymous TypeToken
        // keeps the generic element type that a class literal would lose.
        return new Gson().fromJson(new InputStreamReader(c.getAssets().open(asset), "UTF-8"),
                new TypeToken<List<ProvinceBean>>() {}.getType());
    }

    private static View find(View v, Class<?> type, String text) {
        // Depth-first search: the view itself is tested first, then its children in order. A null
        // text matches any view of the type, and the cast to TextView is reached only when text is
        // given.
        if (type.isInstance(v) && (text == null || text.equals(((TextView) v).getText().toString()))) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), type, text);
                // The first match in a child is returned at once, so earlier children win.
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the row of the picker's list that shows label. */
    private static void pickRow(AreaPickerView picker, String label) {
        // Idling first lets the picker lay out its list before the list is searched.
        idle();
        // Searching only inside the first RecyclerView keeps labels elsewhere in the window, such
        // as the title, from matching.
        View list = find(picker.getWindow().getDecorView(), RecyclerView.class, null);
        View v = find(list, TextView.class, label);
        assertNotNull("row " + label, v);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        // The label's TextView may have no listener of its own, so the loop above climbs through
        // parents until one does.
        v.performClick();
        idle();
    }

    /**
     * Province > city > area reports the three indexes; a "不限" province or city without
     * children finishes there; a preset reports its names and ids. Each pick closes the picker.
     */
    @Test
    public void regionPickerSelection() throws Exception {
        Activity a = activity();
        List<ProvinceBean> data = regions(a, "address_regions3.json");
        final List<int[]> picked = new ArrayList<>();

        AreaPickerView picker = new AddressPickerDialog(a, R.style.Dialog, data, "出发地", null);
        // Each selection appends its index array to picked, so the three picks below are read at
        // 0, 1 and 2.
        picker.setAreaPickerViewCallback(picked::add);
        picker.show();
        pickRow(picker, "浙江省");
        pickRow(picker, "杭州市");
        pickRow(picker, "西湖区");
        // Picking the area closes the picker.
        assertFalse(picker.isShowing());
        int[] p = picked.get(0);
        // Three indexes: province, city and area, each indexing its parent's children list.
        assertEquals(3, p.length);
        assertEquals("浙江省", data.get(p[0]).getLabel());
        assertEquals("杭州市", data.get(p[0]).getChildren().get(p[1]).getLabel());
        assertEquals("西湖区", data.get(p[0]).getChildren().get(p[1]).getChildren().get(p[2]).getLabel());
        assertEquals("330106", data.get(p[0]).getChildren().get(p[1]).getChildren().get(p[2]).getValue());

        // setSelect is called before each reuse, and the next pick appends the next array.
        picker.setSelect();
        picker.show();
        pickRow(picker, "不限");
        // Choosing 不限 at province level reports only index 0, the first province entry.
        assertArrayEquals(new int[]{0}, picked.get(1));

        picker.setSelect();
        picker.show();
        pickRow(picker, "浙江省");
        pickRow(picker, "不限");
        // 不限 as a city keeps the province index and reports city 0, giving a two-element array.
        assertArrayEquals(new int[]{p[0], 0}, picked.get(2));

        final List<String> preset = new ArrayList<>();
        // The last argument is the located city, which the picker shows as a row that can be
        // chosen directly.
        AreaPickerView located = new AreaPickerView(a, R.style.Dialog, data, "杭州市");
        located.setOnSelectListener((pn, pid, cn, cid, an, aid) -> preset.addAll(Arrays.asList(pn, pid, cn, cid, an, aid)));
        located.show();
        idle();
        find(located.getWindow().getDecorView(), TextView.class, "当前定位：杭州市").performClick();
        // A city preset reports province and city names and ids, here 330000 and 330100, with
        // empty area name and id.
        assertEquals(Arrays.asList("浙江省", "330000", "杭州市", "330100", "", ""), preset);
        assertFalse(located.isShowing());
    }

    private static MotionEvent touch(int action, float y) {
        long t = SystemClock.uptimeMillis();
        // Down and event times are both now; x is fixed at 50, only y varies, and meta state is 0.
        return MotionEvent.obtain(t, t, action, 50, y, 0);
    }

    /** Pulling down far enough refreshes; the footer loads more once until stopLoadMore. */
    @Test
    public void xListViewRefreshAndLoadMore() {
        Activity a = activity();
        XListView list = new XListView(a, null);
        final List<String> heard = new ArrayList<>();
        list.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                heard.add("refresh");
            }

            @Override
            public void onLoadMore() {
                heard.add("more");
            }
        });
        list.setAdapter(new ArrayAdapter<>(a, android.R.layout.simple_list_item_1, Arrays.asList("a", "b")));
        list.setPullLoadEnable(true);
        // Attaching the list and idling lets it measure its header and footer before any touch.
        a.setContentView(list);
        idle();

        // A 30-pixel pull is too short, so the listener must hear nothing.
        list.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 100));
        list.onTouchEvent(touch(MotionEvent.ACTION_MOVE, 130));
        list.onTouchEvent(touch(MotionEvent.ACTION_UP, 130));
        assertTrue(heard.isEmpty());
        // A 300-pixel pull passes the refresh threshold and gives exactly one refresh.
        list.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 100));
        list.onTouchEvent(touch(MotionEvent.ACTION_MOVE, 400));
        list.onTouchEvent(touch(MotionEvent.ACTION_UP, 400));
        assertEquals(Arrays.asList("refresh"), heard);
        list.stopRefresh();

        View footer = find(list, TextView.class, "查看更多");
        footer.performClick();
        // A second click while loading is ignored, so only one "more" is heard.
        footer.performClick();
        assertEquals(Arrays.asList("refresh", "more"), heard);
        // stopLoadMore re-enables the footer, so the next click loads again.
        list.stopLoadMore();
        footer.performClick();
        assertEquals(Arrays.asList("refresh", "more", "more"), heard);
    }

    /** Typing starts once and finishes with the six digits; a seventh is refused. */
    @Test
    public void pwdEditTextFinishesAfterSixDigits() {
        PwdEditTextView pwd = new PwdEditTextView(activity(), null);
        final List<String> heard = new ArrayList<>();
        pwd.setOnInputFinishListener(new PwdEditTextView.OnInputFinishListener() {
            @Override
            public void onInputFinish(String str) {
                heard.add("finish " + str);
            }

            @Override
            public void onInputStart() {
                heard.add("start");
            }
        });
        // Digits are appended one at a time: start fires once, on the first; finish fires once, at
        // six; the seventh is rejected, leaving 123456.
        for (char d : "1234567".toCharArray()) pwd.append(String.valueOf(d));
        assertEquals(Arrays.asList("start", "finish 123456"), heard);
        assertEquals("123456", pwd.getText().toString());
    }

    /** The countdown disables the button and shows seconds left, then restores text and button. */
    @Test
    public void timeCountRestoresText() {
        Button button = new Button(activity());
        button.setText("获取验证码");
        // 3000 ms in total with 1000 ms ticks; after 1.1 s, the first tick has run.
        new TimeCount(3000, 1000, button).start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertFalse(button.isEnabled());
        assertTrue(button.getText().toString().endsWith("s"));
        // Another 3 s passes the end of the countdown, so the finish step has restored the text
        // and enabled the button.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals("获取验证码", button.getText().toString());
        assertTrue(button.isEnabled());
    }

    @Test
    public void bankCardLuhnCheck() {
        // Luhn check: in 4111111111111111, the doubled digits sum to 14 + 8 and the others to 8,
        // giving 30, a multiple of 10, so it passes. Ending in 2 instead gives 31 and fails.
        assertTrue(BankCardUtils.checkBankCard("6228480402564890018"));
        assertTrue(BankCardUtils.checkBankCard("4111111111111111"));
        assertFalse(BankCardUtils.checkBankCard("4111111111111112"));
        // Spaces are not stripped, so a spaced number fails, as does an empty string.
        assertFalse(BankCardUtils.checkBankCard("4111 1111 1111 1111"));
        assertFalse(BankCardUtils.checkBankCard(""));
    }

    /** Extra decimals are dropped and a leading point becomes "0.". */
    @Test
    public void decimalWatcherLimitsDecimals() {
        EditText money = new EditText(activity());
        // setText triggers the watcher, so 12.345 is cut to 12.34, truncated rather than rounded.
        DecimalTextWatcherUtils.setInputDecimals(money, 2);
        money.setText("12.345");
        assertEquals("12.34", money.getText().toString());
        money.setText(".5");
        assertEquals("0.5", money.getText().toString());
        EditText goods = new EditText(activity());
        // This form returns a watcher to attach by hand; with one decimal, 3.75 becomes 3.7.
        goods.addTextChangedListener(DecimalTextWatcherUtils.getDecimalRestrictionsTextWatcher(1));
        goods.setText("3.75");
        assertEquals("3.7", goods.getText().toString());
    }

    /** Data saved under a key (through either helper) loads back; a bank code names its mipmap. */
    @Test
    public void savedDataAndBankIcon() throws Exception {
        Context c = activity();
        // An unsaved key loads as an empty string.
        assertEquals("", CommonUtils.loadData(c, "RealName_BasicData"));
        // Saved through AppUtil and loaded through CommonUtils, so both must use the same storage.
        AppUtil.saveData(c, "RealName_BasicData", "{\"车长\":\"9.6米\"}");
        assertEquals("{\"车长\":\"9.6米\"}", CommonUtils.loadData(c, "RealName_BasicData"));

        // getResId resolves a name inside the given R class, here the app's mipmap class, to that
        // resource's id.
        int icbc = CommonUtils.getResId("icbc", com.norletor.babasuper_driver.R.mipmap.class);
        assertEquals(com.norletor.babasuper_driver.R.mipmap.icbc, icbc);
        assertNotNull(c.getResources().getDrawable(icbc, null));
        // An unknown name gives 0 instead of an exception.
        assertEquals(0, CommonUtils.getResId("nobank", com.norletor.babasuper_driver.R.mipmap.class));
    }
}
