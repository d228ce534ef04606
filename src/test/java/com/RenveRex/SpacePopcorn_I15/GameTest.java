/*
 * Drives the whole game through Play, which starts it on the windowless host, steps frames and
 * feeds keys, mouse and typed characters, then checks the app's fields, the stub audio channels
 * and the save file. Every test begins with Play.start, which resets input, channels, music and
 * the debug, iCade and overscan globals. It leaves the isOuya, HasMusicStream, OnScreenControls
 * and AccelerometerControls flags as they are, so the tests that set those flags put them back in
 * a finally block. Keys are Monkey's codes: 13 Enter, 27 Esc, 37 to 40 the arrows, and 1 the left
 * mouse button.
 */
package com.RenveRex.SpacePopcorn_I15;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

// One test for each thing the game does, each through the game's own start on the host without a window.
public class GameTest{
	/**
	 * True when any of channels 27 to 31 is playing, the range where the tune player's notes are
	 * expected, as RulesTest finds the bass on 27.
	 */
	private static boolean musicPlays(){
		for(int t_c=27;t_c<=31;t_c++){
			if(bb_audio.g_channels[t_c].m_playing==1){
				return true;
			}
		}
		return false;
	}

	@Test
	public void startLoadsInNineteenStepsPlaysTheJingleThenShowsTheMenu(){
		c_MyApp app=Play.start("");
		assertEquals(1,app.m_J_Loader);
		// After 19 frames every image and sound the menu uses is loaded, the jingle is on channel
		// 1 and the mode is 1, the menu, but the loader is not yet at 0.
		Play.step(19);
		for(int t_i:new int[]{1,80,90,91,93,94,95,96,97,98,99}){
			assertNotNull("image "+t_i,app.m_img[t_i]);
		}
		for(int t_s:new int[]{1,2,3,4,5,95,96,98,99}){
			assertNotNull("sound "+t_s,app.m_sfx[t_s]);
		}
		assertEquals("sfx/096.wav",bb_audio.g_channels[1].m_sound.m_path);
		assertEquals(1,app.m_GameMode);
		// Two more frames finish the loader, which is why Play.menu steps 21 frames.
		Play.step(2);
		assertEquals(0,app.m_J_Loader);
		assertEquals(80.0f,app.m_J_CLS_B,0.0f);
	}

	@Test
	public void menuChoosesTheTypeByKeysDragAndClickWithThatTypesLists(){
		c_MyApp app=Play.menu();
		assertEquals(1,app.m_MenuSelect);
		assertEquals(1,app.m_GameType);
		// Each press is one held frame and one released frame, and it moves GameType by one.
		Play.press(39);
		assertEquals(2,app.m_GameType);
		Play.press(37);
		assertEquals(1,app.m_GameType);
		Play.step(60);
		// Pressing at x 300 and dragging 100 pixels left, 20 pixels a frame, moves the selection
		// two places to type 3.
		Play.mouse(300,150);
		bb_input.g_KeyEvent(1,true);
		for(int t_x=280;t_x>=200;t_x-=20){
			Play.step(1);
			Play.mouse(t_x,150);
		}
		bb_input.g_KeyEvent(1,false);
		Play.step(60);
		assertEquals(3,app.m_MenuSelect);
		assertEquals(3,app.m_GameType);
		Play.click(170,224);
		assertEquals(10,app.m_GameMode);
		assertEquals(3,app.m_GameType);
	}

