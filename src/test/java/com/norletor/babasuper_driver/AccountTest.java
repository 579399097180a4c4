/*
 * Account, login, profile, certification, message and address tests that work the driver app's
 * real screens under Robolectric against an in-process Backend. Each test starts a new Backend and
 * usually seeds a session with loggedIn, which writes the keys the app reads into SpUtils. It then
 * opens screens through open, types into fields, taps views and answers pickers and the liveness
 * screen with results built here. Checks are made both on the Store's records and on what the
 * screens show. Every controller that open builds is kept in opened, so tearDown can close the
 * screens before it stops the backend.
 */
package com.norletor.babasuper_driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.norletor.babasuper_driver.activity.Add_Address_Activity;
import com.norletor.babasuper_driver.activity.Address_Manage_Activity;
import com.norletor.babasuper_driver.activity.CarInfoCertificationActivity;
import com.norletor.babasuper_driver.activity.CertificationCompleteActivity;
import com.norletor.babasuper_driver.activity.Forget_Psw_Activity;
import com.norletor.babasuper_driver.activity.Login_Activity;
import com.norletor.babasuper_driver.activity.Login_Activity_for_Phone;
import com.norletor.babasuper_driver.activity.MainActivity;
import com.norletor.babasuper_driver.activity.MsgCenterActivity;
import com.norletor.babasuper_driver.activity.PersonInfoActivity;
import com.norletor.babasuper_driver.activity.RegisterActivity;
import com.norletor.babasuper_driver.activity.ResetPwdActivity;
import com.norletor.babasuper_driver.activity.SettingActivity;
import com.norletor.babasuper_driver.activity.UserCerActivity;
import com.norletor.babasuper_driver.activity.baiduAI.FaceLivenessActivity;
import com.zalrotia.mylibrary.util.SpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import backend.Backend;
import backend.Store;

