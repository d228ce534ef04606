/*
 * Checks the game's rules one at a time: loading a damaged save, ranking scores, stepping across a
 * wrap, padding numbers, mapping keys, bonuses and hits, and reading notes from a tune image. Most
 * tests reach the app through Play and then set its fields and call its methods directly.
 */
package com.RenveRex.SpacePopcorn_I15;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

// The rules that the game rests on.
public class RulesTest{
	@Test
	public void aSaveBlockWithAWrongChecksumIsResetAndTheOthersLoad(){
		c_MyApp app=Play.menu();
		app.m_Set[3]=7;
		app.m_Badge[2]=true;
		app.m_High[0]=11;
		app.m_High[10]=22;
		app.m_High[20]=33;
		app.m_High[50]=44;
		app.p_Save();
		String[] t_good=Play.saved();
		String[] t_bad=t_good.clone();
		// Changing field 3 resets only the settings, back to defaults such as Set[5] = 1; field 26
		// resets only the badges; field 56 resets only High[10], and High[0], [20] and [50] still
		// load.
		t_bad[3]="8";
		app=Play.start(String.join("|",t_bad));
		assertEquals(0,app.m_Set[3]);
		assertEquals(1,app.m_Set[5]);
		assertTrue(app.m_Badge[2]);
		assertEquals(11,app.m_High[0]);
		t_bad=t_good.clone();
		t_bad[26]="5";
		app=Play.start(String.join("|",t_bad));
		assertFalse(app.m_Badge[2]);
		assertEquals(7,app.m_Set[3]);
		t_bad=t_good.clone();
		t_bad[56]="23";
		app=Play.start(String.join("|",t_bad));
		assertEquals(0,app.m_High[10]);
		assertEquals(11,app.m_High[0]);
		assertEquals(33,app.m_High[20]);
		assertEquals(44,app.m_High[50]);
		assertTrue(app.m_Badge[2]);
	}

	@Test
	public void aNewScoreRanksAndShiftsTheRestAndLastTenAlwaysTakesIt(){
		c_MyApp app=Play.menu();
		app.m_GameType=2;
		// Type 2's table, High[10] to High[19], is filled with 100 down to 10.
		for(int t_n=0;t_n<10;t_n++){
			app.m_High[10+t_n]=100-10*t_n;
		}
		app.m_Score=55;
		assertEquals("6th",app.p_MyNth());
		// 55 ranks 6th, so it goes in at High[15], 50 moves down to High[16] and 10 drops off,
		// leaving 20 in High[19]; High[40], the newest of the last ten, gets 55.
		app.p_LoadMenu();
		assertEquals(60,app.m_High[14]);
		assertEquals(55,app.m_High[15]);
		assertEquals(50,app.m_High[16]);
		assertEquals(20,app.m_High[19]);
		assertEquals(55,app.m_High[40]);
		app.m_Score=5;
		// 5 does not rank and the table is kept, but the last-ten list still takes it first and
		// pushes 55 down to High[41].
		assertEquals("",app.p_MyNth());
		app.p_LoadMenu();
		assertEquals(20,app.m_High[19]);
		assertEquals(5,app.m_High[40]);
		assertEquals(55,app.m_High[41]);
	}

	@Test
	public void whichWayDoIGoTakesTheShortWayAcrossTheWrap(){
		// The step is taken the shorter way around the wrap: 350 to 10 is +20, not -340, and 0 to
		// 90 is +90; values outside the range still give a short step, -1 here.
		assertEquals(20,c_MyApp.m_WhichWayDoIGo(350.0f,10.0f,0,359));
		assertEquals(-20,c_MyApp.m_WhichWayDoIGo(10.0f,350.0f,0,359));
		assertEquals(-1,c_MyApp.m_WhichWayDoIGo(361.0f,-360.0f,0,359));
		assertEquals(90,c_MyApp.m_WhichWayDoIGo(0.0f,90.0f,0,359));
	}

	@Test
	public void rstrPadsOnTheLeftAndKeepsTheLastDigits(){
		c_MyApp app=Play.start("");
		// Pads on the left to the width; a longer number keeps its last digits, so 123456 at width
		// 3 gives 456.
		assertEquals("   42",app.p_rstr(42,5," "));
		assertEquals("00000007",app.p_rstr(7,8,"0"));
		assertEquals("456",app.p_rstr(123456,3,"0"));
	}

