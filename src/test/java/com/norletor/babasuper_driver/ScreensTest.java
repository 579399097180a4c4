/*
 * Before each test, setUp starts a fresh local Backend, seeds one user with a token and writes the
 * signed-in preferences, and tearDown stops the Backend. Each test builds a screen with
 * Robolectric, taps through it with the Screens helpers, and checks what follows: the intent
 * started next, the texts shown, a toast, an activity result, or the Backend's store and call log.
 * The private next helper chains a tap, the intent it started and the opening of that screen, so
 * most tests walk from one screen to the next. The preferences have to be written before any
 * activity is built, because screens read them when they start.
 */
package com.norletor.babasuper_driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.norletor.babasuper_driver.activity.LocationActivity;
import com.norletor.babasuper_driver.activity.Login_Activity;
import com.norletor.babasuper_driver.activity.MainActivity;
import com.norletor.babasuper_driver.activity.MapLocationSelectActivity;
import com.norletor.babasuper_driver.activity.MyProfitNewActivity;
import com.norletor.babasuper_driver.activity.ProvinceAbbreviationActivity;
import com.norletor.babasuper_driver.activity.ShareForMoneyActivity;
import com.norletor.babasuper_driver.activity.WelcomeActivity;
import com.norletor.babasuper_driver.fragment.Tab_HomeFragment;
import com.norletor.babasuper_driver.fragment.Tab_MeFragment;
import com.norletor.babasuper_driver.fragment.Tab_SearchGoodsFragment;
import com.norletor.babasuper_driver.fragment.Tab_ServiceFragment;
import com.norletor.babasuper_driver.fragment.order.NoConfirmOrderFragment;
import com.norletor.babasuper_driver.fragment.order.TransportOrderFragment;
import com.umeng.socialize.UMAuthListener;
import com.zalrotia.mylibrary.util.SpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import backend.Backend;
import backend.Store;