	@Test
	public void shipSteersFiresAndPopcornSplitsAndScores(){
		c_MyApp app=Play.game(1);
		assertEquals(3,app.m_Health);
		float t_x=app.m_plr[1];
		// A drag of 72 pixels right moves the ship right by more than 20 and fires bullets, which
		// are type 2.
		Play.mouse(100,100);
		bb_input.g_KeyEvent(1,true);
		Play.step(1);
		Play.mouse(172,100);
		Play.step(20);
		bb_input.g_KeyEvent(1,false);
		assertTrue(app.m_plr[1]>t_x+20.0f);
		assertTrue(Play.objects(app,2.0f)>0);
		t_x=app.m_plr[1];
		// Space held with left for 20 frames moves the ship back and plays sfx/001 on the newest
		// effect channel.
		bb_input.g_KeyEvent(32,true);
		Play.hold(37,20);
		bb_input.g_KeyEvent(32,false);
		assertTrue(app.m_plr[1]<t_x-20.0f);
		assertEquals("sfx/001.wav",bb_audio.g_channels[app.m_chan[app.m_LChan]].m_sound.m_path);
		Play.clearObjects(app);
		// A popcorn in slot 0 and a bullet in slot 501 at the same spot collide on the next frame:
		// the score becomes 1, the popcorn splits into two, and the tutorial moves to step 2.
		Play.put(app,0,1.0f,100.0f,60.0f,0.0f,0.0f);
		Play.put(app,501,2.0f,100.0f,60.0f,0.0f,0.0f);
		Play.step(1);
		assertEquals(1,app.m_Score);
		assertEquals(2,Play.objects(app,1.0f));
		assertEquals(2,app.m_Tutorial);
		// Type 3 starts with 0 health and four popcorn.
		app=Play.game(3);
		assertEquals(0,app.m_Health);
		assertEquals(4,Play.objects(app,1.0f));
	}

	@Test
	public void healthBelowZeroEndsTheGameAndTheScoreGoesIntoThatTypesTables(){
		c_MyApp app=Play.game(2);
		assertEquals(0,app.m_Health);
		app.m_Score=42;
		// Health must drop below zero, not just to zero, to end the game; the menu is back 95
		// frames later.
		app.m_Health=-1;
		Play.step(1);
		assertEquals(1,app.m_EndofGame);
		assertEquals("1st!",app.p_MyNth());
		Play.step(95);
		assertEquals(1,app.m_GameMode);
		// Type 2's ranked table starts at High[10] and its last-ten list at High[40], and a lone
		// score of 42 tops both.
		assertEquals(42,app.m_High[10]);
		assertEquals(42,app.m_High[40]);
		String[] t_saved=Play.saved();
		assertEquals("42",t_saved[56]);
		assertEquals("42",t_saved[57]);
	}

	@Test
	public void pauseMenuResumesOpensOptionsAndEndsTheGame(){
		c_MyApp app=Play.game(1);
		// A click at 16,16 pauses; Enter resumes and Esc pauses again.
		Play.click(16,16);
		assertEquals(1,app.m_Paused);
		Play.step(10);
		Play.press(13);
		Play.step(10);
		assertEquals(0,app.m_Paused);
		Play.press(27);
		assertEquals(1,app.m_Paused);
		Play.step(10);
		// Right then Enter in the pause menu opens options; two lefts then Enter end the game and
		// clear the pause.
		Play.press(39);
		Play.press(13);
		assertEquals(1,app.m_OptionsOn);
		Play.step(30);
		Play.press(27);
		assertEquals(0,app.m_OptionsOn);
		Play.step(30);
		Play.press(37);
		Play.press(37);
		Play.press(13);
		assertEquals(1,app.m_EndofGame);
		assertEquals(0,app.m_Paused);
	}

	@Test
	public void optionsCycleSoundToggleICadeAndBackSavesThenCredits(){
		c_MyApp app=Play.menu();
		// Three presses of right from entry 1 reach entry 4, options.
		Play.press(39,3);
		assertEquals(4,app.m_MenuSelect);
		Play.press(13);
		assertEquals(1,app.m_OptionsOn);
		Play.step(30);
		// Enter steps Set[5] from 1 to 2, and two more Enters wrap it through 3 to 0.
		Play.press(40);
		Play.press(13);
		assertEquals(2,app.m_Set[5]);
		Play.press(13);
		Play.press(13);
		assertEquals(0,app.m_Set[5]);
		Play.press(40);
		// Each six-frame hold on the iCade row flips the flag.
		Play.hold(13,6);
		assertEquals(1,bb_.g_iCadeControls);
		Play.hold(13,6);
		assertEquals(0,bb_.g_iCadeControls);
		// Leaving options saves, so field 5 of the file holds Set[5].
		Play.press(38);
		Play.press(38);
		Play.press(13);
		assertEquals(0,app.m_OptionsOn);
		assertEquals("0",Play.saved()[5]);
		// Options reopen; three downs and Enter open the credits in their place.
		Play.step(30);
		Play.press(13);
		Play.step(30);
		Play.press(40,3);
		Play.press(13);
		assertEquals(1,app.m_CreditsOn);
		assertEquals(0,app.m_OptionsOn);
	}

