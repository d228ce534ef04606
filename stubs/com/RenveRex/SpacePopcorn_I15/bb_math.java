package com.RenveRex.SpacePopcorn_I15;

// Stand-in for Monkey's math module.
class bb_math{
	public static int g_Abs(int t_x){
		return Math.abs(t_x);
	}
	public static float g_Abs2(float t_x){
		return Math.abs(t_x);
	}
}
