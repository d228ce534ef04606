package com.RenveRex.SpacePopcorn_I15;

// Stand-in for Monkey's async event module: the game starts nothing asynchronous, so there is nothing to update.
class bb_asyncevent{
	public static int g_UpdateAsyncEvents(){
		return 0;
	}
}
