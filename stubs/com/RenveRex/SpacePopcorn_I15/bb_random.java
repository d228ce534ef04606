package com.RenveRex.SpacePopcorn_I15;

// Stand-in for Monkey's random module: a linear congruential generator whose whole state is g_Seed,
// so that setting g_Seed repeats a sequence.
class bb_random{
	static int g_Seed=1;
	// the next number in [0,1): the top 24 bits of the next state
	private static float g_Rnd(){
		g_Seed=g_Seed*1103515245+12345;
		return (float)(g_Seed>>>8)/16777216.0f;
	}
	public static float g_Rnd2(float t_low,float t_high){
		return g_Rnd()*(t_high-t_low)+t_low;
	}
	public static float g_Rnd3(float t_range){
		return g_Rnd()*t_range;
	}
}