	@Test
	public void playKeyMapsKeysBySchemeAndController(){
		c_MyApp app=Play.menu();
		try{
			bb_input.g_KeyEvent(87,true);
			assertEquals(1,app.p_PlayKey(0,0,0));
			assertEquals(1,app.p_PlayKey(0,0,-1));
			// With iCade on, the held W counts for nothing; with -1 as the third argument, a
			// button's value 2 comes back as it is, and with 0 it comes back as 1.
			bb_.g_iCadeControls=1;
			assertEquals(0,app.p_PlayKey(0,0,0));
			assertEquals(0,app.p_PlayKey(0,0,-1));
			app.m_but[13]=2;
			assertEquals(2,app.p_PlayKey(13,0,-1));
			assertEquals(1,app.p_PlayKey(13,0,0));
			bb_.g_iCadeControls=0;
			bb_input.g_KeyEvent(27,true);
			assertEquals(1,app.p_PlayKey(99,0,-1));
			bb_.g_isOuya=1;
			// On Ouya, Esc counts for index 99 only with 0 as the third argument.
			assertEquals(0,app.p_PlayKey(99,0,-1));
			assertEquals(1,app.p_PlayKey(99,0,0));
		}finally{
			// Play.start does not reset isOuya, so it is put back here with the rest.
			bb_.g_iCadeControls=0;
			bb_.g_isOuya=0;
			bb_input.g_KeyEvent(27,false);
			bb_input.g_KeyEvent(87,false);
		}
	}

	@Test
	public void bombsBurstWellsPullPopcornInAndPopcornHurtsTheShipOnce(){
		c_MyApp app=Play.game(1);
		float t_x=app.m_plr[1];
		float t_y=app.m_plr[2];
		Play.clearObjects(app);
		// A type-3 bonus of kind 1 on the ship turns into 72 bullets on the next frame.
		Play.put(app,0,3.0f,t_x,t_y,1.0f,0.0f);
		Play.step(1);
		assertEquals(72,Play.objects(app,2.0f));
		assertEquals(0,Play.objects(app,3.0f));
		Play.clearObjects(app);
		// Kind 2 sets its state to 1, then pulls in the popcorn 100 pixels away and pops it for 1
		// point without hurting the ship.
		Play.put(app,0,3.0f,t_x,t_y,2.0f,0.0f);
		Play.put(app,1,1.0f,t_x+100.0f,t_y,0.0f,0.0f);
		Play.step(1);
		assertEquals(1.0f,app.m_obj[8],0.0f);
		Play.step(100);
		assertEquals(1,app.m_Score);
		assertEquals(0,Play.objects(app,1.0f));
		assertEquals(3,app.m_Health);
		Play.clearObjects(app);
		// Popcorn on the ship takes one health and sets plr[10] to 120; the next frame takes
		// nothing more.
		Play.put(app,0,1.0f,t_x,t_y,0.0f,0.0f);
		Play.step(1);
		assertEquals(2,app.m_Health);
		assertEquals(120.0f,app.m_plr[10],0.0f);
		Play.step(1);
		assertEquals(2,app.m_Health);
	}

	@Test
	public void tunePlayerReadsNotesFromTheBlueChannelAndPlaysThemAtTheirPitch(){
		Play.start("");
		c_JMPlayer t_player=new c_JMPlayer().m_JMPlayer_new();
		t_player.p_JM_Init(32,4,3,3,4);
		t_player.p_JM_StartTune("Retro/MarioEsque",37171650,100);
		t_player.p_JM_Alive_R();
		t_player.m_JM_LoadImage=Play.tune(2,new int[][]{{},{},{},{},{25,30,1,18}});
		while(t_player.m_JM_Loader>0){
			t_player.p_JM_Alive_R();
		}
		// The data holds 4096 values per frame and 512 per bar, so bar 4 of frame 2 starts at 8192
		// + 2048 = 10240; the values read back as written, after Play.tune stored them times 8.
		int t_nid=2*4096+4*8*64;
		assertEquals(25,t_player.m_JM_Data[t_nid]);
		assertEquals(30,t_player.m_JM_Data[t_nid+1]);
		assertEquals(1,t_player.m_JM_Data[t_nid+2]);
		assertEquals(18,t_player.m_JM_Data[t_nid+3]);
		assertEquals(2,t_player.m_JM_Patterns_Available[4]);
		assertEquals(0,t_player.m_JM_Patterns_Available[0]);
		t_player.m_JM_Pattern_Use[4]=2;
		t_player.m_JM_Mute[4]=0;
		// Once bar 4 is on with pattern 2 and the clock has moved on, its note loops on channel 27
		// with a bass sound at rate 2 + 18/180 and volume 0.5.
		bb_host.g_millis+=200;
		t_player.p_JM_Alive_U(0,1);
		bb_audio.Channel t_ch=bb_audio.g_channels[27];
		assertEquals(1,t_ch.m_playing);
		assertEquals(1,t_ch.m_loop);
		assertTrue(t_ch.m_sound.m_path.startsWith("inst/bass"));
		assertEquals(2.0f+18.0f/180.0f,t_ch.m_rate,1e-5f);
		assertEquals(0.5f,t_ch.m_volume,1e-5f);
	}
}
