package com.RenveRex.SpacePopcorn_I15;

// Stand-in for Monkey's language runtime: the helpers the translated game calls.
class bb_std_lang{
	static final float D2R=(float)(Math.PI/180.0);
	static final float R2D=(float)(180.0/Math.PI);
	// Monkey's Error, thrown up to the host: an empty message ends the program with status 0, another with 1
	static class MonkeyError extends RuntimeException{
		MonkeyError(String t_message){
			super(t_message);
		}
	}
	public static void print(String t_str){
		System.out.println(t_str);
	}
	public static void error(String t_message){
		throw new MonkeyError(t_message);
	}
	// the separator is literal and empty parts are kept
	public static String[] split(String t_str,String t_sep){
		return t_str.split(java.util.regex.Pattern.quote(t_sep),-1);
	}
	public static int length(Object[] t_arr){
		return t_arr.length;
	}
	// from a negative index counts from the end
	public static String slice(String t_str,int t_from){
		int t_len=t_str.length();
		if(t_from<0){
			t_from=Math.max(0,t_from+t_len);
		}
		return t_str.substring(Math.min(t_from,t_len));
	}
}
