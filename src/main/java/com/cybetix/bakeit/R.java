package com.cybetix.bakeit;

public final class R {
    private R() {
    }

    public static final class color {
        public static int staticSplashScreenBackgroundColor = 2131100633;
        private color() {
        }
    }

    public static final class drawable {
        public static int app_banner = 2131230852;
        public static int game_icon_large = 2131231107;
        public static int game_icon_small = 2131231108;
        private drawable() {
        }
    }

    public static final class id {
        public static int unitySurfaceView = 2131362828;
        private id() {
        }
    }

    public static final class mipmap {
        public static int app_icon = 2131755008;
        public static int app_icon_round = 2131755009;
        public static int ic_launcher_background = 2131755011;
        public static int ic_launcher_foreground = 2131755012;
        private mipmap() {
        }
    }

    public static final class raw {
        public static int applovin_settings = 2131886081;
        private raw() {
        }
    }

    public static final class string {
        public static int FreeformWindowOrientation_landscape = 2131951623;
        public static int FreeformWindowOrientation_portrait = 2131951624;
        public static int FreeformWindowSize_maximize = 2131951625;
        public static int FreeformWindowSize_phone = 2131951626;
        public static int FreeformWindowSize_tablet = 2131951627;
        public static int app_name = 2131951666;
        public static int game_view_content_description = 2131951864;
        private string() {
        }
    }

    public static final class style {
        public static int BaseUnityTheme = 2132017442;
        public static int UnityThemeSelector = 2132018011;
        public static int UnityThemeSelector_Translucent = 2132018012;
        private style() {
        }
    }
}
