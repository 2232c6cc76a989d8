package com.braroza.lightninguno;

public final class R {
    private R() {}
    public static final class color {
        private color() {}
        public static int ic_launcher_background = 0x7f050011;
    }
    public static final class mipmap {
        private mipmap() {}
        public static int ic_launcher = 0x7f0b0000;
        public static int ic_launcher_foreground = 0x7f0b0001;
        public static int ic_launcher_round = 0x7f0b0002;
    }
    public static final class string {
        private string() {}
        public static int app_name = 0x7f0d0001;
        public static int gcm_defaultSenderId = 0x7f0d0019;
        public static int google_api_key = 0x7f0d001b;
        public static int google_app_id = 0x7f0d001c;
        public static int google_crash_reporting_api_key = 0x7f0d001d;
        public static int google_storage_bucket = 0x7f0d001e;
        public static int project_id = 0x7f0d002e;
    }
}
