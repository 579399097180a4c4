/*
 * Exercises the wallet screens against a local Backend seeded with one logged-in user, whose
 * token, userId, name and mobile setUp copies into SpUtils so that the screens' requests are
 * accepted. SMS codes are not read from the backend's store. They are taken from System.out, which
 * setUp sends both to an in-memory buffer and to the console, and smsCode picks the last code
 * logged for a mobile. The bindCard and setPayPassword helpers go through the same screens a
 * driver would. Later tests build on them in order: bind a card, set the password, then withdraw
 * or unbind. Dialogs are reached through ShadowDialog and toasts through ShadowToast.
 */
package com.norletor.babasuper_driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.norletor.babasuper_driver.activity.AddBankCardInfoActivity;
import com.norletor.babasuper_driver.activity.BankCardDetailsActivity;
import com.norletor.babasuper_driver.activity.BillDetailActivity;
import com.norletor.babasuper_driver.activity.BillListActivity;
import com.norletor.babasuper_driver.activity.BillStatisticsActivity;
import com.norletor.babasuper_driver.activity.FoundWithdrawalPsdActivity;
import com.norletor.babasuper_driver.activity.GetBindBankCardMsgActivity;
import com.norletor.babasuper_driver.activity.IntegralDetailListActivity;
import com.norletor.babasuper_driver.activity.IntegralListActivity;
import com.norletor.babasuper_driver.activity.MyBankCardActivity;
import com.norletor.babasuper_driver.activity.SetWithdrawalPsdActivity;
import com.norletor.babasuper_driver.activity.WalletActivity;
import com.norletor.babasuper_driver.activity.WithdrawalActivity;
import com.norletor.babasuper_driver.activity.WithdrawalDetailsActivity;
import com.norletor.babasuper_driver.activity.YuEActivity;
import com.zalrotia.mylibrary.util.SpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import backend.Backend;
import backend.Store;

