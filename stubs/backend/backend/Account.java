/*
 * Part of the backend stand-in (see Backend).
 */
package backend;

class Account {
    static void register(Backend b) {
    }
}