	@Test
	public void creditsOpenByKeyOrLogoAndCloseByClickOrKey(){
		c_MyApp app=Play.menu();
		// N opens the credits: CreditsIn stops at 30, and a middle click sends it back to 0 within
		// 40 frames.
		Play.press(78);
		assertEquals(1,app.m_CreditsOn);
		Play.step(60);
		assertEquals(30,app.m_CreditsIn);
		assertTrue(app.m_credscrB>0);
		Play.click(240,160);
		assertEquals(0,app.m_CreditsOn);
		Play.step(40);
		assertEquals(0,app.m_CreditsIn);
		// A click at 410,32 reopens them; Enter closes them without leaving the menu.
		Play.click(410,32);
		assertEquals(1,app.m_CreditsOn);
		Play.step(5);
		Play.press(13);
		assertEquals(0,app.m_CreditsOn);
		assertEquals(1,app.m_GameMode);
	}

	@Test
	public void settingsBadgesAndScoresAreSavedAndReadBackAtStart(){
		c_MyApp app=Play.menu();
		app.m_Set[5]=3;
		app.m_Badge[40]=true;
		app.m_High[20]=123;
		app.m_High[55]=7;
		app.p_Save();
		// A fresh start from the saved string reads back every value set by hand, and a badge that
		// was never set stays false.
		app=Play.start(String.join("|",Play.saved()));
		assertEquals(3,app.m_Set[5]);
		assertTrue(app.m_Badge[40]);
		assertFalse(app.m_Badge[41]);
		assertEquals(123,app.m_High[20]);
		assertEquals(7,app.m_High[55]);
	}

	@Test
	public void effectsPlayOnTwentyFourRotatingChannelsOnlyWithSfxOn(){
		c_MyApp app=Play.menu();
		Play.press(39);
		bb_audio.Channel t_ch=bb_audio.g_channels[app.m_chan[app.m_LChan]];
		assertEquals("sfx/099.wav",t_ch.m_sound.m_path);
		assertEquals(1,t_ch.m_playing);
		int t_last=app.m_LChan;
		// 24 calls bring LChan back to where it started, so effects rotate over channels 0 to 23;
		// each holds the last call's sound, rate, volume and pan, and channel 24 is untouched.
		for(int t_n=0;t_n<24;t_n++){
			app.p_PlaySFX(4,1.25f,0.5f,-0.5f);
		}
		assertEquals(t_last,app.m_LChan);
		for(int t_c=0;t_c<24;t_c++){
			t_ch=bb_audio.g_channels[t_c];
			assertEquals("sfx/004.wav",t_ch.m_sound.m_path);
			assertEquals(1.25f,t_ch.m_rate,0.0f);
			assertEquals(0.5f,t_ch.m_volume,0.0f);
			assertEquals(-0.5f,t_ch.m_pan,0.0f);
		}
		assertEquals(null,bb_audio.g_channels[24].m_sound);
		// With Set[5] at 3 the menu key plays nothing, so LChan stays.
		app.m_Set[5]=3;
		Play.press(37);
		assertEquals(t_last,app.m_LChan);
	}

