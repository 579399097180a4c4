/*
 * Drives the waybill, VIP waybill, evaluation, invoice, pay and report screens under Robolectric
 * and checks both what they show and what the Backend's store holds afterwards, read through
 * Orders.order. setUp replaces the default EventBus, starts a Backend, names the driver, gives it
 * the token "t" and stores the matching login in SpUtils; tearDown stops the backend. The driver's
 * orders in the store are addressed by code(n), and status reads an order's billStatus. Tests tap
 * through screens with Screens helpers and the local find, tapDialog and meEntry, read toasts from
 * ShadowToast, and use alarms to follow the location sending of a VIP trip.
 */
package com.norletor.babasuper_driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.norletor.babasuper_driver.activity.AppraiseActivity;
import com.norletor.babasuper_driver.activity.AppraiseSuccessActivity;
import com.norletor.babasuper_driver.activity.Edit_Invoice_Detail_Activity;
import com.norletor.babasuper_driver.activity.InvoiceActivity;
import com.norletor.babasuper_driver.activity.MainActivity;
import com.norletor.babasuper_driver.activity.OrderDetailActivity;
import com.norletor.babasuper_driver.activity.OrderDetailsForVipActivity;
import com.norletor.babasuper_driver.activity.OrderListActivity;
import com.norletor.babasuper_driver.activity.OrdersListActivity;
import com.norletor.babasuper_driver.activity.PayActivity;
import com.norletor.babasuper_driver.activity.PickListActivity;
import com.norletor.babasuper_driver.activity.ReportActivity;
import com.norletor.babasuper_driver.activity.ReportDetailActivity;
import com.zalrotia.mylibrary.util.SpUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import backend.Backend;
import backend.Orders;
import backend.Store;

