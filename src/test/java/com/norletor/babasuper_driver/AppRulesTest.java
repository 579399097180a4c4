/*
 * Checks of the driver app's helper classes that the screens rely on: an input range filter, date,
 * address and money formatting, login-field encryption, positioned dialogs, the wheel picker's
 * selection and dragging, share-outcome messages and the privacy popup. Under Robolectric, each
 * test that needs a window builds its own bare Activity. idle advances the main looper so that
 * posted show and layout work runs before any assertion.
 */
package com.norletor.babasuper_driver;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.text.InputFilter;
import android.util.Base64;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.norletor.babasuper_driver.custom_widget.BottomSheetDialog;
import com.norletor.babasuper_driver.custom_widget.CenterDialog;
import com.norletor.babasuper_driver.custom_widget.WheelView;
import com.norletor.babasuper_driver.util.DateUtils;
import com.norletor.babasuper_driver.util.DensityUtils;
import com.norletor.babasuper_driver.util.EncryptUtils;
import com.norletor.babasuper_driver.util.InputFilters;
import com.norletor.babasuper_driver.view.CommonRemindPopup;
import com.norletor.babasuper_driver.view.listener.PopClickListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zalrotia.mylibrary.util.CommonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/** The rules of the driver app's non-screen classes that its jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class AppRulesTest {

    /**
     * A bare Activity taken through create, start and resume. It is never destroyed.
     */
    private static Activity activity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static void idle() {
        // Runs the main-looper tasks that fall due within the next 50 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** The bill filter's amount fields take only numbers from 0 to 100000; clearing is allowed. */
    @Test
    public void rangeFloatFilterKeepsAmountsInRange() {
        EditText money = new EditText(activity());
        // Appending "0" to "10000" gives 100000, which is within range and kept. A further "1"
        // would make 1000001, so that edit is refused and the text stays the same.
        money.setFilters(new InputFilter[]{new InputFilters.RangeFloatFilter("0.00", "100000")});
        money.append("1000");
        money.append("0");
        assertEquals("10000", money.getText().toString());
        money.append("0");
        assertEquals("100000", money.getText().toString());
        money.append("1");
        assertEquals("100000", money.getText().toString());
        money.setText("12.5");
        assertEquals("12.5", money.getText().toString());
        // "12.5a" does not parse as a number and is refused.
        money.append("a");
        assertEquals("12.5", money.getText().toString());
        // An empty field is allowed even though empty is not a number.
        money.getText().clear();
        assertEquals("", money.getText().toString());
    }

    /** Goods dates show as month-day, addresses join without a repeated municipality, money to cents. */
    @Test
    public void dateAddressAndMoneyFormatting() {
        // A "yyyy-MM-dd HH:mm:ss" string round-trips to month-day. Text that does not parse gives
        // 0.
        long start = DateUtils.getMillisecondFromFormat("2024-05-01 08:30:00");
        assertEquals("05-01", DateUtils.getDateFromMillisecond(start));
        assertEquals(0, DateUtils.getMillisecondFromFormat("明天"));

        DensityUtils d = DensityUtils.getInstance();
        assertEquals("浙江省 杭州市 西湖区", d.getAddress("浙江省", "杭州市", "西湖区"));
        // When the city repeats the province, it is dropped. An empty district is dropped too,
        // with no trailing space.
        assertEquals("上海市 浦东新区", d.getAddress("上海市", "上海市", "浦东新区"));
        assertEquals("江苏省 南京市", d.getAddress("江苏省", "南京市", ""));

        assertEquals("12.50", CommonUtils.twoDecimal("12.5"));
        // 0.125 becomes 0.13, so an exact half cent rounds up. Whole numbers get two zero
        // decimals.
        assertEquals("0.13", CommonUtils.twoDecimal("0.125"));
        assertEquals("100.00", CommonUtils.twoDecimal("100"));
    }

    /** The phone number decrypts back with the JDK's AES; the code goes as its MD5 hex. */
    @Test
    public void encryptedLoginFields() throws Exception {
        // The result must not be the plain number. It is decrypted below using the KEY field read
        // by reflection.
        String sent = EncryptUtils.phoneNumEncrypt("13800000000");
        assertNotEquals("13800000000", sent);
        Field key = EncryptUtils.class.getDeclaredField("KEY");
        key.setAccessible(true);
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        // AES/ECB/PKCS5 with the key string's UTF-8 bytes as the key. The ciphertext is Base64
        // without line wraps.
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(((String) key.get(null)).getBytes(StandardCharsets.UTF_8), "AES"));
        assertEquals("13800000000", new String(cipher.doFinal(Base64.decode(sent, Base64.NO_WRAP)), StandardCharsets.UTF_8));

        // The password goes out as a lowercase hex digest.
        assertEquals("e10adc3949ba59abbe56e057f20f883e", EncryptUtils.psdEncrypt("123456"));
    }

    /**
     * Shown first and given its content after (as the screens do), the bottom sheet keeps its
     * place and width and the centered one wraps its content; a tap on a choice dismisses.
     */
    @Test
    public void positionedDialogsShowContentAndDismiss() {
        Activity a = activity();
        // Built with bottom gravity, full width and the dialog style.
        BottomSheetDialog sheet = new BottomSheetDialog(a, Gravity.BOTTOM, ViewGroup.LayoutParams.MATCH_PARENT, R.style.dialog);
        ViewGroup whole = (ViewGroup) a.getLayoutInflater().inflate(R.layout.dialog_custom_bottom_fullscreen, null);
        // show comes before setContentView, as the screens do it, and the gravity and width must
        // still hold afterwards.
        sheet.show();
        sheet.setContentView(whole);
        TextView cancel = whole.findViewById(R.id.tv_cancel);
        cancel.setOnClickListener(v -> sheet.dismiss());
        idle();
        assertTrue(sheet.isShowing());
        assertEquals(Gravity.BOTTOM, sheet.getWindow().getAttributes().gravity);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, sheet.getWindow().getAttributes().width);
        assertTrue(whole.isShown());
        // The click dismisses only because of the listener set above.
        cancel.performClick();
        assertFalse(sheet.isShowing());

        // A centered dialog has no width argument, so its window wraps its content.
        CenterDialog tips = new CenterDialog(a, Gravity.CENTER, R.style.dialog);
        ViewGroup info = (ViewGroup) a.getLayoutInflater().inflate(R.layout.dialog_tips_info, null);
        tips.show();
        tips.setContentView(info);
        TextView sure = info.findViewById(R.id.tv_sure);
        sure.setOnClickListener(v -> tips.dismiss());
        idle();
        assertEquals(Gravity.CENTER, tips.getWindow().getAttributes().gravity);
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, tips.getWindow().getAttributes().width);
        assertTrue(info.isShown());
        sure.performClick();
        assertFalse(tips.isShowing());
    }

    /**
     * A touch at x 50 and the given y, with no meta state. Only the action and y vary.
     */
    private static MotionEvent touch(int action, float y) {
        long t = SystemClock.uptimeMillis();
        return MotionEvent.obtain(t, t, action, 50, y, 0);
    }

    /**
     * setData/setDefault select silently (an index outside the list is ignored, new data keeps the
     * selection within it); dragging up by two rows moves two items on and reports endSelect.
     */
    @Test
    public void wheelSelection() {
        Activity a = activity();
        // Created with no attributes and laid out at 200x500, so it has a height before any touch
        // is handled.
        WheelView wheel = new WheelView(a, null);
        a.setContentView(wheel, new ViewGroup.LayoutParams(200, 500));
        idle();
        final List<String> heard = new ArrayList<>();
        wheel.setOnSelectListener(new WheelView.OnSelectListener() {
            @Override
            public void endSelect(int id, String text) {
                heard.add("end " + id + " " + text);
            }

            @Override
            public void selecting(int id, String text) {
                heard.add("selecting " + id);
            }
        });
        // Neither setData nor setDefault calls the listener. setDefault(1) selects 2月, and 9 is
        // past the last index, so it is ignored.
        wheel.setData(Arrays.asList("1月", "2月", "3月", "4月", "5月", "6月"));
        wheel.setDefault(1);
        wheel.setDefault(9);
        assertTrue(heard.isEmpty());

        // From the default 2月 (9 was ignored), two rows on.
        wheel.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 300));
        // A drag of 200 pixels upward. The test expects this to count as two rows, moving from
        // index 1 to 3, and to end with endSelect.
        wheel.onTouchEvent(touch(MotionEvent.ACTION_MOVE, 100));
        wheel.onTouchEvent(touch(MotionEvent.ACTION_UP, 100));
        assertEquals("end 3 4月", heard.get(heard.size() - 1));

        // Shorter data keeps the selection within it: a tap reports the last item.
        wheel.setData(Arrays.asList("2023", "2024"));
        // A tap without a move reports the current item. After shrinking to two items, that is
        // index 1.
        wheel.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 300));
        wheel.onTouchEvent(touch(MotionEvent.ACTION_UP, 300));
        assertEquals("end 1 2024", heard.get(heard.size() - 1));
    }

    /** Each share outcome becomes a message; only success says "成功". */
    @Test
    public void shareOutcomeMessages() {
        final List<String> messages = new ArrayList<>();
        PushNotifier<Object> notifier = new PushNotifier<>();
        // Every message goes to the list through the push listener.
        notifier.setPushListener(messages::add);
        notifier.onStart(SHARE_MEDIA.WEIXIN);
        notifier.onResult(SHARE_MEDIA.WEIXIN);
        notifier.onError(SHARE_MEDIA.WEIXIN_CIRCLE, new RuntimeException());
        notifier.onCancel(SHARE_MEDIA.WEIXIN);
        // Four callbacks are expected to give three messages. The first is the success message,
        // and the error and cancel messages differ from each other.
        assertEquals(3, messages.size());
        assertTrue(messages.get(0).contains("成功"));
        assertFalse(messages.get(1).contains("成功"));
        assertFalse(messages.get(2).contains("成功"));
        assertNotEquals(messages.get(1), messages.get(2));
    }

    /** The privacy popup shows title and text; agree and decline reach their callbacks. */
    @Test
    public void privacyPopupAgreeAndDecline() {
        Activity a = activity();
        final List<String> heard = new ArrayList<>();
        CommonRemindPopup popup = new CommonRemindPopup(a);
        // With outside touches off, the popup closes only through its own callbacks.
        popup.setOutsideTouchable(false);
        popup.setSureText(a.getString(R.string.user_agree));
        popup.setCancelText(a.getString(R.string.user_disagree_quit));
        // The listener, then the title and body text to show.
        popup.initPopShow(new PopClickListener() {
            @Override
            public void onCancel() {
                heard.add("decline");
                popup.dismissPopWindow();
            }

            @Override
            public void onSure(Object... objects) {
                heard.add("agree");
            }
        }, new CharSequence[]{"隐私政策", "请阅读并同意"});
        idle();
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(window.isShowing());
        // Gathered depth-first, giving title, body, cancel and sure in layout order.
        List<TextView> texts = new ArrayList<>();
        collect((ViewGroup) window.getContentView(), texts);
        List<String> shown = new ArrayList<>();
        for (TextView t : texts) shown.add(t.getText().toString());
        assertEquals(Arrays.asList("隐私政策", "请阅读并同意", a.getString(R.string.user_disagree_quit),
                a.getString(R.string.user_agree)), shown);

        // Agree only calls onSure and leaves the popup showing. Decline closes it because its
        // callback dismisses the popup.
        texts.get(3).performClick();
        assertEquals(Arrays.asList("agree"), heard);
        assertTrue(window.isShowing());
        texts.get(2).performClick();
        assertArrayEquals(new Object[]{"agree", "decline"}, heard.toArray());
        assertFalse(window.isShowing());
    }

    /**
     * Collects TextViews in child order and recurses into other ViewGroups. A TextView subclass is
     * collected but its own contents are not searched.
     */
    private static void collect(ViewGroup g, List<TextView> out) {
        for (int i = 0; i < g.getChildCount(); i++) {
            if (g.getChildAt(i) instanceof TextView) out.add((TextView) g.getChildAt(i));
            else if (g.getChildAt(i) instanceof ViewGroup) collect((ViewGroup) g.getChildAt(i), out);
        }
    }
}