	@Test
	public void tunePlaysOnItsChannelsHoldsWhilePausedAndStopsAtGameOver(){
		c_MyApp app=Play.game(1);
		c_JMPlayer t_player=app.m_MusicPlayer;
		assertEquals("tunes/Sheep Goes Left/Tune_12.png",t_player.m_JM_Filename);
		assertNotNull(t_player.m_JM_LoadImage);
		assertEquals(4,t_player.m_JM_Loader);
		int[] t_note={13,30,0,0};
		// The loaded tune image is swapped for a built one with note 13 at volume 30 in bars 0 to
		// 4 of frame 0.
		t_player.m_JM_LoadImage=Play.tune(0,new int[][]{t_note,t_note,t_note,t_note,t_note});
		Play.step(40);
		assertTrue(musicPlays());
		Play.press(27);
		assertFalse(musicPlays());
		Play.step(30);
		assertFalse(musicPlays());
		Play.press(13);
		Play.step(30);
		assertTrue(musicPlays());
		app.m_Health=-1;
		Play.step(95);
		assertEquals(0,t_player.m_JME_Play);
		assertFalse(musicPlays());
		// With streaming on, the tune is a music file instead: pausing sets the music state to 2,
		// resuming sets it to 1, and game over sets it to 0 on the next frame.
		bb_.g_HasMusicStream=1;
		try{
			app=Play.game(1);
			assertEquals("sfx/Calligraphy.ogg",bb_audio.g_music);
			assertEquals(1,bb_audio.g_musicState);
			Play.press(27);
			assertEquals(2,bb_audio.g_musicState);
			Play.press(13);
			Play.step(10);
			assertEquals(1,bb_audio.g_musicState);
			app.m_Health=-1;
			Play.step(1);
			assertEquals(0,bb_audio.g_musicState);
		}finally{
			bb_.g_HasMusicStream=0;
		}
	}

	@Test
	public void minimisingPausesAndSavesAndRestoringResumesTheRate(){
		c_MyApp app=Play.game(1);
		// Suspending pauses, drops the rate to 5 and saves all 99 fields; resuming restores 60 but
		// leaves the game paused.
		bb_host.g_app.p_OnSuspend();
		assertEquals(1,app.m_Paused);
		assertEquals(5,bb_host.g_rate);
		assertEquals(99,Play.saved().length);
		bb_host.g_app.p_OnResume();
		assertEquals(60,bb_host.g_rate);
		assertEquals(1,app.m_Paused);
	}

	@Test
	public void escOnTheMenuOrClosingTheWindowEndsTheProgram(){
		Play.menu();
		// The status 0 comes from the host when the game ends through an Error with an empty
		// message.
		assertEquals(0,Play.press(27));
		Play.game(1);
		// Closing the window hits key 432, and the next frame ends the program with status 0.
		bb_host.g_Close();
		assertEquals(0,Play.step(1));
	}

	@Test
	public void f1TurnsTheDebugOverlayOnAndOff(){
		c_MyApp app=Play.game(1);
		Play.press(112);
		assertEquals(1,bb_.g_DebugMode);
		bb_input.g_KeyEvent(39,true);
		Play.step(5);
		// With debug on, holding right queues an oval at 416,256; once debug is off, no oval is
		// queued there.
		assertTrue(Play.drawn(app,-3716.0f,416.0f,256.0f));
		bb_input.g_KeyEvent(39,false);
		Play.press(112);
		assertEquals(0,bb_.g_DebugMode);
		bb_input.g_KeyEvent(39,true);
		Play.step(5);
		bb_input.g_KeyEvent(39,false);
		assertFalse(Play.drawn(app,-3716.0f,416.0f,256.0f));
	}

