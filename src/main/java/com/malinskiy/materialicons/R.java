package com.malinskiy.materialicons;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int hacky_preview = 2130968877;
        private attr() {
        }
    }

    public static final class styleable {
        public static final int[] IconButton = new int[]{
                2130968877
        };
        public static final int IconButton_hacky_preview = 0;
        public static final int[] IconTextView = new int[]{
                2130968877
        };
        public static final int IconTextView_hacky_preview = 0;

        private styleable() {
        }
    }
}
