package com.garberia.lifeexpectancy;

/**
 * Class containing resource IDs used by the application.
 */
public final class R {

	public static final class drawable {
		public static final int about = 0x7f020000;
		public static final int about_clicked = 0x7f020001;
		public static final int bg = 0x7f020002;
		public static final int btnbuttom = 0x7f020003;
		public static final int clickbtnstyle = 0x7f020004;
		public static final int cover = 0x7f020005;
		public static final int icon = 0x7f020006;
		public static final int style = 0x7f020007;
	}

	public static final class layout {
		public static final int first = 0x7f030000;
		public static final int item = 0x7f030001;
		public static final int main = 0x7f030002;
		public static final int showinfo = 0x7f030003;
		public static final int webabout = 0x7f030004;
	}

	public static final class raw {
		public static final int lifeexpectancy = 0x7f040000;
	}

	public static final class string {
		public static final int app_name = 0x7f050001;
		public static final int hello = 0x7f050000;
	}

	public static final class attr {
		public static final int backgroundColor = 0x7f010000;
		public static final int refreshInterval = 0x7f010003;
		public static final int testing = 0x7f010002;
		public static final int textColor = 0x7f010001;
	}

	public static final class styleable {
		/** Attributes that can be used with a com_wooboo_adlib_android_WoobooAdView. */
		public static final int[] com_wooboo_adlib_android_WoobooAdView = { 0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003 };
		/** Offset of the backgroundColor attribute in {@link #com_wooboo_adlib_android_WoobooAdView}. */
		public static final int com_wooboo_adlib_android_WoobooAdView_backgroundColor = 0;
		/** Offset of the refreshInterval attribute in {@link #com_wooboo_adlib_android_WoobooAdView}. */
		public static final int com_wooboo_adlib_android_WoobooAdView_refreshInterval = 3;
		/** Offset of the testing attribute in {@link #com_wooboo_adlib_android_WoobooAdView}. */
		public static final int com_wooboo_adlib_android_WoobooAdView_testing = 2;
		/** Offset of the textColor attribute in {@link #com_wooboo_adlib_android_WoobooAdView}. */
		public static final int com_wooboo_adlib_android_WoobooAdView_textColor = 1;
	}

	public static final class id {
		public static final int IbtnAbout = 0x7f060001;
		public static final int IbtnEnter = 0x7f060000;
		public static final int adwooboo = 0x7f060007;
		public static final int btnEnter = 0x7f06000b;
		public static final int btnLayout = 0x7f060006;
		public static final int btnNext = 0x7f060009;
		public static final int btnUp = 0x7f060008;
		public static final int checked = 0x7f060004;
		public static final int itemLayout = 0x7f060002;
		public static final int tvDescript = 0x7f06000a;
		public static final int tvTitle = 0x7f060003;
		public static final int txtDes = 0x7f060005;
		public static final int wbabout = 0x7f06000c;
	}
}