	@Test
	public void iCadeLettersPressAndReleaseTheVirtualButtons(){
		c_MyApp app=Play.menu();
		Play.press(39,3);
		Play.press(13);
		Play.step(30);
		Play.press(40);
		Play.press(40);
		Play.press(13);
		assertEquals(1,bb_.g_iCadeControls);
		Play.press(27);
		Play.step(30);
		Play.press(37,3);
		Play.press(13);
		assertEquals(10,app.m_GameMode);
		// Each group is a press letter, a release letter and a button index: the press letter,
		// typed in lower case, sets that button to 2 and the release letter sets it to 0, so WE0
		// means w presses but[0] and E lets it go.
		String t_pairs="WE0XZ8AQ3DC5YT13UF14IM15OG16HR10JN11KP12LV17";
		java.util.regex.Matcher t_m=java.util.regex.Pattern.compile("(.)(.)(\\d+)").matcher(t_pairs);
		while(t_m.find()){
			int t_but=Integer.parseInt(t_m.group(3));
			bb_input.g_CharTyped(t_m.group(1).toLowerCase().charAt(0));
			Play.step(1);
			assertEquals(t_m.group(1),2,app.m_but[t_but]);
			bb_input.g_CharTyped(t_m.group(2).charAt(0));
			Play.step(1);
			assertEquals(t_m.group(2),0,app.m_but[t_but]);
		}
	}

	@Test
	public void onScreenDPadAndFirePressTheButtonsAndTheDPadMovesWhilePaused(){
		bb_.g_OnScreenControls=1;
		try{
			c_MyApp app=Play.game(1);
			// A touch at 96,256 sets but[5] within two frames, and dragging on to 440,232 sets
			// but[10].
			Play.mouse(96,256);
			bb_input.g_KeyEvent(1,true);
			Play.step(2);
			assertEquals(1,app.m_but[5]);
			Play.mouse(440,232);
			Play.step(1);
			assertEquals(1,app.m_but[10]);
			bb_input.g_KeyEvent(1,false);
			Play.press(27);
			// While paused, a touch at 70,250 sets both Set[10] and Set[11] to 70.
			Play.mouse(70,250);
			bb_input.g_KeyEvent(1,true);
			Play.step(2);
			bb_input.g_KeyEvent(1,false);
			assertEquals(70,app.m_Set[10]);
			assertEquals(70,app.m_Set[11]);
		}finally{
			bb_.g_OnScreenControls=0;
		}
	}

	@Test
	public void accelerometerMarkerFollowsTheTiltAndTheButtonCalibrates(){
		bb_.g_AccelerometerControls=1;
		try{
			c_MyApp app=Play.menu();
			assertTrue(Play.drawn(app,-3716.0f,24.0f,296.0f));
			bb_input.g_accelX=0.4f;
			bb_input.g_accelY=-0.25f;
			// After a 0.4, -0.25 tilt the readings match it and the marker moves 8 right and 5 up
			// from 24,296; six frames held on the marker bring both back.
			Play.step(60);
			assertEquals(0.4f,app.m_J_AXU,0.0f);
			assertEquals(-0.25f,app.m_J_AYU,0.0f);
			assertTrue(Play.drawn(app,-3716.0f,32.0f,291.0f));
			Play.mouse(24,296);
			Play.hold(1,6);
			Play.step(60);
			assertEquals(0.0f,app.m_J_AXU,0.0f);
			assertEquals(0.0f,app.m_J_AYU,0.0f);
			assertTrue(Play.drawn(app,-3716.0f,24.0f,296.0f));
		}finally{
			bb_.g_AccelerometerControls=0;
			bb_input.g_accelX=0.0f;
			bb_input.g_accelY=0.0f;
		}
	}

	@Test
	public void ouyaHasOverscanQuitInTheOptionsAndTheQuitScreen(){
		bb_.g_isOuya=1;
		try{
			c_MyApp app=Play.menu();
			// The menu starts with 64 of overscan, and Esc opens the quit screen, which is mode 4.
			assertEquals(64.0f,bb_.g_overscan,0.0f);
			Play.press(27);
			assertEquals(4,app.m_GameMode);
			Play.press(13);
			assertEquals(1,app.m_GameMode);
			Play.press(39,3);
			Play.press(13);
			assertEquals(1,app.m_OptionsOn);
			Play.step(30);
			// U lowers the overscan by 16; three downs and Enter quit with status 0.
			Play.press(85);
			assertEquals(48.0f,bb_.g_overscan,0.0f);
			Play.press(40,3);
			assertEquals(0,Play.press(13));
		}finally{
			bb_.g_isOuya=0;
		}
	}
}
