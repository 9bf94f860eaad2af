package com.zaldenix.widget.pw;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static int pw_barColor = 0x7f040463;
        public static int pw_barLength = 0x7f040464;
        public static int pw_barWidth = 0x7f040465;
        public static int pw_circleColor = 0x7f040466;
        public static int pw_contourColor = 0x7f040467;
        public static int pw_contourSize = 0x7f040468;
        public static int pw_delayMillis = 0x7f040469;
        public static int pw_radius = 0x7f04046a;
        public static int pw_rimColor = 0x7f04046b;
        public static int pw_rimWidth = 0x7f04046c;
        public static int pw_spinSpeed = 0x7f04046d;
        public static int pw_text = 0x7f04046e;
        public static int pw_textColor = 0x7f04046f;
        public static int pw_textSize = 0x7f040470;
    }


    public static final class styleable {
        private styleable() {
        }

        public static int[] ProgressWheel = {
                0x7f040463, 0x7f040464, 0x7f040465, 0x7f040466,
                0x7f040467, 0x7f040468, 0x7f040469, 0x7f04046a,
                0x7f04046b, 0x7f04046c, 0x7f04046d, 0x7f04046e,
                0x7f04046f, 0x7f040470
        };
        public static int ProgressWheel_pw_barColor = 0;
        public static int ProgressWheel_pw_barLength = 1;
        public static int ProgressWheel_pw_barWidth = 2;
        public static int ProgressWheel_pw_circleColor = 3;
        public static int ProgressWheel_pw_contourColor = 4;
        public static int ProgressWheel_pw_contourSize = 5;
        public static int ProgressWheel_pw_delayMillis = 6;
        public static int ProgressWheel_pw_radius = 7;
        public static int ProgressWheel_pw_rimColor = 8;
        public static int ProgressWheel_pw_rimWidth = 9;
        public static int ProgressWheel_pw_spinSpeed = 10;
        public static int ProgressWheel_pw_text = 11;
        public static int ProgressWheel_pw_textColor = 12;
        public static int ProgressWheel_pw_textSize = 13;
    }
}
