/*
 * Part of the backend stand-in (see Backend): dictionaries and other starting data from backend.json.
 */
package backend;

class Data {
    static void register(Backend b) {
        b.on("bussiness/basicdata/queryAllBasicData.do", call -> Backend.result("200", "查询成功", b.store.data.get("basicData")));
    }
}
