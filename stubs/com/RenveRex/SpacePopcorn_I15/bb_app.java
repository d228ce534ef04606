package com.RenveRex.SpacePopcorn_I15;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

// Stand-in for mojo's app module: the device's size, update rate and clock come from the host (bb_host);
// the saved state is one string in a file, state.txt in the working directory unless the property "state" names another.
class bb_app{
	public static int g_DeviceWidth(){
		return bb_graphics.g_screen.getWidth();
	}
	public static int g_DeviceHeight(){
		return bb_graphics.g_screen.getHeight();
	}
	public static int g_SetUpdateRate(int t_hertz){
		bb_host.g_rate=t_hertz;
		return 0;
	}
	public static int g_Millisecs(){
		return bb_host.g_millis;
	}
	private static Path g_StateFile(){
		return Paths.get(System.getProperty("state","state.txt"));
	}
	public static String g_LoadState(){
		try{
			return new String(Files.readAllBytes(g_StateFile()),StandardCharsets.UTF_8);
		}catch(IOException t_e){
			return "";
		}
	}
	public static int g_SaveState(String t_state){
		try{
			Files.write(g_StateFile(),t_state.getBytes(StandardCharsets.UTF_8));
		}catch(IOException t_e){
			throw new UncheckedIOException(t_e);
		}
		return 0;
	}
}