/** The later screens, each reached through the screen that starts it, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class ScreensTest {
    /**
     * Created anew for each test and stopped in tearDown, so no store state carries from one test
     * to the next.
     */
    private Backend backend;
    /**
     * The signed-in driver in the Backend's store; tests change its profile to steer what the
     * Backend answers.
     */
    private Store.User u;
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // start() returns the Backend itself, so it can be kept in the field in one step.
        backend = new Backend().start();
        u = backend.store.user("13800000000");
        // The store and the preferences get the same token, so the app's requests carry a token
        // the Backend's user holds.
        u.token = "t";
        // These keys are written before any activity is built, so every screen starts as a
        // signed-in driver's.
        SpUtils.putString(app, "userId", u.userid);
        SpUtils.putString(app, "token", "t");
        SpUtils.putString(app, "mobile", u.mobile);
        SpUtils.putString(app, "authentication", "2");
        SpUtils.putString(app, "locationCity", "杭州市");
        SpUtils.putBoolean(app, "isLogin", true);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Unlike Screens.open, this builds the activity with no intent and so no extras; setup() runs
     * it through create, start and resume, and settle lets its first loads finish.
     */
    private static Activity open(Class<? extends Activity> c) {
        Activity a = Robolectric.buildActivity(c).setup().get();
        Screens.settle();
        return a;
    }

    /** Taps a view of a screen, then opens the screen that tap started. */
    private static Activity next(Activity from, View tapped, String expected) {
        // The tap goes first; the intent is read afterwards from the activity's or the
        // application's record of started activities.
        Screens.tap(tapped);
        Intent i = Screens.nextStarted(from);
        assertNotNull("nothing started from " + from, i);
        // The greedy pattern strips everything up to the last dot: ".activity.WalletActivity"
        // becomes "WalletActivity", so only the class name is compared.
        assertEquals(expected, i.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        return Screens.open(i);
    }

    /**
     * Returns the first added fragment of that type; it throws an AssertionError when none has
     * been added yet, for example for a tab that was never tapped.
     */
    private static <T extends Fragment> T tab(Activity a, Class<T> type) {
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Searches the window and any showing dialog or popup, and only matches views that are
     * actually shown, so hidden copies of a text are skipped.
     */
    private static View byText(Activity a, String text) {
        for (View v : Screens.views(a)) {
            if (v instanceof TextView && v.isShown() && text.equals(((TextView) v).getText().toString())) return v;
        }
        throw new AssertionError("nothing shows " + text + ": " + Screens.shown(a));
    }

    /**
     * Tapping rb_me is what adds Tab_MeFragment, so callers can get its view with tab().
     */
    private static MainActivity meTab() {
        MainActivity main = (MainActivity) open(MainActivity.class);
        Screens.tap(main.findViewById(R.id.rb_me));
        return main;
    }

    /**
     * Reads the last URL loaded into the WebView with id w; the web screens are checked by that
     * URL.
     */
    private static String loaded(Activity web) {
        return shadowOf((WebView) web.findViewById(R.id.w)).getLastLoadedUrl();
    }

    @Test
    public void mainTabsSwitch() {
        MainActivity main = (MainActivity) open(MainActivity.class);
        // The two arrays go in step: button i should show tab i.
        int[] buttons = {R.id.rb_home, R.id.rb_search_goods, R.id.rb_service, R.id.rb_me};
        Class<?>[] tabs = {Tab_HomeFragment.class, Tab_SearchGoodsFragment.class, Tab_ServiceFragment.class, Tab_MeFragment.class};
        for (int i = 0; i < buttons.length; i++) {
            Screens.tap(main.findViewById(buttons[i]));
            // Only tabs 0 to i are checked, since tabs not tapped yet may not be added and tab()
            // would throw. For i = 2, tabs 0 and 1 must be hidden and tab 2 visible.
            for (int j = 0; j <= i; j++) assertEquals(i == j, tab(main, (Class<Fragment>) tabs[j]).isVisible());
        }
    }

    @Test
    public void meTabOrderEntriesOpenTheirTabAndTheHelplineCalls() {
        MainActivity main = meTab();
        View me = tab(main, Tab_MeFragment.class).getView();
        // Both entries start the same activity; what tells them apart is which order fragment it
        // shows.
        Activity orders = next(main, me.findViewById(R.id.ll_in_transit), "OrdersListActivity");
        assertTrue(tab(orders, TransportOrderFragment.class).isVisible());
        orders = next(main, me.findViewById(R.id.ll_no_confirm), "OrdersListActivity");
        assertTrue(tab(orders, NoConfirmOrderFragment.class).isVisible());
        // The call waits for the call permission, which is asked for first.
        Screens.tap(me.findViewById(R.id.tv_phone));
        // Robolectric records the permission request as a started activity, and it is the first
        // one started after the tap.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, Screens.nextStarted(main).getAction());
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.CALL_PHONE, asked.requestedPermissions[0]);
        // Robolectric does not answer the request on its own, so the test grants the permission
        // and then delivers the result the system would send.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent call = Screens.nextStarted(main);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:400-123-4567", call.getDataString());
    }

    /** The records the detail leaves are GoodsTest's; here, its map shows the goods' route. */
    @Test
    public void goodsDetailOpensTheMapOfItsRoute() {
        // The type and sourceId extras make the screen load goods 3001 from the Backend, whose
        // route supplies the coordinates checked below.
        Activity detail = Screens.open(new Intent(app, com.norletor.babasuper_driver.activity.Good_Details_Activity.class)
                .putExtra("type", "ListSearchFragment").putExtra("sourceId", "3001"));
        Activity map = next(detail, detail.findViewById(R.id.tv_look_map), "GoodsDetailLookMapActivity");
        // The map receives the start latitude and the end longitude as extras; a tolerance of 1e-6
        // allows for double rounding.
        assertEquals(30.27, map.getIntent().getDoubleExtra("slat", 0), 1e-6);
        assertEquals(118.8, map.getIntent().getDoubleExtra("elon", 0), 1e-6);
    }

    private Activity wallet() {
        MainActivity main = meTab();
        return next(main, tab(main, Tab_MeFragment.class).getView().findViewById(R.id.ll_wallet), "WalletActivity");
    }

    @Test
    public void walletBondIsShownAndGivenBack() {
        // A payed value of "1" makes the bond screen show the deposit and offer the refund.
        u.profile.put("payed", "1");
        Activity wallet = wallet();
        Activity bond = next(wallet, wallet.findViewById(R.id.rl_bond), "BondActivity");
        TextView button = bond.findViewById(R.id.btn_confirm);
        assertTrue(Screens.shown(bond).contains("¥200.00"));
        assertEquals("申请退还", button.getText().toString());
        // The first tap refunds the deposit: the button switches to paying and the Backend's
        // profile records "0". The second tap then starts the payment screen.
        Screens.tap(button);
        assertEquals("缴纳保证金", button.getText().toString());
        assertEquals("0", u.profile.get("payed"));
        Screens.tap(button);
        assertEquals("PayActivity", Screens.nextStarted(bond).getComponent().getShortClassName().replaceAll(".*\\.", ""));
    }

    @Test
    public void shareForMoneyOpensTheQrCode() {
        Activity share = open(ShareForMoneyActivity.class);
        // Toasts are reset after the screen opens, so the null check below only sees toasts from
        // the tap, that is, no error was shown.
        ShadowToast.reset();
        next(share, share.findViewById(R.id.iv_invite), "MyQrcodeActivity");
        // calls() lists the paths the Backend was asked for, which shows the QR code was fetched.
        assertTrue(backend.calls().contains("inviteFriend/getQrcode"));
        assertEquals(null, ShadowToast.getTextOfLatestToast());
    }

    /** MyProfitNewActivity has no starter in the code; it is opened as the system would. */
    @Test
    public void profitSharesAProductThenInvitesAContact() {
        // Contact queries go to com.android.contacts, so registering Contacts there makes the
        // address book hold a single friend.
        ShadowContentResolver.registerProviderInternal("com.android.contacts", new Contacts());
        Activity profit = open(MyProfitNewActivity.class);
        assertTrue(Screens.shown(profit).contains("白条贷款"));
        RecyclerView rows = null;
        // If the tree holds more than one RecyclerView, the last one in tree order is kept.
        for (View v : Screens.views(profit)) if (v instanceof RecyclerView) rows = (RecyclerView) v;
        // The share icon of the second row opens a dialog, and that dialog's contact entry starts
        // the invite screen.
        Screens.tap(rows.getChildAt(1).findViewById(R.id.iv_share));
        Activity invite = next(profit, ShadowDialog.getLatestDialog().findViewById(R.id.contact), "InviteContactActivity");
        ListView contacts = invite.findViewById(R.id.lv_contact);
        // Clicks the first contact as the list would; no row view is passed.
        contacts.performItemClick(null, 0, 0);
        Screens.settle();
        Intent sms = Screens.nextStarted(invite);
        assertEquals("smsto:13900000001", sms.getDataString());
        // The message carries an invite link with the driver's user id as the inviter.
        assertTrue(sms.getStringExtra("sms_body").contains("register.html?inviter=" + u.userid));
        // Clicking the same contact a second time shows a toast saying the friend was already
        // invited.
        contacts.performItemClick(null, 0, 0);
        Screens.settle();
        assertEquals("已邀请过该好友", ShadowToast.getTextOfLatestToast());
    }

    /** The address book: one friend. */
    public static class Contacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        /**
         * Ignores the URI and the filters. MatrixCursor.addRow throws if the row's length differs
         * from the projection, so the projection has to name exactly two columns: name, then
         * number.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor c = new MatrixCursor(projection);
            c.addRow(new Object[]{"老周", "13900000001"});
            return c;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        /**
         * The app only reads contacts, so the write methods change nothing.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private Activity settings() {
        MainActivity main = meTab();
        return next(main, tab(main, Tab_MeFragment.class).getView().findViewById(R.id.iv_more), "SettingActivity");
    }

    @Test
    public void settingsShowAboutUs() {
        Activity settings = settings();
        Activity about = next(settings, settings.findViewById(R.id.tv_about_us), "AboutUsActivity");
        assertEquals(BabaSuperUrls.H5_ABOUT_BABA, loaded(about));
        assertTrue(Screens.shown(about).contains("关于我们"));
    }

    @Test
    public void accountSecurityClosesTheAccount() {
        Activity settings = settings();
        Activity security = next(settings, settings.findViewById(R.id.tv_account_security), "AccountSecurityActivity");
        // Closing the account asks for confirmation; tapping btn_ok in that dialog carries it out.
        Screens.tap(security.findViewById(R.id.tv_delete_account));
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        assertEquals("Login_Activity_for_Phone", Screens.nextStarted(security).getComponent().getShortClassName().replaceAll(".*\\.", ""));
        // The default is true, so false means the app wrote the signed-out flag itself.
        assertFalse(SpUtils.getBoolean(app, "isLogin", true));
        // The Backend's store drops the user's mobile once the account is closed.
        assertFalse(backend.store.users.containsKey(u.mobile));
    }

    @Test
    public void welcomeLinksOpenTheAgreementPages() {
        // Cleared preferences make the welcome screen behave as on a first start.
        SpUtils.clear(app);
        Activity welcome = open(WelcomeActivity.class);
        for (View v : Screens.views(welcome)) {
            if (!(v instanceof TextView) || !(((TextView) v).getText() instanceof Spanned)) continue;
            Spanned text = (Spanned) ((TextView) v).getText();
            // The first text holding links is taken; its last link is expected to open the privacy
            // policy.
            ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
            if (links.length == 0) continue;
            links[links.length - 1].onClick(v);
            Activity web = Screens.open(Screens.nextStarted(welcome));
            assertTrue(Screens.shown(web).contains("用户隐私政策"));
            assertTrue(loaded(web).endsWith("privacyPolicy.html"));
            return;
        }
        // Reached only when no shown text holds a clickable link.
        throw new AssertionError("no link on " + Screens.shown(welcome));
    }

    @Test
    public void firstWeChatLoginBindsAPhone() throws Exception {
        SpUtils.clear(app);
        Login_Activity login = (Login_Activity) open(Login_Activity.class);
        Map<String, String> profile = new HashMap<>();
        profile.put("unionid", "wx-1");
        profile.put("name", "老周");
        // What the WeChat app answers once the driver allows the sign-in.
        java.lang.reflect.Field field = Login_Activity.class.getDeclaredField("authListener");
        field.setAccessible(true);
        UMAuthListener wechat = (UMAuthListener) field.get(login);
        wechat.onComplete(null, 0, profile);
        Screens.settle();
        Activity bind = Screens.open(Screens.nextStarted(login));
        assertTrue(Screens.shown(bind).contains("绑定手机号"));
        ((EditText) bind.findViewById(R.id.et_phone_num)).setText("13900000002");
        // Asking for the code makes the Backend store it under that number, so the tap has to come
        // before the code is read.
        Screens.tap(bind.findViewById(R.id.tv_yzm));
        ((EditText) bind.findViewById(R.id.et_yzm)).setText(backend.store.smsCodes.get("13900000002"));
        Screens.tap(bind.findViewById(R.id.btn_sure));
        Intent set = Screens.nextStarted(bind);
        // The WeChat union id travels on to the password screen, so the new password can be tied
        // to that WeChat account.
        assertEquals("wx-1", set.getStringExtra("unionId"));
        assertTrue(set.getComponent().getClassName().endsWith("WeChatLoginSetPsdActivity"));
    }

    @Test
    public void serviceTabLoans() {
        MainActivity main = (MainActivity) open(MainActivity.class);
        Screens.tap(main.findViewById(R.id.rb_service));
        View service = tab(main, Tab_ServiceFragment.class).getView();
        Activity loan = next(main, service.findViewById(R.id.rl_baba_loan), "LoanActivity");
        assertEquals(BabaSuperUrls.H5_BABA_LOAN, loaded(loan));
        Activity list = next(main, service.findViewById(R.id.rl_loan), "LoanListActivity");
        Screens.tap(list.findViewById(R.id.btn_sure));
        Intent out = Screens.nextStarted(list);
        assertEquals(Intent.ACTION_VIEW, out.getAction());
        // The list opens its str_loan_uri extra in the browser with ACTION_VIEW.
        assertEquals(list.getIntent().getStringExtra("str_loan_uri"), out.getDataString());
    }

    @Test
    public void serviceTabEntriesWaitForThePageData() {
        // The backend can't be reached, so the service page's data never arrives.
        System.setProperty(Backend.SETTING, "http://127.0.0.1:1");
        MainActivity main = (MainActivity) open(MainActivity.class);
        Screens.tap(main.findViewById(R.id.rb_service));
        View service = tab(main, Tab_ServiceFragment.class).getView();
        // The start's permission request.
        Screens.nextStarted(main);
        Screens.tap(service.findViewById(R.id.rl_insurance));
        Screens.tap(service.findViewById(R.id.rl_loan));
        // Neither entry starts anything while the page data is missing, and the service tab stays
        // on screen.
        assertEquals(null, Screens.nextStarted(main));
        assertTrue(service.isShown());
    }

    /** No screen of the code starts the place picker; it is opened as the system would. */
    @Test
    public void placePickerReturnsThePlaceTapped() {
        Activity pick = open(MapLocationSelectActivity.class);
        ((EditText) pick.findViewById(R.id.et_search)).setText("物流园");
        // The search runs after the text changes; settle lets its results fill the list.
        Screens.settle();
        ListView places = pick.findViewById(R.id.lv_poi);
        places.performItemClick(null, 0, 0);
        // The right title button confirms the choice, sets the result and finishes the picker.
        Screens.tap(pick.findViewById(R.id.tv_title_right));
        assertEquals("物流园", shadowOf(pick).getResultIntent().getStringExtra("name"));
        assertTrue(pick.isFinishing());
    }

    /** No screen of the code starts the city location screen; its search is the address search. */
    @Test
    public void locationSearchOpensTheAddressSearch() {
        Activity location = open(LocationActivity.class);
        next(location, location.findViewById(R.id.rl_search), "SearchActivity");
    }

    /** No screen of the code starts the plate-province picker; it is opened as the system would. */
    @Test
    public void provincePickerReturnsTheAbbreviation() {
        Activity pick = open(ProvinceAbbreviationActivity.class);
        GridView grid = pick.findViewById(R.id.gv_pro);
        // Cell 11, the twelfth, is expected to hold the abbreviation checked below; tv_right
        // returns the picked one as the result.
        grid.performItemClick(null, 11, 11);
        Screens.tap(pick.findViewById(R.id.tv_right));
        assertEquals("浙", shadowOf(pick).getResultIntent().getStringExtra("result"));
    }
}
