package androidx.cardview;

public final class R {

    private R() {}

    public static final class attr {
        public static final int cardBackgroundColor = 2130968756;
        public static final int cardCornerRadius = 2130968757;
        public static final int cardElevation = 2130968758;
        public static final int cardMaxElevation = 2130968760;
        public static final int cardPreventCornerOverlap = 2130968761;
        public static final int cardUseCompatPadding = 2130968762;
        public static final int cardViewStyle = 2130968763;
        public static final int contentPadding = 2130968902;
        public static final int contentPaddingBottom = 2130968903;
        public static final int contentPaddingLeft = 2130968905;
        public static final int contentPaddingRight = 2130968906;
        public static final int contentPaddingTop = 2130968908;

        private attr() {}
    }

    public static final class color {
        public static final int cardview_dark_background = 2131099724;
        public static final int cardview_light_background = 2131099725;
        public static final int cardview_shadow_end_color = 2131099726;
        public static final int cardview_shadow_start_color = 2131099727;

        private color() {}
    }

    public static final class dimen {
        public static final int cardview_compat_inset_shadow = 2131166074;
        public static final int cardview_default_elevation = 2131166075;
        public static final int cardview_default_radius = 2131166076;

        private dimen() {}
    }

    public static final class style {
        public static final int Base_CardView = 2131951642;
        public static final int CardView = 2131951860;
        public static final int CardView_Dark = 2131951861;
        public static final int CardView_Light = 2131951862;

        private style() {}
    }

    public static final class styleable {
        public static final int[] CardView = {16843071, 16843072, 2130968756, 2130968757, 2130968758, 2130968760, 2130968761, 2130968762, 2130968902, 2130968903, 2130968905, 2130968906, 2130968908};
        public static final int CardView_android_minHeight = 1;
        public static final int CardView_android_minWidth = 0;
        public static final int CardView_cardBackgroundColor = 2;
        public static final int CardView_cardCornerRadius = 3;
        public static final int CardView_cardElevation = 4;
        public static final int CardView_cardMaxElevation = 5;
        public static final int CardView_cardPreventCornerOverlap = 6;
        public static final int CardView_cardUseCompatPadding = 7;
        public static final int CardView_contentPadding = 8;
        public static final int CardView_contentPaddingBottom = 9;
        public static final int CardView_contentPaddingLeft = 10;
        public static final int CardView_contentPaddingRight = 11;
        public static final int CardView_contentPaddingTop = 12;

        private styleable() {}
    }
}
