package com.zaldenix.widget.rpb;

public final class R {

	private R() {
	}

	public static final class attr {
		private attr() {
		}

		public static int rpbCircleColor = 0x7f04048c;
		public static int rpbCircleMargin = 0x7f04048d;
		public static int rpbCircleProgressColor = 0x7f04048e;
		public static int rpbCircleWidth = 0x7f04048f;
		public static int rpbMax = 0x7f040490;
		public static int rpbProgressbarStyle = 0x7f040491;
		public static int rpbTextColor = 0x7f040492;
		public static int rpbTextIsDisplayable = 0x7f040493;
		public static int rpbTextSize = 0x7f040494;
	}

	public static final class id {
		private id() {
		}

		public static int FILL = 0x7F090013;
		public static int STROKE = 0x7F090033;
	}

	public static final class styleable {
		private styleable() {
		}

		public static int[] RoundProgressBar = { 0x7f04048c, 0x7f04048d,
				0x7f04048e, 0x7f04048f, 0x7f040490, 0x7f040491, 0x7f040492,
				0x7f040493, 0x7f040494

		};
		public static int RoundProgressBar_rpbCircleColor = 0;
		public static int RoundProgressBar_rpbCircleMargin = 1;
		public static int RoundProgressBar_rpbCircleProgressColor = 2;
		public static int RoundProgressBar_rpbCircleWidth = 3;
		public static int RoundProgressBar_rpbMax = 4;
		public static int RoundProgressBar_rpbProgressbarStyle = 5;
		public static int RoundProgressBar_rpbTextColor = 6;
		public static int RoundProgressBar_rpbTextIsDisplayable = 7;
		public static int RoundProgressBar_rpbTextSize = 8;
	}
}
