package com.RenveRex.SpacePopcorn_I15;

import java.util.ArrayDeque;

// Stand-in for mojo's input module, fed by the host's window with Monkey's key codes (the left mouse button is
// key 1). Touch 0 follows the mouse and the other touches are up. There is no joystick here: it reads 0. The
// accelerometer gives the tilt in g_accelX and g_accelY, which stay 0 on the desktop; a device side (a test) sets them.
class bb_input{
	static boolean[] g_down=new boolean[512];
	// presses counted since the last update, and those the current update reads
	static int[] g_pressed=new int[512];
	static int[] g_hits=new int[512];
	static int g_mouseX,g_mouseY;
	static float g_accelX,g_accelY;
	static boolean g_keyboard;
	static ArrayDeque<Integer> g_chars=new ArrayDeque<Integer>();
	// window side: a key or button going down or up
	static void g_KeyEvent(int t_key,boolean t_down){
		if(t_down && !g_down[t_key]){
			g_pressed[t_key]+=1;
		}
		g_down[t_key]=t_down;
	}
	// window side: a typed character, queued while the keyboard is enabled
	static void g_CharTyped(int t_char){
		if(g_keyboard){
			g_chars.add(t_char);
		}
	}
	// host side, before each update
	static void g_BeginUpdate(){
		System.arraycopy(g_pressed,0,g_hits,0,g_hits.length);
		java.util.Arrays.fill(g_pressed,0);
	}
	public static int g_KeyDown(int t_key){
		return g_down[t_key]?1:0;
	}
	public static int g_KeyHit(int t_key){
		return g_hits[t_key];
	}
	public static float g_MouseX(){
		return g_mouseX;
	}
	public static float g_MouseY(){
		return g_mouseY;
	}
	public static int g_MouseDown(int t_button){
		return g_KeyDown(1+t_button);
	}
	public static int g_MouseHit(int t_button){
		return g_KeyHit(1+t_button);
	}
	public static int g_TouchDown(int t_index){
		return t_index==0?g_MouseDown(0):0;
	}
	public static float g_TouchX(int t_index){
		return t_index==0?g_mouseX:0.0f;
	}
	public static float g_TouchY(int t_index){
		return t_index==0?g_mouseY:0.0f;
	}
	public static int g_GetChar(){
		Integer t_char=g_chars.poll();
		return t_char==null?0:t_char;
	}
	public static int g_EnableKeyboard(){
		g_keyboard=true;
		return 0;
	}
	public static int g_DisableKeyboard(){
		g_keyboard=false;
		return 0;
	}
	public static int g_JoyDown(int t_button,int t_unit){
		return 0;
	}
	public static int g_JoyHit(int t_button,int t_unit){
		return 0;
	}
	public static float g_JoyX(int t_index,int t_unit){
		return 0.0f;
	}
	public static float g_JoyY(int t_index,int t_unit){
		return 0.0f;
	}
	public static float g_AccelX(){
		return g_accelX;
	}
	public static float g_AccelY(){
		return g_accelY;
	}
}
