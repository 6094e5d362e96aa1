package com.example.videoswitch;

public final class R {
    private R() {}

    public static final class drawable {
        public static int bg_stage=0x7f010000;

        private drawable() {}
    }
    public static final class layout {
        public static int activity_main=0x7f030000;

        private layout() {}
    }
    public static final class id {
        public static int picker=0x7f020000;
        public static int stage=0x7f020001;
        public static int webView=0x7f020002;

        private id() {}
    }
    public static final class string {
        public static int app_name=0x7f040000;

        private string() {}
    }


    public static final class style {
        public static int AppTheme=0x7f050000;

        private style() {}
    }

}
