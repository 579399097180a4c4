/*
 * Drives the driver app's goods and route screens under Robolectric against a Backend started for
 * each test, and checks what the home tab, the search tab, GoodsSearchActivity, the goods detail,
 * the records screen and the route screens show. setUp registers a driver whose server token is
 * "t", stores the same token and login flags in SpUtils, and sets babasuper.* system properties
 * for the device's position; tearDown stops the backend and clears those properties. Tests open
 * screens through main() or Screens.open, tap through Screens helpers, pick regions with pick, and
 * read text with joined or Screens.shown. Some tests seed routes through addRoute, or make the
 * stored and server tokens differ so requests are refused, then check toasts and backend.calls().
 */
package com.norletor.babasuper_driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.norletor.babasuper_driver.activity.AddCommonRouteActivity;
import com.norletor.babasuper_driver.activity.Good_Details_Activity;
import com.norletor.babasuper_driver.activity.GoodsSearchActivity;
import com.norletor.babasuper_driver.activity.MainActivity;
import com.norletor.babasuper_driver.activity.RouteSourcesMateActivity;
import com.norletor.babasuper_driver.fragment.Tab_HomeFragment;
import com.norletor.babasuper_driver.fragment.Tab_SearchGoodsFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalrotia.mylibrary.util.SpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;

import backend.Backend;
import backend.Store;

