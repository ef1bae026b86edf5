package com.cybetix.modules;

public final class R {
    private R() {}

    public static final class string {
        public static int app_name = 2131951666;
        private string() {}
    }

    public static final class xml {
        public static int network_security_config = 2132148232;
        private xml() {}
    }
}
