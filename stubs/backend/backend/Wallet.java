/*
 * Part of the backend stand-in (see Backend).
 */
package backend;

class Wallet {
    static void register(Backend b) {
    }
}