/** Wallet, bank cards, payment password, withdrawal, bills and points, through the screens against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    private static final String CARD = "6222021234567894"; // an ICBC number that passes the check digit
    private Backend backend;
    /**
     * The seeded user. Tests set its payPwd directly, or read it back to check what the screens
     * saved.
     */
    private Store.User u;
    private Context app;
    /**
     * The real standard output, kept so that tearDown can put it back.
     */
    private PrintStream console;
    /**
     * Collects every byte printed during a test; smsCode reads codes from it.
     */
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();

    @Before
    public void setUp() throws Exception {
        console = System.out;
        // Each byte goes both to the buffer and to the real console, so the output is still
        // visible. Autoflush is on.
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                log.write(b);
                console.write(b);
            }
        }, true));
        backend = new Backend().start();
        u = backend.store.user("13800000000");
        // Token "t" matches the token stored in preferences below.
        // expiredLoginShowsTheServersMessage swaps in another token to get the expired-login
        // reply.
        u.token = "t";
        u.realname = "周师傅";
        app = RuntimeEnvironment.getApplication();
        SpUtils.putString(app, "userId", u.userid);
        SpUtils.putString(app, "token", "t");
        SpUtils.putString(app, "realName", u.realname);
        SpUtils.putString(app, "mobile", u.mobile);
        SpUtils.putString(app, "authentication", "2");
        SpUtils.putBoolean(app, "isLogin", true);
    }

    @After
    public void tearDown() {
        backend.stop();
        // Output is restored after the backend stops, so the next test does not write into this
        // test's buffer.
        System.setOut(console);
    }

    private Activity open(Class<?> screen) {
        // A plain intent with no extras. Screens that need a balance or card details are opened
        // with their own intents instead.
        return Screens.open(new Intent(app, screen));
    }

    private void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
        // Settles after each edit so the effects of the text change are visible before the next
        // step. Examples are the confirm button turning on, or a full password being submitted.
        Screens.settle();
    }

    /** The code the stand-in "sent" to a phone, read from its log as a tester would. */
    private String smsCode(String mobile) {
        // The code must be exactly six digits following the mobile in the log line.
        Matcher m = Pattern.compile("SMS code for " + mobile + ": (\\d{6})").matcher(log.toString(StandardCharsets.UTF_8));
        String code = null;
        while (m.find()) code = m.group(1);
        // Fails the test if the tap never caused a code to be logged for this mobile.
        assertNotNull("no SMS code logged for " + mobile, code);
        return code;
    }

    /** The password box of the dialog on top. */
    private EditText dialogInput() {
        // Uses the dialog created most recently and requires it to still be showing before
        // searching it.
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        return firstEdit(d.getWindow().getDecorView());
    }

    private static EditText firstEdit(View v) {
        // Depth-first, parent before children, so the first EditText in layout order is returned.
        // Returns null when the tree has none.
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText e = firstEdit(((ViewGroup) v).getChildAt(i));
                if (e != null) return e;
            }
        }
        return null;
    }

    private static View withText(View v, String text) {
        // Exact whole-text match, depth-first. Unlike byText in StartPathTest, it returns null
        // instead of failing when nothing matches.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Card number, then reserved phone and the SMS code; returns the SMS step's screen. */
    private Activity bindCard(String code) {
        // With null, the real code is read from the log. With a given code, such as 000000, a test
        // can submit a wrong one.
        Activity add = open(AddBankCardInfoActivity.class);
        type(add, R.id.et_bank_card_num, CARD);
        Screens.tap(add.findViewById(R.id.btn_next));
        Intent next = Screens.nextStarted(add);
        // The card screen must have started the SMS step. It is then opened from that intent,
        // because starting it alone creates no live screen.
        assertEquals(GetBindBankCardMsgActivity.class.getName(), next.getComponent().getClassName());
        Activity sms = Screens.open(next);
        type(sms, R.id.et_photo_num, "13900000001");
        Screens.tap(sms.findViewById(R.id.tv_yzm));
        type(sms, R.id.et_code, code == null ? smsCode("13900000001") : code);
        Screens.tap(sms.findViewById(R.id.btn_next));
        // Returns the SMS screen so callers can check its success text or its absence.
        return sms;
    }

    private void setPayPassword(String pwd) {
        // Type 0 leads to the set-password toast below. The forgot-password flow instead arrives
        // with type 2 and shows a reset toast.
        Activity set = Screens.open(new Intent(app, SetWithdrawalPsdActivity.class).putExtra("type", 0));
        // There is no confirm tap: typing the same six digits into both boxes is enough for the
        // screen to save and finish.
        type(set, R.id.ptv_psd, pwd);
        type(set, R.id.ptv_psd1, pwd);
        assertEquals("设置密码成功", ShadowToast.getTextOfLatestToast());
        assertTrue(set.isFinishing());
    }

    @Test
    public void walletShowsBalance() {
        Activity wallet = open(WalletActivity.class);
        // 1280.50 usable and 200.00 frozen come from the backend's data for this user. The
        // withdrawal tests measure against 1280.50.
        assertEquals("1280.50", ((TextView) wallet.findViewById(R.id.tv_used_cash)).getText().toString());
        assertEquals("200.00", ((TextView) wallet.findViewById(R.id.tv_freezing_cashing)).getText().toString());
        // The balance screen shows the amount it is given and asks for a payment password before a withdrawal.
        String balance = ((TextView) wallet.findViewById(R.id.tv_used_cash)).getText().toString();
        // The balance is handed over as an extra rather than fetched, so the screen shows exactly
        // the string given, prefixed with ¥.
        Activity yuE = Screens.open(new Intent(app, YuEActivity.class).putExtra("balance", balance));
        assertTrue(Screens.shown(yuE).contains("¥1280.50"));
        Screens.tap(yuE.findViewById(R.id.btn_confirm));
        // No payment password is set in this test, so confirm shows the prompt to set one instead
        // of starting a withdrawal.
        assertTrue(Screens.shown(yuE).toString(), Screens.shown(yuE).contains("设置提现密码"));
    }

    @Test
    public void bindCardThenSeeItInMyCards() {
        Activity sms = bindCard(null);
        assertTrue(Screens.shown(sms).contains("恭喜，您已绑定成功！"));
        Activity cards = open(MyBankCardActivity.class);
        List<String> shown = Screens.shown(cards);
        // The list shows the bank name and the last four digits of CARD.
        assertTrue(shown.toString(), shown.contains("中国工商银行") && shown.contains("7894"));
    }

    @Test
    public void deleteCard() {
        bindCard(null);
        Activity cards = open(MyBankCardActivity.class);
        ListView list = cards.findViewById(R.id.lv_list);
        // The view argument is null; only the position and the id reach the list's click listener.
        list.performItemClick(null, 1, 1); // the list's header takes position 0
        Intent detail = Screens.nextStarted(cards);
        assertEquals(BankCardDetailsActivity.class.getName(), detail.getComponent().getClassName());
        Activity details = Screens.open(detail);
        Screens.tap(details.findViewById(R.id.iv_more));
        // The more button opens a dialog, and its unbind item is found by its text.
        Screens.tap(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "解除绑定"));
        // With no payment password set, unbinding finishes the screen at once. A newly opened list
        // no longer shows the bank.
        assertTrue(details.isFinishing());
        assertFalse(Screens.shown(open(MyBankCardActivity.class)).contains("中国工商银行"));
    }

    @Test
    public void setPasswordThenWithdraw() {
        bindCard(null);
        setPayPassword("123456");
        Activity wallet = open(WalletActivity.class);
        Screens.tap(wallet.findViewById(R.id.rl_withdrawal_cash));
        Intent next = Screens.nextStarted(wallet);
        assertEquals(WithdrawalActivity.class.getName(), next.getComponent().getClassName());
        Activity withdraw = Screens.open(next);
        // The withdrawal screen labels the card by bank name and the last four digits in brackets.
        assertTrue(Screens.shown(withdraw).contains("中国工商银行(7894)"));
        // 1280.50 minus 280.5 leaves 1000.00, checked at the end on a newly opened wallet. The
        // detail screen shows the amount with two decimals, ¥280.50.
        type(withdraw, R.id.et_withdrawal_money, "280.5");
        Screens.tap(withdraw.findViewById(R.id.btn_confirm));
        // Typing the password into the dialog submits it with no further tap once settled.
        dialogInput().setText("123456");
        Screens.settle();
        Intent done = Screens.nextStarted(withdraw);
        assertEquals(WithdrawalDetailsActivity.class.getName(), done.getComponent().getClassName());
        assertTrue(Screens.shown(Screens.open(done)).contains("¥280.50"));
        assertEquals("1000.00", ((TextView) open(WalletActivity.class).findViewById(R.id.tv_used_cash)).getText().toString());
    }

    @Test
    public void afterUnbindingTheCardWithdrawalOffersItNoMore() {
        bindCard(null);
        setPayPassword("123456");
        // Kept as a controller rather than opened through open, so that this same wallet can be
        // paused and resumed later to make it reload.
        ActivityController<WalletActivity> c = Robolectric.buildActivity(WalletActivity.class, new Intent(app, WalletActivity.class)).setup();
        Screens.settle();
        Activity wallet = c.get();
        Screens.tap(wallet.findViewById(R.id.rl_bank_car));
        Activity cards = Screens.open(Screens.nextStarted(wallet));
        ((ListView) cards.findViewById(R.id.lv_list)).performItemClick(null, 1, 1);
        Activity details = Screens.open(Screens.nextStarted(cards));
        Screens.tap(details.findViewById(R.id.iv_more));
        Screens.tap(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "解除绑定"));
        // Unlike deleteCard, a payment password is set here, so unbinding asks for it in a dialog
        // before finishing.
        dialogInput().setText("123456");
        Screens.settle();
        assertTrue(details.isFinishing());
        // Back on the wallet, which reloads and now has no card.
        c.pause().stop().restart().resume();
        Screens.settle();
        // The tap goes to the same wallet instance, so the withdrawal screen reflects the reloaded
        // state, not a fresh wallet.
        Screens.tap(wallet.findViewById(R.id.rl_withdrawal_cash));
        Activity withdraw = Screens.open(Screens.nextStarted(wallet));
        assertFalse(Screens.shown(withdraw).contains("中国工商银行(7894)"));
    }

    @Test
    public void billListAndDetail() {
        Activity bills = open(BillListActivity.class);
        List<String> shown = Screens.shown(bills);
        // A bill row must show both its title and the signed amount, +50.00.
        assertTrue(shown.toString(), shown.contains("信息费退款") && shown.contains("+50.00"));
        // The label itself is not what receives the tap; its parent row is tapped to open the
        // detail.
        Screens.tap((View) withText(bills.getWindow().getDecorView(), "信息费退款").getParent());
        Intent next = Screens.nextStarted(bills);
        assertEquals(BillDetailActivity.class.getName(), next.getComponent().getClassName());
        List<String> detail = Screens.shown(Screens.open(next));
        assertTrue(detail.toString(), detail.contains("+50.00") && detail.contains("钱包余额") && detail.contains("货主取消订单"));
    }

    @Test
    public void billStatisticsSurviveARotationWithTheTimePickerOpen() {
        Activity bills = open(BillListActivity.class);
        Screens.tap(bills.findViewById(R.id.ll_bill_statistics));
        // Built from the started intent with a controller so that recreate can stand for a
        // rotation.
        ActivityController<BillStatisticsActivity> stats = Robolectric.buildActivity(BillStatisticsActivity.class, Screens.nextStarted(bills)).setup();
        Screens.settle();
        Screens.tap(stats.get().findViewById(R.id.ll_bill_time));
        assertTrue(Screens.shown(stats.get()).contains("确定"));
        // After recreate the picker must not come back on its own: "确定" is gone while the screen
        // title remains.
        stats.recreate();
        Screens.settle();
        List<String> shown = Screens.shown(stats.get());
        assertTrue(shown.toString(), shown.contains("统计") && !shown.contains("确定"));
        // The picker can still be opened again after the rotation.
        Screens.tap(stats.get().findViewById(R.id.ll_bill_time));
        assertTrue(Screens.shown(stats.get()).contains("确定"));
    }

    @Test
    public void pointsList() {
        List<String> shown = Screens.shown(open(IntegralDetailListActivity.class));
        // Each points entry is checked by its exact text, including the signed amount +100.
        assertTrue(shown.toString(), shown.contains("邀请好友注册") && shown.contains("+100") && shown.contains("每日签到"));
    }

    @Test
    public void pointsRanking() {
        Activity points = open(IntegralListActivity.class);
        List<String> shown = Screens.shown(points);
        // Each value must appear as a whole text item; "860 积分" includes the space before the
        // unit.
        assertTrue(shown.toString(), shown.contains("185") && shown.contains("张师傅") && shown.contains("860 积分"));
    }

    // ---- rules and error paths ----

    @Test
    public void wrongPaymentPasswordIsRefusedAndBalanceStays() {
        bindCard(null);
        setPayPassword("123456");
        Activity wallet = open(WalletActivity.class);
        Screens.tap(wallet.findViewById(R.id.rl_withdrawal_cash));
        Activity withdraw = Screens.open(Screens.nextStarted(wallet));
        type(withdraw, R.id.et_withdrawal_money, "100");
        Screens.tap(withdraw.findViewById(R.id.btn_confirm));
        // A password that differs from the one set above.
        dialogInput().setText("654321");
        Screens.settle();
        // A wrong password must show the toast, start nothing and leave the balance at 1280.50.
        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast());
        assertNull(Screens.nextStarted(withdraw));
        assertEquals("1280.50", ((TextView) open(WalletActivity.class).findViewById(R.id.tv_used_cash)).getText().toString());
    }

    @Test
    public void withdrawalScreenRefusesAmountsOutsideTheBalance() {
        // The balance and card are given as extras, so the limits can be checked without the
        // wallet or a bound card.
        Activity withdraw = Screens.open(new Intent(app, WithdrawalActivity.class).putExtra("balance", "100.00")
                .putExtra("bankName", "中国工商银行").putExtra("withdrawId", "1").putExtra("cardNo", CARD));
        View confirm = withdraw.findViewById(R.id.btn_confirm);
        type(withdraw, R.id.et_withdrawal_money, "150");
        // 150 is above the 100.00 balance, so confirm stays off.
        assertFalse(confirm.isEnabled());
        type(withdraw, R.id.et_withdrawal_money, "0.5");
        // 0.5 is refused too, though it is within the balance.
        assertFalse(confirm.isEnabled());
        type(withdraw, R.id.et_withdrawal_money, "100");
        // 100 equals the balance and is allowed, so the upper limit is inclusive.
        assertTrue(confirm.isEnabled());
    }

    @Test
    public void withdrawalWithoutPasswordAsksToSetOne() {
        Activity wallet = open(WalletActivity.class);
        Screens.tap(wallet.findViewById(R.id.rl_withdrawal_cash));
        // Without a payment password, no screen is started. The wallet shows the prompt instead,
        // with its line break.
        assertNull(Screens.nextStarted(wallet));
        assertTrue(Screens.shown(wallet).toString(), Screens.shown(wallet).contains("您还没有设置支付密码\n请前往设置"));
    }

    @Test
    public void forgottenPaymentPasswordIsResetWithTheSmsCode() {
        // Sets the password straight on the backend user, so the wallet sees a password exists
        // without going through the setting screens.
        u.payPwd = "123456";
        Activity wallet = open(WalletActivity.class);
        Screens.tap(wallet.findViewById(R.id.iv_more));
        // The second item of the more dialog leads to the password recovery screen.
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_item_two));
        Activity found = Screens.open(Screens.nextStarted(wallet));
        assertTrue(found instanceof FoundWithdrawalPsdActivity);
        Screens.tap(found.findViewById(R.id.tv_yzm));
        String code = smsCode(u.mobile);
        // Types a code that surely differs from the logged one: if the real code is 000000, it
        // types 111111.
        type(found, R.id.et_yzm, code.equals("000000") ? "111111" : "000000");
        Screens.tap(found.findViewById(R.id.btn_sure));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // After the refusal, the real code on the same screen is accepted.
        type(found, R.id.et_yzm, code);
        Screens.tap(found.findViewById(R.id.btn_sure));
        Intent next = Screens.nextStarted(found);
        // The default is 0, so a missing extra fails here. The recovery step must pass on type 2.
        assertEquals(2, next.getIntExtra("type", 0));
        Activity reset = Screens.open(next);
        type(reset, R.id.ptv_psd, "654321");
        type(reset, R.id.ptv_psd1, "654321");
        assertEquals("重设密码成功", ShadowToast.getTextOfLatestToast());
        // The backend user now holds the new password, so the reset reached the server.
        assertEquals("654321", u.payPwd);
    }

    @Test
    public void wrongSmsCodeBindsNoCard() {
        // Passes a fixed code in place of the one logged for the reserved phone.
        Activity sms = bindCard("000000");
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // A refused code leaves the SMS screen without its success text, and no card appears in
        // the list.
        assertFalse(Screens.shown(sms).contains("恭喜，您已绑定成功！"));
        assertFalse(Screens.shown(open(MyBankCardActivity.class)).contains("中国工商银行"));
    }

    @Test
    public void cardOfAnUnknownBankIsRefused() {
        Activity add = open(AddBankCardInfoActivity.class);
        // This number belongs to no supported bank. It is refused by a toast, and no next screen
        // is started.
        type(add, R.id.et_bank_card_num, "6011000000000004");
        Screens.tap(add.findViewById(R.id.btn_next));
        assertEquals("暂不支持该银行卡", ShadowToast.getTextOfLatestToast());
        assertNull(Screens.nextStarted(add));
    }

    @Test
    public void changedCardNumberIsBoundWithItsOwnBank() {
        Activity add = open(AddBankCardInfoActivity.class);
        type(add, R.id.et_bank_card_num, CARD);
        Screens.tap(add.findViewById(R.id.btn_next));
        // The first tap starts the SMS step, but the test stays on the card screen.
        assertNotNull(Screens.nextStarted(add));
        // Back on the card screen the driver types an ABC card instead of the ICBC one.
        type(add, R.id.et_bank_card_num, "6228481234567894");
        Screens.tap(add.findViewById(R.id.btn_next));
        Activity sms = Screens.open(Screens.nextStarted(add));
        type(sms, R.id.et_photo_num, "13900000001");
        Screens.tap(sms.findViewById(R.id.tv_yzm));
        type(sms, R.id.et_code, smsCode("13900000001"));
        Screens.tap(sms.findViewById(R.id.btn_next));
        assertTrue(Screens.shown(sms).contains("恭喜，您已绑定成功！"));
    }

    @Test
    public void expiredLoginShowsTheServersMessage() {
        // A token the backend does not hold for this user, so the wallet's request gets the
        // expired-login reply.
        SpUtils.putString(app, "token", "old");
        Activity wallet = open(WalletActivity.class);
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        // No balance is shown from the refused reply.
        assertFalse(((TextView) wallet.findViewById(R.id.tv_used_cash)).getText().toString().equals("1280.50"));
        // The reply had no data: more opens without the password items instead of crashing.
        Screens.tap(wallet.findViewById(R.id.iv_more));
        // The forgot-password item must be missing from what the more tap shows.
        assertFalse(Screens.shown(wallet).contains("忘记支付密码"));
    }
}
