// Stand-in for Umeng share (com.umeng.socialize, a sign-in/share service that cannot be reached here): the share board's look; the stand-in's board is a plain list, so the settings are not drawn.
package com.umeng.socialize.shareboard;

public class ShareBoardConfig {
    public static final int SHAREBOARD_POSITION_CENTER = 2;
    public static final int BG_SHAPE_CIRCULAR = 1;

    public void setShareboardPostion(int position) {
    }

    public void setMenuItemBackgroundShape(int shape) {
    }
}
