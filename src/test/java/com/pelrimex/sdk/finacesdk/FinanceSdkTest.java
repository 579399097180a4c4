/*
 * Drives the finance SDK end to end under Robolectric, the way a host app would use it. Each test
 * starts a local Backend, loads that backend's public key into RsaEncryptor and builds a plain
 * host Activity, then calls QuickPayFacade or UnitedBankPlugin. Started activities are read back
 * with Screens.nextStarted and opened with Screens.open. Cordova pages are inspected through their
 * reflected appView field, which gives both the last URL the WebView loaded and the
 * UnitedBankPlugin instance whose execute the tests call directly. Captured takes the place of the
 * bridge's callback so plugin results can be asserted.
 */
package com.pelrimex.sdk.finacesdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.webkit.WebView;

import com.norletor.babasuper_driver.Screens;
import com.pelrimex.sdk.finacesdk.activity.ClipPictureActivity;
import com.pelrimex.sdk.finacesdk.activity.QuickPayActivity;
import com.pelrimex.sdk.finacesdk.common.RsaEncryptor;
import com.pelrimex.sdk.finacesdk.quickpay.QuickPayFacade;
import com.pelrimex.sdk.finacesdk.unitedbank.activity.CarChangeActivity;
import com.pelrimex.sdk.finacesdk.unitedbank.activity.LoanRequestActivity;
import com.pelrimex.sdk.finacesdk.unitedbank.activity.RegistrationActivity;
import com.pelrimex.sdk.finacesdk.unitedbank.bean.PluginParam;
import com.pelrimex.sdk.finacesdk.unitedbank.callback.ResultCallback;
import com.pelrimex.sdk.finacesdk.unitedbank.plugin.UnitedBankPlugin;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaActivity;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.CordovaWebView;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.Backend;
import backend.Finance;