/** Waybills, VIP waybills, evaluation, invoices and reports, driven through the screens against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class OrdersTest {
    /**
     * Fresh for each test, so orders changed or deleted by one test are back in their starting
     * state for the next.
     */
    private Backend backend;
    /**
     * The logged-in driver; the stored userId, token, name and mobile below are copied from it so
     * the app's requests match this user.
     */
    private Store.User u;

    @Before
    public void setUp() throws Exception {
        // Screens of earlier tests stay subscribed to the app-wide EventBus; start from a fresh one.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        // The field is private and static, so it is opened by reflection; with it null,
        // EventBus.getDefault() builds a new bus on its next call and old screens' subscribers are
        // gone.
        bus.setAccessible(true);
        bus.set(null, null);
        backend = new Backend().start();
        u = backend.store.user("13800000000");
        u.token = "t";
        // Also stored under realName and reused by the invoice tests as the applicant, so screen
        // and server agree on the name.
        u.realname = "周师傅";
        Context c = RuntimeEnvironment.getApplication();
        SpUtils.putString(c, "userId", u.userid);
        SpUtils.putString(c, "token", "t");
        SpUtils.putString(c, "usertype", "1");
        SpUtils.putString(c, "realName", u.realname);
        SpUtils.putString(c, "mobile", u.mobile);
        SpUtils.putBoolean(c, "isLogin", true);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Bill code of the driver's nth order in the store: "YD", the user id, a zero and n, so user
     * id 7 and n 2 would give YD702; tests use orders 1 to 5.
     */
    private String code(int n) {
        return "YD" + u.userid + "0" + n;
    }

    /**
     * Reads the store's copy of the order, so it shows the effect of a screen's request rather
     * than what the screen displays.
     */
    private String status(String billCode) {
        return (String) Orders.order(backend, u, billCode).get("billStatus");
    }

    /** The first visible view showing exactly this text. */
    private static View find(View v, String text) {
        // The walk stops at the first view that is not visible, so a match inside a hidden parent
        // is skipped too; no match anywhere returns null.
        if (v == null || v.getVisibility() != View.VISIBLE) return null;
        // The text must equal the label exactly; a row containing it among other words does not
        // match.
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /**
     * Asserts the latest dialog is still showing, so a dialog that already closed fails here
     * instead of being tapped.
     */
    private static void tapDialog(int id) {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        Screens.tap(d.findViewById(id));
    }

    /**
     * Only builds the explicit intent; tests add extras and then launch it with Screens.open.
     */
    private static Intent open(Class<?> c) {
        return new Intent(RuntimeEnvironment.getApplication(), c);
    }

    @Test
    public void orderListShowsAllOrdersOfTheDriver() {
        // With an empty type the list shows orders of all five owners, every status label and both
        // the evaluate and delete actions.
        Activity a = Screens.open(open(OrderListActivity.class).putExtra("type", ""));
        List<String> shown = Screens.shown(a);
        assertTrue(shown.toString(), shown.containsAll(List.of("李明", "张海", "王建国", "赵丽", "陈刚")));
        assertTrue(shown.containsAll(List.of("待付款", "运输中", "已完成", "已取消", "评价", "删除")));
    }

    @Test
    public void cancelledOrderIsDeletedFromTheList() {
        Activity a = Screens.open(open(OrderListActivity.class).putExtra("type", ""));
        // The first visible delete action belongs to order 5; confirming removes it from the
        // store, so Orders.order returns null, and its owner leaves the list.
        Screens.tap(find(root(a), "删除"));
        tapDialog(R.id.btn_ok);
        assertEquals(null, Orders.order(backend, u, code(5)));
        assertFalse(Screens.texts(root(a)).contains("陈刚"));
    }

    @Test
    public void orderTabsSplitByStatusAndConfirmingLoadMovesTheOrderOut() {
        // billStatus 3 opens the transport tab; confirming loading on its first order finishes
        // order 2 in the store and drops that row, and the next tab lists the owner missing from
        // the transport tab.
        Activity a = Screens.open(open(OrdersListActivity.class).putExtra("billStatus", 3));
        List<String> transport = Screens.shown(a);
        assertTrue(transport.toString(), transport.containsAll(List.of("张海", "王建国")));
        assertFalse(transport.contains("李明"));

        Screens.tap(find(root(a), "确认装货"));
        tapDialog(R.id.btn_ok);
        assertEquals("FINISHED", status(code(2)));
        assertFalse(Screens.texts(root(a)).contains("张海"));

        Screens.tap(find(root(a), "待确认"));
        List<String> noConfirm = Screens.texts(root(a));
        assertTrue(noConfirm.toString(), noConfirm.contains("李明"));
    }

    /** A Me-tab order entry: OrdersListActivity hands statuses other than 2 and 3 on to the order list. */
    private Activity meEntry(Activity main, int entry) {
        // The tap starts OrdersListActivity, which finishes at once and starts the list for that
        // status; the method returns that second screen after opening it.
        Screens.tap(main.findViewById(entry));
        Activity tabs = Screens.open(Screens.nextStarted(main));
        assertTrue(tabs.isFinishing());
        return Screens.open(Screens.nextStarted(tabs));
    }

    @Test
    public void meTabListsOrdersToEvaluateAndFinishedOnes() {
        // Before evaluation only one owner's order is waiting; after a five-star submit opens the
        // success screen, reopening the entry no longer lists it, and the finished list shows it
        // without the evaluate action and without the cancelled order.
        SpUtils.putString(RuntimeEnvironment.getApplication(), "authentication", "2");
        Activity main = Screens.open(open(MainActivity.class));
        Screens.tap(main.findViewById(R.id.rb_me));
        Activity toEvaluate = meEntry(main, R.id.ll_no_evaluate);
        List<String> shown = Screens.shown(toEvaluate);
        assertTrue(shown.toString(), shown.contains("赵丽"));
        assertFalse(shown.contains("李明") || shown.contains("张海") || shown.contains("王建国") || shown.contains("陈刚"));

        Screens.tap(find(root(toEvaluate), "评价"));
        Activity appraise = Screens.open(Screens.nextStarted(toEvaluate));
        ((RatingBar) appraise.findViewById(R.id.ratingbar)).setRating(5);
        Screens.tap(appraise.findViewById(R.id.btn_submit));
        assertEquals(AppraiseSuccessActivity.class.getName(), Screens.nextStarted(appraise).getComponent().getClassName());

        assertFalse(Screens.shown(meEntry(main, R.id.ll_no_evaluate)).contains("赵丽"));
        List<String> finished = Screens.shown(meEntry(main, R.id.ll_end));
        assertTrue(finished.toString(), finished.contains("赵丽") && !finished.contains("评价") && !finished.contains("陈刚"));
    }

    @Test
    public void orderDetailConfirmsLoadingAndCancels() {
        // Confirming loading on order 2 finishes it in the store and shows the completion line; on
        // order 3 the more menu's cancel asks for a reason, and committing one cancels it and
        // shows the continue-searching action.
        Activity a = Screens.open(open(OrderDetailActivity.class).putExtra("billCode", code(2)).putExtra("type", "2"));
        List<String> shown = Screens.shown(a);
        assertTrue(shown.toString(), shown.contains("张海") && shown.contains("上海市嘉定区曹安公路4800号") && !shown.contains("运单已取消"));
        Screens.tap(a.findViewById(R.id.btn_confirm));
        tapDialog(R.id.btn_ok);
        assertEquals("FINISHED", status(code(2)));
        assertTrue(Screens.shown(a).contains("该运单已完成，感谢您选择顺路达"));

        Activity b = Screens.open(open(OrderDetailActivity.class).putExtra("billCode", code(3)).putExtra("type", "1"));
        Screens.tap(b.findViewById(R.id.iv_more));
        tapDialog(R.id.tv_cancel_order);
        Dialog reasons = ShadowDialog.getLatestDialog();
        Screens.tap(reasons.findViewById(R.id.ctv_no_time));
        Screens.tap(reasons.findViewById(R.id.btn_commit));
        assertEquals("CANCEL", status(code(3)));
        assertTrue(Screens.texts(root(b)).containsAll(List.of("继续找货", "运单已取消")));
    }

    @Test
    public void detailOfAWaybillDeletedMeanwhileShowsTheMessageAndItsButtonsDoNothing() throws Exception {
        // Order 5 is deleted on the server before its detail opens, so the detail request returns
        // the not-found message as a toast; afterwards neither confirm nor more starts a screen or
        // closes this one.
        Screens.post("/app/appbill/deleteAppBill.do", "billCode", code(5), "token", "t");
        Activity a = Screens.open(open(OrderDetailActivity.class).putExtra("billCode", code(5)).putExtra("type", "1"));
        assertEquals("运单不存在", ShadowToast.getTextOfLatestToast());
        Screens.tap(a.findViewById(R.id.btn_confirm));
        Screens.tap(a.findViewById(R.id.iv_more));
        assertEquals(null, Screens.nextStarted(a));
        assertFalse(a.isFinishing());
    }

    /** Fires the alarms that are due (the service starts they send run on settling); answers the actions still waiting. */
    private static List<String> alarms() {
        // Fires each scheduled alarm whose trigger time has passed, settles so the service starts
        // they send run, then returns the actions of the alarms still scheduled: one pending send
        // while a trip runs, none after arrival.
        ShadowAlarmManager alarms = shadowOf((AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE));
        for (ShadowAlarmManager.ScheduledAlarm a : alarms.getScheduledAlarms()) {
            if (a.getTriggerAtMs() <= System.currentTimeMillis()) alarms.fireAlarm(a);
        }
        Screens.settle();
        List<String> waiting = new ArrayList<>();
        // The action is read from the intent saved in each alarm's PendingIntent shadow.
        for (ShadowAlarmManager.ScheduledAlarm a : alarms.getScheduledAlarms()) waiting.add(shadowOf(a.operation).getSavedIntent().getAction());
        return waiting;
    }

    @Test
    public void vipOrderIsTakenChangedLoadedAndArrives() {
        Context app = RuntimeEnvironment.getApplication();
        SpUtils.putString(app, "license", "1");
        // The dictionaries the app caches at start, which the 找货 tab's 筛选 dialog lists.
        Screens.fetchDictionaries();
        // The VIP filter in the search tab's condition dialog keeps VIP goods and drops ordinary
        // ones; taking one VIP goods item with 20 units leads to OrderDetailsForVipActivity
        // showing 20.0 and the estimated distance.
        Activity main = Screens.open(open(MainActivity.class));
        Screens.tap(main.findViewById(R.id.rb_search_goods));
        Screens.tap(main.findViewById(R.id.ll_condition_select));
        tapDialog(R.id.tv_goods_type_vip);
        tapDialog(R.id.btn_confirm);
        List<String> listed = Screens.texts(root(main));
        assertTrue(listed.toString(), listed.contains("整车 | 9.6米 | 厢式 | 15吨 | 40方 | 服装 | 运费5200元 | 2026-12-19装货"));
        assertFalse(listed.contains("整车 | 9.6米 | 高栏 | 20吨 | 瓷砖 | 运费3200元 | 2026-12-18装货"));
        Screens.tapText(root(main), "整车 | 13米 | 高栏 | 60吨 | 煤炭 | 运费7200元 | 2026-12-20装货");
        Activity detail = Screens.open(Screens.nextStarted(main));
        Screens.tap(detail.findViewById(R.id.btn_confirm));
        Activity pick = Screens.open(Screens.nextStarted(detail));
        ((EditText) pick.findViewById(R.id.et_goods_num)).setText("20");
        Screens.tap(pick.findViewById(R.id.btn_sure));
        Intent next = Screens.nextStarted(pick);
        assertEquals(OrderDetailsForVipActivity.class.getName(), next.getComponent().getClassName());
        Activity vip = Screens.open(next);
        assertTrue(Screens.shown(vip).toString(), Screens.shown(vip).containsAll(List.of("刘师傅", "20.0吨", "确认出发")));
        assertTrue(Screens.shown(vip).toString(), Screens.shown(vip).toString().contains("预估距离约 550.4km"));

        Screens.tap(vip.findViewById(R.id.iv_edit_goods));
        // Editing the quantity to 25 goes through the same quantity screen and the waybill shows
        // 25.0 once it returns.
        Activity edit = Screens.open(Screens.nextStarted(vip));
        ((EditText) edit.findViewById(R.id.et_goods_num)).setText("25");
        Screens.tap(edit.findViewById(R.id.btn_sure));
        assertTrue(Screens.shown(vip).contains("25.0吨"));

        // 确认出发 brings ForegroundService to the foreground; the platform's answer to LocationOpenApi.start schedules the next send.
        NotificationManager notes = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Start turns the button into arrive, leaves one location send scheduled and posts
        // notification 1; arrive shows the settlement line, hides the button and leaves nothing
        // scheduled.
        Screens.tap(vip.findViewById(R.id.btn_confirm_start_stop));
        assertEquals("确认到达", ((TextView) vip.findViewById(R.id.btn_confirm_start_stop)).getText().toString());
        assertEquals(List.of("com.action.location.send"), alarms());
        assertNotNull(shadowOf(notes).getNotification(1));
        Screens.tap(vip.findViewById(R.id.btn_confirm_start_stop));
        assertTrue(Screens.shown(vip).contains("已运达，等待结算运费"));
        assertEquals(View.GONE, vip.findViewById(R.id.btn_confirm_start_stop).getVisibility());
        // 确认到达 stops the service, which drops the next send.
        assertEquals(List.of(), alarms());
    }

    @Test
    public void ownersGoodsIsTakenWithADepositBelowTheTotal() {
        SpUtils.putString(RuntimeEnvironment.getApplication(), "license", "1");
        // Taking the owner's goods passes a confirm dialog and opens the protocol screen, where
        // the broker fee input stays hidden.
        Activity main = Screens.open(open(MainActivity.class));
        Screens.tap(main.findViewById(R.id.rb_search_goods));
        Screens.tapText(root(main), "整车 | 9.6米 | 高栏 | 20吨 | 瓷砖 | 运费3200元 | 2026-12-18装货");
        Activity detail = Screens.open(Screens.nextStarted(main));
        Screens.tap(detail.findViewById(R.id.btn_confirm));
        tapDialog(R.id.btn_ok);
        Activity protocol = Screens.open(Screens.nextStarted(detail));
        assertFalse("the broker's inputs stay hidden for an owner", protocol.findViewById(R.id.et_xxf).isShown());
        Screens.tap(protocol.findViewById(R.id.rb_yufu));
        ((EditText) protocol.findViewById(R.id.et_total_money)).setText("3200");
        ((EditText) protocol.findViewById(R.id.et_yufu_money)).setText("5000");
        // The check runs as each field changes: a deposit of 5000 against a total of 3200 is
        // refused at once, and the pay-on-arrival amount stays at the full 3200.
        assertEquals("定金不能大于总运费", ShadowToast.getTextOfLatestToast());
        assertTrue(Screens.shown(protocol).toString(), Screens.shown(protocol).contains("到付运费为¥3200"));

        ((EditText) protocol.findViewById(R.id.et_yufu_money)).setText("1000");
        ((EditText) protocol.findViewById(R.id.et_total_money)).setText("800");
        // Lowering the total to 800 below the deposit of 1000 likewise refuses the deposit, so the
        // pay-on-arrival amount is the whole 800; setting the total back first lets a deposit of
        // 1000 pass.
        assertTrue("a total below the deposit refuses it", Screens.shown(protocol).contains("到付运费为¥800"));
        ((EditText) protocol.findViewById(R.id.et_total_money)).setText("3200");
        ((EditText) protocol.findViewById(R.id.et_yufu_money)).setText("1000");
        Screens.tap(protocol.findViewById(R.id.btn_pay));
        // The share dialog after taking the goods leaves for the order list once a share is done.
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.ll_wechat));
        // After the share is done the order list opens, and the taken order's detail shows 1000.00
        // as the deposit still to receive.
        Activity list = Screens.open(Screens.nextStarted(protocol));
        Screens.tapText(root(list), "瓷砖 | 20吨 | 9.6米 | 高栏");
        Activity order = Screens.open(Screens.nextStarted(list));
        assertTrue(Screens.shown(order).toString(), Screens.shown(order).containsAll(List.of("待收预付款：", "¥ 1000.00")));
    }

    @Test
    public void finishedOrderIsEvaluatedOnce() {
        // Confirm on finished order 4 opens the evaluation; settling after the rating lets the
        // screen update before the tag text is searched.
        Activity detail = Screens.open(open(OrderDetailActivity.class).putExtra("billCode", code(4)).putExtra("type", "1"));
        Screens.tap(detail.findViewById(R.id.btn_confirm));
        Intent next = Screens.nextStarted(detail);
        assertEquals(AppraiseActivity.class.getName(), next.getComponent().getClassName());
        Activity appraise = Screens.open(next);
        ((RatingBar) appraise.findViewById(R.id.ratingbar)).setRating(4);
        Screens.settle();
        Screens.tap(find(root(appraise), "诚信经营"));
        Screens.tap(appraise.findViewById(R.id.btn_submit));
        assertEquals(AppraiseSuccessActivity.class.getName(), Screens.nextStarted(appraise).getComponent().getClassName());
        // The store records the evaluation as done, and its text starts with the rating and the
        // chosen tag.
        assertEquals("1", Orders.order(backend, u, code(4)).get("evaluateStatus"));
        assertTrue(String.valueOf(Orders.order(backend, u, code(4)).get("evaluation")).startsWith("4.0 诚信经营"));
        // The detail reloads on the status event: no second evaluation is offered.
        assertEquals(View.GONE, detail.findViewById(R.id.btn_confirm).getVisibility());
    }

    @Test
    public void invoiceIsRequestedThenShownInTheRecords() throws Exception {
        // A default mailing address is added first so the address picker has a row to choose.
        Screens.post("/app/bauser/addBaAddress.do", "userId", u.userid, "token", "t", "name", u.realname, "mobile", u.mobile,
                "region", "江苏省苏州市", "dateilAddress", "工业园区星湖街328号", "defalutAddress", "1");
        Activity list = Screens.open(open(InvoiceActivity.class));
        assertTrue(Screens.texts(root(list)).toString(), Screens.texts(root(list)).containsAll(List.of("哈尔滨市-北京市", "¥4500.00")));
        ListView lv = list.findViewById(R.id.xlistview);
        // The list holds one order due an invoice, with a freight total of 4500.00; the fee screen
        // opened from it shows 270.00.
        lv.performItemClick(null, 1, 0);
        Activity edit = Screens.open(Screens.nextStarted(list));
        assertTrue(Screens.shown(edit).contains("¥270.00"));
        ((EditText) edit.findViewById(R.id.et_name)).setText("苏州顺达物流有限公司");
        Screens.tap(edit.findViewById(R.id.tv_address));
        Intent picker = Screens.nextStarted(edit);
        Activity addresses = Screens.open(picker);
        Screens.tapText(root(addresses), "江苏省苏州市工业园区星湖街328号");
        // The two screens were built separately, so the picker's result code and intent are handed
        // to the edit screen through receiveResult.
        shadowOf(edit).receiveResult(picker, shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
        Screens.tap(edit.findViewById(R.id.btn_apply));
        assertEquals(PayActivity.class.getName(), Screens.nextStarted(edit).getComponent().getClassName());

        // After applying, the order leaves the invoice list, and the records tab shows its total,
        // the fee and the pending status.
        Activity again = Screens.open(open(InvoiceActivity.class));
        assertFalse(Screens.texts(root(again)).contains("哈尔滨市-北京市"));
        Screens.tap(find(root(again), "开票记录"));
        assertTrue(Screens.texts(root(again)).toString(), Screens.texts(root(again)).containsAll(List.of("¥4500.00", "¥270.00", "待开票")));
    }

    @Test
    public void payRowsStayTappableWhenTheCardListIsRefusedForAStaleLogin() {
        // With a stale stored token the card list request is refused, yet tapping each pay row
        // still leaves the pay screen open with its amount button.
        SpUtils.putString(RuntimeEnvironment.getApplication(), "token", "old");
        Activity pay = Screens.open(open(PayActivity.class).putExtra("strXxf", "270.00").putExtra("billCode", "KP1")
                .putExtra("comeFromActivity", Edit_Invoice_Detail_Activity.EDIT_INVOICE_DETAIL_ACTIVITY));
        Screens.tap(pay.findViewById(R.id.rl_wechat_pay));
        Screens.tap(pay.findViewById(R.id.rl_wallet_pay));
        assertTrue(Screens.shown(pay).contains("确认支付 ¥270.00"));
        assertFalse(pay.isFinishing());
    }

    @Test
    public void reportIsSentAndItsDetailShown() {
        // Sends a cost complaint with text; the check is on the backend's call log and on the
        // result code set for the screen that opened it, then the report detail shows the text.
        Activity a = Screens.open(open(ReportActivity.class).putExtra("billCode", code(3)).putExtra("reportedId", "303")
                .putExtra("reportedName", "王建国").putExtra("reportedMobile", "13911110003").putExtra("reportType", "0"));
        Screens.tap(a.findViewById(R.id.rb_cost_error));
        ((EditText) a.findViewById(R.id.et_content)).setText("到货后少付运费");
        Screens.tap(a.findViewById(R.id.btn_commit));
        assertTrue("report sent", backend.calls().contains("appreport/appBillReport.do"));
        assertEquals(ReportActivity.Report_success, shadowOf(a).getResultCode());

        Activity detail = Screens.open(open(ReportDetailActivity.class).putExtra("billCode", code(3)).putExtra("userType", "1"));
        assertTrue(Screens.shown(detail).toString(), Screens.shown(detail).contains("举报详情：到货后少付运费"));
    }

    @Test
    public void waybillRules() {
        // An unpaid info fee past its time cancels the order on the server.
        Orders.order(backend, u, code(1)).put("deadline", System.currentTimeMillis() - 1000);
        Activity detail = Screens.open(open(OrderDetailActivity.class).putExtra("billCode", code(1)).putExtra("type", "2"));
        assertTrue(Screens.texts(root(detail)).contains("继续找货"));
        assertEquals("CANCEL", status(code(1)));

        // An order is evaluated once: a second submit shows the server's refusal.
        for (int i = 0; i < 2; i++) {
            Activity appraise = Screens.open(open(AppraiseActivity.class).putExtra("billCode", code(4)).putExtra("userId", "304")
                    .putExtra("mobile", "13911110004").putExtra("ownerName", "赵丽").putExtra("type", "1"));
            ((RatingBar) appraise.findViewById(R.id.ratingbar)).setRating(2);
            Screens.tap(appraise.findViewById(R.id.btn_submit));
        }
        assertEquals("该运单已评价", ShadowToast.getTextOfLatestToast());

        // A stale login lists nothing and shows the server's message.
        SpUtils.putString(RuntimeEnvironment.getApplication(), "token", "old");
        // Status 2 with the stale token shows the login message and lists no rows.
        Activity tabs = Screens.open(open(OrdersListActivity.class).putExtra("billStatus", 2));
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        assertFalse(Screens.texts(root(tabs)).contains("李明"));
    }

    @Test
    public void vipQuantityRules() {
        // The intent claims 60 left; 61 disables the button, and taking 40 leaves 20 on the
        // server.
        Intent take = open(PickListActivity.class).putExtra("goodsId", "801").putExtra("sourceCode", "VS801")
                .putExtra("surplusTraffic", "60").putExtra("priceType", "0");
        Activity pick = Screens.open(take);
        ((EditText) pick.findViewById(R.id.et_goods_num)).setText("61");
        assertFalse(pick.findViewById(R.id.btn_sure).isEnabled());
        ((EditText) pick.findViewById(R.id.et_goods_num)).setText("40");
        Screens.tap(pick.findViewById(R.id.btn_sure));

        // Another driver, still seeing 60 left, asks for more than the 20 that remain.
        Store.User other = backend.store.user("13800000001");
        other.token = "t2";
        SpUtils.putString(RuntimeEnvironment.getApplication(), "userId", other.userid);
        SpUtils.putString(RuntimeEnvironment.getApplication(), "token", "t2");
        Activity late = Screens.open(take);
        ((EditText) late.findViewById(R.id.et_goods_num)).setText("30");
        Screens.tap(late.findViewById(R.id.btn_sure));
        assertEquals("剩余货源仅剩20", ShadowToast.getTextOfLatestToast());
        assertFalse(late.isFinishing());
    }

    @Test
    public void invoiceRules() {
        // Without a mailing address the apply is stopped on the screen with a toast, and no
        // request reaches the server.
        Intent apply = open(Edit_Invoice_Detail_Activity.class).putExtra("orderNo", code(4)).putExtra("freighttotalmoney", "4500.00")
                .putExtra("userName", u.realname).putExtra("driverMobile", u.mobile).putExtra("comeFromActivity", 3);
        Activity edit = Screens.open(apply);
        ((EditText) edit.findViewById(R.id.et_name)).setText("苏州顺达物流有限公司");
        Screens.tap(edit.findViewById(R.id.btn_apply));
        assertEquals("请输入发票邮寄地址", ShadowToast.getTextOfLatestToast());
        assertFalse(backend.calls().contains("business/receipt/applyforReceipt.do"));

        // One invoice per order: applying again is refused.
        for (int i = 0; i < 2; i++) {
            Activity a = Screens.open(apply);
            ((EditText) a.findViewById(R.id.et_name)).setText("苏州顺达物流有限公司");
            Screens.tap(a.findViewById(R.id.tv_address));
            // The address comes back as an OK result with an address extra, without opening the
            // picker; the second application for the same order is refused.
            shadowOf(a).receiveResult(Screens.nextStarted(a), Activity.RESULT_OK, new Intent().putExtra("address", "苏州市星湖街328号"));
            Screens.tap(a.findViewById(R.id.btn_apply));
        }
        assertEquals("该运单不能申请开票", ShadowToast.getTextOfLatestToast());
    }
}
