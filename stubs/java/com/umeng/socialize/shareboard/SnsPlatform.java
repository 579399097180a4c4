// Stand-in for Umeng share (com.umeng.socialize, a sign-in/share service that cannot be reached here): a platform entry of the share board.
package com.umeng.socialize.shareboard;

public class SnsPlatform {
}
