/*
 * Part of the backend stand-in (see Backend).
 */
package backend;

class Goods {
    static void register(Backend b) {
    }
}
