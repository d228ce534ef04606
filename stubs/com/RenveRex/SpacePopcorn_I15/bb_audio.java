package com.RenveRex.SpacePopcorn_I15;

// Stand-in for mojo's audio module: there is no sound device here, so sounds, channels 0-32 and the music
// only keep their state. Files are looked up on the classpath under data/.
class bb_audio{
	static class Channel{
		c_Sound m_sound;
		int m_loop,m_playing;
		float m_rate=1.0f,m_volume=1.0f,m_pan;
	}
	static Channel[] g_channels=new Channel[33];
	static{
		for(int t_c=0;t_c<g_channels.length;t_c++){
			g_channels[t_c]=new Channel();
		}
	}
	// the music's path and state: 0 stopped, 1 playing, 2 paused
	static String g_music="";
	static int g_musicState;
	private static boolean g_Exists(String t_path){
		return bb_audio.class.getResource("/data/"+t_path)!=null;
	}
	public static c_Sound g_LoadSound(String t_path){
		if(!g_Exists(t_path)){
			return null;
		}
		c_Sound t_sound=new c_Sound();
		t_sound.m_path=t_path;
		return t_sound;
	}
	public static int g_PlaySound(c_Sound t_sound,int t_channel,int t_flags){
		Channel t_ch=g_channels[t_channel];
		t_ch.m_sound=t_sound;
		t_ch.m_loop=t_flags&1;
		t_ch.m_playing=1;
		return 0;
	}
	public static int g_StopChannel(int t_channel){
		g_channels[t_channel].m_playing=0;
		return 0;
	}
	public static int g_SetChannelRate(int t_channel,float t_rate){
		g_channels[t_channel].m_rate=t_rate;
		return 0;
	}
	public static int g_SetChannelVolume(int t_channel,float t_volume){
		g_channels[t_channel].m_volume=t_volume;
		return 0;
	}
	public static int g_SetChannelPan(int t_channel,float t_pan){
		g_channels[t_channel].m_pan=t_pan;
		return 0;
	}
	// -1 when the file is missing
	public static int g_PlayMusic(String t_path,int t_flags){
		if(!g_Exists(t_path)){
			return -1;
		}
		g_music=t_path;
		g_musicState=1;
		return 0;
	}
	public static int g_PauseMusic(){
		if(g_musicState==1){
			g_musicState=2;
		}
		return 0;
	}
	public static int g_ResumeMusic(){
		if(g_musicState==2){
			g_musicState=1;
		}
		return 0;
	}
	public static int g_StopMusic(){
		g_musicState=0;
		return 0;
	}
}
