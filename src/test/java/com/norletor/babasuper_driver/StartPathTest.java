/*
 * Drives the app's start path in Robolectric against a local Backend that is started before and
 * stopped after each test: consent on WelcomeActivity, then the guide pager on a first launch,
 * then SMS login into MainActivity. The tests and the screens share state through SpUtils
 * preferences on the Robolectric application, using flags such as isAgreePrivacy, isFirstIn and
 * isLogin that the screens write and the tests read. Navigation is checked through Screens:
 * nextStarted gives the intent a screen started, or null when it started none, and open turns that
 * intent into the next live screen.
 */
package com.norletor.babasuper_driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import androidx.viewpager.widget.ViewPager;

import com.norletor.babasuper_driver.activity.GuidanceActivity;
import com.norletor.babasuper_driver.activity.Login_Activity_for_Phone;
import com.norletor.babasuper_driver.activity.MainActivity;
import com.norletor.babasuper_driver.activity.SplashActivity;
import com.norletor.babasuper_driver.activity.WelcomeActivity;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.zalrotia.mylibrary.util.CommonUtils;
import com.zalrotia.mylibrary.util.SpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** The start path: WelcomeActivity, SplashActivity, the guide on first launch, then login and home. */
@RunWith(RobolectricTestRunner.class)
public class StartPathTest {
    private Backend backend;
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Each test gets a new Backend, so users and SMS codes from one test do not carry into the
        // next. start() returns the instance that tearDown stops.
        backend = new Backend().start();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Follows started activities from a screen to the next one of the given class. */
    private static Activity follow(Activity from, Class<?> to) {
        // The starting screen counts too, so following from a screen that already matches the
        // class returns it with no step taken.
        Activity screen = from;
        // Any screens between the start and the target, such as the splash screen, are opened and
        // passed over in turn.
        while (!to.isInstance(screen)) {
            screen = Screens.open(Screens.nextStarted(screen));
        }
        return screen;
    }

    private static TextView byText(Activity a, String text) {
        // Only the whole text matches, not a substring. The first match in Screens.views order
        // wins.
        for (android.view.View v : Screens.views(a)) {
            if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return (TextView) v;
        }
        // The message lists everything the screen shows, so a missing label is easy to spot.
        throw new AssertionError("no view shows " + text + " on " + a + ": " + Screens.shown(a));
    }

    @Test
    public void firstLaunchAgreesThenGuideThenLogin() throws Exception {
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Settles before reading the screen so the consent text is already shown when it is
        // checked.
        Screens.settle();
        assertTrue(Screens.shown(welcome).contains("同意"));
        Screens.tap(byText(welcome, "同意"));
        assertTrue(SpUtils.getBoolean(app, "isAgreePrivacy", false));

        // Consent on a first launch leads on to the guide, with the splash screen in between.
        Activity guide = follow(welcome, GuidanceActivity.class);
        ViewPager pager = guide.findViewById(R.id.vp_guide);
        // Jumps to the last page, count minus one; with three pages that is index 2, where
        // btn_start is tapped.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        Screens.settle();
        Screens.tap(guide.findViewById(R.id.btn_start));
        // The default is true, so this only passes if the guide wrote false.
        assertFalse(SpUtils.getBoolean(app, "isFirstIn", true));
        follow(guide, Login_Activity_for_Phone.class);
        // The splash screen's service fetched and cached the dictionaries.
        assertTrue(CommonUtils.loadData(app, "RealName_BasicData").contains("baVehicleType"));
    }

    @Test
    public void decliningStoresTheRefusalAndCloses() {
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Screens.settle();
        // The decline label means "disagree and exit"; it must finish the screen, store the
        // refusal and start nothing.
        Screens.tap(byText(welcome, "不同意并退出"));
        assertTrue(welcome.isFinishing());
        // The default is true, so a key that was never written would fail; the refusal must be
        // stored as false.
        assertFalse(SpUtils.getBoolean(app, "isAgreePrivacy", true));
        assertNull(Screens.nextStarted(welcome));
    }

    @Test
    public void laterLaunchSetsUpTheSdksAndGoesStraightToLogin() {
        // Stored consent plus a finished guide make this a later launch.
        SpUtils.putBoolean(app, "isAgreePrivacy", true);
        SpUtils.putBoolean(app, "isFirstIn", false);
        // The process starts again with the consent stored. The push SDK's singleton outlives a
        // test, so this start must register anew.
        PushAgent push = PushAgent.getInstance(app);
        IUmengRegisterCallback before = push.getRegisterCallback();
        RuntimeEnvironment.getApplication().onCreate();
        // assertNotSame compares identity, so a new callback object shows that onCreate registered
        // with push again.
        assertNotSame(before, push.getRegisterCallback());
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Activity splash = Screens.open(Screens.nextStarted(welcome));
        assertTrue(splash instanceof SplashActivity);
        // With isFirstIn false, the splash screen skips the guide and goes straight to login.
        assertTrue(Screens.open(Screens.nextStarted(splash)) instanceof Login_Activity_for_Phone);
    }

    @Test
    public void smsLoginOpensHome() {
        Activity login = Robolectric.buildActivity(Login_Activity_for_Phone.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone_num)).setText("13800138000");
        Screens.tap(login.findViewById(R.id.tv_yzm));
        // The backend keeps issued codes by mobile, so the test reads the code that the tap above
        // requested instead of guessing one.
        String code = backend.store.smsCodes.get("13800138000");
        ((EditText) login.findViewById(R.id.et_yzm)).setText(code);
        Screens.tap(login.findViewById(R.id.btn_login));
        assertTrue(SpUtils.getBoolean(app, "isLogin"));
        // The token saved on the device must equal the one the backend issued to this user.
        assertEquals(backend.store.users.get("13800138000").token, SpUtils.getString(app, "token"));
        assertTrue(Screens.open(Screens.nextStarted(login)) instanceof MainActivity);
    }

    @Test
    public void wrongSmsCodeIsRefused() {
        Activity login = Robolectric.buildActivity(Login_Activity_for_Phone.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone_num)).setText("13800138000");
        Screens.tap(login.findViewById(R.id.tv_yzm));
        String code = backend.store.smsCodes.get("13800138000");
        ((EditText) login.findViewById(R.id.et_yzm)).setText(code.equals("111111") ? "222222" : "111111");
        Screens.tap(login.findViewById(R.id.btn_login));
        assertFalse(SpUtils.getBoolean(app, "isLogin"));
        // A refused code leaves the login flag unset and opens no next screen.
        assertNull(Screens.nextStarted(login));
    }
}