/** Account, profile, certification, messages and addresses, driven through the screens against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class AccountTest {
    /**
     * A new Backend for each test. Its store holds the users and SMS codes that the tests read and
     * seed directly.
     */
    private Backend backend;
    private Context app;
    /**
     * Holds every controller that open has built, in opening order. tearDown walks this list.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();
    /** The device data directory a test made in the working directory; removed after it. */

    @Before
    public void setUp() throws Exception {
        // Started first, before any screen is opened, so the first request a screen makes already
        // has a server to reach.
        backend = new Backend().start();
        app = RuntimeEnvironment.getApplication();
        // Granted up front for every test, so the picture and face flows find these permissions
        // already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        // Closes each opened screen, which also ends its event-bus subscriptions.
        for (ActivityController<?> c : opened) {
            try {
                // A screen that has already finished can throw on these lifecycle steps. The catch
                // keeps the loop going so the remaining screens still close and backend.stop still
                // runs.
                c.pause().stop().destroy();
            } catch (RuntimeException e) {
                // already finished
            }
        }
        // Stopped only after all screens are closed.
        backend.stop();
    }

    // ---- helpers ----

    private Store.User loggedIn(String mobile) {
        // Takes the store's user for mobile and gives it a token built from the number, for
        // example "t13911113333". It then writes the same userId, token, mobile, usertype and
        // isLogin keys that a real login leaves behind.
        Store.User u = backend.store.user(mobile);
        u.token = "t" + mobile;
        SpUtils.putString(app, "userId", u.userid);
        SpUtils.putString(app, "token", u.token);
        SpUtils.putString(app, "mobile", mobile);
        SpUtils.putString(app, "usertype", "0");
        SpUtils.putBoolean(app, "isLogin", true);
        return u;
    }

    /**
     * Opens c with an explicit intent that carries no extras.
     */
    private <T extends Activity> T open(Class<T> c) {
        return open(new Intent(app, c));
    }

    /** Opens a screen as Screens.open does, and closes it after the test (its event-bus subscriptions end with it). */
    @SuppressWarnings("unchecked")
    private <T extends Activity> T open(Intent intent) {
        try {
            // The class is resolved from the intent's component name, so intents caught from
            // nextStarted or startActivityForResult can be opened as well. The intent must be
            // explicit, because getComponent must not be null.
            ActivityController<T> c = Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
            // The controller is recorded before setup, so a screen that fails during setup is
            // still torn down.
            opened.add(c);
            c.setup();
            // The screen is returned only after Screens.settle, so the first load it triggers has
            // already been applied.
            Screens.settle();
            return c.get();
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Throws ClassCastException if the id is not an EditText, and NullPointerException if the id
     * is not in the layout.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Fails unless the most recently created dialog is still showing. It then taps that dialog's
     * btn_ok.
     */
    private static void tapOk() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        Screens.tap(d.findViewById(R.id.btn_ok));
    }

    /** A picture file on the device, as the camera or gallery would leave it. */
    private String picture(int color) throws Exception {
        // A 64x40 bitmap of one colour. The file name comes from the colour's hex, for example
        // Color.RED gives "picffff0000.jpg", so the same colour overwrites the same file.
        Bitmap bmp = Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(color);
        File f = new File(app.getCacheDir(), "pic" + Integer.toHexString(color) + ".jpg");
        try (FileOutputStream out = new FileOutputStream(f)) {
            bmp.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return f.getPath();
    }

    /** Answers the picker the screen opened with the picture at path. */
    private static void pick(Activity a, String path) {
        // The screen must have called startActivityForResult. Robolectric also records that start
        // in the plain started queue, so the next line removes it; otherwise a later
        // Screens.nextStarted would return the picker.
        ShadowActivity.IntentForResult asked = shadowOf(a).getNextStartedActivityForResult();
        assertNotNull("the screen opened no picker", asked);
        shadowOf(a).getNextStartedActivity();
        LocalMedia m = new LocalMedia();
        m.setPath(path);
        List<LocalMedia> list = new ArrayList<>();
        list.add(m);
        // Feeds back a one-item selection in PictureSelector's own result format, as a gallery
        // pick would.
        shadowOf(a).receiveResult(asked.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(list));
        Screens.settle();
    }

    /**
     * Reads smsCodes while holding the store's monitor. It returns the code the backend recorded
     * for the number, or null if no code was sent.
     */
    private String smsSentTo(String mobile) {
        synchronized (backend.store) {
            return backend.store.smsCodes.get(mobile);
        }
    }

    /**
     * Depth-first search in child order that returns the first visible TextView whose trimmed text
     * equals text. A view that is not VISIBLE hides its whole subtree.
     */
    private static View withText(View v, String text) {
        if (v == null || v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && ((TextView) v).getText().toString().trim().equals(text)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Real-name certification as the user does it: both sides of the ID card, then the face check on the camera frame in file face. */
    private Activity certifyRealName(String face) throws Exception {
        // Front side then back side: each tap opens the source dialog, the album is chosen, and
        // pick answers with a different picture.
        UserCerActivity a = open(UserCerActivity.class);
        Screens.tap(a.findViewById(R.id.iv_cer_front_add));
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_photo_album));
        pick(a, picture(Color.BLUE));
        Screens.tap(a.findViewById(R.id.iv_cer_back_add));
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_photo_album));
        pick(a, picture(Color.GREEN));
        Screens.tap(a.findViewById(R.id.btn_sure));
        // btn_sure starts the liveness check for a result. As in pick, the same start is removed
        // from the plain queue too.
        ShadowActivity.IntentForResult liveness = shadowOf(a).getNextStartedActivityForResult();
        shadowOf(a).getNextStartedActivity();
        // Set only while the liveness screen opens, and cleared in finally, so later tests and
        // later screens never see it.
        System.setProperty("babasuper.face", face);
        FaceLivenessActivity check;
        try {
            check = open(liveness.intent);
        } finally {
            System.clearProperty("babasuper.face");
        }
        // The liveness screen is expected to finish during setup. Its result code and data are
        // then passed back to the certification screen as an answer to its request.
        assertTrue(check.isFinishing());
        shadowOf(a).receiveResult(liveness.intent, shadowOf(check).getResultCode(), shadowOf(check).getResultIntent());
        Screens.settle();
        return a;
    }

    // ---- jobs ----

    @Test
    public void registerThenSetPasswordAndLogInWithIt() {
        // Registration by SMS code, with the code read from the store rather than received.
        RegisterActivity reg = open(RegisterActivity.class);
        type(reg, R.id.et_phone_num, "13911112222");
        Screens.tap(reg.findViewById(R.id.tv_yzm));
        // This is the code the backend recorded when tv_yzm was tapped. It is null if no code was
        // requested.
        type(reg, R.id.et_yzm, smsSentTo("13911112222"));
        reg.<android.widget.CheckBox>findViewById(R.id.cb_agree).setChecked(true);
        Screens.tap(reg.findViewById(R.id.btn_register));
        // A successful registration goes straight to MainActivity, and the session written to
        // SpUtils matches the new store user.
        assertEquals(MainActivity.class.getName(), Screens.nextStarted(reg).getComponent().getClassName());
        Store.User u = backend.store.users.get("13911112222");
        assertEquals(u.userid, SpUtils.getString(app, "userId"));
        assertEquals(u.token, SpUtils.getString(app, "token"));

        // A new account has no password: the password login says so until one is set.
        Login_Activity login = open(Login_Activity.class);
        type(login, R.id.et_account, "13911112222");
        type(login, R.id.et_psw, "abc12345");
        Screens.tap(login.findViewById(R.id.btn_login));
        // The new account has no password, so the password login gives this error instead of
        // starting a screen.
        assertEquals("未设置登录密码，请使用验证码登录", text(login, R.id.tv_login_error));

        Screens.tap(login.findViewById(R.id.tv_forget_psw));
        // The screen that login started from tv_forget_psw is opened and driven to set the
        // password by SMS code.
        Forget_Psw_Activity forget = (Forget_Psw_Activity) open(Screens.nextStarted(login));
        type(forget, R.id.et_phone_num, "13911112222");
        Screens.tap(forget.findViewById(R.id.tv_yzm));
        type(forget, R.id.et_yzm, smsSentTo("13911112222"));
        type(forget, R.id.et_psw, "abc12345");
        Screens.tap(forget.findViewById(R.id.btn_sure));
        assertTrue(forget.isFinishing());

        // Login still holds the account and password typed earlier. The same tap now succeeds
        // because the password was set on the forget screen.
        Screens.tap(login.findViewById(R.id.btn_login));
        assertTrue(login.isFinishing());
        assertEquals(MainActivity.class.getName(), Screens.nextStarted(login).getComponent().getClassName());
        assertEquals(u.token, SpUtils.getString(app, "token"));
    }

    @Test
    public void changePasswordThenLogInWithTheNewOne() {
        // The old password is set directly on the store user, so only the change screen has to
        // succeed.
        Store.User u = loggedIn("13911113333");
        u.password = "old12345";
        ResetPwdActivity a = open(ResetPwdActivity.class);
        type(a, R.id.et_old_psd, "old12345");
        type(a, R.id.et_new_psd, "new12345");
        Screens.tap(a.findViewById(R.id.btn_sure));
        assertTrue(a.isFinishing());

        // A new login screen proves that the new password, not the old one, is now the one
        // accepted.
        Login_Activity login = open(Login_Activity.class);
        type(login, R.id.et_account, "13911113333");
        type(login, R.id.et_psw, "new12345");
        Screens.tap(login.findViewById(R.id.btn_login));
        assertEquals(MainActivity.class.getName(), Screens.nextStarted(login).getComponent().getClassName());
    }

    @Test
    public void meTabShowsTheProfile() throws Exception {
        Store.User u = loggedIn("13911114444");
        // The profile shows the number, the balance, the order counts and the prompt to certify
        // the real name.
        MainActivity main = open(MainActivity.class);
        Screens.tap(main.findViewById(R.id.rb_me));
        List<String> shown = Screens.shown(main);
        assertTrue(shown.toString(), shown.contains("13911114444"));
        assertTrue(shown.contains("完成实名认证后，即可浏览货源"));
        // The wallet's balance and the counts of the driver's orders (one to confirm, two on the way).
        assertTrue(shown.toString(), shown.contains("1280.50 "));
        assertEquals("1", ((TextView) main.findViewById(R.id.ll_no_confirm).findViewById(R.id.tv_dot)).getText().toString());
        assertEquals("2", ((TextView) main.findViewById(R.id.ll_in_transit).findViewById(R.id.tv_dot)).getText().toString());
        // The 钱包 tab is the first one shown: the VIP wallet's application shows only once VIP钱包 is tapped.
        assertFalse(shown.toString(), shown.contains("申请开通"));
        // Screens.tapText finds the tab by its label anywhere in the window.
        Screens.tapText(main.getWindow().getDecorView(), "VIP钱包");
        assertTrue(Screens.shown(main).contains("申请开通"));

        // After real-name certification, MainActivity is opened again so the me tab reloads and
        // shows the certified name and the next step.
        certifyRealName(picture(Color.LTGRAY));
        main = open(MainActivity.class);
        Screens.tap(main.findViewById(R.id.rb_me));
        shown = Screens.shown(main);
        assertTrue(shown.toString(), shown.contains(u.realname));
        assertTrue(shown.contains("完成车辆认证后，即可接单赚钱"));

        // Offline the profile never arrives, and VIP钱包 still switches to the VIP panel.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        // A new MainActivity opened with no active network.
        main = open(MainActivity.class);
        Screens.tap(main.findViewById(R.id.rb_me));
        Screens.tapText(main.getWindow().getDecorView(), "VIP钱包");
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_detail_vip).getVisibility());
    }

    @Test
    public void changeTheAvatar() throws Exception {
        Store.User u = loggedIn("13911115555");
        // The unverified state and the number with its middle four digits masked.
        PersonInfoActivity a = open(PersonInfoActivity.class);
        assertEquals("未认证", text(a, R.id.tv_states));
        assertEquals("139****5555", text(a, R.id.tv_phone));
        // rl_photo opens the picker directly, with no source dialog, and pick answers it.
        Screens.tap(a.findViewById(R.id.rl_photo));
        pick(a, picture(Color.RED));
        String url = (String) u.profile.get("avatorurl");
        // The stored avatar URL must point under the files path of the server address held in the
        // Backend.SETTING property. The app also keeps the same URL under headUrl.
        assertTrue(url, url.startsWith(System.getProperty(Backend.SETTING) + "/files/"));
        assertEquals(url, SpUtils.getString(app, "headUrl"));
    }

    @Test
    public void realNameCertificationThenItsStatus() throws Exception {
        Store.User u = loggedIn("13911116666");
        // A successful face check leads to CertificationCompleteActivity and writes the real name
        // to both the store and SpUtils.
        Activity a = certifyRealName(picture(Color.LTGRAY));
        assertEquals(CertificationCompleteActivity.class.getName(), Screens.nextStarted(a).getComponent().getClassName());
        assertFalse(u.realname.isEmpty());
        assertEquals(u.realname, SpUtils.getString(app, "realName"));
        PersonInfoActivity info = open(PersonInfoActivity.class);
        // After the real name, the status moves on to the vehicle not yet being certified.
        assertEquals("车辆信息未认证", text(info, R.id.tv_states));
    }

    /** The vehicle certification screen with a licence uploaded and read, and a car type and length chosen. */
    private CarInfoCertificationActivity vehicle() throws Exception {
        // Dictionaries are fetched before the screen opens. The length and type choices below are
        // then found in the popup by their visible text.
        Screens.fetchDictionaries();
        CarInfoCertificationActivity a = open(CarInfoCertificationActivity.class);
        Screens.tap(a.findViewById(R.id.ll_upload_vehicle_license));
        pick(a, picture(Color.YELLOW));
        // Uploading the licence picture fills the plate number. An empty tv_car_no means the
        // licence was not read.
        assertFalse(text(a, R.id.tv_car_no).isEmpty());
        Screens.tap(a.findViewById(R.id.ll_need_car_length));
        // The popup that ll_need_car_length opened. Its choices are tapped by text, then
        // confirmed.
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Screens.tap(withText(p.getContentView(), "9.6"));
        Screens.tap(withText(p.getContentView(), "厢式"));
        Screens.tap(p.getContentView().findViewById(R.id.btn_confirm));
        // Length and type are joined with the unit and two spaces. The submit button is enabled
        // only once everything is filled.
        assertEquals("9.6米  厢式", text(a, R.id.tv_need_car_length));
        assertTrue(a.findViewById(R.id.btn_sure).isEnabled());
        return a;
    }

    @Test
    public void vehicleCertification() throws Exception {
        loggedIn("13911117777");
        // Real name first, because the vehicle is refused without it, as the last test shows.
        certifyRealName(picture(Color.LTGRAY));
        CarInfoCertificationActivity a = vehicle();
        Screens.tap(a.findViewById(R.id.btn_sure));
        // The profile then shows the account as fully certified.
        assertEquals(CertificationCompleteActivity.class.getName(), Screens.nextStarted(a).getComponent().getClassName());

        PersonInfoActivity info = open(PersonInfoActivity.class);
        assertEquals("已认证", text(info, R.id.tv_states));
    }

    @Test
    public void readingAMessageMarksItRead() {
        loggedIn("13911118888");
        MsgCenterActivity a = open(MsgCenterActivity.class);
        // Two unread order messages, two unread system messages and three listed items. The first
        // item is the one about transport starting.
        assertEquals("2", ((TextView) a.findViewById(R.id.tv_msg_order).findViewById(R.id.tv_dot)).getText().toString());
        assertEquals("2", ((TextView) a.findViewById(R.id.tv_msg_system).findViewById(R.id.tv_dot)).getText().toString());
        RecyclerView list = a.findViewById(R.id.recyclerView);
        assertEquals(3, list.getAdapter().getItemCount());
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(Screens.texts(first).toString(), Screens.texts(first).toString().contains("已开始运输"));
        Screens.tap(first);
        // backend.calls lists the endpoints the app has called, so this proves the tap sent the
        // read mark.
        assertTrue(backend.calls().contains("appMessage/updateMessageRead.do"));

        // Reopening reloads the counts, and the order dot drops from 2 to 1.
        a = open(MsgCenterActivity.class);
        assertEquals("1", ((TextView) a.findViewById(R.id.tv_msg_order).findViewById(R.id.tv_dot)).getText().toString());
    }

    @Test
    public void theLocatedPositionShowsAtHomeAndGoesWithALocationAuthorisation() {
        loggedIn("13911110000");
        // Location permissions are granted for this test only, so the home screen can locate and
        // show the city.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        MainActivity main = open(MainActivity.class);
        assertEquals("北京市", text(main, R.id.tv_location));
        Screens.tap(main.findViewById(R.id.rl_msg));
        // The message screen is opened from the intent that rl_msg started, and item 1 is the
        // location request.
        MsgCenterActivity msgs = open(Screens.nextStarted(main));
        View request = ((RecyclerView) msgs.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(1).itemView;
        assertTrue(Screens.texts(request).toString(), Screens.texts(request).toString().contains("请求查看"));
        Screens.tap(request);
        // The authorisation screen that the request item started. btn_sure sends the
        // authorisation.
        Activity auth = open(Screens.nextStarted(msgs));
        Screens.tap(auth.findViewById(R.id.btn_sure));
        // The backend stand-in authorises only a request that carries the driver's position.
        assertEquals(View.VISIBLE, auth.findViewById(R.id.iv_is_auth).getVisibility());
    }

    @Test
    public void addAnAddressThenSeeItInTheList() {
        loggedIn("13911119999");
        Address_Manage_Activity manage = open(Address_Manage_Activity.class);
        // An empty address list shows tv_no_date.
        assertEquals(View.VISIBLE, manage.findViewById(R.id.tv_no_date).getVisibility());
        Screens.tap(manage.findViewById(R.id.ll_add_address));
        // ll_add_address starts the add screen for a result. Its request intent is kept so the
        // result can be returned below.
        ShadowActivity.IntentForResult asked = shadowOf(manage).getNextStartedActivityForResult();
        Add_Address_Activity add = (Add_Address_Activity) open(asked.intent);
        type(add, R.id.et_name, "张师傅");
        type(add, R.id.et_number, "13700001111");
        type(add, R.id.et_address, "昆山市前进东路88号");
        // Without an area the address isn't sent.
        Screens.tap(add.findViewById(R.id.btn_save));
        // With no area chosen, saving only shows this toast and sends no request.
        assertEquals("资料不完整,重新输入", ShadowToast.getTextOfLatestToast());
        assertFalse(backend.calls().contains("bauser/addBaAddress.do"));
        Screens.tap(add.findViewById(R.id.tv_area));
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Province, then city, then district are picked in the area popup. Each pick fills the
        // next grid.
        pickFirst(pop, R.id.gv_province_selector);
        pickFirst(pop, R.id.gv_city_selector);
        pickFirst(pop, R.id.gv_area_selector);
        assertFalse(text(add, R.id.tv_area).isEmpty());
        Screens.tap(add.findViewById(R.id.btn_save));
        assertTrue(add.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());

        // The manage screen gets RESULT_OK with no data. The test expects it to reload the list,
        // which then shows the new name and hides the empty notice.
        shadowOf(manage).receiveResult(asked.intent, Activity.RESULT_OK, null);
        Screens.settle();
        List<String> shown = Screens.shown(manage);
        assertTrue(shown.toString(), shown.contains("张师傅"));
        assertEquals(View.GONE, manage.findViewById(R.id.tv_no_date).getVisibility());
    }

    @Test
    public void editingAnAddressKeepsItsGender() throws Exception {
        Store.User u = loggedIn("13911118888");
        // A default address with gender "0" is seeded through a direct POST. The parameter names
        // are spelled exactly as the endpoint takes them.
        Screens.post("/app/bauser/addBaAddress.do", "userid", u.userid, "token", u.token, "name", "李女士", "gender", "0",
                "mobile", "13700002222", "region", "江苏省苏州市", "dateilAddress", "昆山市前进东路88号", "defalutAddress", "1");
        Address_Manage_Activity manage = open(Address_Manage_Activity.class);
        // Saved from the edit screen with the gender untouched, then edited again.
        for (int i = 0; i < 2; i++) {
            Screens.tap(manage.findViewById(R.id.btn_edit));
            ShadowActivity.IntentForResult asked = shadowOf(manage).getNextStartedActivityForResult();
            Add_Address_Activity edit = (Add_Address_Activity) open(asked.intent);
            // Gender "0" must show as rb_lady checked each time.
            assertTrue(((RadioButton) edit.findViewById(R.id.rb_lady)).isChecked());
            Screens.tap(edit.findViewById(R.id.btn_save));
            assertTrue(edit.isFinishing());
            shadowOf(manage).receiveResult(asked.intent, Activity.RESULT_OK, null);
            Screens.settle();
        }
    }

    /**
     * Clicks the item at adapter position 1 (the second item), passing 1 as its id. It asserts the
     * grid has at least two items, then settles so the next grid can fill.
     */
    private static void pickFirst(View popup, int gridId) {
        GridView g = popup.findViewById(gridId);
        assertTrue(g.getAdapter().getCount() > 1);
        g.performItemClick(g.getAdapter().getView(1, null, g), 1, 1);
        Screens.settle();
    }

    @Test
    public void logoutReturnsToLogin() {
        Store.User u = loggedIn("13911110000");
        // The extra name carries the number the settings screen is opened for.
        SettingActivity a = (SettingActivity) open(new Intent(app, SettingActivity.class).putExtra("name", "13911110000"));
        Screens.tap(a.findViewById(R.id.btn_logout));
        tapOk();
        assertEquals(Login_Activity_for_Phone.class.getName(), Screens.nextStarted(a).getComponent().getClassName());
        // Logging out clears the token on the store user. isLogin is read with a default of true,
        // so a key that was removed rather than set to false would still fail the check.
        assertNull(u.token);
        assertFalse(SpUtils.getBoolean(app, "isLogin", true));
    }

    // ---- rules ----

    @Test
    public void wrongPasswordOrSmsCodeIsRefused() {
        // The user is created in the store with a password but is not logged in.
        Store.User u = backend.store.user("13911121212");
        u.password = "right123";
        Login_Activity login = open(Login_Activity.class);
        type(login, R.id.et_account, "13911121212");
        type(login, R.id.et_psw, "wrong123");
        Screens.tap(login.findViewById(R.id.btn_login));
        assertEquals("手机号或密码错误", text(login, R.id.tv_login_error));
        assertNull(u.token);

        RegisterActivity reg = open(RegisterActivity.class);
        type(reg, R.id.et_phone_num, "13911123434");
        Screens.tap(reg.findViewById(R.id.tv_yzm));
        String sent = smsSentTo("13911123434");
        // The typed code always differs from the sent one: "222222" if the sent code happens to be
        // "111111", and "111111" otherwise.
        type(reg, R.id.et_yzm, sent.equals("111111") ? "222222" : "111111");
        reg.<android.widget.CheckBox>findViewById(R.id.cb_agree).setChecked(true);
        Screens.tap(reg.findViewById(R.id.btn_register));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(backend.store.users.containsKey("13911123434"));
        // A rejected code starts no screen and creates no user.
        assertNull(Screens.nextStarted(reg));

        // The code that was sent still registers, once; the number then counts as taken.
        type(reg, R.id.et_yzm, sent);
        // The number is registered and logged in, with no password set.
        Screens.tap(reg.findViewById(R.id.btn_register));
        assertTrue(backend.store.users.containsKey("13911123434"));
        // Because the new account has no password, any old password entered is refused.
        ResetPwdActivity reset = open(ResetPwdActivity.class);
        type(reset, R.id.et_old_psd, "nothing1");
        type(reset, R.id.et_new_psd, "new12345");
        Screens.tap(reset.findViewById(R.id.btn_sure));
        assertEquals("原密码错误", text(reset, R.id.tv_error));
    }

    @Test
    public void certificationNeedsAFaceAndRealNameFirst() throws Exception {
        Store.User u = loggedIn("13911135656");
        // The vehicle before the real name is refused.
        CarInfoCertificationActivity car = vehicle();
        // vehicle() fills the form completely, so only the missing real name can cause this
        // refusal.
        Screens.tap(car.findViewById(R.id.btn_sure));
        assertEquals("请先完成实名认证", ShadowToast.getTextOfLatestToast());
        assertNull(Screens.nextStarted(car));

        // A face check on an empty frame finds no face, and certifies nothing.
        Activity a = certifyRealName(File.createTempFile("face", ".jpg", app.getCacheDir()).getPath());
        assertEquals("未检测到人脸，请重新识别", ShadowToast.getTextOfLatestToast());
        assertNull(Screens.nextStarted(a));
        // The real name stays empty and no screen is started.
        assertTrue(u.realname.isEmpty());
    }
}
