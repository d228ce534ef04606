package com.RenveRex.SpacePopcorn_I15;

// Stand-in for mojo's App: the game's base class, registered with the host (bb_host) when it is made.
class c_App{
	public final c_App m_App_new(){
		bb_host.g_app=this;
		return this;
	}
	public int p_OnCreate(){
		return 0;
	}
	public int p_OnUpdate(){
		return 0;
	}
	public int p_OnRender(){
		return 0;
	}
	public int p_OnSuspend(){
		return 0;
	}
	public int p_OnResume(){
		return 0;
	}
}
