package com.RenveRex.SpacePopcorn_I15;

import static org.junit.Assert.assertEquals;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;

// Test helper: starts the game as the program does, on the host without a window, and gives input as the window would.
class Play{
	static File state;
	// a new game on a fresh runtime; the saved state is in a temporary file
	static c_MyApp start(String t_saved){
		try{
			state=File.createTempFile("spacepopcorn",".txt");
			state.deleteOnExit();
			Files.writeString(state.toPath(),t_saved);
		}catch(IOException t_e){
			throw new UncheckedIOException(t_e);
		}
		// Set before g_Start because the game loads its state during start-up.
		System.setProperty("state",state.getPath());
		// The game's globals outlive each test, so input, channels, music and flags are reset for
		// every start.
		bb_input.g_down=new boolean[512];
		bb_input.g_pressed=new int[512];
		bb_input.g_chars.clear();
		bb_input.g_keyboard=false;
		for(int t_c=0;t_c<bb_audio.g_channels.length;t_c++){
			bb_audio.g_channels[t_c]=new bb_audio.Channel();
		}
		bb_audio.g_music="";
		bb_audio.g_musicState=0;
		bb_.g_DebugMode=0;
		bb_.g_iCadeControls=0;
		bb_.g_overscan=0.0f;
		bb_host.g_Start(480,320);
		return (c_MyApp)bb_host.g_app;
	}
	// through the loader, one frame of the menu
	static c_MyApp menu(){
		c_MyApp t_app=start("");
		// 19 frames of loading and 2 to turn the loader off.
		step(21);
		return t_app;
	}
	// game type t_type chosen with the arrow keys and started with Enter
	static c_MyApp game(int t_type){
		c_MyApp t_app=menu();
		press(39,t_type-1);
		press(13);
		assertEquals(10,t_app.m_GameMode);
		assertEquals(t_type,t_app.m_GameType);
		return t_app;
	}
	// frames; the exit status once the game has ended, else -1
	static int step(int t_frames){
		int t_status=-1;
		// Stops at the first frame that ends the game, so later frames never run after an exit.
		for(int t_n=0;t_n<t_frames && t_status<0;t_n++){
			t_status=bb_host.g_Step();
		}
		return t_status;
	}
	// a key held for t_frames, then let go for one frame
	static int hold(int t_key,int t_frames){
		bb_input.g_KeyEvent(t_key,true);
		int t_status=step(t_frames);
		bb_input.g_KeyEvent(t_key,false);
		// No release frame once the game has ended.
		return t_status<0?step(1):t_status;
	}
	static int press(int t_key){
		return hold(t_key,1);
	}
	static void press(int t_key,int t_times){
		for(int t_n=0;t_n<t_times;t_n++){
			press(t_key);
		}
	}
	static void mouse(int t_x,int t_y){
		bb_input.g_mouseX=t_x;
		bb_input.g_mouseY=t_y;
	}
	static void click(int t_x,int t_y){
		mouse(t_x,t_y);
		hold(1,1);
	}
	static String[] saved(){
		try{
			// The -1 keeps trailing empty fields, so the field count is exact.
			return Files.readString(state.toPath()).split("\\|",-1);
		}catch(IOException t_e){
			throw new UncheckedIOException(t_e);
		}
	}
	// a sprite of that type (an image index, or -3717 rect, -3716 oval) queued at x, y in the last update
	static boolean drawn(c_MyApp t_app,float t_type,float t_x,float t_y){
		// Each queued sprite takes 15 floats and m_sprtup is the used length; positions match
		// within one pixel.
		for(int t_n=0;t_n<t_app.m_sprtup;t_n+=15){
			if(t_app.m_sprt[t_n]==t_type && Math.abs(t_app.m_sprt[t_n+1]-t_x)<1.0f && Math.abs(t_app.m_sprt[t_n+2]-t_y)<1.0f){
				return true;
			}
		}
		return false;
	}
	// how many game objects of that type (1 popcorn, 2 bullet, 3 bonus)
	static int objects(c_MyApp t_app,float t_type){
		int t_count=0;
		// 601 slots of 10 floats, the type in the first.
		for(int t_n=0;t_n<=600;t_n++){
			if(t_app.m_obj[t_n*10]==t_type){
				t_count++;
			}
		}
		return t_count;
	}
	static void clearObjects(c_MyApp t_app){
		for(int t_n=0;t_n<=600;t_n++){
			t_app.m_obj[t_n*10]=0.0f;
		}
	}
	static void put(c_MyApp t_app,int t_slot,float t_type,float t_x,float t_y,float t_kind,float t_state){
		int t_o=t_slot*10;
		java.util.Arrays.fill(t_app.m_obj,t_o,t_o+10,0.0f);
		t_app.m_obj[t_o]=t_type;
		t_app.m_obj[t_o+1]=t_x;
		t_app.m_obj[t_o+2]=t_y;
		t_app.m_obj[t_o+7]=t_kind;
		t_app.m_obj[t_o+8]=t_state;
		t_app.m_obj[t_o+9]=120.0f;
	}
	// a tune image as LoadImage gives it: 64 frames of 64x64, handle at the centre. In frame t_frame, bar b's beat y
	// holds the 8 values of t_notes[b] (note, volume, effect, effect value...) in the blue channel, times 8.
	static c_Image tune(int t_frame,int[][] t_notes){
		c_Image t_image=new c_Image();
		t_image.m_frames=new BufferedImage[64];
		for(int t_f=0;t_f<64;t_f++){
			t_image.m_frames[t_f]=new BufferedImage(64,64,BufferedImage.TYPE_INT_ARGB);
		}
		for(int t_b=0;t_b<t_notes.length;t_b++){
			for(int t_y=0;t_y<64;t_y++){
				for(int t_d=0;t_d<t_notes[t_b].length;t_d++){
					// The value times 8 must stay under 256: note 25 is blue 200, but 32 would set
					// a bit in green.
					t_image.m_frames[t_frame].setRGB(t_b*8+t_d,t_y,0xff000000|t_notes[t_b][t_d]*8);
				}
			}
		}
		t_image.m_handleX=32.0f;
		t_image.m_handleY=32.0f;
		return t_image;
	}
}
