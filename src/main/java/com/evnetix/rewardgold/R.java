package com.evnetix.rewardgold;

public final class R {
    private R() {}
    public static final class anim {
        private anim() {}

        public static int image_transtle = 0x7f01003c;
        public static int pophidden_anim = 0x7f01004d;
        public static int popshow_anim = 0x7f01004e;
    }
    public static final class color {
        private color() {}

        public static int CountDownBarColor = 0x7f060000;
        public static int CountDownssBarColor = 0x7f060001;
        public static int Huibackground = 0x7f060003;
        public static int RewardGoldmaincolor = 0x7f060004;
        public static int bytimechoicetext = 0x7f06003f;
        public static int colorAccent = 0x7f060047;
        public static int colorPrimary = 0x7f060048;
        public static int colorPrimaryDark = 0x7f060049;
        public static int dikou = 0x7f06008f;
        public static int gray = 0x7f0600a9;
        public static int hintColor = 0x7f0600cb;
        public static int hintbackground = 0x7f0600cc;
        public static int hinttext = 0x7f0600ce;
        public static int black = 0x7f060031;
        public static int lianjiese = 0x7f06011b;
        public static int middlenearright = 0x7f060379;
        public static int purple_200 = 0x7f0603e1;
        public static int purple_500 = 0x7f0603e2;
        public static int purple_700 = 0x7f0603e3;
        public static int red = 0x7f0603e4;
        public static int teal_200 = 0x7f060424;
        public static int teal_700 = 0x7f060425;
        public static int vipTopColor = 0x7f060478;
        public static int vipbackground = 0x7f060479;
        public static int white = 0x7f06047b;
    }
    public static final class drawable {
        private drawable() {}

        public static int fanhui = 0x7f0800dd;
        public static int fanhuiblack = 0x7f0800de;
        public static int gold = 0x7f0800e3;
        public static int gold02 = 0x7f0800e4;
        public static int gold_button = 0x7f0800e5;
        public static int gold_button_click = 0x7f0800e6;
        public static int gold_button_unclick = 0x7f0800e7;
        public static int gold_duihuan = 0x7f0800e8;
        public static int gradient_bg = 0x7f0800e9;
        public static int gradient_bg_top = 0x7f0800ec;
        public static int item_middlefrangment_takethetest_background = 0x7f080287;
        public static int liwu = 0x7f080386;
        public static int moon = 0x7f0803ad;
        public static int off = 0x7f0803eb;
        public static int qiandao = 0x7f080400;
        public static int rcc = 0x7f080415;
        public static int rewardback = 0x7f080418;
        public static int taketest_afterchoice = 0x7f080464;
        public static int taketest_afterchoice_2 = 0x7f080465;
        public static int taketest_beforechoice = 0x7f080466;
        public static int taketest_beforechoice_2 = 0x7f080467;
        public static int video = 0x7f080520;
        public static int vipnew = 0x7f080525;
        public static int vipnew2 = 0x7f080526;
        public static int zhifu = 0x7f080572;
    }
    public static final class id {
        private id() {}

        public static int GoLookVideo = 0x7f090017;
        public static int Vip = 0x7f09003e;
        public static int backs = 0x7f0900a3;
        public static int bianhua = 0x7f0900b6;
        public static int cash_black = 0x7f0900f0;
        public static int cash_earnings = 0x7f0900f1;
        public static int cash_line = 0x7f0900f2;
        public static int cash_num_detail = 0x7f0900f3;
        public static int cash_text = 0x7f0900f4;
        public static int ceshi_ori = 0x7f0900ff;
        public static int displaycount1 = 0x7f0901a3;
        public static int displaycount2 = 0x7f0901a4;
        public static int displaycount3 = 0x7f0901a5;
        public static int displaycount4 = 0x7f0901a6;
        public static int earning_line = 0x7f0901c3;
        public static int earning_rv = 0x7f0901c4;
        public static int end_text = 0x7f0901d7;
        public static int end_texttime = 0x7f0901d8;
        public static int exceed_text = 0x7f0901e8;
        public static int scroller_fl = 0x7f0907ed;
        public static int five_line = 0x7f090222;
        public static int spell = 0x7f090878;
        public static int five_text = 0x7f090223;
        public static int four_line = 0x7f090230;
        public static int video_gold = 0x7f090a25;
        public static int four_text = 0x7f090231;
        public static int gold_black = 0x7f090245;
        public static int gold_earnings = 0x7f090246;
        public static int gold_exchange = 0x7f090247;
        public static int gold_line = 0x7f090248;
        public static int gold_num = 0x7f090249;
        public static int gold_num_detail = 0x7f09024a;
        public static int gold_text = 0x7f09024b;
        public static int item_middlefragment_popop_window = 0x7f090316;
        public static int left_off = 0x7f090612;
        public static int listen = 0x7f09062a;
        public static int liwu_gold = 0x7f090630;
        public static int loading = 0x7f090649;
        public static int loading_loadend = 0x7f09064d;
        public static int middlefrangment_todaystudy_linearout = 0x7f090681;
        public static int money_line = 0x7f09068c;
        public static int money_num = 0x7f09068d;
        public static int moon_gold = 0x7f090696;
        public static int not_login = 0x7f0906d6;
        public static int one_line = 0x7f0906e3;
        public static int one_text = 0x7f0906e4;
        public static int pop_gold = 0x7f09072d;
        public static int privacy = 0x7f090739;
        public static int progress = 0x7f090745;
        public static int qiandao_gold = 0x7f090754;
        public static int receive_award = 0x7f090772;
        public static int rewardgold_count = 0x7f09078c;
        public static int six_line = 0x7f09085d;
        public static int six_text = 0x7f09085e;
        public static int startwrite = 0x7f09089b;
        public static int three_line = 0x7f090943;
        public static int three_text = 0x7f090944;
        public static int tiaokuan = 0x7f090949;
        public static int two_line = 0x7f0909ff;
        public static int two_text = 0x7f090a00;
    }
    public static final class layout {
        private layout() {}

        public static int activity_earnings = 0x7f0c001e;
        public static int activity_main = 0x7f0c0029;
        public static int activity_reward_init = 0x7f0c0036;
        public static int fragment_money = 0x7f0c0070;
        public static int item_middlefragment_takethetest_window = 0x7f0c0108;
        public static int item_mymoney_aar = 0x7f0c010d;
    }
    public static final class string {
        private string() {}

        public static int hello_blank_fragment = 0x7f120193;
    }
    public static final class style {
        private style() {}

        public static int Theme_TedTopSpeed = 0x7f13029b;
        public static int ToolBarStyle = 0x7f13030c;
        public static int ipopwindow_anim_style = 0x7f130490;
    }
}