/** The finance SDK as a host app and its Cordova pages use it, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FinanceSdkTest {
    /**
     * Partner id and key that the backend accepts; the refusal test swaps the key for "wrong" and
     * gets a message instead of a token.
     */
    static final String PARTNER = "P10086", KEY = "k3Jd9QxLm2";
    /** MD5, upper-case hex, of "WJ20231108000123" + "SDGS" + "370102198503124518" (journal and ID numbers). */
    static final String SIGN = "EA5A8D9D077BB06E695DF16D7B796EDC";
    /**
     * Built fresh in setUp and stopped in tearDown, so no test shares backend state with another.
     */
    private Backend backend;
    private Activity host;

    @Before
    public void setUp() throws Exception {
        // start() returns the same Backend, so it can be built and started in one expression.
        backend = new Backend().start();
        // The SDK encrypts its requests' key with the server's public key: here the stand-in's.
        RsaEncryptor.loadPublicKey(Finance.publicKey());
        // A bare Activity taken through its full lifecycle; it plays the host app whose started
        // intents the tests inspect.
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        // Runs even when a test fails, so the backend never outlives its test.
        backend.stop();
    }

    /** The example (README): a host activity asks for a token and the SDK opens QuickPayActivity with it. */
    @Test
    public void hostAppGetsTokenAndOpensQuickPay() {
        // The arguments are partner, key, mobile, an empty fourth string, id 7 and DEBUG; the id
        // is expected to come back unchanged as the int extra "id".
        QuickPayFacade.getToken(host, PARTNER, KEY, "13800000000", "", 7, QuickPayFacade.ServiceType.DEBUG);
        // The token reply is awaited with Screens.settle before any started activity is looked at.
        Screens.settle();

        Intent quickPay = Screens.nextStarted(host);
        assertEquals(QuickPayActivity.class.getName(), quickPay.getComponent().getClassName());
        // The token is checked only by its length, 32 characters, since the backend chooses its
        // value.
        assertEquals(32, quickPay.getStringExtra("token").length());
        assertEquals("default", quickPay.getStringExtra("theme"));
        assertEquals(7, quickPay.getIntExtra("id", 0));
    }

    @Test
    public void refusedPartnerKeyAndStaleTokenShowTheServersMessage() {
        // Wrong key and a fourth argument "my56"; the refusal must surface as a toast, and no
        // activity may start.
        QuickPayFacade.getToken(host, PARTNER, "wrong", "13800000000", "my56", 1, QuickPayFacade.ServiceType.DEBUG);
        Screens.settle();
        assertEquals("合作方密钥错误", ShadowToast.getTextOfLatestToast());
        // A null intent means host started nothing, so QuickPayActivity never opened.
        assertEquals(null, Screens.nextStarted(host));

        // A token the backend never issued: opening QuickPayActivity directly must toast the
        // expiry message.
        Screens.open(new Intent(host, QuickPayActivity.class).putExtra("token", "not-issued"));
        assertEquals("token已失效，请重新获取", ShadowToast.getTextOfLatestToast());
    }

    /**
     * QuickPayActivity asks the bank parameters with its token; registration opens with that
     * mobile's bank values, and on its finish the loan request opens with the ID photos and cars;
     * when that page finishes, QuickPayActivity's page gets the bank callback.
     */
    @Test
    public void bankParamsLeadThroughRegistrationAndLoanRequest() throws Exception {
        // token() runs getToken for this mobile; opening the resulting QuickPayActivity fetches
        // the bank parameters and starts RegistrationActivity.
        Activity quickPay = Screens.open(token("13800000000"));

        Intent next = Screens.nextStarted(quickPay);
        assertEquals(RegistrationActivity.class.getName(), next.getComponent().getClassName());
        // The parameters travel as a serialized PluginParam under UNITEDBANK_PLUGIN_PARAM;
        // params() unwraps its map.
        Map<String, String> reg = params(next);
        assertEquals("WJ20231108000123", reg.get("WJnlNo"));
        assertEquals("张建国", reg.get("UserId"));
        assertEquals("370102198503124518", reg.get("IdNo"));
        assertEquals("中国工商银行", reg.get("BankName"));
        assertEquals("6222021602003458123", reg.get("AcNo"));
        assertEquals("13800000000", reg.get("MobilePhone"));
        // The cast to CordovaActivity lets assertPortal and plugin read appView by reflection.
        CordovaActivity registration = (CordovaActivity) Screens.open(next);
        assertPortal(registration, "CreateLoanAcctPre.do", reg);

        Captured page = new Captured();
        // Calls the plugin as the page's JavaScript would; the PAccNo and JnlNo passed here
        // reappear in the loan parameters and in the final callback.
        assertTrue(plugin(registration).execute("registration",
                new JSONArray().put(new JSONObject().put("PAccNo", "PA0098127").put("JnlNo", "J5531")), page));
        assertTrue(registration.isFinishing());

        // After registration finishes, LoanRequestActivity is started from the registration
        // activity, not from host.
        next = Screens.nextStarted(registration);
        assertEquals(LoanRequestActivity.class.getName(), next.getComponent().getClassName());
        Map<String, String> loan = params(next);
        assertEquals("370102198503124518", loan.get("IdNo"));
        assertEquals("PA0098127", loan.get("PAccNo"));
        assertEquals("https://files.payments.example/cert/370102198503124518_back.jpg", loan.get("Photo2"));
        // Count is the string "2", followed by numbered car keys such as CarNo_1.
        assertEquals("2", loan.get("Count"));
        assertEquals("鲁A·3H907", loan.get("CarNo_1"));
        CordovaActivity loanRequest = (CordovaActivity) Screens.open(next);
        assertPortal(loanRequest, "CreditApply.do", loan);

        // Empty arguments; the same Captured is reused and keeps only the newest result.
        assertTrue(plugin(loanRequest).execute("loanRequest", new JSONArray(), page));
        Screens.settle();
        assertTrue(loanRequest.isFinishing());
        // The result reaches QuickPayActivity as a javascript:bankCallback(...) URL. The regex
        // keeps the text between the outer parentheses, which is then parsed as JSON:
        // javascript:bankCallback({"code":"0000"}) yields {"code":"0000"}.
        JSONObject callback = new JSONObject(lastUrl(quickPay).replaceAll("^javascript:bankCallback\\((.*)\\)$", "$1"));
        assertEquals("0000", callback.getString("code"));
        assertEquals("PA0098127", callback.getString("PAccNo"));
        assertEquals("J5531", callback.getString("JnlNo"));
    }

    /** EGS docking data names the driver: the token (and so the bank values) are that mobile's. */
    @Test
    public void dockingDataGetsTheTokenOfItsMobile() {
        // getTokenForEGS takes docking data, here EGS5B77D914, in place of a mobile; the mobile
        // behind that data decides which bank values registration receives.
        QuickPayFacade.getTokenForEGS(host, PARTNER, KEY, "EGS5B77D914", "", 3, QuickPayFacade.ServiceType.DEBUG);
        Screens.settle();
        Activity quickPay = Screens.open(Screens.nextStarted(host));
        // The mobile in the registration parameters shows which mobile the token was issued for.
        assertEquals("13912345678", params(Screens.nextStarted(quickPay)).get("MobilePhone"));

        // Unknown docking data yields the generic network error toast, not a specific message.
        QuickPayFacade.getTokenForEGS(host, PARTNER, KEY, "EGS-UNKNOWN", "", 3, QuickPayFacade.ServiceType.DEBUG);
        Screens.settle();
        assertEquals("网络错误，请稍后重试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void carChangeOpensSignedPageAndReportsOnFinish() throws Exception {
        // Collects every result the ResultCallback receives, so the test can check it is called
        // once with the plugin's argument.
        List<String> reported = new ArrayList<>();
        Map<String, String> car = new HashMap<>();
        car.put("carNo", "鲁A·58K21");
        car.put("carPhoto", "https://files.payments.example/car/LA58K21.jpg");
        // The arguments are ID number, an empty string, journal number, cars and callback; the
        // journal and ID numbers are the ones SIGN is computed from.
        UnitedBankPlugin.getInstance().startCarChange(host, "370102198503124518", "", "WJ20231108000123",
                Collections.singletonList(car), new ResultCallback() {
                    @Override
                    public void onCompleted(boolean needdologin, String result) {
                        reported.add(result);
                    }
                });
        Intent next = Screens.nextStarted(host);
        assertEquals(CarChangeActivity.class.getName(), next.getComponent().getClassName());
        CordovaActivity carChange = (CordovaActivity) Screens.open(next);
        // The intent's own parameters are checked against the URL, so everything the intent
        // carries must appear in the query.
        assertPortal(carChange, "AddCarApply.do", params(next));

        // The argument is a JSON string, and the last assertion shows it reaches the callback
        // verbatim.
        assertTrue(plugin(carChange).execute("carChange", new JSONArray().put("{\"added\":1}"), new Captured()));
        assertTrue(carChange.isFinishing());
        assertEquals(Collections.singletonList("{\"added\":1}"), reported);
    }

    @Test
    public void uploadSendsPicturesErrorsWithoutThemUnknownActionIsRefusedFinishCloses() throws Exception {
        // One empty car map and a null callback; the page must still open.
        UnitedBankPlugin.getInstance().startCarChange(host, "370102198503124518", "", "WJ20231108000123",
                Collections.singletonList(new HashMap<String, String>()), null);
        CordovaActivity page = (CordovaActivity) Screens.open(Screens.nextStarted(host));
        CordovaPlugin plugin = plugin(page);

        Captured upload = new Captured();
        // Without arguments, upload returns false and reports an ERROR result with the message
        // "args is null".
        assertFalse(plugin.execute("upload", new JSONArray(), upload));
        // The status is compared by ordinal because getStatus returns an int.
        assertEquals(PluginResult.Status.ERROR.ordinal(), upload.result.getStatus());
        assertEquals("args is null", upload.result.getStrMessage());
        // A three-byte file in the app cache; only a file: URL pointing to it is needed, not
        // meaningful content.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "front.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{1, 2, 3});
        }
        // The single argument is a JSON string holding name and value, where value is a file: URL.
        // execute returns true, and the result arrives only after settle.
        assertTrue(plugin.execute("upload", new JSONArray().put(new JSONObject().put("name", "front")
                .put("value", picture.toURI().toURL().toString()).toString()), upload));
        Screens.settle();
        assertEquals(PluginResult.Status.OK.ordinal(), upload.result.getStatus());
        // data.imageCount must be 1 for the one picture sent.
        assertEquals(1, new JSONObject(upload.result.getStrMessage()).getJSONObject("data").getInt("imageCount"));

        // An action the plugin does not know returns false and must not finish the page.
        assertFalse(plugin.execute("pay", new JSONArray(), new Captured()));
        assertFalse(page.isFinishing());
        assertTrue(plugin.execute("finish", new JSONArray(), new Captured()));
        assertTrue(page.isFinishing());
    }

    @Test
    public void clipPictureCropsTheGivenPicture() throws Exception {
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "licence.png");
        // A 600x400 solid blue PNG, wider than tall, so a square crop cannot simply match the
        // source size.
        Bitmap source = Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            source.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The picture is passed by file path under the extra "uri".
        Activity clip = Screens.open(new Intent(host, ClipPictureActivity.class).putExtra("uri", picture.getPath()));

        Screens.tap(clip.findViewById(R.id.sure));
        // Confirming must set result code 1005 and put the cropped file's path in the result
        // intent under "bitmapPath".
        assertEquals(1005, shadowOf(clip).getResultCode());
        String path = shadowOf(clip).getResultIntent().getStringExtra("bitmapPath");
        Bitmap cropped = BitmapFactory.decodeFile(path);
        // The crop is a square with a side of four fifths of the screen width. For a 480-pixel
        // width, 480*4/5 = 384; multiplying before the integer division gives the same rounding as
        // the code under test is expected to use.
        int side = clip.getResources().getDisplayMetrics().widthPixels * 4 / 5;
        assertEquals(side, cropped.getWidth());
        assertEquals(side, cropped.getHeight());
        assertTrue(clip.isFinishing());
    }

    /** QuickPayActivity's intent, as getToken gives it for a mobile. */
    private Intent token(String mobile) {
        // Uses id 1 and an empty fourth argument, and returns the intent that would open
        // QuickPayActivity.
        QuickPayFacade.getToken(host, PARTNER, KEY, mobile, "", 1, QuickPayFacade.ServiceType.DEBUG);
        Screens.settle();
        return Screens.nextStarted(host);
    }

    private static Map<String, String> params(Intent portal) {
        // A missing extra casts to null, and getMap then throws, which fails the test.
        return ((PluginParam) portal.getSerializableExtra(UnitedBankPlugin.UNITEDBANK_PLUGIN_PARAM)).getMap();
    }

    /** The page is loaded from the stand-in (never the fixed address), with each parameter and the Sign. */
    private void assertPortal(CordovaActivity portal, String page, Map<String, String> params) throws Exception {
        String url = lastUrl(portal);
        // The expected prefix is the address in the Backend.SETTING system property, plus /portal/
        // and the page name; a page loaded from any other address fails startsWith.
        String base = System.getProperty(Backend.SETTING) + "/portal/" + page + "?";
        // url is passed as the failure message, so a wrong address is printed.
        assertTrue(url, url.startsWith(base));
        Map<String, String> query = new HashMap<>();
        for (String pair : url.substring(base.length()).split("&")) {
            // Splitting at most once keeps any "=" inside a value: "a=b=c" gives key "a" and value
            // "b=c".
            String[] kv = pair.split("=", 2);
            // Values are URL-decoded as UTF-8, so encoded Chinese text, such as a car number,
            // compares equal to the raw parameter.
            query.put(kv[0], URLDecoder.decode(kv[1], "UTF-8"));
        }
        // String.valueOf turns a null parameter into "null" instead of throwing; the key serves as
        // the failure message.
        for (Map.Entry<String, String> e : params.entrySet()) assertEquals(e.getKey(), String.valueOf(e.getValue()), query.get(e.getKey()));
        // Every page checked here is built from the same journal and ID numbers, so each must
        // carry the same SIGN.
        assertEquals(SIGN, query.get("Sign"));
    }

    private static String lastUrl(Activity cordova) throws Exception {
        // The Cordova view is cast to WebView so Robolectric's shadow can report the last URL
        // loaded into it.
        return shadowOf((WebView) appView(cordova).getView()).getLastLoadedUrl();
    }

    /** The plugin instance the page's bridge calls. */
    private static CordovaPlugin plugin(Activity cordova) throws Exception {
        // Looks up the plugin by the name "UnitedBankPlugin", so tests call the same instance the
        // page's bridge would.
        return appView(cordova).getPluginManager().getPlugin("UnitedBankPlugin");
    }

    private static CordovaWebView appView(Activity cordova) throws Exception {
        // appView is a field declared on CordovaActivity; setAccessible lifts the access check so
        // the field can be read.
        Field f = CordovaActivity.class.getDeclaredField("appView");
        f.setAccessible(true);
        return (CordovaWebView) f.get(cordova);
    }

    /** The bridge's callback for one call: keeps the result the plugin reports. */
    static class Captured extends CallbackContext {
        /**
         * Each sendPluginResult overwrites this, so a reused Captured shows only the latest
         * result.
         */
        PluginResult result;

        Captured() {
            // The callback id is fixed as "cb" and the web view is null; results only land in
            // result.
            super("cb", null);
        }

        @Override
        public void sendPluginResult(PluginResult pluginResult) {
            result = pluginResult;
        }
    }
}
