package com.RenveRex.SpacePopcorn_I15;

// Stand-in for Monkey's HTTP callback interface, which c_MyApp implements; nothing of it is called.
interface c_IOnHttpRequestComplete{
}