/**
 * Goods and routes: home tab, goods search, goods detail, common routes and their matched goods. A tall
 * screen, so that whole lists are laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp")
public class GoodsTest {
    /**
     * Started fresh before each test and stopped after it, so the store's goods, routes and call
     * log never carry over from one test to the next.
     */
    private Backend backend;
    /**
     * The logged-in driver on the server side; tests change its token to make the token stored in
     * SpUtils stale.
     */
    private Store.User u;

    /**
     * Matches the app's stored login to the server: the user's token and the stored token are both
     * "t", so requests are accepted until a test changes one side.
     */
    @Before
    public void setUp() throws Exception {
        backend = new Backend().start();
        u = backend.store.user("13800000000");
        u.token = "t";
        Context c = RuntimeEnvironment.getApplication();
        SpUtils.putString(c, "userId", u.userid);
        SpUtils.putString(c, "token", "t");
        SpUtils.putString(c, "usertype", "1");
        SpUtils.putString(c, "license", "1");
        SpUtils.putString(c, "authentication", "2");
        SpUtils.putString(c, "location", "杭州市");
        // The device is in Hangzhou too (the location stand-in's settings), so MainActivity's fix keeps it.
        System.setProperty("babasuper.city", "杭州市");
        System.setProperty("babasuper.province", "浙江省");
        System.setProperty("babasuper.lat", "30.274");
        System.setProperty("babasuper.lng", "120.155");
        SpUtils.putString(c, "locationCity", "杭州市");
        SpUtils.putBoolean(c, "isLogin", true);
        // Granted up front so the app's location permission checks pass without stopping at a
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
    }

    @After
    public void tearDown() {
        backend.stop();
        // System properties are JVM-wide, so they are cleared here or a later test class would
        // start with this position.
        System.clearProperty("babasuper.city");
        System.clearProperty("babasuper.province");
        System.clearProperty("babasuper.lat");
        System.clearProperty("babasuper.lng");
    }

    /**
     * setup() takes the activity through create, start and resume; Screens.settle then lets the
     * startup requests answer, so lists are filled before a test reads them.
     */
    private MainActivity main() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.settle();
        return a;
    }

    /**
     * Returns the first attached support fragment of the given type; the cast assumes the activity
     * is a FragmentActivity, and a missing fragment fails the test with the type's name.
     */
    private static <T extends Fragment> T tab(Activity a, Class<T> type) {
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Picks province, city and area in the region picker dialog on top. */
    private static void pick(String... labels) {
        // Labels are tapped in order in the latest dialog, so each must be visible after the
        // previous tap, for example a province, then one of its cities, then an area.
        for (String label : labels) Screens.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), label);
    }

    private static String joined(View v) {
        // One text per line, so a contains check can match a whole row string and a failing
        // assertion prints everything that was on screen.
        return String.join("\n", Screens.texts(v));
    }

    /** A route added straight through the backend, as another device of the driver would. */
    private void addRoute(String start, String end, String lengthId, String typeId) throws Exception {
        // Sent with the driver's id and the token "t" from setUp, so the server accepts it; tests
        // that do not care about the vehicle pass empty length and type ids.
        Screens.post("/app/bussiness/baReleaseline/addDriverCommonLine.do", "userId", u.userid, "token", "t", "userType", "1",
                "vehicleLengthId", lengthId, "vehicleTypeId", typeId, "startRouteAreas", start, "endRouteAreas", end);
    }

    /**
     * Route ends in the JSON form the route endpoint takes: one entry with province and city names
     * and ids and no area, which the route row then shows by city.
     */
    private static final String HANGZHOU = "[{\"startAddressProvince\":\"浙江省\",\"startAddressProvinceid\":\"330000\","
            + "\"startAddressCity\":\"杭州市\",\"startAddressCityid\":\"330100\"}]";
    private static final String NANJING = "[{\"endAddressProvince\":\"江苏省\",\"endAddressProvinceid\":\"320000\","
            + "\"endAddressCity\":\"南京市\",\"endAddressCityid\":\"320100\"}]";

    /**
     * Both the stored city and the device fix are Hangzhou, so the home list holds five goods
     * leaving there, while goods leaving another city stay out; the no-route prompt shows because
     * the driver has no common route yet.
     */
    @Test
    public void homeTabListsTheGoodsLeavingTheLocatedCity() {
        MainActivity a = main();
        String goods = joined(a.findViewById(R.id.recyclerView_goods));
        assertTrue(goods, goods.contains("浙江省 杭州市 西湖区"));
        assertTrue(goods, goods.contains("整车 | 9.6米 | 高栏 | 20吨 | 瓷砖 | 运费3200元"));
        assertTrue(goods, goods.contains("王建国"));
        assertFalse("goods leaving Ningbo are not near Hangzhou", goods.contains("家电"));
        assertEquals(5, ((androidx.recyclerview.widget.RecyclerView) a.findViewById(R.id.recyclerView_goods)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_no_route_view).getVisibility());
    }

    @Test
    public void searchGoodsFiltersByStartCity() {
        MainActivity a = main();
        Screens.tap(a.findViewById(R.id.rb_search_goods));
        View search = tab(a, Tab_SearchGoodsFragment.class).getView();
        assertTrue(joined(search), joined(search).contains("瓷砖"));

        Screens.tap(search.findViewById(R.id.ll_start_address));
        pick("江苏省", "南京市", "不限");

        String shown = joined(search.findViewById(R.id.recyclerView));
        assertTrue(shown, shown.contains("大米") && shown.contains("饮料"));
        assertFalse(shown, shown.contains("瓷砖"));
        assertEquals("南京市", ((TextView) search.findViewById(R.id.tv_start_address)).getText().toString());
    }

    @Test
    public void goodsSearchListTabFiltersByStartCity() {
        // The dictionaries the app caches at start, which the car filter lists.
        Screens.fetchDictionaries();
        Activity a = Screens.open(new Intent(RuntimeEnvironment.getApplication(), GoodsSearchActivity.class));
        View list = a.findViewById(R.id.xlv_list_search_goods);
        assertTrue(joined(list), joined(list).contains("瓷砖"));

        Screens.tap(a.findViewById(R.id.ll_start_address));
        // This start picker is a popup window rather than a dialog, so its content comes from the
        // latest popup window.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        int[] grids = {R.id.gv_province_selector, R.id.gv_city_selector, R.id.gv_area_selector};
        String[] labels = {"江苏省", "南京市", "全南京市"};
        // For each level, every adapter view is built and the position whose texts contain the
        // label is clicked; settling after each level lets the grid below reload before it is
        // searched.
        for (int i = 0; i < grids.length; i++) {
            GridView g = popup.findViewById(grids[i]);
            for (int p = 0; p < g.getAdapter().getCount(); p++) {
                if (Screens.texts(g.getAdapter().getView(p, null, g)).contains(labels[i])) g.performItemClick(null, p, p);
            }
            Screens.settle();
        }

        String shown = joined(list);
        assertTrue(shown, shown.contains("大米") && shown.contains("饮料"));
        assertFalse(shown, shown.contains("瓷砖"));
        assertEquals("南京市", ((TextView) a.findViewById(R.id.tv_start_address)).getText().toString());

        // Two car lengths: goods of either fit.
        Screens.tap(a.findViewById(R.id.ll_car_length));
        View cars = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        Screens.tapText(cars, "9.6");
        Screens.tapText(cars, "13");
        // After confirming, only goods that fit one of the two chosen lengths stay: one of the
        // start city's goods fits and the other does not.
        Screens.tap(cars.findViewById(R.id.tv_confirm));
        shown = joined(list);
        assertTrue(shown, shown.contains("大米"));
        assertFalse(shown, shown.contains("饮料"));
    }

    @Test
    public void tappingAHomeGoodsOpensItsDetail() {
        MainActivity a = main();
        // A row is found by its full summary line; the tap starts the detail screen, whose intent
        // is checked first and then opened to read the fields it loads.
        Screens.tapText(a.findViewById(R.id.recyclerView_goods), "整车 | 9.6米 | 高栏 | 20吨 | 瓷砖 | 运费3200元 | 2026-12-18装货");
        Intent next = Screens.nextStarted(a);
        assertEquals(Good_Details_Activity.class.getName(), next.getComponent().getClassName());

        Activity detail = Screens.open(next);
        List<String> shown = Screens.shown(detail);
        assertTrue(shown.toString(), shown.contains("浙江省杭州市西湖区物流园区"));
        assertTrue(shown.toString(), shown.contains("江苏省 南京市 鼓楼区"));
        assertTrue(shown.toString(), shown.contains("瓷砖 | 20吨"));
        assertTrue(shown.toString(), shown.contains("3200元"));
        assertTrue(shown.toString(), shown.contains("货主信息"));
        assertTrue(shown.toString(), shown.contains("王建国"));
        assertTrue(shown.toString(), shown.contains("回单 | 需要篷布"));
    }

    @Test
    public void viewedAndCalledGoodsShowInTheRecords() {
        MainActivity a = main();
        androidx.recyclerview.widget.RecyclerView goods = a.findViewById(R.id.recyclerView_goods);
        // Child 1 is the second laid-out row; calling its shipper counts as a call only, while
        // opening the first row's detail counts as a view.
        assertTrue(joined(goods.getChildAt(1)).contains("矿泉水"));
        Screens.tap(goods.getChildAt(1).findViewById(R.id.iv_call_shipper));
        Screens.tapText(goods, "整车 | 9.6米 | 高栏 | 20吨 | 瓷砖 | 运费3200元 | 2026-12-18装货");
        Screens.open(Screens.nextStarted(a));

        // The records screen opens on viewed goods; the second radio button switches it to the
        // called list, so each shipper shows on exactly one of the two lists.
        Screens.tap(a.findViewById(R.id.tv_record));
        Activity records = Screens.open(Screens.nextStarted(a));
        String browsed = joined(records.findViewById(R.id.recyclerview));
        assertTrue(browsed, browsed.contains("王建国") && browsed.contains("整车 | 9.6米 | 高栏 | 20吨 | 建材 | 运费3200元 | 2026-12-18装货"));
        assertFalse("only opened goods count as viewed", browsed.contains("李秀梅"));

        Screens.tap(records.findViewById(R.id.rb_input_yqm));
        String calls = joined(records.findViewById(R.id.recyclerview));
        assertTrue(calls, calls.contains("李秀梅"));
        assertFalse(calls, calls.contains("王建国"));
    }

    @Test
    public void anAddedCommonRouteAppearsInTheHomeTab() {
        MainActivity a = main();
        // The flow adds the start city with any area and a Nanjing district as the end; after
        // confirm the add screen finishes, the home tab's route list shows the start city and the
        // end district, and the no-route prompt is gone.
        Screens.tap(a.findViewById(R.id.btn_add_line));
        Activity add = Screens.open(Screens.nextStarted(a));
        assertTrue(add instanceof AddCommonRouteActivity);

        Screens.tapText(add.findViewById(R.id.start_recycler_view), "添加");
        pick("浙江省", "杭州市", "不限");
        Screens.tapText(add.findViewById(R.id.end_recycler_view), "添加");
        pick("江苏省", "南京市", "鼓楼区");
        assertTrue(add.findViewById(R.id.btn_confirm).isEnabled());
        Screens.tap(add.findViewById(R.id.btn_confirm));

        assertTrue(add.isFinishing());
        String routes = joined(a.findViewById(R.id.recyclerView_route));
        assertTrue(routes, routes.contains("杭州市-鼓楼区"));
        assertEquals(View.GONE, a.findViewById(R.id.ll_no_route_view).getVisibility());
    }

    @Test
    public void aRouteListsItsMatchingGoods() throws Exception {
        // Length and type ids are set so matching can exclude goods by vehicle: goods with no
        // vehicle requirement still match, goods needing another truck type do not, nor do goods
        // ending in another city.
        addRoute(HANGZHOU, NANJING, "3", "2");
        MainActivity a = main();
        // A route row reads start city and end city joined by a hyphen; tapping it opens the
        // matched goods screen.
        Screens.tapText(a.findViewById(R.id.recyclerView_route), "杭州市-南京市");
        Intent next = Screens.nextStarted(a);
        assertEquals(RouteSourcesMateActivity.class.getName(), next.getComponent().getClassName());

        String shown = String.join("\n", Screens.shown(Screens.open(next)));
        assertTrue(shown, shown.contains("瓷砖"));
        assertTrue("goods without a vehicle requirement fit", shown.contains("日用百货"));
        assertFalse("a box truck is not a high-rail truck", shown.contains("服装"));
        assertFalse("goods to Suzhou are not on the route", shown.contains("矿泉水"));
    }

    // Rules and branches.

    @Test
    public void searchPagingStopsAtTheLastShortPage() {
        // Pages hold ten rows: the first load shows 10, one load-more adds the last 3, and since 3
        // is short of a page a further load-more sends no request.
        MainActivity a = main();
        Screens.tap(a.findViewById(R.id.rb_search_goods));
        View search = tab(a, Tab_SearchGoodsFragment.class).getView();
        androidx.recyclerview.widget.RecyclerView list = search.findViewById(R.id.recyclerView);
        assertEquals(10, list.getAdapter().getItemCount());

        SmartRefreshLayout refresh = search.findViewById(R.id.refreshLayout);
        refresh.autoLoadMore();
        Screens.settle();
        assertEquals(13, list.getAdapter().getItemCount());
        // Counted after the short page, so only the third pull is compared against the call log.
        int asked = Collections.frequency(backend.calls(), "business/baReleaseGoods/queryReleaseGoodsInfo.do");
        refresh.autoLoadMore();
        Screens.settle();
        assertEquals("no request past the last page", asked,
                Collections.frequency(backend.calls(), "business/baReleaseGoods/queryReleaseGoodsInfo.do"));
    }

    @Test
    public void searchPagingRetriesThePageThatFailed() {
        // The first load-more fails and the second must ask for page two again; had the failed
        // attempt moved the page on, the list would not reach 13 rows.
        MainActivity a = main();
        Screens.tap(a.findViewById(R.id.rb_search_goods));
        View search = tab(a, Tab_SearchGoodsFragment.class).getView();
        SmartRefreshLayout refresh = search.findViewById(R.id.refreshLayout);
        // The connection drops during the first pull-up and is back for the second.
        String backendAt = System.getProperty(Backend.SETTING);
        System.setProperty(Backend.SETTING, "http://127.0.0.1:1");
        refresh.autoLoadMore();
        Screens.settle();
        System.setProperty(Backend.SETTING, backendAt);
        refresh.autoLoadMore();
        Screens.settle();
        assertEquals(13, ((androidx.recyclerview.widget.RecyclerView) search.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void aRefusedLoadMoreOfTheGoodsListAsksForTheSamePageAgain() {
        // Scrolling by the list's height brings the more footer into view; the first tap is
        // refused because the server token changed, and after the stored token matches, the same
        // tap loads page two.
        Activity a = Screens.open(new Intent(RuntimeEnvironment.getApplication(), GoodsSearchActivity.class));
        ListView list = a.findViewById(R.id.xlv_list_search_goods);
        assertEquals(10, list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
        list.scrollListBy(list.getHeight());
        Screens.settle();
        u.token = "t2"; // logged in on another phone
        Screens.tapText(list, "查看更多");
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        SpUtils.putString(RuntimeEnvironment.getApplication(), "token", "t2"); // and back on this one
        Screens.tapText(list, "查看更多");
        assertEquals(13, list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
    }

    @Test
    public void searchWithNoGoodsShowsTheEmptyState() {
        // A city with no goods shows the empty view and text with zero rows; picking a city that
        // has goods must hide them again.
        MainActivity a = main();
        Screens.tap(a.findViewById(R.id.rb_search_goods));
        View search = tab(a, Tab_SearchGoodsFragment.class).getView();
        Screens.tap(search.findViewById(R.id.ll_start_address));
        pick("广东省", "深圳市", "南山区");

        assertEquals(View.VISIBLE, search.findViewById(R.id.ll_empty_view).getVisibility());
        assertEquals("暂无货源", ((TextView) search.findViewById(R.id.tv_empty)).getText().toString());
        assertEquals(0, ((androidx.recyclerview.widget.RecyclerView) search.findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        Screens.tap(search.findViewById(R.id.ll_start_address));
        pick("广东省", "江苏省", "南京市", "不限");
        String shown = joined(search);
        assertTrue(shown, shown.contains("大米"));
        assertFalse("the empty state leaves with its texts", shown.contains("暂无货源") || shown.contains("货源已经被抢走了"));
    }

    @Test
    public void aDriverHoldsAtMostTenRoutes() throws Exception {
        // Ten routes put in through the server reach the limit, so the eleventh added on the
        // screen is refused with a toast and the screen stays open.
        for (int i = 0; i < 10; i++) addRoute(HANGZHOU, NANJING, "", "");
        Activity add = Screens.open(new Intent(RuntimeEnvironment.getApplication(), AddCommonRouteActivity.class).putExtra("type", 1));
        Screens.tapText(add.findViewById(R.id.start_recycler_view), "添加");
        pick("山东省", "济南市", "不限");
        Screens.tapText(add.findViewById(R.id.end_recycler_view), "添加");
        pick("广东省", "广州市", "不限");
        Screens.tap(add.findViewById(R.id.btn_confirm));

        assertEquals("最多只能添加10条常用路线", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
    }

    @Test
    public void deletingARouteInEditModeEmptiesTheRouteList() throws Exception {
        // Edit mode shows a delete action on each route row; confirming the dialog removes the
        // only route, so the no-route prompt returns.
        addRoute(HANGZHOU, NANJING, "", "");
        MainActivity a = main();
        Screens.tap(a.findViewById(R.id.tv_edit));
        Screens.tapText(a.findViewById(R.id.recyclerView_route), "删除");
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));

        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_no_route_view).getVisibility());
        assertFalse(joined(a.findViewById(R.id.recyclerView_route)).contains("杭州市-南京市"));
    }

    @Test
    public void refusingAnEntrustClosesTheDetailAndStaysRefused() {
        // Opened as from a message, the detail shows the invite buttons; refusing finishes it, and
        // reopening with the same intent shows the refusal kept: buttons hidden and the confirm
        // button labelled as refused.
        Intent invite = new Intent(RuntimeEnvironment.getApplication(), Good_Details_Activity.class)
                .putExtra("type", "MsgActivity").putExtra("sourceId", "5001");
        Activity detail = Screens.open(invite);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.rl_invite_btn).getVisibility());

        Screens.tap(detail.findViewById(R.id.btn_refuse));
        assertTrue(detail.isFinishing());

        Activity again = Screens.open(invite);
        assertEquals(View.GONE, again.findViewById(R.id.rl_invite_btn).getVisibility());
        assertEquals("已拒接", ((TextView) again.findViewById(R.id.btn_confirm)).getText().toString());
    }

    @Test
    public void aStaleLoginGetsTheServersMessageInsteadOfGoods() {
        // The stored token differs from the server's "t", so the detail request is refused: the
        // server's login message shows as a toast and the pickup address never appears.
        SpUtils.putString(RuntimeEnvironment.getApplication(), "token", "old");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), Good_Details_Activity.class)
                .putExtra("type", "ListSearchFragment").putExtra("sourceId", "3001");
        Activity detail = Screens.open(open);
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        assertFalse(Screens.shown(detail).contains("浙江省杭州市西湖区物流园区"));
    }
}
