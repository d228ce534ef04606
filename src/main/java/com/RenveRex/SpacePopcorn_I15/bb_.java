package com.RenveRex.SpacePopcorn_I15;

// The game's main module: its globals and Main.
class bb_{
	// the virtual screen that OnRender scales to; g_jscrw/g_jscrh are recomputed there from the device's size
	static float g_rawscrw=480.0f;
	static float g_rawscrh=320.0f;
	static float g_jscrw=g_rawscrw;
	static float g_jscrh=g_rawscrh;
	static float g_overscan=0.0f;
	static int g_DebugMode=0;
	static int g_iCadeControls=0;
	// target flags, each from the Java system property of the same name
	static int g_isOuya=Integer.getInteger("isOuya",0);
	static int g_HasMusic=Integer.getInteger("HasMusic",1);
	static int g_HasMusicStream=Integer.getInteger("HasMusicStream",0);
	static int g_OnScreenControls=Integer.getInteger("OnScreenControls",0);
	static int g_AccelerometerControls=Integer.getInteger("AccelerometerControls",0);
	// the credits box never shows the last entry, so the list ends with an empty line
	static String[] g_CreditText={"Space Popcorn","by RenveRex",""};
	/**
	 * Only builds the app; bb_host.g_Start runs OnCreate on bb_host.g_app after this returns.
	 */
	public static int bbMain(){
		new c_MyApp().m_MyApp_new();
		return 0;
	}
}
