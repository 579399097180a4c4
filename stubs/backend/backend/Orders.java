/*
 * Part of the backend stand-in (see Backend).
 */
package backend;

class Orders {
    static void register(Backend b) {
    }
}
