/*
 * Runs a small arcade shooter and its menus on a 60-per-second update loop: p_OnUpdate reads
 * input, picks a screen by m_GameMode and queues every draw call into the m_sprt array, then
 * p_OnRender replays that queue onto the device with one uniform scale, so screens never draw
 * directly. The player, game objects, particles and stars live in flat float arrays with a fixed
 * number of values per slot. Settings, badge flags and score tables persist as one '|'-separated
 * string with a checksum per section. Single-press behaviour rests on the m_mdis/m_kdis lockouts,
 * which actions set and p_OnUpdate clears after release. Many int fields (m_n, m_x, m_y, m_a, m_g
 * and more) serve as shared scratch, so a helper call can overwrite a value its caller is still
 * using.
 */
package com.RenveRex.SpacePopcorn_I15;

//--------- APPLICATION CLASS ----------
//Main Application class that controls drawing and behaviour of the game.
class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	/**
	 * m_GameMode selects the screen p_OnUpdate runs: 1 menu, 2 record the score then return to the
	 * menu, 4 quit confirmation, 5 start prompt, 10 play, 11 set up a new game. The pause and
	 * music logic treat values above 9 as being in a game.
	 */
	int m_J_Fullscreen,m_FirstLoad_Jingle,m_GameMode,m_J_WW,m_J_WH;
	c_JMPlayer m_MusicPlayer=(new c_JMPlayer()).m_JMPlayer_new();
	float m_J_AX_Level,m_J_AY_Level,m_J_CLS_R,m_J_CLS_G,m_J_CLS_B,m_J_CLS_A;
	int m_J_Retina;
	float m_J_RetinaD;
	/**
	 * Images by slot; m_imgd holds three ints per slot (pixel width, pixel height, frame count),
	 * so slot i uses m_imgd[i*3] to m_imgd[i*3+2] and slot numbers must stay below 100.
	 */
	c_Image[] m_img=new c_Image[100];
	int[] m_imgd=new int[300];
	int m_J_Font,m_J_Loader,m_GameType,m_MenuIn,m_ToSprites;
	int m_Paused,m_PausedMove,m_PausedIn,m_n;
	/**
	 * Per notification row, the badge shown and its animation tick, both read by p_ShowBadges;
	 * m_Badge holds 256 earned flags, saved as eight 32-bit words.
	 */
	int[] m_BadgeGet=new int[15];
	int[] m_BadgeTick=new int[15];
	boolean[] m_Badge=new boolean[256];
	/**
	 * Virtual buttons read by p_PlayKey: 2 means held by a p_iCade character until its release
	 * character arrives, 1 means a one-update press from the on-screen pad, which p_OnUpdate
	 * clears.
	 */
	int[] m_but=new int[20];
	/**
	 * Saved settings. Index 5 is the sound mode (0 off, 1 SFX and music, 2 SFX, 3 music, per the
	 * labels in p_OptionBox), 10 and 11 the pad's x and distance from the bottom, 12 the pad size
	 * in tenths, 14 the overscan.
	 */
	int[] m_Set=new int[25];
	/**
	 * Entries 0–29 hold the top ten per game type at (type-1)*10 and entries 30–59 the last ten
	 * scores at the same offsets plus 30; only these 60 are saved.
	 */
	int[] m_High=new int[150];
	int m_c,m_v,m_w,m_b,m_g,m_h;
	/**
	 * Maps the rotating slot used by p_PlaySFX to an audio channel; p_OnCreate fills it with
	 * 0..32.
	 */
	int[] m_chan=new int[33];
	/**
	 * Last render time, instant render rate and its smoothed average; the u fields on the next
	 * line are the same figures for updates.
	 */
	int m_lmsr,m_fpsr,m_fpsra;
	float m_scaleX,m_scaleY;
	int m_r,m_Orientation,m_sprtup;
	// sprite queue: 15 floats per entry
	float[] m_sprt=new float[37500];
	int m_a,m_J_MusicPlaying,m_lmsu,m_fpsu,m_fpsua,m_mx;
	/**
	 * Pointer position in virtual units and its value from the previous update; m_md is the mouse
	 * button, m_mdAll is set when any mouse button or touch is down, m_mdAll2 when the mouse was
	 * hit this update.
	 */
	int m_mwx,m_my,m_mwy,m_md,m_mdAll,m_mdAll2;
	/**
	 * Up to ten touches: a down flag and position in virtual units, with -3717 for inactive ones.
	 */
	int[] m_td=new int[10];
	int[] m_tx=new int[10];
	int[] m_ty=new int[10];
	/**
	 * Pointer and key lockouts. An action that consumes a press sets them, and p_OnUpdate clears
	 * them only after the pointer or every tested input is released, so one press triggers one
	 * action.
	 */
	int m_mdis,m_mdel,m_KeyPadMouse,m_kdis,m_CreditsOn;
	int m_OptionsOn,m_BadgesOn;
	float m_J_ClipA,m_J_ClipB,m_J_ClipC,m_J_ClipD,m_J_Scale_X,m_J_Scale_Y,m_J_Rot;
	float m_J_R,m_J_G,m_J_B,m_J_A;
	int m_J_Blend;
	float m_BarWide;
	int m_o;
	c_Sound[] m_sfx=new c_Sound[100];
	int m_LChan;
	float m_BadgesScr,m_BadgesAimScr;
	int m_t,m_s,m_l,m_m,m_MenuSelect;
	float m_CogSpin,m_MenuPush,m_MenuScrollAim,m_MenuAccel,m_MenuScroll;
	int m_MenuOrientation,m_y,m_x,m_j,m_k,m_d,m_MenuFocus;
	int m_PrimaryController,m_OptionsSelect,m_u,m_Score,m_wr;
	float m_scrx,m_aimx,m_scry,m_aimy,m_ControlX,m_ControlY;
	int m_mcx,m_mcy;
	float m_ControlY2,m_ControlX2;
	int m_EndofGame;
	/**
	 * Player values: 1–2 position, 3–4 target position, 5 heading, 6 wanted heading, 10 hurt
	 * countdown.
	 */
	float[] m_plr=new float[512];
	int m_fdis,m_fdel;
	/**
	 * Ten floats per object slot: 0 kind (0 free, 1 rock, 2 bullet, 3 bonus), 1–2 position, 3–4
	 * velocity, 5 angle, 6 spin, 7 rock frame offset or bonus kind, 8 bullet kind or bonus timer,
	 * 9 bullet life. Slots 0–500 take rocks and bonuses, 501–600 bullets.
	 */
	float[] m_obj=new float[6120];
	int m_Health,m_q,m_MostParticles=250;
	/**
	 * Ten floats per particle: 0 type (0 free), 1–2 position, 3–4 velocity, 5 angle, 6 spin, 7
	 * alpha that doubles as remaining life, 8 ink, 9 frame or shown number. m_MostParticles is the
	 * highest slot index in use.
	 */
	float[] m_Part=new float[5100];
	int m_e,m_Tutorial,m_BonusDelay,m_Bonus;
	float m_lspin;
	int m_ShowScore,m_TutorialNext,m_PausedMenu,m_Ending,m_MostStars=100;
	/**
	 * Ten floats per star, filled by p_ResetStars; m_MostStars is the highest index filled.
	 */
	float[] m_Star=new float[5100];
	int m_CreditsIn,m_credx,m_credy,m_p,m_f,m_z;
	float m_credscrA;
	/**
	 * m_OptionsIn and m_CreditsIn count 0..30 as their panels slide; m_Okdis/m_Omdis are the
	 * options panel's own lockouts; m_DPadX/Y/Z hold the on-screen pad's centre and scale.
	 */
	int m_credscrB,m_OptionsIn,m_Okdis,m_Omdis,m_DPadX;
	int m_DPadY;
	/**
	 * Accelerometer reading relative to the calibrated level, and its smoothed value used by the
	 * indicator dot.
	 */
	float m_DPadZ,m_J_AX,m_J_AY,m_J_AXU,m_J_AYU;
	/**
	 * Runs the base setup and returns this, so creation can be written as a single expression.
	 */
	public final c_MyApp m_MyApp_new(){
		super.m_App_new();
		return this;
	}
	/**
	 * Picks the asset variant for the current m_J_Retina factor (1 plain, 2 with -hd, 4 with -hd2)
	 * and loads it with frame cells of t_width by t_height times that factor. m_imgd keeps the
	 * scaled pixel size, so later code multiplies by m_J_RetinaD to get back to virtual units.
	 * Example: slot 97 at 32x32 with factor 2 stores 64, and hit tests use 64*0.5=32.
	 */
	public final int p_LoadImg(int t_fi,String t_file,int t_width,int t_height,int t_frames,int t_flags){
		if(m_J_Retina==2){
			t_file=t_file+"-hd";
		}
		if(m_J_Retina==4){
			t_file=t_file+"-hd2";
		}
		t_file=t_file+".png";
		m_img[t_fi]=null;
		m_img[t_fi]=bb_graphics.g_LoadImage2(t_file,m_J_Retina*t_width,m_J_Retina*t_height,t_frames,t_flags);
		m_imgd[t_fi*3]=m_J_Retina*t_width;
		m_imgd[t_fi*3+1]=m_J_Retina*t_height;
		m_imgd[t_fi*3+2]=t_frames;
		return 0;
	}
	/**
	 * Loads a font sheet as 128 frames of 16x16 cells times the retina factor. It records t_fw and
	 * t_fh unscaled in m_imgd, because p_Text uses them as pen advance and line height in virtual
	 * units. The slot also becomes the current font.
	 */
	public final int p_LoadFont(int t_fi,String t_file,int t_fw,int t_fh){
		if(m_J_Retina==2){
			t_file=t_file+"-hd";
		}
		if(m_J_Retina==4){
			t_file=t_file+"-hd2";
		}
		t_file=t_file+".png";
		m_img[t_fi]=bb_graphics.g_LoadImage2(t_file,m_J_Retina*16,m_J_Retina*16,128,1);
		m_imgd[t_fi*3]=t_fw;
		m_imgd[t_fi*3+1]=t_fh;
		m_imgd[t_fi*3+2]=128;
		m_J_Font=t_fi;
		return 0;
	}
	/**
	 * Resets the clear colour to opaque black and chooses the retina factor from the larger device
	 * side: over 630 gives 2, over 1230 gives 4, so 1280x720 gets 4 with m_J_RetinaD 0.25. It
	 * loads the logo and font the loading screen needs and sets m_J_Loader to 1, so p_OnUpdate
	 * runs p_Loader from its first step.
	 */
	public final int p_Reload(){
		this.m_J_CLS_R=0.0f;
		this.m_J_CLS_G=0.0f;
		this.m_J_CLS_B=0.0f;
		this.m_J_CLS_A=1.0f;
		this.m_J_Retina=1;
		this.m_J_RetinaD=1.0f;
		if(bb_app.g_DeviceWidth()>630 || bb_app.g_DeviceHeight()>630){
			this.m_J_Retina=2;
		this.m_J_RetinaD=0.5f;
		}
		if(bb_app.g_DeviceWidth()>1230 || bb_app.g_DeviceHeight()>1230){
			this.m_J_Retina=4;
		this.m_J_RetinaD=0.25f;
		}
		this.p_LoadImg(93,"common/AGAWLogo",256,256,1,1);
		this.p_LoadFont(90,"fonts/shadow_editundo",7,10);
		this.m_J_Loader=1;
		return 0;
	}
	/**
	 * Parses the string p_Save writes: 25 settings and a checksum, 8 badge words and a checksum,
	 * then three blocks of 20 score values, each with a checksum. A section is read only when
	 * enough pieces remain, and a section whose checksum fails is reset; absent sections keep what
	 * p_OnCreate set. m_c is the running field index.
	 */
	public final int p_Load(){
		String t_out=bb_app.g_LoadState();
		int t_sum=0;
		String[] t_bits=bb_std_lang.split(t_out,"|");
		this.m_c=0;
		if(bb_.g_DebugMode==1){
			bb_std_lang.print(t_out);
		}
		// The settings checksum weights each value by its index; with only Set[5]=1 the stored sum
		// is 5.
		if(bb_std_lang.length(t_bits)>24){
			this.m_n=0;
			while(this.m_n<=24){
				this.m_Set[this.m_n]=Integer.parseInt(t_bits[this.m_n].trim());
				t_sum+=this.m_Set[this.m_n]*this.m_n;
				this.m_n+=1;
			}
			this.m_c+=25;
			this.m_v=Integer.parseInt(t_bits[this.m_c].trim());
			this.m_c+=1;
			if(t_sum==this.m_v){
				bb_std_lang.print("Settings Loaded");
			}
			if(t_sum!=this.m_v){
				bb_std_lang.print("Settings Checksum Invalid");
				this.m_n=0;
				while(this.m_n<=24){
					this.m_Set[this.m_n]=0;
					this.m_n+=1;
				}
				// On a checksum failure the settings return to defaults with sound mode 1.
				this.m_Set[5]=1;
			}
			this.m_v=0;
		}
		// These lower bounds apply even when no settings were read; 64 and 10 are the fallbacks
		// for pad position and size.
		if(this.m_Set[10]<64){
			this.m_Set[10]=64;
		}
		if(this.m_Set[11]<64){
			this.m_Set[11]=64;
		}
		if(this.m_Set[12]<8){
			this.m_Set[12]=10;
		}
		if(this.m_Set[14]<1){
			this.m_Set[14]=64;
		}
		// The stored overscan is used only when g_isOuya is 1; otherwise the overscan is forced to
		// 0 and the stored value to 1.
		if(bb_.g_isOuya==1){
			bb_.g_overscan=(float)(this.m_Set[14]);
		}
		if(bb_.g_isOuya==0){
			this.m_Set[14]=1;
			bb_.g_overscan=0.0f;
		}
		// badges are stored as 8 words of 32 bits each
		if(bb_std_lang.length(t_bits)>this.m_c+8){
			// Bit b of word w becomes badge w*32+b. The checksum is a plain int sum of the words,
			// which wraps the same way in p_Save, so a word with bit 31 set, and therefore
			// negative, still matches.
			t_sum=0;
			this.m_w=0;
			while(this.m_w<=7){
				this.m_v=Integer.parseInt(t_bits[this.m_c+this.m_w].trim());
				this.m_b=0;
				while(this.m_b<=31){
					this.m_Badge[this.m_b+this.m_w*32]=((this.m_v>>this.m_b&1)!=0);
					this.m_b+=1;
				}
				t_sum+=this.m_v;
				this.m_w+=1;
			}
			this.m_c+=8;
			this.m_v=Integer.parseInt(t_bits[this.m_c].trim());
			this.m_c+=1;
			if(t_sum==this.m_v){
				bb_std_lang.print("Badges Loaded");
			}
			if(t_sum!=this.m_v){
				bb_std_lang.print("Badge Checksum Invalid");
				this.m_b=0;
				while(this.m_b<=255){
					this.m_Badge[this.m_b]=false;
					this.m_b+=1;
				}
			}
		}
		// Each of the three game types owns ten top scores at g*10+h and ten last scores at
		// g*10+h+30, stored interleaved. The checksum weights top entry h by h+4 and last entry h
		// by g+h+3; for g=1, h=0 both weights are 4.
		this.m_g=0;
		while(this.m_g<=2){
			if(bb_std_lang.length(t_bits)>this.m_c+20){
				t_sum=0;
				this.m_h=0;
				while(this.m_h<=9){
					this.m_High[this.m_g*10+this.m_h]=Integer.parseInt(t_bits[this.m_c+this.m_h*2].trim());
					t_sum+=this.m_High[this.m_g*10+this.m_h]*(this.m_h+4);
					this.m_High[this.m_g*10+this.m_h+30]=Integer.parseInt(t_bits[this.m_c+this.m_h*2+1].trim());
					t_sum+=this.m_High[this.m_g*10+this.m_h+30]*(this.m_g+this.m_h+3);
					this.m_h+=1;
				}
				this.m_c+=20;
				this.m_v=Integer.parseInt(t_bits[this.m_c].trim());
				this.m_c+=1;
				if(t_sum==this.m_v){
					bb_std_lang.print("Highscore "+String.valueOf(this.m_g)+" Loaded");
				}
				if(t_sum!=this.m_v){
					bb_std_lang.print("Highscore "+String.valueOf(this.m_g)+" Checksum Invalid");
					this.m_h=0;
					while(this.m_h<=9){
						this.m_High[this.m_g*10+this.m_h]=0;
						this.m_High[this.m_g*10+this.m_h+30]=0;
						this.m_h+=1;
					}
				}
			}
			this.m_g+=1;
		}
		return 0;
	}
	/**
	 * Runs once at start. It fixes 60 updates per second, starts the optional music player and
	 * loads the loading-screen assets through p_Reload. It then resets badges, buttons, settings
	 * and scores to defaults and overwrites them from saved state with p_Load. p_Load must come
	 * after the defaults because it replaces only the sections that pass their checks.
	 */
	@Override
	public final int p_OnCreate(){
		if(bb_.g_isOuya==1){
			bb_.g_overscan=64.0f;
		}
		this.m_J_Fullscreen=0;
		this.m_FirstLoad_Jingle=0;
		this.m_GameMode=1;
		bb_app.g_SetUpdateRate(60);
		this.m_J_WW=bb_app.g_DeviceWidth();
		this.m_J_WH=bb_app.g_DeviceHeight();
		if(bb_.g_HasMusic==1){
			this.m_MusicPlayer.p_JM_Init(32,4,3,3,4);
		}
		this.m_J_AX_Level=0.0f;
		this.m_J_AY_Level=0.0f;
		this.p_Reload();
		this.m_GameType=2;
		// The menu starts 32 steps off screen and p_Menu slides it in; the pause panel starts
		// hidden above the screen at -64.
		this.m_MenuIn=-32;
		this.m_ToSprites=50;
		this.m_Paused=0;
		this.m_PausedMove=-1;
		this.m_PausedIn=-64;
		this.m_n=0;
		while(this.m_n<=14){
			this.m_BadgeGet[this.m_n]=0;
			this.m_BadgeTick[this.m_n]=0;
			this.m_n+=1;
		}
		this.m_n=0;
		while(this.m_n<=127){
			this.m_Badge[this.m_n]=false;
			this.m_n+=1;
		}
		this.m_n=0;
		while(this.m_n<=18){
			this.m_but[this.m_n]=0;
			this.m_n+=1;
		}
		this.m_n=0;
		while(this.m_n<=24){
			this.m_Set[this.m_n]=0;
			this.m_n+=1;
		}
		this.m_Set[5]=1;
		this.m_n=0;
		while(this.m_n<=30){
			this.m_High[this.m_n]=0;
			this.m_n+=1;
		}
		this.p_Load();
		this.m_n=0;
		// Identity mapping, so rotating slot n plays on channel n.
		while(this.m_n<=32){
			this.m_chan[this.m_n]=this.m_n;
			this.m_n+=1;
		}
		return 0;
	}
	/**
	 * Draws what the last update queued. It paints the clear colour over the whole device, derives
	 * one uniform scale from the device size, overscan and raw design size, sets the virtual
	 * screen size g_jscrw/g_jscrh that all update code lays out in, and replays m_sprt. Apart from
	 * these figures and the frame rate, no state changes here.
	 */
	@Override
	public final int p_OnRender(){
		float t_i2=0.0f;
		float t_rscaleX=0.0f;
		float t_o2=0.0f;
		if(bb_.g_HasMusic==1){
			this.m_MusicPlayer.p_JM_Alive_R();
		}
		// The frame rate comes from the gap since the last render and is skipped when the gap is 0
		// ms, which would divide by zero. The average keeps 9/10 of the old value in integer
		// maths: 60 and a new 50 give 59.
		if(bb_app.g_Millisecs()-this.m_lmsr>0){
			this.m_fpsr=1000/(bb_app.g_Millisecs()-this.m_lmsr);
		}
		this.m_fpsra=(this.m_fpsra*9+this.m_fpsr)/10;
		this.m_lmsr=bb_app.g_Millisecs();
		bb_graphics.g_SetColor(this.m_J_CLS_R,this.m_J_CLS_G,this.m_J_CLS_B);
		bb_graphics.g_SetAlpha(this.m_J_CLS_A);
		bb_graphics.g_DrawRect(-1.0f,-1.0f,(float)(bb_app.g_DeviceWidth()+2),(float)(bb_app.g_DeviceHeight()+2));
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		bb_graphics.g_SetAlpha(1.0f);
		// A change of device size restarts the loader, so the images are reloaded for the new
		// retina factor.
		if(this.m_J_WW!=bb_app.g_DeviceWidth() || this.m_J_WH!=bb_app.g_DeviceHeight()){
			this.m_J_Loader=1;
			this.m_J_WW=bb_app.g_DeviceWidth();
			this.m_J_WH=bb_app.g_DeviceHeight();
		}
		if(this.m_J_WW==1920 && this.m_J_WH!=1080){
		}
		// The scales exclude an overscan margin on each side.
		this.m_scaleX=((float)(bb_app.g_DeviceWidth())-bb_.g_overscan*2.0f)/bb_.g_rawscrw;
		this.m_scaleY=((float)(bb_app.g_DeviceHeight())-bb_.g_overscan*2.0f)/bb_.g_rawscrh;
		float t_i=bb_app.g_DeviceWidth()/bb_.g_rawscrw;
		t_i2=bb_app.g_DeviceHeight()/bb_.g_rawscrh;
		t_rscaleX=t_i;
		// 1 = fit to width, 2 = fit to height
		this.m_r=1;
		// The larger of the two scales wins and is applied to both axes. The virtual screen is the
		// device size divided by the unscaled factor, so one side matches the design size and the
		// other comes out smaller. Example: a 1280x720 device with a 480x320 design and no
		// overscan gives 2.667 and 2.25, so r=1 and the virtual screen is 480x270.
		if(bb_math.g_Abs2(this.m_scaleY-1.0f)<bb_math.g_Abs2(this.m_scaleX-1.0f)){
			this.m_r=2;
		}
		if(this.m_scaleX>this.m_scaleY){
			this.m_r=1;
		}
		if(this.m_scaleY>this.m_scaleX){
			this.m_r=2;
		}
		if(this.m_r==2){
			this.m_scaleX=this.m_scaleY;
			t_i=t_i2;
			t_rscaleX=t_i;
			bb_.g_jscrw=(float)bb_app.g_DeviceWidth()/t_i;
			bb_.g_jscrh=(float)bb_app.g_DeviceHeight()/t_i;
		}
		if(this.m_r==1){
			this.m_scaleY=this.m_scaleX;
			t_i=t_rscaleX;
			bb_.g_jscrw=(float)bb_app.g_DeviceWidth()/t_i;
			bb_.g_jscrh=(float)bb_app.g_DeviceHeight()/t_i;
		}
		// 1 marks a wide virtual screen, 0 a tall one; the menu and pause layouts branch on it.
		this.m_Orientation=1;
		if(bb_.g_jscrh>bb_.g_jscrw){
			this.m_Orientation=0;
		}
		// The vertical overscan offset is scaled by the aspect ratio; p_OnUpdate subtracts the
		// same amount when it maps touches back.
		t_o2=bb_.g_overscan*((float)bb_app.g_DeviceHeight()/bb_app.g_DeviceWidth());
		// entry type: -3717 rect, -3716 ellipse, -3715 line, otherwise an image index
		if(this.m_sprtup>0){
			this.m_n=0;
			while(this.m_n<=this.m_sprtup-15){
				bb_graphics.g_SetAlpha(this.m_sprt[this.m_n+7]);
				bb_graphics.g_SetColor(this.m_sprt[this.m_n+10],this.m_sprt[this.m_n+11],this.m_sprt[this.m_n+12]);
				if(this.m_sprt[this.m_n]==-3717.0f){
					bb_graphics.g_DrawRect(this.m_sprt[this.m_n+1]*this.m_scaleX+bb_.g_overscan,this.m_sprt[this.m_n+2]*this.m_scaleY+t_o2,this.m_sprt[this.m_n+4]*this.m_scaleX,this.m_sprt[this.m_n+5]*this.m_scaleY);
				}else{
					if(this.m_sprt[this.m_n]==-3716.0f){
						bb_graphics.g_DrawEllipse(this.m_sprt[this.m_n+1]*this.m_scaleX+bb_.g_overscan,this.m_sprt[this.m_n+2]*this.m_scaleY+t_o2,this.m_sprt[this.m_n+4]*this.m_scaleX,this.m_sprt[this.m_n+5]*this.m_scaleY);
					}else{
						if(this.m_sprt[this.m_n]==-3715.0f){
							// For lines, slots 4–5 hold the end point, which is scaled and offset
							// like the start.
							bb_graphics.g_DrawLine(this.m_sprt[this.m_n+1]*this.m_scaleX+bb_.g_overscan,this.m_sprt[this.m_n+2]*this.m_scaleY+t_o2,this.m_sprt[this.m_n+4]*this.m_scaleX+bb_.g_overscan,this.m_sprt[this.m_n+5]*this.m_scaleY+t_o2);
						}else{
							if(this.m_sprt[this.m_n]>-1.0f && this.m_img[(int)(this.m_sprt[this.m_n])]!=null){
								bb_graphics.g_DrawImage2(this.m_img[(int)(this.m_sprt[this.m_n])],this.m_sprt[this.m_n+1]*this.m_scaleX+bb_.g_overscan,this.m_sprt[this.m_n+2]*this.m_scaleY+t_o2,this.m_sprt[this.m_n+3],this.m_sprt[this.m_n+4]*this.m_scaleX*this.m_J_RetinaD,this.m_sprt[this.m_n+5]*this.m_scaleY*this.m_J_RetinaD,(int)(this.m_sprt[this.m_n+6]));
							}
						}
					}
				}
				this.m_n+=15;
			}
		}
		bb_graphics.g_SetAlpha(0.5f);
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		return 0;
	}
	/**
	 * t_fn 1 enables p_iCade mode and drains queued characters, so stale keystrokes are not
	 * decoded as button letters by p_OnUpdate. t_fn 0 disables it and clears virtual buttons 0–18,
	 * so none stays held.
	 */
	public final int p_iCade(int t_fn){
		if(t_fn==1){
			bb_input.g_EnableKeyboard();
			bb_.g_iCadeControls=1;
			do{
				this.m_a=bb_input.g_GetChar();
			}while(!(this.m_a==0));
		}
		if(t_fn==0){
			bb_input.g_DisableKeyboard();
			bb_.g_iCadeControls=0;
			this.m_n=0;
			while(this.m_n<=18){
				this.m_but[this.m_n]=0;
				this.m_n+=1;
			}
		}
		return 0;
	}
	/**
	 * Writes the layout p_Load reads, each value followed by '|', so the string ends with a
	 * separator. With every setting 0 except Set[5]=1, the first 26 fields are 0,0,0,0,0,1,0,… and
	 * the checksum 5.
	 */
	public final int p_Save(){
		String t_out="";
		int t_sum=0;
		this.m_n=0;
		while(this.m_n<=24){
			t_out=t_out+String.valueOf(this.m_Set[this.m_n])+"|";
			t_sum+=this.m_Set[this.m_n]*this.m_n;
			this.m_n+=1;
		}
		t_out=t_out+String.valueOf(t_sum)+"|";
		t_sum=0;
		this.m_w=0;
		while(this.m_w<=7){
			this.m_v=0;
			this.m_b=0;
			while(this.m_b<=31){
				// Packs badges w*32 to w*32+31 into one int, bit b for badge w*32+b.
				this.m_v+=((this.m_Badge[this.m_w*32+this.m_b])?1:0)<<this.m_b;
				this.m_b+=1;
			}
			t_out=t_out+String.valueOf(this.m_v)+"|";
			t_sum+=this.m_v;
			this.m_w+=1;
		}
		t_out=t_out+String.valueOf(t_sum)+"|";
		t_sum=0;
		this.m_g=0;
		while(this.m_g<=2){
			this.m_h=0;
			while(this.m_h<=9){
				t_out=t_out+String.valueOf(this.m_High[this.m_g*10+this.m_h])+"|";
				t_sum+=this.m_High[this.m_g*10+this.m_h]*(this.m_h+4);
				t_out=t_out+String.valueOf(this.m_High[this.m_g*10+this.m_h+30])+"|";
				t_sum+=this.m_High[this.m_g*10+this.m_h+30]*(this.m_g+this.m_h+3);
				this.m_h+=1;
			}
			// Each score block gets its own checksum, and the sum restarts for the next game type.
			t_out=t_out+String.valueOf(t_sum)+"|";
			t_sum=0;
			this.m_g+=1;
		}
		if(bb_.g_DebugMode==1){
			bb_std_lang.print(t_out);
		}
		bb_app.g_SaveState(t_out);
		return 0;
	}
	/**
	 * On suspend, p_iCade mode is switched off. A game in progress (GameMode above 9) is left
	 * paused with the panel already at mid-screen, updates drop to 5 per second, and the state is
	 * saved.
	 */
	@Override
	public final int p_OnSuspend(){
		this.p_iCade(0);
		if(this.m_GameMode<10){
			this.m_Paused=0;
			this.m_PausedMove=0;
			this.m_PausedIn=0;
		}
		if(this.m_GameMode>9){
			this.m_Paused=1;
			this.m_PausedMove=1;
			this.m_PausedIn=(int)(bb_.g_jscrh/2.0f);
		}
		bb_app.g_SetUpdateRate(5);
		this.p_Save();
		return 0;
	}
	/**
	 * Restores the same pause state as on suspend, returns to 60 updates per second and keeps
	 * p_iCade mode off.
	 */
	@Override
	public final int p_OnResume(){
		if(this.m_GameMode<10){
			this.m_Paused=0;
			this.m_PausedMove=0;
			this.m_PausedIn=0;
		}
		if(this.m_GameMode>9){
			this.m_Paused=1;
			this.m_PausedMove=1;
			this.m_PausedIn=(int)(bb_.g_jscrh/2.0f);
		}
		bb_app.g_SetUpdateRate(60);
		this.p_iCade(0);
		return 0;
	}
	public final int p_FullscreenFlip(){
		return 0;
	}
	/**
	 * Controller -1 means keyboard only and yields 0; any other index reads the Y axis of the
	 * given stick. p_StickX below does the same for X.
	 */
	public final float p_StickY(int t_fStick,int t_fController){
		float t_o=0.0f;
		if(t_fController>-1){
			t_o=bb_input.g_JoyY(t_fStick,t_fController);
		}
		return t_o;
	}
	public final float p_StickX(int t_fStick,int t_fController){
		float t_o=0.0f;
		if(t_fController>-1){
			t_o=bb_input.g_JoyX(t_fStick,t_fController);
		}
		return t_o;
	}
	/**
	 * Returns 1 while input t_fn is held. 0, 3, 5 and 8 are the directions (stick up, left, right,
	 * down), 10–15 action buttons, 98 and 99 back inputs. A controller index of 0 or above checks
	 * keys, that pad's buttons, its stick past 0.4 when t_fAllowStick is 1, and m_but; index -1
	 * checks keys and m_but only. p_iCade mode accepts fewer keys. Codes without a case return 0.
	 */
	public final int p_PlayKey(int t_fn,int t_fAllowStick,int t_fController){
		if(t_fController>-1){
			if(bb_.g_iCadeControls==0){
				switch(t_fn){
				case 0:
					// && binds tighter than ||, so the stick counts only when t_fAllowStick is 1,
					// while every other input counts regardless.
					if(bb_input.g_KeyDown(38)!=0 || bb_input.g_KeyDown(87)!=0 || bb_input.g_JoyDown(9,t_fController)!=0 || p_StickY(0,t_fController)<-.4f && t_fAllowStick==1 || m_but[0]!=0){
						return 1;
					}
					break;
				case 3:
					if(bb_input.g_KeyDown(37)!=0 || bb_input.g_KeyDown(65)!=0 || bb_input.g_JoyDown(8,t_fController)!=0 || p_StickX(0,t_fController)<-.4f && t_fAllowStick==1 || m_but[3]!=0){
						return 1;
					}
					break;
				case 5:
					if(bb_input.g_KeyDown(39)!=0 || bb_input.g_KeyDown(68)!=0 || bb_input.g_JoyDown(10,t_fController)!=0 || p_StickX(0,t_fController)>.4f && t_fAllowStick==1 || m_but[5]!=0){
						return 1;
					}
					break;
				case 8:
					if(bb_input.g_KeyDown(40)!=0 || bb_input.g_KeyDown(83)!=0 || bb_input.g_JoyDown(11,t_fController)!=0 || p_StickY(0,t_fController)>.4f && t_fAllowStick==1 || m_but[8]!=0){
						return 1;
					}
					break;
				case 10:
					if(bb_input.g_KeyDown(90)!=0 || bb_input.g_KeyDown(74)!=0 || bb_input.g_KeyDown(32)!=0 || bb_input.g_KeyDown(13)!=0 || bb_input.g_JoyDown(0,t_fController)!=0 || m_but[10]!=0){
						return 1;
					}
					break;
				case 11:
					if(bb_input.g_KeyDown(88)!=0 || bb_input.g_KeyDown(75)!=0 || bb_input.g_KeyDown(17)!=0 || bb_input.g_JoyDown(1,t_fController)!=0 || m_but[11]!=0){
						return 1;
					}
					break;
				case 12:
					if(bb_input.g_KeyDown(67)!=0 || bb_input.g_KeyDown(76)!=0 || bb_input.g_KeyDown(16)!=0 || bb_input.g_JoyDown(2,t_fController)!=0 || m_but[12]!=0){
						return 1;
					}
					break;
				case 13:
					if(bb_input.g_KeyDown(86)!=0 || bb_input.g_KeyDown(73)!=0 || bb_input.g_JoyDown(3,t_fController)!=0 || m_but[13]!=0){
						return 1;
					}
					break;
				case 14:
					if(bb_input.g_KeyDown(66)!=0 || bb_input.g_KeyDown(85)!=0 || bb_input.g_JoyDown(4,t_fController)!=0 || m_but[14]!=0){
						return 1;
					}
					break;
				case 15:
					if(bb_input.g_KeyDown(78)!=0 || bb_input.g_KeyDown(79)!=0 || bb_input.g_JoyDown(5,t_fController)!=0 || m_but[15]!=0){
						return 1;
					}
					break;
				// 98 and 99 differ only when g_isOuya is 1: there 98 ignores pad button 7.
				case 98:
					if(bb_.g_isOuya==0){
						if(bb_input.g_KeyDown(27)!=0 || bb_input.g_KeyDown(192)!=0 || bb_input.g_KeyDown(46)!=0 || bb_input.g_KeyDown(8)!=0 || bb_input.g_JoyDown(6,t_fController)!=0 || bb_input.g_JoyDown(7,t_fController)!=0 || bb_input.g_JoyDown(14,t_fController)!=0 || m_but[16]!=0 || m_but[17]!=0 || m_but[19]!=0){
							return 1;
						}
					}else{
						if(bb_.g_isOuya==1){
							if(bb_input.g_KeyDown(27)!=0 || m_but[19]!=0 || bb_input.g_JoyDown(6,t_fController)!=0){
								return 1;
							}
						}
					}
					break;
				case 99:
					if(bb_.g_isOuya==0){
						if(bb_input.g_KeyDown(27)!=0 || bb_input.g_KeyDown(192)!=0 || bb_input.g_KeyDown(46)!=0 || bb_input.g_KeyDown(8)!=0 || bb_input.g_JoyDown(6,t_fController)!=0 || bb_input.g_JoyDown(7,t_fController)!=0 || bb_input.g_JoyDown(14,t_fController)!=0 || m_but[16]!=0 || m_but[17]!=0 || m_but[19]!=0){
							return 1;
						}
					}else{
						if(bb_.g_isOuya==1){
							if(bb_input.g_KeyDown(27)!=0 || m_but[19]!=0 || bb_input.g_JoyDown(6,t_fController)!=0 || bb_input.g_JoyDown(7,t_fController)!=0){
								return 1;
							}
						}
					}
					break;
				}
			}
			if(bb_.g_iCadeControls==1){
				switch(t_fn){
				case 0:
					if(bb_input.g_KeyDown(38)!=0 || bb_input.g_JoyDown(9,t_fController)!=0 || m_but[0]!=0){
						return 1;
					}
					break;
				case 3:
					if(bb_input.g_KeyDown(37)!=0 || bb_input.g_JoyDown(8,t_fController)!=0 || m_but[3]!=0){
						return 1;
					}
					break;
				case 5:
					if(bb_input.g_KeyDown(39)!=0 || bb_input.g_JoyDown(10,t_fController)!=0 || m_but[5]!=0){
						return 1;
					}
					break;
				case 8:
					if(bb_input.g_KeyDown(40)!=0 || bb_input.g_JoyDown(11,t_fController)!=0 || m_but[8]!=0){
						return 1;
					}
					break;
				case 10:
					if(bb_input.g_KeyDown(32)!=0 || bb_input.g_KeyDown(13)!=0 || bb_input.g_JoyDown(0,t_fController)!=0 || m_but[10]!=0){
						return 1;
					}
					break;
				case 11:
					if(bb_input.g_KeyDown(17)!=0 || bb_input.g_JoyDown(1,t_fController)!=0 || m_but[11]!=0){
						return 1;
					}
					break;
				case 12:
					if(bb_input.g_KeyDown(16)!=0 || bb_input.g_JoyDown(2,t_fController)!=0 || m_but[12]!=0){
						return 1;
					}
					break;
				case 13:
					if(bb_input.g_JoyDown(3,t_fController)!=0 || m_but[13]!=0){
						return 1;
					}
					break;
				case 14:
					if(bb_input.g_JoyDown(4,t_fController)!=0 || m_but[14]!=0){
						return 1;
					}
					break;
				case 15:
					if(bb_input.g_JoyDown(5,t_fController)!=0 || m_but[15]!=0){
						return 1;
					}
					break;
				case 99:
					if(bb_input.g_KeyDown(27)!=0 || bb_input.g_KeyDown(46)!=0 || bb_input.g_KeyDown(8)!=0 || bb_input.g_JoyDown(7,t_fController)!=0 || bb_input.g_JoyDown(6,t_fController)!=0 || bb_input.g_JoyDown(14,t_fController)!=0 || m_but[16]!=0 || m_but[17]!=0 || m_but[19]!=0){
						return 1;
					}
					break;
				}
			}
		}
		// Keyboard and virtual buttons only; no pad is read.
		if(t_fController==-1){
			if(bb_.g_iCadeControls==0){
				switch(t_fn){
				case 0:
					if(bb_input.g_KeyDown(38)!=0 || bb_input.g_KeyDown(87)!=0 || m_but[0]!=0){
						return 1;
					}
					break;
				case 3:
					if(bb_input.g_KeyDown(37)!=0 || bb_input.g_KeyDown(65)!=0 || m_but[3]!=0){
						return 1;
					}
					break;
				case 5:
					if(bb_input.g_KeyDown(39)!=0 || bb_input.g_KeyDown(68)!=0 || m_but[5]!=0){
						return 1;
					}
					break;
				case 8:
					if(bb_input.g_KeyDown(40)!=0 || bb_input.g_KeyDown(83)!=0 || m_but[8]!=0){
						return 1;
					}
					break;
				case 10:
					if(bb_input.g_KeyDown(90)!=0 || bb_input.g_KeyDown(74)!=0 || bb_input.g_KeyDown(32)!=0 || bb_input.g_KeyDown(13)!=0 || m_but[10]!=0){
						return 1;
					}
					break;
				case 11:
					if(bb_input.g_KeyDown(88)!=0 || bb_input.g_KeyDown(75)!=0 || bb_input.g_KeyDown(17)!=0 || m_but[11]!=0){
						return 1;
					}
					break;
				case 12:
					if(bb_input.g_KeyDown(67)!=0 || bb_input.g_KeyDown(76)!=0 || bb_input.g_KeyDown(16)!=0 || m_but[12]!=0){
						return 1;
					}
					break;
				case 13:
					if(bb_input.g_KeyDown(86)!=0 || bb_input.g_KeyDown(73)!=0 || m_but[13]!=0){
						return 1;
					}
					break;
				case 14:
					if(bb_input.g_KeyDown(66)!=0 || bb_input.g_KeyDown(85)!=0 || m_but[14]!=0){
						return 1;
					}
					break;
				case 15:
					if(bb_input.g_KeyDown(78)!=0 || bb_input.g_KeyDown(79)!=0 || m_but[15]!=0){
						return 1;
					}
					break;
				case 99:
					if(bb_.g_isOuya==0){
						if(bb_input.g_KeyDown(27)!=0 || bb_input.g_KeyDown(192)!=0 || bb_input.g_KeyDown(46)!=0 || bb_input.g_KeyDown(8)!=0 || m_but[16]!=0 || m_but[17]!=0 || m_but[19]!=0){
							return 1;
						}
					}else{
						if(bb_.g_isOuya==1){
							// With g_isOuya 1 and no controller, back comes only from virtual
							// button 19, returned as stored.
							return m_but[19];
						}
					}
					break;
				}
			}
			if(bb_.g_iCadeControls==1){
				switch(t_fn){
				case 0:
					if(bb_input.g_KeyDown(38)!=0 || m_but[0]!=0){
						return 1;
					}
					break;
				case 3:
					if(bb_input.g_KeyDown(37)!=0 || m_but[3]!=0){
						return 1;
					}
					break;
				case 5:
					if(bb_input.g_KeyDown(39)!=0 || m_but[5]!=0){
						return 1;
					}
					break;
				case 8:
					if(bb_input.g_KeyDown(40)!=0 || m_but[8]!=0){
						return 1;
					}
					break;
				case 10:
					if(bb_input.g_KeyDown(32)!=0 || bb_input.g_KeyDown(13)!=0 || m_but[10]!=0){
						return 1;
					}
					break;
				case 11:
					if(bb_input.g_KeyDown(17)!=0 || m_but[11]!=0){
						return 1;
					}
					break;
				case 12:
					if(bb_input.g_KeyDown(16)!=0 || m_but[12]!=0){
						return 1;
					}
					break;
				case 13:
					// In p_iCade mode with no controller, buttons 13–15 come only from m_but and
					// are returned as stored, which can be 2 for a held p_iCade button.
					return m_but[13];
				case 14:
					return m_but[14];
				case 15:
					return m_but[15];
				case 99:
					if(bb_input.g_KeyDown(27)!=0 || bb_input.g_KeyDown(46)!=0 || bb_input.g_KeyDown(8)!=0 || m_but[16]!=0 || m_but[17]!=0 || m_but[19]!=0){
						return 1;
					}
					break;
				}
			}
		}
		return 0;
	}
	/**
	 * Sums p_PlayKey over controllers 0–3. Keys and virtual buttons are checked for every
	 * controller, so one held key can give 4; callers only test for non-zero.
	 */
	public final int p_PlayKeyAll(int t_fn,int t_fAllowStick){
		int t_pressed=0;
		for(int t_i=0;t_i<=3;t_i=t_i+1){
			t_pressed+=p_PlayKey(t_fn,t_fAllowStick,t_i);
		}
		return t_pressed;
	}
	/**
	 * Restores the draw state that the queueing helpers copy into each entry: unit scale, no
	 * rotation, white, opaque, blend 1.
	 */
	public final int p_ResetDraw(){
		m_J_Scale_X=1.0f;
		m_J_Scale_Y=1.0f;
		m_J_Rot=.0f;
		m_J_R=255.0f;
		m_J_G=255.0f;
		m_J_B=255.0f;
		m_J_A=1.0f;
		m_J_Blend=1;
		return 0;
	}
	/**
	 * Starts a frame's queue. It sets the clip to the whole virtual screen, records the clear
	 * colour p_OnRender paints first, resets the draw state and empties m_sprt. Each screen calls
	 * it once at the start of its update, and anything queued before that call is lost.
	 */
	public final int p_CLS2D(float t_r,float t_g,float t_b,float t_a){
		m_J_ClipA=.0f;
		m_J_ClipB=.0f;
		m_J_ClipC=bb_.g_jscrw;
		m_J_ClipD=bb_.g_jscrh;
		// -3717 stands for an omitted argument
		if(t_r>-3717.0f){
			m_J_CLS_R=t_r;
			m_J_CLS_G=t_g;
			m_J_CLS_B=t_b;
			m_J_CLS_A=t_a;
		}
		p_ResetDraw();
		m_sprtup=0;
		return 0;
	}
	/**
	 * With -3717 as t_y the scale is uniform, so p_SetSize(2,-3717) doubles both axes.
	 */
	public final int p_SetSize(float t_x,float t_y){
		m_J_Scale_X=t_x;
		m_J_Scale_Y=t_x;
		if(t_y>-3717.0f){
			m_J_Scale_Y=t_y;
		}
		return 0;
	}
	/**
	 * Queues image t_q at (t_x,t_y) in virtual units with frame t_ii and the current scale,
	 * rotation, alpha, colour and blend. Once 2500 entries are queued, further calls are dropped
	 * silently.
	 */
	public final int p_DrawImg(int t_q,float t_x,float t_y,float t_ii){
		if(m_sprtup<37485){
			m_sprt[m_sprtup]=(float)t_q;
			m_sprt[m_sprtup+1]=t_x;
			m_sprt[m_sprtup+2]=t_y;
			m_sprt[m_sprtup+6]=t_ii;
			m_sprt[m_sprtup+4]=m_J_Scale_X;
			m_sprt[m_sprtup+5]=m_J_Scale_Y;
			m_sprt[m_sprtup+3]=m_J_Rot;
			m_sprt[m_sprtup+7]=m_J_A;
			m_sprt[m_sprtup+10]=m_J_R;
			m_sprt[m_sprtup+11]=m_J_G;
			m_sprt[m_sprtup+12]=m_J_B;
			m_sprt[m_sprtup+13]=(float)m_J_Blend;
			m_sprtup+=15;
		}
		return 0;
	}
	public final int p_Alpha(float t_a){
		m_J_A=t_a;
		return 0;
	}
	/**
	 * Colour is always replaced; alpha changes only when t_a is not -3717.
	 */
	public final int p_SetCol(float t_r,float t_g,float t_b,float t_a){
		m_J_R=t_r;
		m_J_G=t_g;
		m_J_B=t_b;
		if(t_a>-3717.0f){
			m_J_A=t_a;
		}
		return 0;
	}
	/**
	 * Queues marker -3717. Slots 4–5 hold width and height rather than scale, and p_OnRender
	 * ignores the rotation stored with it.
	 */
	public final int p_Rect(float t_x,float t_y,float t_w,float t_h){
		if(m_sprtup<37485){
			m_sprt[m_sprtup]=-3717.0f;
			m_sprt[m_sprtup+1]=t_x;
			m_sprt[m_sprtup+2]=t_y;
			m_sprt[m_sprtup+6]=.0f;
			m_sprt[m_sprtup+4]=t_w;
			m_sprt[m_sprtup+5]=t_h;
			m_sprt[m_sprtup+3]=m_J_Rot;
			m_sprt[m_sprtup+7]=m_J_A;
			m_sprt[m_sprtup+10]=m_J_R;
			m_sprt[m_sprtup+11]=m_J_G;
			m_sprt[m_sprtup+12]=m_J_B;
			m_sprt[m_sprtup+13]=(float)m_J_Blend;
			m_sprtup+=15;
		}
		return 0;
	}
	/**
	 * Queues the image, then tests every touch point against its on-screen box, centred on
	 * (t_x,t_y) with a size of m_imgd times m_J_RetinaD times the current scale. Inactive touches
	 * sit at -3717, outside any button on screen. A hit counts only while a pointer is down, and
	 * the result is also left in m_o. Example: image 97 at factor 2 is 64 pixels, 32 units, so at
	 * scale 2 the box is 64 wide.
	 */
	public final int p_Button(int t_q,float t_x,float t_y,int t_frm){
		p_DrawImg(t_q,t_x,t_y,(float)(t_frm));
		m_o=0;
		for(int t_i=0;t_i<=9;t_i=t_i+1){
			if(m_tx[t_i]>t_x-(float)(m_imgd[t_q*3])*m_J_RetinaD*m_J_Scale_X*.5f && m_tx[t_i]<(float)(m_imgd[t_q*3])*m_J_RetinaD*m_J_Scale_X*.5f+t_x && m_ty[t_i]>t_y-(float)(m_imgd[t_q*3+1])*m_J_RetinaD*m_J_Scale_Y*.5f && m_ty[t_i]<(float)(m_imgd[t_q*3+1])*m_J_RetinaD*m_J_Scale_Y*.5f+t_y){
				if(m_mdAll>0){
					m_o=1;
				}
			}
		}
		return m_o;
	}
	/**
	 * Plays sound t_id on the next of 24 rotating channels, stopping whatever that channel played,
	 * then applies pitch, volume and pan. Nothing plays when the slot is empty or when sound mode
	 * m_Set[5] is 0 or 3.
	 */
	public final int p_PlaySFX(int t_id,float t_pitch,float t_volume,float t_panning){
		if(m_sfx[t_id]!=null){
			if(m_Set[5]==1 || m_Set[5]==2){
				// The rotation wraps at 24; the range checks keep the index inside m_chan even if
				// m_LChan held an odd value.
				m_LChan=(m_LChan+1)%24;
				if(m_LChan<0){
					m_LChan=0;
				}
				if(m_LChan>31){
					m_LChan=0;
				}
				bb_audio.g_StopChannel(m_chan[m_LChan]);
				bb_audio.g_PlaySound(m_sfx[t_id],m_chan[m_LChan],0);
				bb_audio.g_SetChannelRate(m_chan[m_LChan],t_pitch);
				bb_audio.g_SetChannelVolume(m_chan[m_LChan],t_volume);
				bb_audio.g_SetChannelPan(m_chan[m_LChan],t_panning);
			}
		}
		return 0;
	}
	//------------------------------------------ FONT RELATED -------------------

	public final int 	p_Text( float t_fx, float t_fy, String t_ftxt, float t_fc,float t_fcy){
		// a leading space is added to the text before measuring and drawing
		String s=" "+t_ftxt;
		// Draws t_ftxt with the current font, one queued image per glyph, moving the pen along the
		// direction set by p_SetRot. t_fc is the horizontal alignment: 0 starts at t_fx, 1
		// centres, so "HELLO" at scale 1 (35 units) starts 17.5 left. t_fcy minus 1 shifts the
		// text by that many half line heights. Backslash followed by n starts a new line.
		int t_fv,t_fwt=0,t_fn,t_fl=0;
		float t_fw,t_fsx,t_fsy,t_fpx,t_fpy;

		//work out the total width of string of text(t_fwt)
		for (t_fn=0; t_fn <= s.length()-2; t_fn++){
			// The measuring pass covers the leading space and every character but the last, which
			// is as many advances as the original text has characters.
			t_fv = s.charAt(t_fn)-32;

			//search for kerning characters
			t_fw=0;
			// While measuring, a character-172 pair counts as one advance widened by 2, and the
			// character after it is skipped.
			if (t_fv==140) {
				t_fn+=1; 
				t_fw=2;
			}
			if (t_fv==77 || t_fv==87){ 
				t_fw=2;
			}
			if (t_fv==45 || t_fv==55){ 
				t_fw=1;
			}
			if (t_fv==70 || t_fv==73 || t_fv==76){ 
				t_fw=-3;
			}
			if (t_fv==83 || t_fv==74 || t_fv==75 || t_fv==82 || t_fv==84 || t_fv==78 || t_fv==90 ){
				t_fw=-1;
			}	
			// t_fwt is an int, so each scaled advance is truncated as it is added.
			t_fwt+=(m_imgd[m_J_Font*3]+t_fw)*m_J_Scale_X;
		}

		t_fcy=t_fcy-1;
		//centre by the text width and the number of lines
		t_fpx=t_fx+(float)Math.sin((-m_J_Rot-90)	*bb_std_lang.D2R)*t_fwt*(t_fc/2);
		t_fpy=t_fy-(float)Math.cos((-m_J_Rot-90)	*bb_std_lang.D2R)*t_fwt*(t_fc/2);

		// Shifts the start across the text direction by (t_fcy-1)/2 line heights; with no rotation
		// and t_fcy 0 this moves it down half a line.
		t_fpx=t_fpx+(float)Math.sin((-m_J_Rot)		*bb_std_lang.D2R)*(m_imgd[m_J_Font*3+1]*m_J_Scale_Y)*(t_fcy/2);
		t_fpy=t_fpy-(float)Math.cos((-m_J_Rot)		*bb_std_lang.D2R)*(m_imgd[m_J_Font*3+1]*m_J_Scale_Y)*(t_fcy/2);

		// The line start is saved, so each line break returns to it.
		t_fsx=t_fpx;t_fsy=t_fpy;

		for (t_fn=0; t_fn <= s.length()-1; t_fn++){
			t_fv = s.charAt(t_fn) - 32;
			t_fw=0;

			// character 172 followed by a letter selects a special glyph
			if (t_fv==140)
			{ 
				t_fn+=1;
				t_fw=4; 
				// The following character is read as its raw code, not minus 32, and mapped to
				// frames 96–108 (the quit screen uses K and J); unmapped codes keep their value.
				// When m_KeyPadMouse is 0 the frame moves 16 further, to a second glyph set.
				t_fv=s.charAt(t_fn);
				switch (t_fv)
				{
				case 74:
					t_fv=96;
					break;
				case 75:
					t_fv=97;
					break;
				case 76:
					t_fv=98;
					break;
				case 73:
					t_fv=99;
					break;
				case 85:
					t_fv=100;
					t_fw=6;
					break;
				case 79:
					t_fv=101;
					t_fw=6;
					break;
				case 81:
					t_fv=102;
					break;
				case 69:
					t_fv=103;
					break;
				case 70:
					t_fv=104;
					break;
				case 87:
					t_fv=105;
					break;
				case 83:
					t_fv=106;
					break;
				case 65:
					t_fv=107;
					break;
				case 68:
					t_fv=108;
					break;
				}
				if (m_KeyPadMouse==0) t_fv+=16;
			}

			//search for kerning characters
			if (t_fv==77|| t_fv==87) t_fw=2;
			if (t_fv==45 || t_fv==55) t_fw=1;
			if (t_fv==70 || t_fv==73 || t_fv==76) t_fw=-3;
			if (t_fv==83 || t_fv==74|| t_fv==75 || t_fv==82 || t_fv==84|| t_fv==78|| t_fv==90) t_fw=-1;

			//check for \n
			if (s.charAt(t_fn)=='\\' && s.charAt(t_fn+1)=='n') {
				t_fn+=1; t_fv=-32;t_fl+=1;
				t_fpx=t_fsx+(float)Math.sin((-m_J_Rot+180)		*bb_std_lang.D2R)*((m_imgd[m_J_Font*3+1]+t_fw)*m_J_Scale_Y*t_fl);
				t_fpy=t_fsy-(float)Math.cos((-m_J_Rot+180)		*bb_std_lang.D2R)*((m_imgd[m_J_Font*3+1]+t_fw)*m_J_Scale_Y*t_fl);
			}
			//draw image
			if (t_fv>0 && t_fv<128) {
				p_DrawImg(m_J_Font,t_fpx,t_fpy,t_fv);
			}
			//add width of character to the position of the cursor (for the draw)
			if (t_fv>-32){
				t_fpx+=(float)Math.sin((-m_J_Rot+90)		*bb_std_lang.D2R)*((m_imgd[m_J_Font*3]+t_fw)*m_J_Scale_X);
				t_fpy-=(float)Math.cos((-m_J_Rot+90)		*bb_std_lang.D2R)*((m_imgd[m_J_Font*3]+t_fw)*m_J_Scale_X);		
			}
		}//for next loop
		return 0;
	}

	/**
	 * Right-aligns t_fn in a field of t_fd characters padded with t_ftxt. The pad is repeated
	 * t_fd+1 times, the number appended, and the last t_fd characters kept by slicing from a
	 * negative start. Example: (42, 8, "0") gives 00000042, and a longer number keeps only its
	 * last t_fd digits. It uses m_n as its loop counter.
	 */
	public final String p_rstr(int t_fn, int t_fd, String t_ftxt) {
		String t_fout = t_ftxt;
		for (m_n = 1; m_n <= t_fd; m_n++) {
			t_fout = t_fout + t_ftxt;
		}
		t_fout = t_fout + String.valueOf(t_fn);
		return bb_std_lang.slice(t_fout, -t_fd);
	}

	/**
	 * Stores the negated angle in m_J_Rot; every entry queued afterwards copies it until p_SetRot
	 * or p_ResetDraw changes it.
	 */
	public final int p_SetRot(float t_fr) {
		m_J_Rot=-t_fr;
		return 0;
	}
    /**
     * Builds one frame of the title menu: background art sliding in with m_MenuIn, score lists for
     * the highlighted game type, and a scrolling list of items. Items 1–3 start game types, 4
     * opens options, and 0 quits only when g_isOuya is 1. Starting a game sets m_GameType and
     * m_GameMode 11. While credits, badges or options are open, the menu takes no item input.
     */
    public final int p_Menu(){
        //Bottom Background
	float t_Faded=1.0f;
	p_CLS2D(0.0f,0.0f,80.0f,t_Faded);
	// The int cast truncates toward zero, so -32+0.25 becomes -31: the menu slides in one step per
	// frame and stops at 0.
	if(m_MenuIn<0){m_MenuIn=(int)(m_MenuIn+0.25f);}
	int t_MenuExit=1;	
	// t_MenuExit is the first item index, 0 when the quit item is shown.
	if(bb_.g_isOuya==1){t_MenuExit=0;}
	m_BarWide=140.0f;
	//DRAW TIME
	if(m_kdis==0 && m_mdis==0 && p_PlayKeyAll(99,1)!=0){
		//Quit to OS
		if(bb_.g_isOuya==0){bb_std_lang.error("");}
	}
	// With g_isOuya 1, input 98 or the raw key opens the quit confirmation (mode 4) and locks both
	// inputs; input 99 on the previous lines leaves the app when g_isOuya is 0.
	if(m_kdis==0 && m_mdis==0 && (p_PlayKeyAll(98,1)!=0 || bb_input.g_KeyDown(27)!=0)){
	if(bb_.g_isOuya==1){
		//Quit to Ouya Screen
		m_GameMode=4;m_kdis=1;m_mdis=1;
		}
	}
	p_ResetDraw();
	p_SetSize(3,-3717);
	p_DrawImg(99,bb_.g_jscrw/2.0f,bb_.g_jscrh/2.0f+m_MenuIn*16,0);
	p_SetSize(2,-3717);p_Alpha(1);
	p_DrawImg(99,(bb_.g_jscrw*0.4f)+m_MenuIn*20,bb_.g_jscrh*0.5f,2);
	p_SetSize(3,-3717);p_Alpha(1);
	p_DrawImg(99,(bb_.g_jscrw/2.0f),(bb_.g_jscrh*0.5f)-m_MenuIn*24,1);
	p_SetSize(1.5f,-3717);
	p_DrawImg(98,(bb_.g_jscrw*0.4f),96+m_MenuIn*12,0);
	p_SetCol(0,0,0,0.4f);
	p_Rect((bb_.g_jscrw)-m_BarWide-m_MenuIn*4,0,m_BarWide,bb_.g_jscrh);
	p_ResetDraw();
	p_SetCol(255,255,255,0.75f);
	p_SetSize(1,-3717);
	p_SetCol(255,200,100,1);
	p_SetSize(1.5f,-3717);
	// Base index of this game type's top ten in m_High.
	m_g=(m_GameType-1)*10;
	if(m_GameType>0){
		//High score list
		m_t=(int)(m_imgd[m_J_Font*3+1]*m_J_Scale_Y);
		m_s=(int)(bb_.g_jscrh-90.0f-bb_.g_jscrh/2.0f);
		m_l=m_s/m_t;
		if(m_l<1){m_l=1;}
		if(m_l>10){m_l=10;}
		String t_ftxto="Top "+String.valueOf(m_l);
		if(m_l==1){t_ftxto="Highscore";}
		for(m_m=0;m_m<=m_l-1;m_m++){
			// The two-character break understood by p_Text separates the lines; each score is
			// right-aligned to 11 characters.
			t_ftxto=t_ftxto+"\\n"+p_rstr(m_High[m_g+m_m],11," ");
		}
		if(m_CreditsOn==0 && m_BadgesOn==0 && m_OptionsOn==0){
			if(m_MenuSelect<4 && m_MenuSelect>0){
				p_Text(20.0f+(bb_.g_jscrw-m_BarWide-m_MenuIn*4),60,t_ftxto,0,0);			
			}
		}
		//Last scores list
		p_SetCol(200,255,100,1);		
		p_SetSize(1.5f,-3717);
		// Offset 30 moves from the top ten to the last ten of the same game type.
		m_g+=30;			
		t_ftxto="Last "+String.valueOf(m_l);
		if(m_l==1){t_ftxto="Last";}			
		for(m_m=0;m_m<=m_l-1;m_m++){
			t_ftxto=t_ftxto+"\\n"+p_rstr(m_High[m_g+m_m],11," ");
		}			
		if(m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
			if(m_MenuSelect<4 && m_MenuSelect>0){
				p_Text(20.0f+(bb_.g_jscrw-m_BarWide-m_MenuIn*4),20.0f+bb_.g_jscrh/2.0f,t_ftxto,0,0);
			}				
		}
	}
	// The selection is kept between the first item and the cog.
	if(m_MenuSelect<t_MenuExit || m_MenuSelect>4){m_MenuSelect=t_MenuExit;}
	if(m_MenuSelect==4){m_CogSpin+=0.5f;}
	m_g=88;
	
	//MENU TIME
	if(m_MenuSelect<4 && m_MenuSelect>0){m_GameType=m_MenuSelect;}
	//MENU SCROLL INERTIA
	if(m_mdAll==0){m_MenuPush=0.0f;}
	// Scroll inertia: m_MenuAccel is added to the aim, then shrinks to a fifth each frame and is
	// zeroed below 3, while the shown scroll closes 1/8 of its gap to the aim each frame. Example:
	// a push of 30 moves the aim by 30, then 6, then stops at 36.
	m_MenuScrollAim=m_MenuScrollAim+m_MenuAccel;
	m_MenuScroll=m_MenuScroll-(m_MenuScroll-m_MenuScrollAim)/8.0f;
	if(m_MenuAccel!=0){m_MenuAccel=m_MenuAccel*0.2f;}
	if(bb_math.g_Abs2(m_MenuAccel)<3.0f){m_MenuAccel=0.0f;}
	// Tall screens (m_Orientation 0) get a vertical list; wide screens get a horizontal row near
	// the bottom.
	m_MenuOrientation=1-m_Orientation; //menuOrientation for menu
	// The first item sits at 60% of the height plus the scroll, one spacing earlier when the quit
	// item exists, so item 1 keeps its place. (m_j,m_k) is the fixed anchor used to find the
	// nearest item.
	m_y=(int)(bb_.g_jscrh*0.6f+(m_MenuScroll-(m_g*(1-t_MenuExit))));
	m_x=(int)((bb_.g_jscrw-m_BarWide)/2.0f);
	m_j=m_x;
	m_k=(int)(bb_.g_jscrh*0.6f);
	if(m_MenuOrientation==0){
		m_y=(int)(bb_.g_jscrh-96.0f);
		m_x=(int)((bb_.g_jscrw-m_BarWide)*0.5f+(m_MenuScroll-(m_g*(1-t_MenuExit))));			
		m_j=(int)((bb_.g_jscrw-m_BarWide)*0.5f);
		m_k=m_y;
	}
	p_SetCol(255,255,255,t_Faded);
	// m_b limits the large action button to one item; m_c and m_d track the nearest item and its
	// distance, starting far away at 1024.
	m_b=0;m_c=-1;m_d=1024;
	if(m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
		//This Part makes the menus things happen.
		for(m_n=t_MenuExit;m_n<=4;m_n++){
			// If the list has scrolled so the first item sits below 75% or the last above 45%, the
			// aim is nudged by 8 each frame to bring it back.
			if(m_MenuOrientation==1){
				if(m_n==t_MenuExit && m_y>bb_.g_jscrh*0.75f){
					m_MenuScrollAim=m_MenuScrollAim-8.0f;
					m_MenuSelect=m_n;
				}
				if(m_n==4 && m_y < bb_.g_jscrh*0.45f){
					m_MenuScrollAim=m_MenuScrollAim+8.0f;
					m_MenuSelect=m_n;				
				}
			}
			if(m_MenuOrientation==0){
				if(m_n==t_MenuExit && m_x>(bb_.g_jscrw-m_BarWide)*0.75f){
					m_MenuScrollAim=m_MenuScrollAim-8.0f;
					m_MenuSelect=m_n;
				}								
				if(m_n==4 && m_x<bb_.g_jscrw*0.25f){
					m_MenuScrollAim=m_MenuScrollAim+8.0f;
					m_MenuSelect=m_n;
				}				
			}			
			p_SetSize(1,-3717);
			if(m_n==m_MenuSelect){p_SetSize(1.75f,-3717);}
			p_SetRot(0.0f);
			// Distance from the anchor sets alpha to 1 minus distance/480, never below 0.5; 120
			// units away gives 0.75. The selected item stays opaque.
			float t_falpha=(float)(Math.sqrt(((m_x-m_j)*(m_x-m_j))+((m_y-m_k)*(m_y-m_k))));
			if(t_falpha<m_d){m_d=(int)t_falpha;m_c=m_n;}
			t_falpha=t_falpha/480.0f;if(t_falpha<0){t_falpha=0;}
			if(t_falpha>0.5f){t_falpha=0.5f;}
			t_falpha=1.0f-t_falpha;
			p_Alpha(t_falpha);
			if(m_MenuSelect==m_n){p_Alpha(1);}
			// Item n uses frame n-1; the cog uses frame 10 over two gears spinning at different
			// rates.
			m_s=m_n-1;
			if(m_n==4){ //SETTINGS COG
				p_SetRot(0-m_CogSpin*0.66f);
				p_DrawImg(95,m_x, m_y,8);
				p_SetRot(m_CogSpin*0.33f);
				p_DrawImg(95,m_x, m_y,9);
				m_s=10;
				p_SetRot(m_CogSpin);
			}
			if(m_n>0){m_a = p_Button(95,m_x,m_y,m_s);}			
			if(m_n==0){m_a = p_Button(97, m_x, m_y,1);}
			if(m_a!=0){
				// Tapping an unselected item only selects it and scrolls it to the anchor; tapping
				// the selected one runs it below.
				if(m_mdis==0 && m_kdis==0 && m_MenuSelect!=m_n){
					//MENU HIT NUMBERED THINGS
					m_MenuSelect=m_n;					
					// Item n sits at the anchor when the aim is -(n-1) spacings.
					m_MenuScrollAim=(0-(m_n-1))*m_g;
					m_MenuAccel=0;m_MenuPush=0;m_MenuFocus=m_n;m_mdis=1;m_kdis=1;
					p_PlaySFX(99,1.0f,1.0f,0.0f);
				}
			}
			// A large action button is drawn once for the selected game item. Its hit is added to
			// m_a, so tapping it acts like tapping that item.
			if(m_MenuSelect==m_n && m_n<4 && m_b==0){
				//DRAW "HIT ME!"
				m_b+=1;
				p_SetSize(3,2.5f);
				p_SetCol(100,255,100,0.3f);
				m_a += p_Button(97,bb_.g_jscrw-70.0f,bb_.g_jscrh-48.0f-(m_MenuIn*4),3);
				p_SetSize(1,-3717);
				p_SetCol(255,255,255,1);
			}
			if(m_a!=0){
				if(m_mdis==0 && m_kdis==0){
					if(m_MenuSelect==m_n){
						if(m_MenuSelect<4){
							//RUN GAME
							m_GameType=m_MenuSelect;
							m_GameMode=11;
							m_mdis=1;
							m_kdis=1;
							p_PlaySFX(98,1.0f,1.0f,0.0f);
							// m_KeyPadMouse 2 marks a start by touch; the keyed start below sets 0
							// or 1.
							m_PrimaryController=0; //mouse/touch
							m_KeyPadMouse=2;	
						}
						if(m_MenuSelect==4){
							//RUN OPTIONS
							m_mdis=1;m_kdis=1;p_PlaySFX(98,1.0f,1.0f,0.0f);
							m_OptionsOn=1;m_OptionsSelect=0;
						}	
						if(m_MenuSelect==0){
							bb_std_lang.error("");
						}				
					}
				}			
			}
			if(m_MenuOrientation==1){m_y+=m_g;}
			if(m_MenuOrientation==0){m_x+=m_g;}
		}
		
		//PLAY SFX FOR CLOSEST BUTTON
		if(m_c>-1){
			// When no keyed or tapped focus is pending, the selection follows the item nearest the
			// anchor, so dragging the list changes the highlight. m_MenuFocus clears once the
			// scroll is within 32 units of its aim.
			if(m_c!=m_MenuSelect && m_MenuFocus==0){
				m_MenuSelect=m_c;
				p_PlaySFX(99,1.0f,1.0f,0.0f);
			}
		}	
		if(bb_math.g_Abs2(m_MenuScroll-m_MenuScrollAim)<32 && m_MenuFocus>0){m_MenuFocus=0;}		
	}
	
	
	// Up and left both select the previous item and scroll it to the anchor.
	if(p_PlayKeyAll(0,1)!=0 || p_PlayKeyAll(3,1)!=0){
		//Select Previous Item
		if(m_MenuSelect>t_MenuExit && m_kdis==0 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
			m_kdis=1;
			m_MenuSelect=m_MenuSelect-1;
			m_MenuFocus=m_MenuSelect;
			p_PlaySFX(99,1.0f,1.0f,0.0f);
			m_MenuScrollAim=((0-m_MenuSelect)+1)*m_g;
			m_MenuAccel=0;
			m_MenuPush=0;
		}
	}
	// Down and right both select the next item, up to the cog.
	if(p_PlayKeyAll(8,1)!=0 || p_PlayKeyAll(5,1)!=0){
		//Select Next Item
		if(m_MenuSelect<4 && m_kdis==0 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
			m_kdis=1;
			m_MenuSelect=m_MenuSelect+1;
			m_MenuFocus=m_MenuSelect;
			p_PlaySFX(99,1.0f,1.0f,0.0f);
			m_MenuScrollAim=((0-m_MenuSelect)+1)*m_g;			
			m_MenuAccel=0;
			m_MenuPush=0;
		}
	}
	// Action inputs confirm the highlighted item.
	if(p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0 || p_PlayKeyAll(12,1)!=0 || (p_PlayKeyAll(13,1)!=0 && bb_.g_isOuya==0)|| p_PlayKeyAll(16,1)!=0 || p_PlayKeyAll(17,1)!=0){
		//Confirm selection
		if(m_kdis==0 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
			if(m_MenuSelect==0){ //Exit
				bb_std_lang.error("");
			}
			if(m_MenuSelect<4 && m_MenuSelect>0){
				//RUN GAME CONTROLLER			
				m_GameType=m_MenuSelect;
				m_GameMode=11;
				m_mdis=1;
				m_kdis=1;
				p_PlaySFX(98,1.0f,1.0f,0.0f);
				m_PrimaryController=0; //mouse/touch
				m_KeyPadMouse=0;
				if(bb_.g_isOuya==1){
					m_KeyPadMouse=1;
				}
				// Controllers are tested from 3 down to keyboard-only, and each match overwrites
				// the last, so the lowest index pressed wins. A keyboard press also matches the
				// pad checks, but the keyboard-only test runs last and leaves m_KeyPadMouse at 0.
				if(p_PlayKey(10,1,3)!=0 || p_PlayKey(11,1,3)!=0 || p_PlayKey(12,1,3)!=0 || (p_PlayKey(13,1,3)!=0 && bb_.g_isOuya==0) || p_PlayKey(16,1,3)!=0 || p_PlayKey(17,1,3)!=0){m_PrimaryController=3;m_KeyPadMouse=1;}
				if(p_PlayKey(10,1,2)!=0 || p_PlayKey(11,1,2)!=0 || p_PlayKey(12,1,2)!=0 || (p_PlayKey(13,1,2)!=0 && bb_.g_isOuya==0) || p_PlayKey(16,1,2)!=0 || p_PlayKey(17,1,2)!=0){m_PrimaryController=2;m_KeyPadMouse=1;}
				if(p_PlayKey(10,1,1)!=0 || p_PlayKey(11,1,1)!=0 || p_PlayKey(12,1,1)!=0 || (p_PlayKey(13,1,1)!=0 && bb_.g_isOuya==0) || p_PlayKey(16,1,1)!=0 || p_PlayKey(17,1,1)!=0){m_PrimaryController=1;m_KeyPadMouse=1;}
				if(p_PlayKey(10,1,0)!=0 || p_PlayKey(11,1,0)!=0 || p_PlayKey(12,1,0)!=0 || (p_PlayKey(13,1,0)!=0 && bb_.g_isOuya==0) || p_PlayKey(16,1,0)!=0 || p_PlayKey(17,1,0)!=0){m_PrimaryController=0;m_KeyPadMouse=1;}
				if(p_PlayKey(10,1,-1)!=0 || p_PlayKey(11,1,-1)!=0 || p_PlayKey(12,1,-1)!=0 || (p_PlayKey(13,1,-1)!=0 && bb_.g_isOuya==0) || p_PlayKey(16,1,-1)!=0 || p_PlayKey(17,1,-1)!=0){m_PrimaryController=0;m_KeyPadMouse=0;}
			}
			if(m_MenuSelect==4){ //Click on Gear
				//RUN OPTIONS	
				m_mdis=1;m_kdis=1;p_PlaySFX(98,1.0f,1.0f,0.0f);
				m_OptionsOn=1;m_OptionsSelect=0;
			}
		}
	}	
	p_ResetDraw();
	p_SetSize(0.5f,-3717);

	// Input 15 opens the credits when no other panel is open.
	if(m_kdis==0 && p_PlayKeyAll(15,1)!=0){
		if(m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
			m_kdis=1;
			p_PlaySFX(99,1.0f,1.0f,0.0f);
			m_CreditsOn=1;
		}
	}
		p_SetSize(0.35f,-3717);
	// The small logo at the top right also opens the credits.
	if(p_Button(93,bb_.g_jscrw-70.0f,32+m_MenuIn*4,0)!=0){
		//Credits button
		if(m_mdis==0 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
			m_mdis=1;
			p_PlaySFX(99,1.0f,1.0f,0.0f);
			m_CreditsOn=1;
		}
	}
    	// While no press is locked, a held pointer turns its movement since the last update, times
    	// 1.5, into a push along the list axis. A push beyond 2 units is added to the inertia and
    	// sets m_mdis to 2, which blocks item taps for the rest of the drag.
    	if (m_mdis != 1) {
			//dont scroll until mousetrig
			if(m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
				if (m_mdAll>0) {
					if(m_MenuOrientation==1){m_MenuPush = (m_my-m_mwy)*1.5f;}
					if(m_MenuOrientation==0){m_MenuPush = (m_mx-m_mwx)*1.5f;}
					//DRAG FORCE
					if (m_MenuPush < -2 || m_MenuPush > 2) {
						m_MenuAccel = m_MenuAccel + m_MenuPush;
						m_mdis = 2;
					}
				}
			}
		
		}

	return 0;
}
    /**
     * Returns 0 without acting; p_LoadMenu calls it with the game type and best score.
     */
    public final int p_GC_PostScore(int t_fn,int t_fs){
        return 0;
    }
    public final int p_GC_Badges(){
        return 0;
    }
    /**
     * Records m_Score for m_GameType. It inserts the score into the top ten, shifting lower
     * entries down and dropping the tenth, pushes it to the front of the last ten, and saves.
     * Example: a top list of [50,40,30,…] and a score of 45 finds slot 1 and gives
     * [50,45,40,30,…]. A score equal to an entry goes below it, because the test is strictly
     * greater.
     */
    public final int p_LoadMenu(){
        m_g=(m_GameType-1)*10;
        m_u=-1;
        for(m_n=0;m_n<=9;m_n++){
            if(m_Score>m_High[m_g+m_n] && m_u==-1){
                m_u=m_n;
            }
        }
        //High Score
        if(m_u>-1){
            m_n=9;
            while(m_n>=m_u+1){
                m_High[m_g+m_n]=m_High[m_g+(m_n-1)];
                m_n=m_n-1;	
            }	
            m_High[m_g+m_u]=m_Score;	
        }		
        
        // Called with the current best, entry 0 of this game type.
        p_GC_PostScore(m_GameType,m_High[m_g]);
        p_GC_Badges();
        //Last Score
        m_g+=30;
        m_n=9;
        while(m_n >= 1){
            m_High[m_g+m_n]=m_High[m_g+(m_n-1)];
            m_n=m_n-1;	
        }	
        m_High[m_g]=m_Score;	
        p_Save();
        return 0;
    }
    /**
     * Quit confirmation for mode 4. It redraws the prompt each frame; input 10 returns to the
     * menu, and 11, 12 or 99 leave the app. The marker-and-letter sequences draw button glyphs
     * through p_Text.
     */
    public final int p_OuyaQuit(){
        p_CLS2D(180.0f,180.0f,180.0f,-1);
        p_SetSize(3,-3717);
        p_DrawImg(91,bb_.g_jscrw/2.0f,bb_.g_jscrh/2.0f,0);
        p_SetSize(2,-3717);
    
        m_x=(int)(bb_.g_jscrw*0.65f);m_y=(int)(bb_.g_jscrh*0.3f);
        p_SetSize(3,-3717);
        p_Text(m_x,m_y,"It looks like you're",1,1);m_y+=32;
        p_Text(m_x,m_y,"trying to QUIT!",1,1);m_y+=36;
        p_SetSize(2,-3717);
        p_Text(m_x,m_y,"Are you absolutely sure",1,1);m_y+=20;
        p_Text(m_x,m_y,"you want to quit the game?",1,1);m_y+=28;
        p_Text(m_x,m_y,"Isn't this fun?",1,1);m_y+=20;
        m_y+=18;
        p_Text(m_x,m_y,"It'll be a shame to see you go.",1,1);m_y+=20;
        m_y+=18;
        p_Text(m_x,m_y,"Press \u00acK to Quit",1,1);m_y+=20;
        p_Text(m_x,m_y,"or \u00acJ to return to the fun!",1,1);m_y+=20;
        
        //Then QUIT
        if(m_mdis==0 && m_kdis==0){
            // Input waits for both lockouts to clear, so the press that opened this screen cannot
            // also answer it.
            if(p_PlayKeyAll(10, 1)!=0){
                //Return to Menu
                m_GameMode=1;
                m_kdis=1;m_mdis=1;
            }
            if(p_PlayKeyAll(11, 1)!=0 || p_PlayKeyAll(12,1)!=0 || p_PlayKeyAll(99,1)!=0){
                bb_std_lang.error("");
            }
        }
    
        return 0;
    }
	// Queues an oval draw record (marker -3716) into the sprite buffer, 15 floats per record.
	public final int p_Oval(float t_fx,float t_fy,float t_fw,float t_fh){
		if(m_sprtup<37485){
			m_sprt[m_sprtup]=-3716.0f;
			m_sprt[m_sprtup+1]=t_fx;
			m_sprt[m_sprtup+2]=t_fy;
			m_sprt[m_sprtup+6]=0.0f;
			m_sprt[m_sprtup+4]=t_fw;
			m_sprt[m_sprtup+5]=t_fh;
			m_sprt[m_sprtup+3]=m_J_Rot;
			m_sprt[m_sprtup+7]=m_J_A;
			m_sprt[m_sprtup+10]=m_J_R;
			m_sprt[m_sprtup+11]=m_J_G;
			m_sprt[m_sprtup+12]=m_J_B;
			m_sprt[m_sprtup+13]=(float)(m_J_Blend);
			m_sprtup+=15;
		}
		return 0;
	}
	/**
	 * Loading and start screen. t_fn 1 draws two rings of 11 dots at a quarter of the shorter
	 * side, turning 16 degrees per call, with alpha rising from 0 to 1 along each ring. t_fn 0
	 * shows a prompt and waits for a press.
	 */
	public final int p_WaitStart(int t_fn){
		p_CLS2D(40.0f,40.0f,80.0f,1.0f);
		// m_u becomes the shorter side of the virtual screen, so the rings fit either orientation.
		m_u=(int)bb_.g_jscrw;
		if(bb_.g_jscrh<bb_.g_jscrw){
			m_u=(int)bb_.g_jscrh;
		}
		m_wr+=16;
		if(t_fn==1){
			m_n=0;
			while(m_n<=10){
				p_SetCol(250.0f,250.0f,250.0f,(float)(m_n)/10.0f);
				p_Oval(bb_.g_jscrw*0.5f+(float)Math.sin((m_wr+180+m_n*16)*bb_std_lang.D2R)*(float)(m_u)*0.25f,bb_.g_jscrh*0.5f-(float)Math.cos((m_wr+180+m_n*16)*bb_std_lang.D2R)*(float)(m_u)*0.25f,8.0f,8.0f);
				m_n+=1;
			}
		}
		p_SetCol(255.0f,255.0f,0.0f,0.8f);
		p_Oval(bb_.g_jscrw*0.5f,bb_.g_jscrh*0.5f,(float)(m_u)*0.3f,(float)(m_u)*0.3f);
		p_SetCol(250.0f,160.0f,60.0f,0.7f);
		p_Rect(0.0f,bb_.g_jscrh*0.4f,bb_.g_jscrw,bb_.g_jscrh*0.2f);
		p_ResetDraw();
		p_DrawImg(93,bb_.g_jscrw*0.5f,bb_.g_jscrh*0.48f,0.0f);
		if(t_fn==1){
			m_n=0;
			while(m_n<=10){
				p_SetCol(50.0f,50.0f,50.0f,(float)(m_n)/10.0f);
				p_Oval(bb_.g_jscrw*0.5f+(float)Math.sin((m_wr+m_n*16)*bb_std_lang.D2R)*(float)(m_u)*0.25f,bb_.g_jscrh*0.5f-(float)Math.cos((m_wr+m_n*16)*bb_std_lang.D2R)*(float)(m_u)*0.25f,8.0f,8.0f);
				m_n+=1;
			}
		}
		if(t_fn==0){
			p_SetSize(1.0f,-3717.0f);
			p_SetCol(0.0f,0.0f,0.0f,0.2f);
			p_Oval(bb_.g_jscrw*0.5f,bb_.g_jscrh*0.7f,136.0f,24.0f);
			p_Oval(bb_.g_jscrw*0.5f,bb_.g_jscrh*0.7f,132.0f,20.0f);
			p_Oval(bb_.g_jscrw*0.5f,bb_.g_jscrh*0.7f,128.0f,16.0f);
			p_SetSize(2.0f,-3717.0f);
			p_SetCol(255.0f,255.0f,255.0f,1.0f);
			p_Text(bb_.g_jscrw*0.5f,bb_.g_jscrh*0.7f,"Click to Start",1.0f,1.0f);
		}
		// A press inside the middle half of the screen switches to the menu and restarts loading
		// through p_Reload, which sets the loader counter back to 1.
		if(t_fn==0 && m_mdAll2>0 && (float)(m_mx)>bb_.g_jscrw*0.25f && (float)(m_my)>bb_.g_jscrh*0.25f && (float)(m_mx)<bb_.g_jscrw*0.75f && (float)(m_my)<bb_.g_jscrh*0.75f){
			m_mdis=1;
			m_GameMode=1;
			p_Reload();
			bb_app.g_SetUpdateRate(60);
		}
		return 0;
	}
	// Combines touch drag, stick and key input into m_ControlX/m_ControlY in the range -1..1.
	public final int p_AnalogueControl(){
		m_ControlX=0.0f;
		m_ControlY=0.0f;
		// A touch anchors a virtual stick where it lands; m_mcx -1 means no anchor, and release
		// clears it.
		if(m_mdAll==0){
			m_mcx=-1;
		}
		if(m_mdAll>0){
			if(m_mcx>-1){
				// The offset from the anchor divided by 72 gives the value, so 36 units right is
				// 0.5; under 0.1 on both axes counts as 0.
				m_ControlX=(float)(m_mx-m_mcx)/72.0f;
				m_ControlY=(float)(m_my-m_mcy)/72.0f;
				if(bb_math.g_Abs2(m_ControlX)<0.1f && bb_math.g_Abs2(m_ControlY)<0.1f){
					m_ControlX=0.0f;
					m_ControlY=0.0f;
				}
				// The anchor creeps 4 units per frame toward a finger more than 64 units away, so
				// a long drag keeps a usable range.
				if(m_mx<m_mcx-64){
					m_mcx-=4;
				}
				if(m_mx>m_mcx+64){
					m_mcx+=4;
				}
				if(m_my<m_mcy-64){
					m_mcy-=4;
				}
				if(m_my>m_mcy+64){
					m_mcy+=4;
				}
			}
			if(m_mcx<0){
				m_mcx=m_mx;
				m_mcy=m_my;
			}
			p_SetCol(0.0f,100.0f,250.0f,0.25f);
			p_Oval((float)(m_mcx),(float)(m_mcy),12.0f,12.0f);
			p_Oval((float)(m_mx),(float)(m_my),8.0f,8.0f);
		}
		// Controller 0's stick overrides touch once either axis passes 0.2.
		if(bb_math.g_Abs2(p_StickX(0,0))>0.2f || bb_math.g_Abs2(p_StickY(0,0))>0.2f){
			m_ControlX=p_StickX(0,0);
			m_ControlY=p_StickY(0,0);
		}
		// Direction keys ramp a separate value by 0.15 per frame while held and let it fall back
		// by 0.2 per frame after release. Holding right for 7 frames reaches 1.05, clamped to 1.
		// In the frames they act, keys override touch and stick.
		if(p_PlayKey(0,0,0)!=0){
			m_ControlY2-=0.15f;
			m_ControlY=m_ControlY2;
		}
		if(p_PlayKey(0,0,0)==0 && m_ControlY2<0.0f){
			m_ControlY2+=0.2f;
			if(m_ControlY2>0.0f){
				m_ControlY2=0.0f;
			}
			m_ControlY=m_ControlY2;
		}
		if(p_PlayKey(8,0,0)!=0){
			m_ControlY2+=0.15f;
			m_ControlY=m_ControlY2;
		}
		if(p_PlayKey(8,0,0)==0 && m_ControlY2>0.0f){
			m_ControlY2-=0.2f;
			if(m_ControlY2<0.0f){
				m_ControlY2=0.0f;
			}
			m_ControlY=m_ControlY2;
		}
		if(p_PlayKey(3,0,0)!=0){
			m_ControlX2-=0.15f;
			m_ControlX=m_ControlX2;
		}
		if(p_PlayKey(3,0,0)==0 && m_ControlX2<0.0f){
			m_ControlX2+=0.2f;
			if(m_ControlX2>0.0f){
				m_ControlX2=0.0f;
			}
			m_ControlX=m_ControlX2;
		}
		if(p_PlayKey(5,0,0)!=0){
			m_ControlX2+=0.15f;
			m_ControlX=m_ControlX2;
		}
		if(p_PlayKey(5,0,0)==0 && m_ControlX2>0.0f){
			m_ControlX2-=0.2f;
			if(m_ControlX2<0.0f){
				m_ControlX2=0.0f;
			}
			m_ControlX=m_ControlX2;
		}
		// Outputs and key ramps are clamped to -1..1.
		if(m_ControlX<-1.0f){
			m_ControlX=-1.0f;
		}
		if(m_ControlX>1.0f){
			m_ControlX=1.0f;
		}
		if(m_ControlY<-1.0f){
			m_ControlY=-1.0f;
		}
		if(m_ControlY>1.0f){
			m_ControlY=1.0f;
		}
		if(m_ControlX2<-1.0f){
			m_ControlX2=-1.0f;
		}
		if(m_ControlX2>1.0f){
			m_ControlX2=1.0f;
		}
		if(m_ControlY2<-1.0f){
			m_ControlY2=-1.0f;
		}
		if(m_ControlY2>1.0f){
			m_ControlY2=1.0f;
		}
		// In debug mode a small dot shows the current control vector in the bottom-right corner.
		if((bb_math.g_Abs2(m_ControlX)>0.05f || bb_math.g_Abs2(m_ControlY)>0.05f) && bb_.g_DebugMode==1){
			p_SetCol(0.0f,180.0f,250.0f,0.5f);
			p_Oval(bb_.g_jscrw-64.0f,bb_.g_jscrh-64.0f,12.0f,12.0f);
			p_Oval(bb_.g_jscrw-64.0f+m_ControlX*52.0f,bb_.g_jscrh-64.0f+m_ControlY*52.0f,8.0f,8.0f);
		}
		return 0;
	}
	// Shortest signed step from t_ImAt to t_WantToGo on a wrapping range.
	public static int m_WhichWayDoIGo(float t_ImAt,float t_WantToGo,int t_BotLimit,int t_TopLimit){
		float t_out=.0f;
		// Both ends are folded into the range, the forward gap taken modulo its size, and a gap
		// beyond half the range turned into the shorter negative one. On 0..359, going from 350 to
		// 10 gives 20; from 10 to 350 the gap of 340 exceeds 179, so -20. The final int cast drops
		// fractions.
		float t_dip=(float)(t_TopLimit-t_BotLimit+1);
		t_ImAt=t_ImAt%t_dip;
		t_WantToGo=t_WantToGo%t_dip;
		if(t_WantToGo<0.0f){
			t_WantToGo+=t_dip;
		}
		if(t_ImAt<0.0f){
			t_ImAt+=t_dip;
		}
		float t_Difference=t_WantToGo-t_ImAt;
		t_Difference=t_Difference%t_dip;
		if(t_Difference<0.0f){
			t_Difference+=t_dip;
		}
		t_Difference+=(float)(t_BotLimit);
		t_out=t_Difference;
		if(t_Difference>(float)((t_TopLimit-t_BotLimit)/2+t_BotLimit)){
			t_out=0.0f-(t_dip-t_Difference);
		}
		return (int)(t_out);
	}
	// Bullets use object slots 501..600.
	public final int p_AddBull(float t_fx,float t_fy,float t_fang,float t_fs,int t_ft){
		int t_f=0;
		t_f=-1;
		// The first free slot wins, and setting the loop variable to 601 ends the search; when all
		// 100 are taken, no bullet is made.
		for(int t_fn=501;t_fn<=600;t_fn=t_fn+1){
			if(m_obj[t_fn*10]==0.0f){
				t_f=t_fn*10;
				t_fn=601;
			}
		}
		if(t_f>-1){
			m_obj[t_f+0]=2.0f;
			// The bullet starts 8 units ahead along t_fang, where 0 points up (sin for x, minus
			// cos for y).
			m_obj[t_f+1]=(float)Math.sin(bb_std_lang.D2R*t_fang)*8.0f+t_fx;
			m_obj[t_f+2]=t_fy-(float)Math.cos(bb_std_lang.D2R*t_fang)*8.0f;
			m_obj[t_f+3]=(float)Math.sin(bb_std_lang.D2R*t_fang)*t_fs;
			m_obj[t_f+4]=0.0f-(float)Math.cos(bb_std_lang.D2R*t_fang)*t_fs;
			m_obj[t_f+5]=t_fang;
			m_obj[t_f+6]=0.0f;
			// Field 8 keeps the bullet kind (0 from the player, 2 from a bomb bonus) and field 9 a
			// life of 120 frames.
			m_obj[t_f+8]=(float)(t_ft);
			m_obj[t_f+9]=120.0f;
		}
		return 0;
	}
	/**
	 * Scans every slot up to m_MostParticles and returns the base index of the last free one, or
	 * -1 when all are busy.
	 */
	public final int p_FreeParticle(){
		int t_f=0;
		t_f=-1;
		for(int t_fn=0;t_fn<=m_MostParticles;t_fn=t_fn+1){
			if(m_Part[t_fn*10]==0.0f){
				t_f=t_fn*10;
			}
		}
		return t_f;
	}
	/**
	 * Returns an integer from t_fa to t_fb inclusive: the upper bound is raised by 0.99 before
	 * flooring, so p_Rand(0,255) can give 255.
	 */
	public final int p_Rand(float t_fa,float t_fb){
		int t_fc=0;
		t_fc=(int)(Math.floor(bb_random.g_Rnd2(t_fa,0.99f+t_fb)));
		return t_fc;
	}
	// A direction or power of -3717 picks a random value.
	public final int p_ThrowParticle(float t_fx,float t_fy,int t_ftype,int t_fink,float t_fdirection,float t_fpower){
		if(t_fdirection==-3717.0f){
			t_fdirection=bb_random.g_Rnd2(0.0f,360.0f);
		}
		if(t_fpower==-3717.0f){
			t_fpower=bb_random.g_Rnd2(3.0f,8.0f);
		}
		int t_f=0;
		// Nothing is thrown when no slot is free. Alpha starts between 0.7 and 1.3 and doubles as
		// remaining life in p_DoParticles; the frame is a random 0–255.
		t_f=p_FreeParticle();
		if(t_f>-1){
			m_Part[t_f]=(float)(t_ftype);
			m_Part[t_f+1]=t_fx;
			m_Part[t_f+2]=t_fy;
			m_Part[t_f+3]=(float)Math.sin(bb_std_lang.D2R*t_fdirection)*t_fpower;
			m_Part[t_f+4]=0.0f-(float)Math.cos(bb_std_lang.D2R*t_fdirection)*t_fpower;
			m_Part[t_f+5]=bb_random.g_Rnd2(0.0f,360.0f);
			m_Part[t_f+6]=bb_random.g_Rnd2(-8.0f,8.0f);
			m_Part[t_f+7]=bb_random.g_Rnd2(0.7f,1.3f);
			m_Part[t_f+8]=(float)(t_fink);
			m_Part[t_f+9]=(float)(p_Rand(0.0f,255.0f));
		}
		return 0;
	}
	/**
	 * Adds a rock in the first free slot 0–500, moving along t_fang (0 is up; -3717 picks a random
	 * heading) at a random 0.2–1 units per frame, with spin of either sign and a frame offset from
	 * 0 to just under 3. Rocks and bonuses share these slots, so a full table drops the rock.
	 */
	public final int p_AddRock(float t_fx,float t_fy,float t_fang){
		float t_fs=.0f;
		if(t_fang==-3717.0f){
			t_fang=bb_random.g_Rnd2(0.0f,360.0f);
		}
		t_fs=bb_random.g_Rnd2(0.2f,1.0f);
		int t_f=0;
		t_f=-1;
		for(int t_fn=0;t_fn<=500;t_fn=t_fn+1){
			if(m_obj[t_fn*10]==0.0f){
				t_f=t_fn*10;
				t_fn=501;
			}
		}
		if(t_f>-1){
			m_obj[t_f+0]=1.0f;
			m_obj[t_f+1]=t_fx;
			m_obj[t_f+2]=t_fy;
			m_obj[t_f+3]=(float)Math.sin(bb_std_lang.D2R*t_fang)*t_fs;
			m_obj[t_f+4]=0.0f-(float)Math.cos(bb_std_lang.D2R*t_fang)*t_fs;
			m_obj[t_f+5]=bb_random.g_Rnd2(0.0f,360.0f);
			m_obj[t_f+6]=bb_random.g_Rnd2(0.2f,3.0f);
			if(bb_random.g_Rnd2(0.0f,2.0f)<1.0f){
				m_obj[t_f+6]=0.0f-m_obj[t_f+6];
			}
			m_obj[t_f+7]=bb_random.g_Rnd2(0.0f,2.9f);
			m_obj[t_f+8]=0.0f;
		}
		return 0;
	}
	// Spawns a rock at a random spot away from the player.
	public final int p_AddARock(){
		int t_fx=0;
		int t_fy=0;
		float t_fang=.0f;
		float t_fs=.0f;
		int t_f=0;
		// Retries random spots inside a 64-unit margin until one lies more than 64 units from the
		// player horizontally and more than 32 vertically; both must hold.
		do{
			t_fx=(int)(bb_random.g_Rnd2(64.0f,bb_.g_jscrw-64.0f));
			t_fy=(int)(bb_random.g_Rnd2(64.0f,bb_.g_jscrh-64.0f));
		}while(!(bb_math.g_Abs2((float)(t_fx)-m_plr[1])>64.0f && bb_math.g_Abs2((float)(t_fy)-m_plr[2])>32.0f));
		t_fang=bb_random.g_Rnd2(0.0f,360.0f);
		t_fs=bb_random.g_Rnd2(0.2f,1.0f);
		t_f=-1;
		for(int t_fn=0;t_fn<=500;t_fn=t_fn+1){
			if(m_obj[t_fn*10]==0.0f){
				t_f=t_fn*10;
				t_fn=501;
			}
		}
		if(t_f>-1){
			m_obj[t_f+0]=1.0f;
			m_obj[t_f+1]=(float)(t_fx);
			m_obj[t_f+2]=(float)(t_fy);
			m_obj[t_f+3]=(float)Math.sin(bb_std_lang.D2R*t_fang)*t_fs;
			m_obj[t_f+4]=0.0f-(float)Math.cos(bb_std_lang.D2R*t_fang)*t_fs;
			m_obj[t_f+5]=bb_random.g_Rnd2(0.0f,360.0f);
			m_obj[t_f+6]=bb_random.g_Rnd2(0.2f,3.0f);
			if(bb_random.g_Rnd2(0.0f,2.0f)<1.0f){
				m_obj[t_f+6]=0.0f-m_obj[t_f+6];
			}
			m_obj[t_f+7]=bb_random.g_Rnd2(0.0f,2.9f);
			m_obj[t_f+8]=0.0f;
		}
		return 0;
	}
	/**
	 * Adds a stationary bonus of kind t_ftype (1 bomb, 2 gravity well, per the tutorial text in
	 * p_Game) at a random spot away from the player. In the early tutorial steps of game type 1 it
	 * is kept to the left half. Field 8 starts at -120 and counts up to 0 as the appear animation,
	 * and the bonus cannot be collected before then.
	 */
	public final int p_AddBonus(int t_ftype){
		int t_fx=0;
		int t_fy=0;
		int t_f=0;
		do{
			t_fx=(int)(bb_random.g_Rnd2(64.0f,bb_.g_jscrw-64.0f));
			t_fy=(int)(bb_random.g_Rnd2(64.0f,bb_.g_jscrh-64.0f));
			if(m_GameType==1 && m_Tutorial<4){
				t_fx=(int)(bb_random.g_Rnd2(64.0f,bb_.g_jscrw*0.5f));
			}
		}while(!(bb_math.g_Abs2((float)(t_fx)-m_plr[1])>64.0f && bb_math.g_Abs2((float)(t_fy)-m_plr[2])>32.0f));
		t_f=-1;
		for(int t_fn=0;t_fn<=500;t_fn=t_fn+1){
			if(m_obj[t_fn*10]==0.0f){
				t_f=t_fn*10;
				t_fn=501;
			}
		}
		if(t_f>-1){
			m_obj[t_f+0]=3.0f;
			m_obj[t_f+1]=(float)(t_fx);
			m_obj[t_f+2]=(float)(t_fy);
			m_obj[t_f+3]=0.0f;
			m_obj[t_f+4]=0.0f;
			m_obj[t_f+5]=bb_random.g_Rnd2(0.0f,360.0f);
			m_obj[t_f+6]=bb_random.g_Rnd2(0.2f,3.0f);
			if(bb_random.g_Rnd2(0.0f,2.0f)<1.0f){
				m_obj[t_f+6]=0.0f-m_obj[t_f+6];
			}
			m_obj[t_f+7]=(float)(t_ftype);
			m_obj[t_f+8]=-120.0f;
		}
		return 0;
	}
	/**
	 * Sets the queued colour from palette entry t_fn (1–9; anything else is dark grey), scaled by
	 * t_fd and clamped to 0–255. t_fd is an int, so 1 gives the full colour and 0 black; entry 2
	 * with 1 gives 255, 127.5, 25.5.
	 */
	public final int p_Ink(int t_fn,int t_fd){
		float t_fr=.0f;
		float t_fg=.0f;
		float t_fb=.0f;
		if(t_fn==1){
			t_fr=1.0f;
			t_fg=0.1f;
			t_fb=0.1f;
		}else{
			if(t_fn==2){
				t_fr=1.0f;
				t_fg=0.5f;
				t_fb=0.1f;
			}else{
				if(t_fn==3){
					t_fr=1.0f;
					t_fg=1.0f;
					t_fb=0.1f;
				}else{
					if(t_fn==4){
						t_fr=0.1f;
						t_fg=1.0f;
						t_fb=0.1f;
					}else{
						if(t_fn==5){
							t_fr=0.1f;
							t_fg=1.0f;
							t_fb=1.0f;
						}else{
							if(t_fn==6){
								t_fr=0.1f;
								t_fg=0.1f;
								t_fb=1.0f;
							}else{
								if(t_fn==7){
									t_fr=0.5f;
									t_fg=0.1f;
									t_fb=1.0f;
								}else{
									if(t_fn==8){
										t_fr=1.0f;
										t_fg=0.1f;
										t_fb=0.5f;
									}else{
										if(t_fn==9){
											t_fr=1.0f;
											t_fg=1.0f;
											t_fb=1.0f;
										}else{
											t_fr=0.3f;
											t_fg=0.3f;
											t_fb=0.3f;
										}
									}
								}
							}
						}
					}
				}
			}
		}
		t_fr=t_fd*t_fr*255.0f;
		t_fg=t_fd*t_fg*255.0f;
		t_fb=t_fd*t_fb*255.0f;
		if(t_fr<0.0f){
			t_fr=0.0f;
		}
		if(t_fr>255.0f){
			t_fr=255.0f;
		}
		if(t_fg<0.0f){
			t_fg=0.0f;
		}
		if(t_fg>255.0f){
			t_fg=255.0f;
		}
		if(t_fb<0.0f){
			t_fb=0.0f;
		}
		if(t_fb>255.0f){
			t_fb=255.0f;
		}
		m_J_R=t_fr;
		m_J_G=t_fg;
		m_J_B=t_fb;
		return 0;
	}
	/**
	 * Moves, spins, draws and fades each live particle, relative to the camera offset
	 * m_scrx/m_scry. Types 1–9 draw a frame of image slot 96 tinted by the particle's ink; type 99
	 * draws its stored number as upright text. Alpha falls 0.01 per frame, types 2 and 3 lose 0.03
	 * in all, and type 3 also slows by a tenth; the slot frees once alpha goes negative.
	 */
	public final int p_DoParticles(){
		p_ResetDraw();
		for(int t_t=0;t_t<=m_MostParticles;t_t=t_t+1){
			int t_pu=t_t*10;
			if(m_Part[t_pu]>0.0){
				m_Part[t_pu+1]=m_Part[t_pu+1]+m_Part[t_pu+3];
				m_Part[t_pu+2]=m_Part[t_pu+2]+m_Part[t_pu+4];
				m_Part[t_pu+5]=m_Part[t_pu+5]+m_Part[t_pu+6];
				p_SetRot(m_Part[t_pu+5]);
				if(m_Part[t_pu]==99.0){
					p_SetRot(0.0f);
				}
				p_Alpha(m_Part[t_pu+7]);
				// Alpha above 1 is drawn as 1 but still counts as extra life: a type 1 particle at
				// 1.3 stays fully visible for 30 frames, then fades over 100.
				if(m_Part[t_pu+7]>1.0){
					p_Alpha(1.0f);
				}
				p_SetSize(1.0f,-3717.0f);
				m_J_R=255.0f;
				m_J_G=255.0f;
				m_J_B=255.0f;
				p_Ink((int)m_Part[t_pu+8],1);
				if(m_Part[t_pu]>0.0 && m_Part[t_pu]<10.0){
					p_DrawImg(96,m_Part[t_pu+1]-m_scrx,m_Part[t_pu+2]-m_scry,m_Part[t_pu+9]);
				}
				if(m_Part[t_pu]==99.0){
					p_Text(m_Part[t_pu+1]-m_scrx,m_Part[t_pu+2]-m_scry,String.valueOf((int)m_Part[t_pu+9]),1.0f,1.0f);
				}
				m_Part[t_pu+7]=m_Part[t_pu+7]-0.01f;
				if(m_Part[t_pu]==2.0){
					m_Part[t_pu+7]=m_Part[t_pu+7]-0.02f;
				}
				if(m_Part[t_pu]==3.0){
					m_Part[t_pu+7]=m_Part[t_pu+7]-0.02f;
					m_Part[t_pu+3]=m_Part[t_pu+3]*0.9f;
					m_Part[t_pu+4]=m_Part[t_pu+4]*0.9f;
				}
				if(m_Part[t_pu+7]<0.0){
					m_Part[t_pu]=0.0f;
				}
			}
		}
		p_ResetDraw();
		return 0;
	}
	public final int p_StopTune(){
		bb_audio.g_StopMusic();
		m_J_MusicPlaying=0;
		return 0;
	}
	/**
	 * Runs one frame of play: eases the camera, reads controls, moves and turns the player, fires,
	 * updates every object slot with wrapping and collisions, spawns rocks and bonuses, updates
	 * particles, and queues score, lives and tutorial text. Game type 1 has the tutorial and four
	 * hits, type 2 one hit, and type 3 one hit with no shooting and more rocks.
	 */
	public final int p_Game(){
		p_CLS2D(40.0f,0.0f,0.0f,1.0f);
		m_scrx-=(m_scrx-m_aimx)/8.0f;
		m_scry-=(m_scry-m_aimy)/8.0f;
		p_AnalogueControl();
		p_ResetDraw();
		if(m_Paused==0 && m_EndofGame==0){
			// The player eases a quarter of the way to its target each frame. The remaining gap
			// times 320 gives a direction, so turning starts only once the gap exceeds 0.1 units,
			// and then at most 6 degrees per frame the short way round.
			m_plr[1]-=(m_plr[1]-m_plr[3])/4.0f;
			m_plr[2]-=(m_plr[2]-m_plr[4])/4.0f;
			m_x=(int)((m_plr[1]-m_plr[3])*320.0f);
			m_y=(int)((m_plr[2]-m_plr[4])*320.0f);
			// atan2(-dx, dy) yields angles where 0 is up and 90 is right, matching the
			// sin/minus-cos convention for bullets; a target to the right gives 90.
			m_plr[6]=(float)(Math.atan2((float)(-m_x),(float)(m_y))*bb_std_lang.R2D);
			if(bb_math.g_Abs(m_x)>32 || bb_math.g_Abs(m_y)>32){
				m_d=m_WhichWayDoIGo(m_plr[5],m_plr[6],0,359);
				if(m_d<-6){
					m_d=-6;
				}
				if(m_d>6){
					m_d=6;
				}
				m_plr[5]=m_plr[5]+(float)(m_d);
			}
		}
		p_SetRot(m_plr[5]);
		// When the player wraps past an edge, both position and target shift by the screen size,
		// so the easing gap is kept.
		if(m_plr[1]<0.0f){
			m_plr[1]=m_plr[1]+bb_.g_jscrw;
			m_plr[3]=m_plr[3]+bb_.g_jscrw;
		}
		if(m_plr[2]<0.0f){
			m_plr[2]=m_plr[2]+bb_.g_jscrh;
			m_plr[4]=m_plr[4]+bb_.g_jscrh;
		}
		if(m_plr[1]>bb_.g_jscrw){
			m_plr[1]=m_plr[1]-bb_.g_jscrw;
			m_plr[3]=m_plr[3]-bb_.g_jscrw;
		}
		if(m_plr[2]>bb_.g_jscrh){
			m_plr[2]=m_plr[2]-bb_.g_jscrh;
			m_plr[4]=m_plr[4]-bb_.g_jscrh;
		}
		// Pointer down or action inputs 10–12 on controller 0 fire, unless a lockout is still held
		// from an earlier press.
		m_a=0;
		if(m_mdAll>0 || p_PlayKey(10,1,0)!=0 || p_PlayKey(11,1,0)!=0 || p_PlayKey(12,1,0)!=0){
			m_a=1;
		}
		if(m_mdis>0 || m_kdis>0){
			m_a=0;
		}
		// Auto-fire: the first press fires at once, then each later shot waits one frame longer
		// (14, 15, 16, …) and its pitch drops by 0.05 from 1.45, down to 0.5. Releasing resets the
		// delay to 14.
		if(m_fdis>0){
			m_fdis--;
		}
		if(m_a==0){
			m_fdis=0;
			m_fdel=14;
		}
		if(m_a==1 && m_fdis<1 && m_EndofGame==0 && m_GameType<3){
			m_fdis=m_fdel;
			m_fdel++;
			float t_fp=1.5f-((float)(m_fdel)-14.0f)*0.05f;
			if(t_fp<0.5f){
				t_fp=0.5f;
			}
			p_PlaySFX(1,t_fp,1.0f,0.0f);
			p_AddBull(m_plr[1],m_plr[2],m_plr[5],6.0f,0);
		}
		// At full deflection the target moves 3 units per frame.
		if(m_Paused==0 && m_EndofGame==0 && m_mdis==0 && m_kdis==0){
			m_plr[3]=m_plr[3]+m_ControlX*3.0f;
			m_plr[4]=m_plr[4]+m_ControlY*3.0f;
		}
		if(m_EndofGame==0){
			p_DrawImg(1,m_plr[1],m_plr[2],2.0f);
		}
		// After a hit, m_plr[10] counts down 120 frames, drawing a rotating overlay and blocking
		// further hits.
		if(m_plr[10]>0.0 && m_EndofGame==0){
			m_plr[10]=m_plr[10]-1.0f;
			p_SetRot((m_plr[10]/3.0f)*(m_plr[10]/5.0f));
			p_SetSize(2.0f,-3717.0f);
			p_DrawImg(1,m_plr[1],m_plr[2],1.0f);
		}
		p_ResetDraw();
		m_j=0;
		m_r=0;
		m_w=0;
		m_v=-1;
		m_n=0;
		// Counts per frame: m_r rocks, m_w bullets, m_j bonuses; m_v keeps the last bonus slot for
		// the tutorial labels.
		while(m_n<=600){
			m_o=m_n*10;
			if(m_obj[m_o]>0.0){
				// While paused, objects keep their positions but are still drawn.
				if(m_Paused==0){
					m_obj[m_o+1]=m_obj[m_o+1]+m_obj[m_o+3];
					m_obj[m_o+2]=m_obj[m_o+2]+m_obj[m_o+4];
					if(m_obj[m_o+1]<0.0f){
						m_obj[m_o+1]=m_obj[m_o+1]+bb_.g_jscrw;
					}
					if(m_obj[m_o+2]<0.0f){
						m_obj[m_o+2]=m_obj[m_o+2]+bb_.g_jscrh;
					}
					if(m_obj[m_o+1]>bb_.g_jscrw){
						m_obj[m_o+1]=m_obj[m_o+1]-bb_.g_jscrw;
					}
					if(m_obj[m_o+2]>bb_.g_jscrh){
						m_obj[m_o+2]=m_obj[m_o+2]-bb_.g_jscrh;
					}
					m_obj[m_o+5]=(m_obj[m_o+5]+m_obj[m_o+6])%360.0f;
				}
				p_SetRot(m_obj[m_o+5]);
				if(m_obj[m_o]==1.0){
					m_r++;
					// A rock within 8 units on both axes costs one health, unless the hurt
					// countdown is running, and throws 51 particles.
					if(bb_math.g_Abs2(m_obj[m_o+1]-m_plr[1])<8.0f){
						if(bb_math.g_Abs2(m_obj[m_o+2]-m_plr[2])<8.0f){
							if(m_plr[10]<1.0){
								m_plr[10]=120.0f;
								m_Health-=1;
								p_PlaySFX(5,bb_random.g_Rnd2(0.8f,1.2f),1.0f,0.0f);
								m_q=0;
								while(m_q<=50){
									p_ThrowParticle(m_plr[1],m_plr[2],1,1,bb_random.g_Rnd3(360.0f),bb_random.g_Rnd2(0.5f,10.0f));
									m_q+=1;
								}
							}
						}
					}
					p_DrawImg(1,m_obj[m_o+1],m_obj[m_o+2],12.0f+m_obj[m_o+7]);
					// Each rock scans the bullet slots. The first bullet within 8 units on both
					// axes removes both, adds a point, and splits the rock into two rocks heading
					// within 45 degrees of the bullet's angle, plus a third one time in five in
					// game type 3. Setting m_m to 601 stops the scan after one hit.
					m_m=501;
					while(m_m<=600){
						if(m_obj[m_m*10]>0.0){
							if(bb_math.g_Abs2(m_obj[m_m*10+1]-m_obj[m_o+1])<8.0f){
								if(bb_math.g_Abs2(m_obj[m_m*10+2]-m_obj[m_o+2])<8.0f){
									m_obj[m_o]=0.0f;
									m_obj[m_m*10]=0.0f;
									m_x=(int)(m_obj[m_o+1]);
									m_y=(int)(m_obj[m_o+2]);
									m_a=(int)(m_obj[m_m*10+5]);
									m_b=(int)(((float)(m_a))+bb_random.g_Rnd2(-45.0f,45.0f));
									p_AddRock((float)(m_x)+(float)Math.sin(((float)(m_b))*bb_std_lang.D2R)*6.0f,(float)(m_y)-(float)Math.cos(((float)(m_b))*bb_std_lang.D2R)*6.0f,(float)(m_b));
									m_b=(int)(((float)(m_a))+bb_random.g_Rnd2(-45.0f,45.0f));
									p_AddRock((float)(m_x)+(float)Math.sin(((float)(m_b))*bb_std_lang.D2R)*3.0f,(float)(m_y)-(float)Math.cos(((float)(m_b))*bb_std_lang.D2R)*3.0f,(float)(m_b));
									m_b=(int)(((float)(m_a))+bb_random.g_Rnd2(-45.0f,45.0f));
									if(m_GameType==3){
										if(bb_random.g_Rnd2(0.0f,5.0f)<1.0f){
											p_AddRock((float)(m_x)+(float)Math.sin(((float)(m_b))*bb_std_lang.D2R)*(6.0f*0.75f),(float)(m_y)-(float)Math.cos(((float)(m_b))*bb_std_lang.D2R)*(6.0f*0.75f),(float)(m_b));
										}
									}
									m_Score+=1;
									// The break sound plays for each player shot but only one time
									// in three for bomb bullets.
									if(m_obj[m_m*10+8]==0.0 || bb_random.g_Rnd2(0.0f,3.0f)<1.0f){
										p_PlaySFX(4,bb_random.g_Rnd2(0.7f,1.3f),1.0f,0.0f);
									}
									m_e=0;
									while(m_e<=5){
										p_ThrowParticle((float)(m_x),(float)(m_y),2,9,(float)(m_a)+bb_random.g_Rnd2(-16.0f,16.0f),bb_random.g_Rnd2(1.8f,3.6f));
										m_e+=1;
									}
									m_m=601;
								}
							}
						}
						m_m+=1;
					}
				}
				if(m_obj[m_o]==2.0){
					m_w++;
					// Bullets fade out over their last 15 frames of life.
					if(m_obj[m_o+9]<15.0 && m_obj[m_o+9]>0.0){
						p_Alpha(m_obj[m_o+9]/15.0f);
					}
					p_DrawImg(1,m_obj[m_o+1],m_obj[m_o+2],3.0f);
					p_Alpha(1.0f);
				}
				if(m_obj[m_o]==3.0){
					m_j++;
					m_v=m_o;
					// m_t is the bonus kind; m_u keeps it for the tutorial's well label.
					m_t=(int)(m_obj[m_o+7]);
					p_SetSize(1.5f,-3717.0f);
					if(m_t==1){
						p_SetRot(0.0f);
						m_u=1;
						p_DrawImg(1,m_obj[m_o+1]-1.0f,m_obj[m_o+2]-1.0f,6.0f);
					}
					if(m_t==2){
						p_SetRot(m_obj[m_o+5]*2.0f);
						m_u=2;
						p_DrawImg(1,m_obj[m_o+1]-1.0f,m_obj[m_o+2]-1.0f,7.0f);
					}
					p_SetSize(1.0f,-3717.0f);
					// A triggered well (field 8 above 0) counts up each frame, throwing sparks in
					// a turning direction. From its second frame, rocks within 32 units on both
					// axes are absorbed for a point each. While the counter is under 120, every
					// rock no further than 400 units gets a velocity toward the well of 1/60 of
					// the offset, each axis capped at 200, so at most 3.33 per frame.
					if(m_obj[m_o+8]>0.0){
						m_obj[m_o+8]=m_obj[m_o+8]+1.0f;
						p_ThrowParticle(m_obj[m_o+1],m_obj[m_o+2],3,9,15.0f*m_obj[m_o+8],bb_random.g_Rnd2(2.0f,4.0f));
						if(m_obj[m_o+8]>1.0){
							m_q=0;
							while(m_q<=500){
								if(m_q*10!=m_o){
									if(m_obj[m_q*10]==1.0){
										float t_fx2=m_obj[m_o+1]-m_obj[m_q*10+1];
										float t_fy2=m_obj[m_o+2]-m_obj[m_q*10+2];
										t_fx2=-t_fx2;
										t_fy2=-t_fy2;
										m_d=1;
										m_g=(int)((float)Math.sqrt(t_fx2*t_fx2+t_fy2*t_fy2));
										if(bb_math.g_Abs(m_g)>400){
											m_d=0;
										}
										if(t_fx2<-200.0f){
											t_fx2=-200.0f;
										}
										if(t_fx2>200.0f){
											t_fx2=200.0f;
										}
										if(t_fy2<-200.0f){
											t_fy2=-200.0f;
										}
										if(t_fy2>200.0f){
											t_fy2=200.0f;
										}
										if(bb_math.g_Abs2(t_fx2)<32.0f && bb_math.g_Abs2(t_fy2)<32.0f){
											m_obj[m_q*10]=0.0f;
											m_Score+=1;
											if(bb_random.g_Rnd2(0.0f,4.0f)<1.0f){
												p_PlaySFX(4,bb_random.g_Rnd2(0.7f,1.3f),1.0f,0.0f);
											}
										}
										if(m_obj[m_o+8]<120.0 && m_d==1){
											m_obj[m_q*10+3]=-(t_fx2/60.0f);
											m_obj[m_q*10+4]=-(t_fy2/60.0f);
										}
									}
								}
								m_q+=1;
							}
						}
					}
					p_SetSize(2.5f,-3717.0f);
					// During the appear countdown the bonus is drawn at 0.8 alpha, up to 15 larger
					// than normal, spinning faster the further the countdown has to go.
					if(m_obj[m_o+8]<0.0){
						p_Alpha(0.8f);
						m_obj[m_o+8]=m_obj[m_o+8]+1.0f;
						if(m_obj[m_o+8]>0.0){
							m_obj[m_o+8]=0.0f;
						}
						m_obj[m_o+5]=m_obj[m_o+5]+(m_obj[m_o+8]/8.0f);
						p_SetSize(2.5f+bb_math.g_Abs2(m_obj[m_o+8]/8.0f),-3717.0f);
					}
					p_SetRot(m_obj[m_o+5]);
					p_DrawImg(1,m_obj[m_o+1]-1.0f,m_obj[m_o+2]-1.0f,4.0f);
					p_SetSize(1.0f,-3717.0f);
					p_Alpha(1.0f);
					// Touching a settled bonus within 14 units: kind 1 removes it and fires 72
					// bomb bullets at 5-degree steps, a full circle; kind 2 starts the well
					// counter and spins it faster. These also advance tutorial steps 2 and 3.
					if(bb_math.g_Abs2(m_obj[m_o+1]-m_plr[1])<14.0f){
						if(bb_math.g_Abs2(m_obj[m_o+2]-m_plr[2])<14.0f){
							if(m_obj[m_o+8]==0.0){
								if(m_t==1){
									p_PlaySFX(2,1.0f,1.0f,0.0f);
									m_obj[m_o]=0.0f;
									m_x=(int)(m_obj[m_o+1]);
									m_y=(int)(m_obj[m_o+2]);
									m_m=0;
									while(m_m<=71){
										p_AddBull((float)(m_x),(float)(m_y),(float)(m_m*5),3.0f+bb_random.g_Rnd2(-0.1f,0.1f),2);
										m_m+=1;
									}
									if(m_Tutorial==2){
										m_Tutorial=3;
									}
								}
								if(m_t==2){
									p_PlaySFX(3,1.0f,1.0f,0.0f);
									m_obj[m_o+8]=1.0f;
									m_obj[m_o+6]=12.0f;
									if(m_Tutorial==3){
										m_Tutorial=4;
									}
								}
							}
						}
					}
					// A well is removed 160 frames after it was triggered.
					if(m_obj[m_o+8]>160.0f){
						m_obj[m_o]=0.0f;
					}
				}
				// Field 9 counts down for every object, but only bullets expire when it goes
				// negative.
				m_obj[m_o+9]=m_obj[m_o+9]-1.0f;
				if(m_obj[m_o+9]<0.0 && m_obj[m_o]==2.0){
					m_obj[m_o]=0.0f;
				}
			}
			m_n+=1;
		}
		// With no rocks and no bonuses left, a new wave starts: 1 rock in game type 1, 2 in type
		// 2, 4 in type 3.
		if(m_r==0 && m_j==0){
			p_AddARock();
			if(m_GameType>1){
				p_AddARock();
			}
			if(m_GameType>2){
				p_AddARock();
				p_AddARock();
			}
		}
		// A bonus appears only when none is present, fewer than 20 bullets are flying and the
		// delay has run out, with a 1-in-12 chance per frame. In types 1 and 2 the counter cycles
		// 1, 2, 0 and every third bonus is a well; type 3 picks a well one time in five and uses a
		// 180-frame delay.
		m_BonusDelay-=1;
		if(m_j==0 && bb_random.g_Rnd2(0.0f,120.0f)<10.0 && m_BonusDelay<0){
			if(m_w<20){
				m_r=(int)(bb_random.g_Rnd2(0.0f,10.0f));
				m_e=1;
				m_Bonus=(m_Bonus+1)%3;
				m_BonusDelay=360;
				if(m_GameType==3){
					m_BonusDelay=180;
				}
				if(m_Bonus==0){
					m_e=2;
				}
				if(m_GameType==3){
					m_e=1;
					if(bb_random.g_Rnd2(0.0f,20.0f)>16.0){
						m_e=2;
					}
				}
				p_AddBonus(m_e);
			}
		}
		p_DoParticles();
		// A frame counter kept below 129600 by wrapping.
		m_lspin=(m_lspin+1.0f)%129600.0f;
		// The shown score closes a sixth of the gap each frame in integer maths and snaps when
		// within 6; a gap of 60 moves it 10.
		m_ShowScore-=(m_ShowScore-m_Score)/6;
		if(bb_math.g_Abs(m_ShowScore-m_Score)<6){
			m_ShowScore=m_Score;
		}
		p_ResetDraw();
		p_SetCol(100.0f,255.0f,100.0f,0.8f);
		p_SetSize(2.0f,-3717.0f);
		p_Text(bb_.g_jscrw/2.0f,16.0f,p_rstr(m_ShowScore,8,"0"),1.0f,1.0f);
		p_SetSize(1.0f,-3717.0f);
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		// Four life icons in two rows of two; icon n is dimmed when m_Health is below n, so health
		// 3 shows four bright icons and 0 shows one.
		m_x=(int)(bb_.g_jscrw/2.0f+72.0f);
		m_y=10;
		m_n=0;
		while(m_n<=3){
			p_Alpha(1.0f);
			if(m_Health<m_n){
				p_Alpha(0.3f);
			}
			p_DrawImg(1,m_x,m_y,5.0f);
			m_x+=10;
			if(m_n==1){
				m_x=(int)(bb_.g_jscrw/2.0f+76.0f);
				m_y+=9;
			}
			m_n+=1;
		}
		// Tutorial steps for game type 1: 0 labels the player and first rock, 1 (after
		// m_TutorialNext runs out) adds a shoot hint, scoring moves to 2 (bomb hint), collecting a
		// bomb to 3 (well hint), and a well to 4, which ends it. Steps 0 and 1 hold the bonus
		// delay at 180.
		if(m_GameType==1 && m_Tutorial<4){
			p_ResetDraw();
			m_TutorialNext-=1;
			if(m_Score>0 && m_Tutorial<2){
				m_Tutorial=2;
			}
			if(m_TutorialNext<0){
				if(m_Tutorial==0){
					m_TutorialNext=360;
					m_Tutorial=1;
				}
				if(m_Tutorial==1 && m_Score>0){
					m_TutorialNext=360;
					m_Tutorial=2;
				}
			}
			if(m_Tutorial==0 || m_Tutorial==1){
				p_Text(8.0f+m_plr[1],m_plr[2]-4.0f,"This is You",0.0f,0.0f);
				// The rock label points at object slot 0, which p_LoadGame fills with the opening
				// rock.
				p_Text(8.0f+m_obj[1],m_obj[2]-4.0f,"This is some Popcorn",0.0f,0.0f);
				if(m_Tutorial==1){
					p_Text(8.0f+m_obj[1],4.0f+m_obj[2],"Shoot the Popcorn",0.0f,0.0f);
				}
				m_BonusDelay=180;
			}
			if(m_Tutorial==2 && m_v>-1){
				p_Text(8.0f+m_obj[m_v+1],m_obj[m_v+2]-4.0f,"This is a Bomb",0.0f,0.0f);
				p_Text(8.0f+m_obj[m_v+1],4.0f+m_obj[m_v+2],"Fly into it!",0.0f,0.0f);
			}
			if(m_Tutorial==3 && m_v>-1 && m_u==2){
				p_Text(8.0f+m_obj[m_v+1],m_obj[m_v+2]-4.0f,"This one is a",0.0f,0.0f);
				p_Text(8.0f+m_obj[m_v+1],4.0f+m_obj[m_v+2],"Gravity-Well",0.0f,0.0f);
			}
		}
		// Health below zero ends the game; p_GameOver then runs each frame and streamed music
		// stops.
		if(m_Health<0){
			m_EndofGame=1;
			p_StopTune();
		}
		return 0;
	}
	/**
	 * Field defaults on construction; p_OnCreate and p_LoadGame set the values used in play.
	 */
	c_MyApp()
	{
		m_GameMode=0;
		m_MusicPlayer=(new c_JMPlayer()).m_JMPlayer_new();
		m_GameType=0;
		m_MenuIn=0;
		m_Paused=0;
		m_PausedMove=0;
		m_PausedIn=0;
		m_PausedMenu=0;
		m_n=0;
		m_Set=new int[25];
		m_High=new int[150];
		m_Orientation=0;
		m_J_MusicPlaying=0;
		m_td=new int[10];
		m_tx=new int[10];
		m_ty=new int[10];
		m_mdis=0;
		m_kdis=0;
		m_OptionsOn=0;
		m_m=0;
		m_CogSpin=.0f;
		m_y=0;
		m_x=0;
		m_Score=0;
		m_Ending=0;
		m_scrx=.0f;
		m_aimx=.0f;
		m_scry=.0f;
		m_aimy=.0f;
		m_EndofGame=0;
		m_plr=new float[512];
		m_obj=new float[6120];
		m_Health=0;
		m_MostParticles=250;
		m_Part=new float[5100];
		m_Tutorial=0;
		m_BonusDelay=0;
		m_Bonus=0;
		m_TutorialNext=0;
		m_MostStars=100;
		m_Star=new float[5100];
	}
	/**
	 * Returns 1 if any active touch lies strictly inside the t_dx by t_dy box centred on
	 * (t_xx,t_yy); unlike p_Button it draws nothing and ignores the mouse state.
	 */
	public final int p_MouseIn_Centered(float t_xx,float t_yy,float t_dx,float t_dy)
	{
		int t_mins=0;
		for(int i=0;i<=9;i = i + 1){
			if(m_td[i]!=0 && m_tx[i]>t_xx-t_dx*.5f && m_ty[i]>t_yy-t_dy*.5f && m_tx[i]<t_dx*.5f+t_xx && m_ty[i]<t_dy*.5f+t_yy){
				t_mins=1;
			}
		}
		return t_mins;
	}
	/**
	 * Pause overlay: dims the game and slides in a panel with three buttons (quit on the left,
	 * resume in the centre, options cog on the right), plus an overscan slider when g_isOuya is 1.
	 * m_PausedMove 1 slides the panel 24 units per frame to mid-screen; -1 slides it out to -64
	 * and unpauses once it passes -32. m_PausedMenu -1, 0 or 1 is the keyboard highlight.
	 */
	public final int p_PauseMenu()
	{
		p_ResetDraw();
		// Dimming follows the panel's distance from the top; on a 270-unit screen, a panel at 135
		// gives 135/216 = 0.625.
		p_SetCol(.0f,.0f,.0f,(float)bb_math.g_Abs(m_PausedIn)/(bb_.g_jscrh*.8f));
		p_Rect(.0f,.0f,bb_.g_jscrw,bb_.g_jscrh);
		if(m_PausedMove==1 && (float)m_PausedIn<bb_.g_jscrh/2.0f){
			m_PausedIn+=24;
		}
		if(m_PausedMove==-1 && m_PausedIn>-64){
			m_PausedIn-=24;
		}
		if(m_PausedMove==-1 && m_PausedIn<-32){
			m_Paused=0;
		}
		p_ResetDraw();
		if(m_Orientation==1){
			p_SetCol(255.0f,255.0f,10.0f,.6f);
			p_Rect(bb_.g_jscrw/2.0f-128.0f,(float)(m_PausedIn-64),256.0f,8.0f);
			p_SetCol(255.0f,150.0f,10.0f,.7f);
			p_Rect(bb_.g_jscrw/2.0f-140.0f,(float)(m_PausedIn-52),280.0f,104.0f);
			p_SetCol(10.0f,150.0f,255.0f,.6f);
			p_Rect(bb_.g_jscrw/2.0f-128.0f,(float)(m_PausedIn+56),256.0f,8.0f);
		}
		if(m_Orientation==0){
			p_SetCol(255.0f,255.0f,10.0f,.6f);
			p_Rect(bb_.g_jscrw/2.0f-96.0f,(float)(m_PausedIn-92),192.0f,8.0f);
			p_SetCol(255.0f,150.0f,10.0f,.7f);
			p_Rect(bb_.g_jscrw/2.0f-128.0f,(float)(m_PausedIn-80),256.0f,160.0f);
			p_SetCol(10.0f,150.0f,255.0f,.6f);
			p_Rect(bb_.g_jscrw/2.0f-96.0f,(float)(m_PausedIn+84),192.0f,8.0f);
		}
		if(bb_.g_isOuya==1){
			p_ResetDraw();
			p_SetSize(2.0f,-3717.0f);
			p_Text(bb_.g_jscrw/2.0f,(float)(m_PausedIn-150),"L1 <      Overscan      > R1",1.0f,1.0f);
			p_SetCol(.0f,128.0f,255.0f,.5f);
			p_SetSize(1.0f,-3717.0f);
			p_Rect(bb_.g_jscrw/2.0f-128.0f,(float)(m_PausedIn-154),256.0f,9.0f);
			p_SetCol(255.0f,255.0f,.0f,.75f);
			// The knob sits at Set[14]*2.67 across the 256-unit bar, so 96 reaches the right end.
			// Tapping the bar toggles between 1 and 96, since both tests read the overscan still
			// in force. The shoulder inputs step by 16, and the result is clamped to 1–96 and
			// applied at once.
			p_Rect(bb_.g_jscrw/2.0f-132.0f+(float)m_Set[14]*2.67f,(float)(m_PausedIn-158),8.0f,16.0f);
			if(p_MouseIn_Centered(bb_.g_jscrw/2.0f,(float)(m_PausedIn-158),256.0f,16.0f)!=0 && m_mdis==0){
				m_mdis=1;
				p_PlaySFX(98,1.0f,1.0f,.0f);
				if(bb_.g_overscan>1.0f){
					m_Set[14]=1;
				}
				if(bb_.g_overscan<32.0f){
					m_Set[14]=96;
				}
			}
			if(p_PlayKeyAll(14,1)!=0 && m_kdis==0 && m_Set[14]>0){
				m_Set[14]=m_Set[14]-16;
				m_kdis=1;
			}
			if(p_PlayKeyAll(15,1)!=0 && m_kdis==0 && m_Set[14]<96){
				m_Set[14]=m_Set[14]+16;
				m_kdis=1;
			}
			if(m_Set[14]<1){
				m_Set[14]=1;
			}
			if(m_Set[14]>96){
				m_Set[14]=96;
			}
			bb_.g_overscan=(float)m_Set[14];
		}
		p_SetSize(2.0f,-3717.0f);
		p_SetCol(50.0f,50.0f,250.0f,1.0f);
		// Resume keeps m_Paused at 1 and sets m_PausedMove to -1, so play continues only after the
		// panel has slid away.
		if(p_Button(97,bb_.g_jscrw/2.0f,(float)m_PausedIn,3)!=0 && m_mdis==0){
			m_Paused=1;
			m_PausedMove=-1;
			m_mdis=1;
			p_PlaySFX(98,1.0f,0.5f,.0f);
		}
		// With the centre item highlighted, action resumes, up or left moves to quit, and right
		// moves to options.
		if(m_PausedMenu==0){
			p_SetSize(2.5f,-3717.0f);
			p_SetCol(255.0f,255.0f,100.0f,1.0f);
			p_DrawImg(97,bb_.g_jscrw/2.0f,(float)m_PausedIn,6.0f);
			if(p_PlayKeyAll(10,1)!=0 && m_kdis==0){
				m_Paused=1;
				m_PausedMove=-1;
				m_kdis=1;
				p_PlaySFX(98,1.0f,0.5f,.0f);
			}
			if((p_PlayKeyAll(3,1)!=0 || p_PlayKeyAll(0,1)!=0) && m_kdis==0){
				m_PausedMenu=-1;
				m_kdis=1;
				p_PlaySFX(98,0.8f,0.5f,.0f);
			}
			if(p_PlayKeyAll(5,1)!=0 && m_kdis==0){
				m_PausedMenu=1;
				m_kdis=1;
				p_PlaySFX(98,1.2f,0.5f,.0f);
			}
		}
		p_SetSize(2.0f,-3717.0f);
		p_SetCol(255.0f,50.0f,50.0f,1.0f);
		m_x=(int)(bb_.g_jscrw/2.0f-140.0f);
		m_y=m_PausedIn-64;
		if(m_Orientation==0){
			m_x=(int)(bb_.g_jscrw/2.0f-96.0f);
			m_y=m_PausedIn-96;
		}
		// Quit hides the panel at once and sets m_EndofGame, so the game-over sequence starts next
		// frame.
		if(p_Button(97,m_x,m_y,1)!=0 && m_mdis==0){
			m_Paused=0;
			m_PausedMove=-1;
			m_PausedIn=-64;
			m_EndofGame=1;
			m_mdis=1;
			p_PlaySFX(98,0.5f,0.5f,.0f);
		}
		if(m_PausedMenu==-1){
			p_SetSize(2.5f,-3717.0f);
			p_SetCol(255.0f,255.0f,100.0f,1.0f);
			p_DrawImg(97,m_x,m_y,6.0f);
			if(p_PlayKeyAll(10,1)!=0 && m_kdis==0){
				m_Paused=0;
				m_PausedMove=-1;
				m_PausedIn=-64;
				m_EndofGame=1;
				m_mdis=1;
				m_kdis=1;
				p_PlaySFX(98,0.5f,0.5f,.0f);
			}
			if((p_PlayKeyAll(5,1)!=0 || p_PlayKeyAll(8,1)!=0) && m_kdis==0){
				m_PausedMenu=0;
				m_kdis=1;
				p_PlaySFX(98,0.8f,0.5f,.0f);
			}
		}
		p_SetSize(1.0f,-3717.0f);
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		m_x=(int)(bb_.g_jscrw/2.0f+140.0f);
		m_y=m_PausedIn-64;
		if(m_Orientation==0){
			m_x=(int)(bb_.g_jscrw/2.0f+96.0f);
			m_y=m_PausedIn-96;
		}
		if(m_OptionsOn==0){
			m_CogSpin+=0.2f;
		}
		p_SetRot(.0f-m_CogSpin*0.66f);
		p_DrawImg(95,m_x,m_y,8.0f);
		p_SetRot(m_CogSpin*0.33f);
		p_DrawImg(95,m_x,m_y,9.0f);
		if(p_Button(95,m_x,m_y,10)!=0 && m_mdis==0){
			m_OptionsOn=1;
			m_mdis=1;
			p_PlaySFX(99,1.0f,1.0f,.0f);
		}
		if(m_PausedMenu==1){
			p_SetSize(2.5f,-3717.0f);
			p_SetCol(255.0f,255.0f,100.0f,1.0f);
			p_DrawImg(97,m_x,m_y,6.0f);
			if(p_PlayKeyAll(10,1)!=0 && m_kdis==0){
				m_OptionsOn=1;
				m_kdis=1;
				p_PlaySFX(98,1.0f,0.5f,.0f);
			}
			if((p_PlayKeyAll(3,1)!=0 || p_PlayKeyAll(8,1)!=0) && m_kdis==0){
				m_PausedMenu=0;
				m_kdis=1;
				p_PlaySFX(98,0.8f,0.5f,.0f);
			}
		}
		// A back input closes the pause the same way as resume.
		if(p_PlayKeyAll(99,1)!=0 && m_kdis==0){
			m_kdis=1;
			m_Paused=1;
			m_PausedMove=-1;
			p_PlaySFX(98,1.0f,0.5f,.0f);
		}
		return 0;
	}
	/**
	 * Overlay run after p_Game. A back input (or button 13 when g_isOuya is 1) or the top-left
	 * icon opens the pause panel, and p_PauseMenu runs while paused. Resetting m_MenuIn makes the
	 * menu slide in again when play ends.
	 */
	public final int p_InGame()
	{
		p_ResetDraw();
		m_MenuIn=-32;
		// && binds tighter than ||, so button 13 counts only when g_isOuya is 1.
		if((p_PlayKeyAll(99,1)!=0 || p_PlayKeyAll(13,1)!=0 && bb_.g_isOuya==1) && m_Paused==0 && m_kdis==0){
			m_kdis=1;
			m_Paused=1;
			m_PausedMove=1;
			m_PausedMenu=0;
			p_PlaySFX(98,1.0f,0.5f,.0f);
		}
		if(p_Button(97,16.0f,16.0f,0)!=0 && m_Paused==0){
			m_Paused=1;
			m_PausedMove=1;
			m_mdis=1;
			m_PausedMenu=0;
			p_PlaySFX(98,1.0f,0.5f,.0f);
		}
		if(m_Paused==1){
			p_PauseMenu();
		}
		return 0;
	}
	/**
	 * Streams sfx/<name>.ogg after stopping any current tune; it only starts in sound modes 1 and
	 * 3, the modes that include music.
	 */
	public final int p_PlayTune(String t_SNDname,int t_loop)
	{
		String t_fname="sfx/"+t_SNDname;
		t_fname=t_fname+".ogg";
		if(m_J_MusicPlaying!=0){
			bb_audio.g_StopMusic();
			m_J_MusicPlaying=0;
		}
		if(m_J_MusicPlaying==0 && (m_Set[5]==1 || m_Set[5]==3)){
			bb_audio.g_PlayMusic(t_fname,t_loop);
			m_J_MusicPlaying=1;
		}
		return 0;
	}
	/**
	 * Counts 1–499 become the new highest star index; other counts keep the old one. Slots 0 to
	 * that index inclusive get a random shade, a position up to 8 units beyond the edges, speed,
	 * angle and spin.
	 */
	public final int p_ResetStars(int t_count)
	{
		if(t_count>0 && t_count<500){
			m_MostStars=t_count;
		}
		for(int i=0;i<=m_MostStars;i = i + 1){
			m_Star[i*10]=p_Rand(.0f,255.0f);
			m_Star[i*10+1]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrw+8.0f);
			m_Star[i*10+2]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrh+8.0f);
			m_Star[i*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
			m_Star[i*10+5]=bb_random.g_Rnd2(.0f,360.0f);
			m_Star[i*10+6]=bb_random.g_Rnd2(-0.5f,0.5f);
		}
		return 0;
	}
	/**
	 * Same count rule as p_ResetStars; frees particle slots 0 to the limit inclusive by zeroing
	 * their type.
	 */
	public final int p_ResetParticles(int t_count)
	{
		if(t_count>0 && t_count<500){
			m_MostParticles=t_count;
		}
		for(int i=0;i<=m_MostParticles;i = i + 1){
			m_Part[i*10]=.0f;
		}
		return 0;
	}
	/**
	 * Clears the first 500 player values, including position, target, heading and hurt countdown.
	 */
	public final int p_ResetPlayers()
	{
		m_n=0;
		while(m_n<=499){
			m_plr[m_n]=.0f;
			m_n=m_n+1;
		}
		return 0;
	}
	/**
	 * Sets up a new game for m_GameType and switches straight to mode 10. It resets score,
	 * tutorial, health (3 for type 1, 0 otherwise), bonus timing, camera and music, refills stars
	 * and particles, and centres the player with its target on itself.
	 */
	public final int p_LoadGame()
	{
		m_Paused=0;m_Score=0;m_EndofGame=0;m_Ending=0;
		m_GameMode=10;
		m_Tutorial=0;m_TutorialNext=240;
		m_Health=3;m_Bonus=0;m_BonusDelay=360;
		if(m_GameType==3){
			m_BonusDelay=180;
		}
		if(m_GameType>1){
			m_Health=0;
		}
		m_scrx=.0f;m_scry=.0f;m_aimx=.0f;m_aimy=.0f;
		if(bb_.g_HasMusicStream==1){
			p_PlayTune("Calligraphy",1);
		}
		if(bb_.g_HasMusic==1){
			if(m_GameType==1){
				m_MusicPlayer.p_JM_StartTune("Sheep Goes Left/Tune_12",37171650,100);
			}
			if(m_GameType==2){
				m_MusicPlayer.p_JM_StartTune("Retro/Manic Miner",37171650,100);
			}
			if(m_GameType==3){
				m_MusicPlayer.p_JM_StartTune("Retro/MarioEsque",37171650,100);
			}
		}
		p_ResetStars(100);
		p_ResetParticles(250);
		p_ResetPlayers();
		m_plr[1]=bb_.g_jscrw/2.0f;
		m_plr[2]=bb_.g_jscrh/2.0f;
		m_plr[3]=m_plr[1];m_plr[4]=m_plr[2];
		m_n=0;
		// Clearing every kind field means the opening rock lands in slot 0, which the tutorial
		// labels rely on.
		while(m_n<=600){
			m_obj[m_n*10]=.0f;
			m_n=m_n+1;
		}
		// Type 3 adds rocks from the other three corners, each aimed roughly toward the middle.
		p_AddRock(32.0f,32.0f,bb_random.g_Rnd2(100.0f,170.0f));
		if(m_GameType==3){
			p_AddRock(bb_.g_jscrw-32.0f,32.0f,bb_random.g_Rnd2(100.0f,170.0f)+90.0f);
			p_AddRock(32.0f,bb_.g_jscrh-32.0f,bb_random.g_Rnd2(100.0f,170.0f)-90.0f);
			p_AddRock(bb_.g_jscrw-32.0f,bb_.g_jscrh-32.0f,bb_random.g_Rnd2(100.0f,170.0f)+180.0f);
		}
		return 0;
	}
	/**
	 * Finds the first top-ten slot for this game type that m_Score equals or beats and returns its
	 * ordinal text, or an empty string when there is none. The rank is also left in m_n (0 when
	 * none), which p_GameOver reads. Because the test is >=, a score already inserted by
	 * p_LoadMenu still finds its own place.
	 */
	public final String p_MyNth()
	{
		String t_nth="";
		m_n=0;
		for(m_m=0;m_m<=9;m_m = m_m + 1){
			if(m_Score>=m_High[(m_GameType-1)*10+m_m] && m_n==0){
				m_n=m_m+1;
			}
		}
		if(m_n==1){
			t_nth="1st!";
		}else{
			if(m_n==2){
				t_nth="2nd";
			}else{
				if(m_n==3){
					t_nth="3rd";
				}else{
					if(m_n==4){
						t_nth="4th";
					}else{
						if(m_n==5){
							t_nth="5th";
						}else{
							if(m_n==6){
								t_nth="6th";
							}else{
								if(m_n==7){
									t_nth="7th";
								}else{
									if(m_n==8){
										t_nth="8th";
									}else{
										if(m_n==9){
											t_nth="9th";
										}else{
											if(m_n==10){
												t_nth="10th";
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		return t_nth;
	}
	/**
	 * Game-over banner driven by m_Ending. In play with m_EndofGame set it counts up; at 90 it
	 * switches to mode 2 (record the score) and drops to 75, from where the menu counts it down by
	 * 2 per frame, fading the banner over about 38 frames. Dimming reaches its 0.7 cap at 28, and
	 * the bars and words travel 12 units per frame to 45% of the height.
	 */
	public final int p_GameOver()
	{
		if(m_Ending>0){
			float t_fade=(float)m_Ending/40.0f;
			if(t_fade>0.7f){
				t_fade=0.7f;
			}
			p_SetCol(.0f,.0f,.0f,t_fade);
			p_Rect(-1.0f,-1.0f,bb_.g_jscrw+2.0f,bb_.g_jscrh+2.0f);
			m_y=m_Ending*12;
			if((float)m_y>bb_.g_jscrh*0.45f){
				m_y=(int)(bb_.g_jscrh*0.45f);
			}
			p_ResetDraw();
			p_SetCol(255.0f,255.0f,0.0f,0.5f);
			p_Rect(-1.0f,bb_.g_jscrh*0.45f-8.0f,(float)(m_y*2),16.0f);
			p_SetCol(255.0f,128.0f,0.0f,0.5f);
			p_Rect(bb_.g_jscrw-(float)(m_y*2),bb_.g_jscrh*0.55f-8.0f,(float)(m_y*2+1),16.0f);
			p_ResetDraw();
			p_SetSize(4.0f,-3717.0f);
			p_SetCol(255.0f,180.0f,180.0f,1.0f);
			p_Text(0.35f*bb_.g_jscrw,(float)m_y,"GAME",1.0f,1.0f);
			p_Text(0.65f*bb_.g_jscrw,bb_.g_jscrh-m_y,"OVER",1.0f,1.0f);
			p_MyNth();
			// The new-highscore box appears only when p_MyNth found a rank.
			if(m_n>0){
				p_SetSize(1.0f,-3717.0f);
				p_SetCol(.0f,125.0f,255.0f,0.5f);
				p_Rect(bb_.g_jscrw*0.35f,bb_.g_jscrh-(float)m_y/1.5f-16.0f,bb_.g_jscrw*0.3f,32.0f);
				p_SetSize(2.0f,-3717.0f);
				p_SetCol(100.0f,255.0f,100.0f,1.0f);
				p_Text(bb_.g_jscrw*0.5f,bb_.g_jscrh-(float)m_y/1.5f,"New Highscore\\n           "+p_MyNth(),0.5f,2.0f);
			}
		}
		if(m_GameMode==10){
			m_Ending+=1;
			if(m_Ending==90){
				m_GameMode=2;
				m_Ending=75;
				m_MusicPlayer.p_JM_Stop(1);
				if(bb_.g_HasMusic==1){
					m_MusicPlayer.p_JM_Stop(1);
				}
				if(bb_.g_HasMusicStream==1){
					p_StopTune();
				}
			}
		}
		if(m_GameMode<10){
			m_Ending+=-2;
			if(m_Ending<0){
				m_Ending=0;
			}
		}
		return 0;
	}
// Draws the credits screen: a grid of tiles that flies in with m_CreditsIn, scrolling credit text and four info dials.
public final int p_CreditBox(){
// The tile size is the larger of a twelfth of the width and of the height, so tiles are square and
// m_credx by m_credy of them fit, centred by t_cx and t_cy. Example: 480x270 gives 40, so 12 by 6
// tiles.
p_ResetDraw();
m_credx=9;
m_credy=9;
float t_gw=bb_.g_jscrw/12.0f;
float t_gh=bb_.g_jscrh/12.0f;
if(t_gh>t_gw){
t_gw=t_gh;
}
if(t_gw>t_gh){
t_gh=t_gw;
}
m_credx=(int)(bb_.g_jscrw/t_gw);
m_credy=(int)(bb_.g_jscrh/t_gh);
float t_cx=bb_.g_jscrw/2.0f-(float)(m_credx)*t_gw*0.5f;
float t_cy=bb_.g_jscrh/2.0f-(float)(m_credy)*t_gh*0.5f;
// m_p counts down from 30 to 0 as the box opens. Each tile is pushed out by m_p*q*|q|, where q is
// its offset from the centre column or row, values below 1 shifted one further, so outer tiles fly
// further. Tiles also grow to full size over the first 20 frames.
m_p=30-m_CreditsIn;
p_Alpha((float)(m_CreditsIn)/30.0f);
float t_gz=t_gw;
if(m_CreditsIn<20){
t_gz=t_gw*((float)(m_CreditsIn)/20.0f);
}
float t_dx=0.0f;
float t_dy=0.0f;
for(m_x=0;m_x<=m_credx;m_x=m_x+1){
for(m_y=0;m_y<=m_credy;m_y=m_y+1){
m_q=m_x-m_credx/2;
if(m_q<1){
m_q=m_q-1;
}
t_dx=(float)(m_x)*t_gw+(float)(m_p*m_q*bb_math.g_Abs(m_q))+t_cx;
t_dx-=t_gz/2.0f;
m_q=m_y-m_credy/2;
if(m_q<1){
m_q=m_q-1;
}
t_dy=(float)(m_y)*t_gh+(float)(m_p*m_q*bb_math.g_Abs(m_q))+t_cy;
t_dy-=t_gz/2.0f;
p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
// Border tiles get a black backing and a coloured inner bar; inner tiles a grey inset.
if(m_x==0 || m_y==0 || m_x==m_credx || m_y==m_credy){
p_SetCol(0.0f,0.0f,0.0f,-3717.0f);
}
p_Rect(t_dx,t_dy,t_gz+1.0f,t_gz+1.0f);
if(m_x>0 && m_y>0 && m_x<m_credx && m_y<m_credy){
p_SetCol(128.0f,128.0f,128.0f,-3717.0f);
m_q=2;m_w=2;m_e=4;m_r=4;
// On the bottom inner row, wider insets merge the middle tiles into one strip.
if(m_y==m_credy-1){
if(m_x>3 && m_x<m_credx-2){
m_q=-6;m_e=-24;
}
if(m_x==m_credx-3){
m_e=-4;
}
}
p_Rect(m_q+t_dx,m_w+t_dy,t_gz-(float)(m_e),t_gz-(float)(m_r));
}
if(m_x==0 || m_y==0 || m_x==m_credx || m_y==m_credy){
p_SetCol(255.0f,0.0f,0.0f,-3717.0f);
// Edge colours ramp over 512 per span and are clamped, so a rising channel reaches 255 halfway
// along the edge and a falling one starts dropping only from there.
m_b=(int)((512.0f/(float)(m_credx-2))*(float)(m_x-1));
if(m_b<0){
m_b=0;
}
if(m_b>255){
m_b=255;
}
m_d=(int)(512.0f-(512.0f/(float)(m_credx-2))*(float)(m_x-1));
if(m_d<0){
m_d=0;
}
if(m_d>255){
m_d=255;
}
m_c=(int)((512.0f/(float)(m_credy-2))*(float)(m_y-1));
if(m_c<0){
m_c=0;
}
if(m_c>255){
m_c=255;
}
m_e=(int)(512.0f-(512.0f/(float)(m_credy-2))*(float)(m_y-1));
if(m_e<0){
m_e=0;
}
if(m_e>255){
m_e=255;
}
m_f=(int)((255.0f/(float)(m_credx-2))*(float)(m_x-1));
if(m_f<0){
m_f=0;
}
if(m_f>255){
m_f=255;
}
if(m_y==0){
p_SetCol((float)(m_b),(float)(m_d),0.0f,-3717.0f);
}
if(m_x==0){
p_SetCol(0.0f,(float)(m_e),(float)(m_c),-3717.0f);
}
if(m_x==m_credx){
p_SetCol((float)(m_e),0.0f,(float)(m_c),-3717.0f);
}
if(m_y==m_credy){
p_SetCol((float)(m_f),(float)(m_f),(float)(m_f),-3717.0f);
}
m_q=8;m_w=8;m_e=16;m_r=16;
if(m_x==0 || m_x==m_credx){
m_q=0;m_e=0;
}
if(m_y==0 || m_y==m_credy){
m_w=0;m_r=0;
}
// corners of the border are left undrawn
m_c=1;
if(m_x==0 && m_y==0 || m_x==m_credx && m_y==0){
m_c=0;
}
if(m_x==0 && m_y==m_credy || m_x==m_credx && m_y==m_credy){
m_c=0;
}
if(m_c==1){
p_Rect(m_q+t_dx,m_w+t_dy,t_gz-(float)(m_e),t_gz-(float)(m_r));
}
}
}
}
m_z=m_credx;
if(m_Orientation==0){
m_z=m_credy;
}
p_Alpha((float)(m_CreditsIn)/30.0f);
p_SetSize(1.0f,-3717.0f);
p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
p_DrawImg(91,bb_.g_jscrw/2.0f,bb_.g_jscrh/2.0f-(float)(m_p*24),0.0f);
p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
// Credit lines scroll up 0.3 units per frame, 1.8 while a vertical input is held; every 16 units
// the offset wraps and m_credscrB moves on a line.
m_credscrA-=0.3f;
if(p_PlayKeyAll(8,1)!=0 || p_PlayKeyAll(0,1)!=0){
m_credscrA-=1.5f;
}
if(m_credscrA<-16.0f){
m_credscrA+=16.0f;
m_credscrB=m_credscrB+1;
}
m_t=bb_std_lang.length(bb_.g_CreditText)-1;
// Eight lines around the centre are drawn, with alpha 1 within 12 units of the middle falling to 0
// at 52. The line index wraps modulo m_t.
for(m_n=-3;m_n<=4;m_n=m_n+1){
float t_fp=bb_math.g_Abs2(((float)(m_n*16+m_credscrA))/40.0f)-0.3f;
if(t_fp<0.0f){
t_fp=0.0f;
}
if(t_fp>1.0f){
t_fp=1.0f;
}
p_Alpha(1.0f-t_fp);
m_m=(m_n+m_credscrB)%m_t;
if(m_m<0){
m_m=m_t+m_m;
}
p_Text(bb_.g_jscrw/2.0f+24.0f,m_credscrA+(bb_.g_jscrh/2.0f-(float)(m_p*24)+(float)(m_n*16)),bb_.g_CreditText[m_m],0.8f,0.8f);
}
p_Alpha((float)(m_CreditsIn)/30.0f);
p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
p_SetSize(0.4f,-3717.0f);
t_dy=(float)(m_credy-1)*t_gh+(float)(m_p*4)+t_cy;
p_DrawImg(98,bb_.g_jscrw/2.0f,t_dy,0.0f);
p_ResetDraw();
p_Alpha((float)(m_CreditsIn)/30.0f);
t_dx=1.5f*t_gw+t_cx-(float)(m_p*6);
t_dy=1.5f*t_gh+t_cy-(float)(m_p*3);
p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
p_Oval(t_dx,t_dy,t_gz,t_gz);
p_SetCol(128.0f,128.0f,128.0f,-3717.0f);
p_Oval(t_dx,t_dy,t_gz-3.0f,t_gz-3.0f);
p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
// The four dials show device size with the update rate, virtual size with the render rate, and two
// icons.
p_Text(t_dx,t_dy-16.0f,String.valueOf(bb_app.g_DeviceWidth()),0.8f,0.8f);
p_Text(t_dx,t_dy,String.valueOf(bb_app.g_DeviceHeight()),0.8f,0.8f);
p_Text(t_dx,t_dy+16.0f,String.valueOf(m_fpsua),0.8f,0.8f);
t_dx=((float)(m_credx)-1.5f)*t_gw+t_cx+(float)(m_p*6);
t_dy=1.5f*t_gh+t_cy-(float)(m_p*3);
p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
p_Oval(t_dx,t_dy,t_gz,t_gz);
p_SetCol(128.0f,128.0f,128.0f,-3717.0f);
p_Oval(t_dx,t_dy,t_gz-3.0f,t_gz-3.0f);
p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
p_Text(t_dx,t_dy-16.0f,String.valueOf((int)(Math.floor(bb_.g_jscrw))),0.8f,0.8f);
p_Text(t_dx,t_dy,String.valueOf((int)(Math.floor(bb_.g_jscrh))),0.8f,0.8f);
p_Text(t_dx,t_dy+16.0f,String.valueOf(m_fpsra),0.8f,0.8f);
t_dx=1.5f*t_gw+t_cx-(float)(m_p*6);
t_dy=((float)(m_credy)-1.5f)*t_gh+t_cy+(float)(m_p*3);
p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
p_Oval(t_dx,t_dy,t_gz,t_gz);
p_SetCol(128.0f,128.0f,128.0f,-3717.0f);
p_Oval(t_dx,t_dy,t_gz-3.0f,t_gz-3.0f);
p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
p_SetSize(1.0f,-3717.0f);
p_DrawImg(95,t_dx,t_dy,12.0f);
t_dx=((float)(m_credx)-1.5f)*t_gw+t_cx+(float)(m_p*6);
t_dy=((float)(m_credy)-1.5f)*t_gh+t_cy+(float)(m_p*3);
p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
p_Oval(t_dx,t_dy,t_gz,t_gz);
p_SetCol(128.0f,128.0f,128.0f,-3717.0f);
p_Oval(t_dx,t_dy,t_gz-3.0f,t_gz-3.0f);
p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
p_SetSize(0.3f,-3717.0f);
p_DrawImg(93,t_dx,t_dy,0.0f);
// Any tap, or input 15, 10 or 11, closes the box; p_OnUpdate keeps drawing it while m_CreditsIn
// counts back down.
if(m_mdAll>0 && m_mdis==0){
m_mdis=1;
m_CreditsOn=0;
p_PlaySFX(99,1.0f,1.0f,0.0f);
}
if(m_kdis==0 && (p_PlayKeyAll(15,1)!=0 || p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0)){
m_kdis=1;
m_CreditsOn=0;
p_PlaySFX(99,1.0f,1.0f,0.0f);
}
return 0;
}
/**
 * Badge text is a name and a detail separated by '|'; only badge 0 has text.
 */
public final String p_BadgeID(int t_fn){
if(t_fn==0){
return "Test Badge|This is a Test Badge which has no purpose.";
}
return "";
}
/**
 * The first '|' part is the name, and p_BadgeDetail below returns the second.
 */
public final String p_BadgeName(int t_fn){
return bb_std_lang.split(p_BadgeID(t_fn),"|")[0];
}
public final String p_BadgeDetail(int t_fn){
return bb_std_lang.split(p_BadgeID(t_fn),"|")[1];
}
/**
 * Badge list panel. Vertical inputs move the scroll aim by 16, and a drag right of the left margin
 * moves it by 1.5 times the pointer motion; the aim never goes above 0. m_q is the badge whose
 * button was tapped, shown enlarged with its detail.
 */
public final int p_BadgesBox(){
p_ResetDraw();
p_SetCol(255.0f,125.0f,0.0f,0.8f);
p_Rect(bb_.g_jscrw*0.1f,-1.0f,bb_.g_jscrw*0.8f,bb_.g_jscrh+2.0f);
p_SetCol(100.0f,0.0f,0.0f,0.8f);
p_Rect(bb_.g_jscrw*0.12f,-1.0f,bb_.g_jscrw*0.76f,bb_.g_jscrh+2.0f);
p_SetCol(255.0f,255.0f,255.0f,1.0f);
m_y=(int)(m_BadgesScr);
m_q=-1;
if(p_PlayKeyAll(8,1)!=0){
m_BadgesAimScr-=16.0f;
}
if(p_PlayKeyAll(0,1)!=0){
m_BadgesAimScr+=16.0f;
}
if(m_BadgesAimScr>0.0f){
m_BadgesAimScr=0.0f;
}
if(m_md>0 && (float)(m_mx)>bb_.g_jscrw*0.12f){
m_d=m_mwy-m_my;
m_BadgesAimScr-=(float)(m_d)*1.5f;
}
// The scroll closes a sixth of its gap to the aim each frame and snaps within 6.
m_BadgesScr-=(m_BadgesScr-m_BadgesAimScr)/6.0f;
if(bb_math.g_Abs2(m_BadgesScr-m_BadgesAimScr)<6.0f){
m_BadgesScr=m_BadgesAimScr;
}
for(m_b=0;m_b<=-1;m_b=m_b+1){
if(m_y>-72 && m_y<bb_.g_jscrh+72.0f){
p_SetSize(2.0f,-3717.0f);
p_Alpha(0.5f);
if(m_Badge[m_b]!=false){
p_Alpha(1.0f);
}
p_Text(0.18f*bb_.g_jscrw,(float)(m_y+16),p_BadgeName(m_b),0.0f,0.0f);
if(m_Badge[m_b]!=false){
p_SetSize(1.0f,-3717.0f);
if(p_Button(80,bb_.g_jscrw*0.8f,(float)(m_y+32),m_b)!=0){
m_q=m_b;
}
}
}
m_y+=72;
}
if(m_q>-1){
p_SetCol(0.0f,40.0f,80.0f,0.7f);
p_Rect(-1.0f,bb_.g_jscrh*0.5f-120.0f,bb_.g_jscrw+2.0f,320.0f);
p_SetCol(255.0f,255.0f,255.0f,1.0f);
p_SetSize(3.0f,-3717.0f);
p_DrawImg(80,bb_.g_jscrw*0.5f,bb_.g_jscrh*0.5f,(float)(m_q));
p_SetSize(1.5f,-3717.0f);
p_Text(0.15f*bb_.g_jscrw,120.0f+bb_.g_jscrh*0.5f,p_BadgeDetail(m_q),0.0f,0.0f);
}
return 0;
}
// Draws the rectangle and returns 1 if any active touch lies within it (with a small margin).
public final int p_Touch(float t_fx,float t_fy,float t_fw,float t_fh){
p_Rect(t_fx,t_fy,t_fw,t_fh);
int t_fo=0;
for(int t_fn=0;t_fn<=9;t_fn=t_fn+1){
// The hit box extends 6 units beyond the left and top edges and 12 beyond the right and bottom.
if(m_td[t_fn]!=0 && (float)(m_tx[t_fn])>t_fx-6.0f && (float)(m_ty[t_fn])>t_fy-6.0f && (float)(m_tx[t_fn])<t_fx+t_fw+12.0f && (float)(m_ty[t_fn])<t_fy+t_fh+12.0f){
t_fo=1;
}
}
return t_fo;
}
	/**
	 * Options panel. Items are numbered from 0, the back cog, as m_o counts up: sound always,
	 * p_iCade unless g_isOuya is 1, credits only when not paused, and quit only when not paused
	 * with g_isOuya 1. m_o ends as the last item's number and bounds keyboard navigation.
	 */
	public final int p_OptionBox(){
		p_ResetDraw();
		if(bb_.g_isOuya==1){
			// With g_isOuya 1, corner marks are drawn so the overscan setting can be judged.
			p_Rect(0.0f,0.0f,16.0f,8.0f);
			p_Rect(0.0f,0.0f,8.0f,16.0f);
			p_Rect(0.0f,bb_.g_jscrh-8.0f,16.0f,8.0f);
			p_Rect(0.0f,bb_.g_jscrh-16.0f,8.0f,16.0f);
			p_Rect(bb_.g_jscrw-16.0f,0.0f,16.0f,8.0f);
			p_Rect(bb_.g_jscrw-8.0f,0.0f,8.0f,16.0f);
			p_Rect(bb_.g_jscrw-16.0f,bb_.g_jscrh-8.0f,16.0f,8.0f);
			p_Rect(bb_.g_jscrw-8.0f,bb_.g_jscrh-16.0f,8.0f,16.0f);
		}
		// While open, the panel holds both general lockouts so the screens beneath ignore input,
		// and uses m_Okdis/m_Omdis instead, which stay set while it slides (m_OptionsIn below 30).
		m_kdis=1;
		m_mdis=1;
		if(m_OptionsIn!=30){
			m_Okdis=1;
			m_Omdis=1;
		}
		p_SetCol(150.0f,75.0f,0.0f,0.85f);
		// The panel slides down 24 units per step of m_OptionsIn, and the cog in from the left by
		// 12.
		p_Rect(50.0f,0.0f+(float)(30-m_OptionsIn)*24.0f,bb_.g_jscrw-100.0f,bb_.g_jscrh);
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		m_CogSpin+=0.2f;
		p_SetSize(1.5f,-3717.0f);
		if(m_OptionsSelect==0){
			p_SetSize(2.0f,-3717.0f);
		}
		m_x=100-(30-m_OptionsIn)*12;
		m_y=60;
		p_SetRot(0.0f-m_CogSpin*0.66f);
		p_DrawImg(95,(float)(m_x),(float)(m_y),8.0f);
		p_SetRot(m_CogSpin*0.33f);
		p_DrawImg(95,(float)(m_x),(float)(m_y),9.0f);
		m_s=10;
		p_SetRot(m_CogSpin);
		m_a=p_Button(95,(float)(m_x),(float)(m_y),m_s);
		if(p_PlayKeyAll(99,1)!=0){
			m_a=1;
		}
		// Closing by the cog or a back input saves the settings.
		if(m_a!=0 && m_Omdis==0 && m_Okdis==0){
			m_OptionsOn=0;
			p_PlaySFX(99,1.0f,1.0f,0.0f);
			p_Save();
		}
		p_ResetDraw();
		p_SetSize(2.0f,-3717.0f);
		p_Text((float)(m_x+76),(float)(m_y),"<[BACK]",0.0f,1.0f);
		if(bb_.g_isOuya==1){
			m_y=92-(30-m_OptionsIn)*12;
			p_ResetDraw();
			p_SetSize(2.0f,-3717.0f);
			p_Text(bb_.g_jscrw*0.6f,(float)(m_y),"L1 <      Overscan      > R1",1.0f,1.0f);
			p_SetCol(0.0f,128.0f,255.0f,0.5f);
			p_SetSize(1.0f,-3717.0f);
			p_Rect(bb_.g_jscrw*0.6f-128.0f,(float)(m_y-5),256.0f,9.0f);
			p_SetCol(255.0f,255.0f,0.0f,0.75f);
			p_Rect(bb_.g_jscrw*0.6f-132.0f+m_Set[14]*2.67f,(float)(m_y-8),8.0f,16.0f);
			if(p_MouseIn_Centered(bb_.g_jscrw*0.6f,(float)(m_y-8),256.0f,16.0f)!=0 && m_mdis==0){
				m_mdis=1;
				p_PlaySFX(98,1.0f,1.0f,0.0f);
				if(bb_.g_overscan>1.0f){
					m_Set[14]=1;
				}
				if(bb_.g_overscan<32.0f){
					m_Set[14]=96;
				}
			}
			if(p_PlayKeyAll(14,1)!=0 && m_Okdis==0){
				m_Set[14]=m_Set[14]-16;
				m_Okdis=1;
			}
			if(p_PlayKeyAll(15,1)!=0 && m_Okdis==0){
				m_Set[14]=m_Set[14]+16;
				m_Okdis=1;
			}
			if(m_Set[14]<1){
				m_Set[14]=1;
			}
			if(m_Set[14]>96){
				m_Set[14]=96;
			}
			bb_.g_overscan=(float)(m_Set[14]);
		}
		m_o=1;
		m_x=100;
		m_y=130+(30-m_OptionsIn)*24;
		p_SetCol(0.0f,0.0f,160.0f,0.5f);
		if(m_OptionsSelect==m_o){
			p_SetCol(0.0f,180.0f,255.0f,0.5f);
		}
		// Touching a row selects it; action inputs then activate the selected row.
		m_a=p_Touch((float)(m_x-16),(float)(m_y-2),bb_.g_jscrw-(float)((m_x-16)*2),24.0f);
		if(m_a==1){
			m_OptionsSelect=m_o;
		}
		if(m_OptionsSelect==m_o){
			if(p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0 || p_PlayKeyAll(12,1)!=0 || p_PlayKeyAll(13,1)!=0 || p_PlayKeyAll(14,1)!=0 || p_PlayKeyAll(15,1)!=0){
				m_a=1;
			}
		}
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		p_SetSize(2.0f,-3717.0f);
		// Without any music support only modes 0 and 1 exist, and other stored values reset to 0.
		if(bb_.g_HasMusic==0 && bb_.g_HasMusicStream==0){
			if(m_Set[5]==0){
				p_Text((float)(m_x),(float)(m_y),"Sound : Off",0.0f,0.0f);
			}
			if(m_Set[5]==1){
				p_Text((float)(m_x),(float)(m_y),"Sound : On",0.0f,0.0f);
			}
			if(m_Set[5]<0 || m_Set[5]>1){
				m_Set[5]=0;
			}
		}
		if(bb_.g_HasMusic==1 || bb_.g_HasMusicStream==1){
			if(m_Set[5]==0){
				p_Text((float)(m_x),(float)(m_y),"Sound : Off",0.0f,0.0f);
			}
			if(m_Set[5]==1){
				p_Text((float)(m_x),(float)(m_y),"Sound : SFX + Music",0.0f,0.0f);
			}
			if(m_Set[5]==2){
				p_Text((float)(m_x),(float)(m_y),"Sound : SFX",0.0f,0.0f);
			}
			if(m_Set[5]==3){
				p_Text((float)(m_x),(float)(m_y),"Sound : Music",0.0f,0.0f);
			}
			if(m_Set[5]<0 || m_Set[5]>3){
				m_Set[5]=0;
			}
		}
		// With music, the mode cycles 0, 1, 2, 3, 0 (off, both, SFX, music). Leaving a music mode
		// stops the tune, and entering one during play restarts it. Without music the mode toggles
		// between 0 and 1.
		if(m_a!=0 && m_Okdis==0 && m_Omdis==0){
			if(bb_.g_HasMusic==1 || bb_.g_HasMusicStream==1){
				m_Set[5]=(m_Set[5]+1) % 4;
				if(m_Set[5]==2 || m_Set[5]==0){
					p_StopTune();
				}
				if((m_Set[5]==1 || m_Set[5]==3) && m_GameMode>9){
					p_PlayTune("Calligraphy",1);
				}
			}
			if(bb_.g_HasMusic==0 && bb_.g_HasMusicStream==0){
				m_Set[5]=1-m_Set[5];
				if(m_Set[5]<0 || m_Set[5]>1){
					m_Set[5]=0;
				}
			}
			m_Okdis=1;
			m_Omdis=1;
			p_PlaySFX(99,1.0f,1.0f,0.0f);
		}
		if(bb_.g_isOuya==0){
			m_o+=1;
			m_x=100;
			m_y+=40;
			p_SetCol(0.0f,0.0f,160.0f,0.5f);
			if(m_OptionsSelect==m_o){
				p_SetCol(0.0f,180.0f,255.0f,0.5f);
			}
			m_a=p_Touch((float)(m_x-16),(float)(m_y-2),bb_.g_jscrw-(float)((m_x-16)*2),24.0f);
			if(m_a==1){
				m_OptionsSelect=m_o;
			}
			if(m_OptionsSelect==m_o){
				if(p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0 || p_PlayKeyAll(12,1)!=0 || p_PlayKeyAll(13,1)!=0 || p_PlayKeyAll(14,1)!=0 || p_PlayKeyAll(15,1)!=0){
					m_a=1;
				}
			}
			p_SetCol(255.0f,255.0f,255.0f,1.0f);
			p_SetSize(2.0f,-3717.0f);
			if(bb_.g_iCadeControls==0){
				p_Text((float)(m_x),(float)(m_y),"iCade : Off",0.0f,0.0f);
			}
			if(bb_.g_iCadeControls==1){
				p_Text((float)(m_x),(float)(m_y),"iCade : On",0.0f,0.0f);
			}
			// Switching p_iCade mode also clears virtual buttons 0–19, so no held state carries
			// over.
			if(m_a!=0 && m_Okdis==0 && m_Omdis==0){
				bb_.g_iCadeControls=1-bb_.g_iCadeControls;
				p_iCade(bb_.g_iCadeControls);
				m_Okdis=1;
				m_Omdis=1;
				p_PlaySFX(99,1.0f,1.0f,0.0f);
				m_n=0;
				while(m_n<=19){
					m_but[m_n]=0;
					m_n=m_n+1;
				}
			}
		}
		if(m_Paused==0){
			m_o+=1;
			m_x=100;
			m_y+=50;
			p_SetCol(0.0f,0.0f,160.0f,0.5f);
			if(m_OptionsSelect==m_o){
				p_SetCol(0.0f,180.0f,255.0f,0.5f);
			}
			m_a=p_Touch((float)(m_x-16),(float)(m_y-2),180.0f,24.0f);
			if(m_a==1){
				m_OptionsSelect=m_o;
			}
			if(m_OptionsSelect==m_o){
				if(p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0 || p_PlayKeyAll(12,1)!=0 || p_PlayKeyAll(13,1)!=0 || p_PlayKeyAll(14,1)!=0 || p_PlayKeyAll(15,1)!=0){
					m_a=1;
				}
			}
			p_SetCol(255.0f,255.0f,255.0f,1.0f);
			p_SetSize(2.0f,-3717.0f);
			p_Text((float)(m_x),(float)(m_y),"Credits",0.0f,0.0f);
			// The credits row closes options and opens the credits box.
			if(m_a!=0 && m_Okdis==0 && m_Omdis==0){
				m_CreditsOn=1;
				m_Okdis=0;
				m_Omdis=0;
				m_OptionsOn=0;
			}
		}
		if(m_Paused==0 && bb_.g_isOuya==1){
			m_o+=1;
			m_x=(int)(bb_.g_jscrw-264.0f);
			if(m_Orientation==0){
				m_y+=40;
			}
			p_SetCol(0.0f,0.0f,160.0f,0.5f);
			if(m_OptionsSelect==m_o){
				p_SetCol(0.0f,180.0f,255.0f,0.5f);
			}
			m_a=p_Touch((float)(m_x-16),(float)(m_y-2),180.0f,24.0f);
			if(m_a==1){
				m_OptionsSelect=m_o;
			}
			if(m_OptionsSelect==m_o){
				if(p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0 || p_PlayKeyAll(12,1)!=0 || p_PlayKeyAll(13,1)!=0 || p_PlayKeyAll(14,1)!=0 || p_PlayKeyAll(15,1)!=0){
					m_a=1;
				}
			}
			p_SetCol(255.0f,255.0f,255.0f,1.0f);
			p_SetSize(2.0f,-3717.0f);
			p_Text((float)(m_x),(float)(m_y),"Quit",0.0f,0.0f);
			// The quit row leaves the app through the same error call as the menu's quit.
			if(m_a!=0 && m_Okdis==0 && m_Omdis==0){
				bb_std_lang.error("");
			}
		}
		// Back inputs close the panel only while the cog is highlighted.
		if(m_Okdis==0){
			if(p_PlayKeyAll(15,1)!=0 || p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0){
				if(m_OptionsSelect==0){
					m_Okdis=1;
					m_OptionsOn=0;
					p_PlaySFX(99,1.0f,1.0f,0.0f);
					p_Save();
				}
			}
		}
		if(m_Okdis==0){
			// Up/left and down/right move the highlight between 0 and the last item; each move
			// locks keys until release.
			if(p_PlayKeyAll(0,1)!=0 || p_PlayKeyAll(3,1)!=0){
				if(m_OptionsSelect>0){
					m_OptionsSelect-=1;
					m_Okdis=1;
					p_PlaySFX(99,1.0f,1.0f,0.0f);
				}
			}
		}
		if(m_Okdis==0){
			if(p_PlayKeyAll(8,1)!=0 || p_PlayKeyAll(5,1)!=0){
				if(m_OptionsSelect<m_o){
					m_OptionsSelect+=1;
					m_Okdis=1;
					p_PlaySFX(99,1.0f,1.0f,0.0f);
				}
			}
		}
		// The panel's pointer lockout clears on release, and its key lockout below when none of
		// these inputs is held on any controller.
		if(m_mdAll==0){
			m_Omdis=0;
		}
		if(p_PlayKeyAll(0,1)==0 && p_PlayKeyAll(3,1)==0 && p_PlayKeyAll(5,1)==0 && p_PlayKeyAll(8,1)==0 && p_PlayKeyAll(10,1)==0 && p_PlayKeyAll(11,1)==0 && p_PlayKeyAll(12,1)==0 && p_PlayKeyAll(13,1)==0 && p_PlayKeyAll(14,1)==0 && p_PlayKeyAll(15,1)==0 && p_PlayKeyAll(16,1)==0 && p_PlayKeyAll(17,1)==0 && p_PlayKeyAll(99,1)==0){
			m_Okdis=0;
		}
		p_ResetDraw();
		return 0;
	}
	public final int p_LoadSFX(int soundIndex){
		// Sound files are named with a zero-padded three-digit number
		if(soundIndex<10){
			// Example: index 5 loads sfx/005.wav and 42 loads sfx/042.wav.
			m_sfx[soundIndex]=bb_audio.g_LoadSound("sfx/00"+String.valueOf(soundIndex)+".wav");
		}
		if(soundIndex>9 && soundIndex<100){
			m_sfx[soundIndex]=bb_audio.g_LoadSound("sfx/0"+String.valueOf(soundIndex)+".wav");
		}
		if(soundIndex>99){
			m_sfx[soundIndex]=bb_audio.g_LoadSound("sfx/"+String.valueOf(soundIndex)+".wav");
		}
		return 0;
	}
	public final int p_Loader(){
		// Same retina choice as p_Reload, repeated each step so the files picked match the current
		// device size.
		m_J_Retina=1;
		m_J_RetinaD=1.0f;
		if(bb_app.g_DeviceWidth()>630 || bb_app.g_DeviceHeight()>630){
			m_J_Retina=2;
			m_J_RetinaD=0.5f;
		}
		if(bb_app.g_DeviceWidth()>1230 || bb_app.g_DeviceHeight()>1230){
			m_J_Retina=4;
			m_J_RetinaD=0.25f;
		}
		// Loads one asset per call; the step counter resets to 0 once all steps are done
		int step=m_J_Loader;
		if(step==1){
			p_LoadImg(97,"common/icons",32,32,16,1);
			p_LoadSFX(96);
		}else if(step==2){
			p_LoadImg(95,"common/Buttons",64,64,16,1);
		}else if(step==3){
			p_LoadImg(94,"common/dpad",32,32,16,1);
		}else if(step==4){
			p_LoadImg(93,"common/AGAWLogo",256,256,1,1);
			// The jingle plays only on the first load, not on reloads after a resize or restart.
			if(m_FirstLoad_Jingle==0){
				p_PlaySFX(96,1.0f,1.0f,0.0f);
				m_FirstLoad_Jingle=1;
			}
		}else if(step==5){
			p_LoadImg(91,"common/Testcard_Circle",256,256,1,1);
		}else if(step==6){
			p_LoadFont(90,"fonts/shadow_editundo",7,10);
		}else if(step==7){
			p_LoadSFX(1);
		}else if(step==8){
			p_LoadSFX(95);
		}else if(step==9){
			p_LoadSFX(98);
		}else if(step==10){
			p_LoadSFX(99);
		}else if(step==11){
			p_LoadImg(99,"menu",256,256,4,1);
		}else if(step==12){
			p_LoadImg(98,"logo",256,128,1,1);
		}else if(step==13){
			p_LoadImg(96,"parts",8,8,256,1);
		}else if(step==14){
			p_LoadImg(80,"BadgesA",64,64,64,1);
		}else if(step==15){
			p_LoadImg(1,"gfx",10,10,100,1);
		}else if(step==16){
			p_LoadSFX(2);
		}else if(step==17){
			p_LoadSFX(3);
		}else if(step==18){
			p_LoadSFX(4);
		}else if(step==19){
			p_LoadSFX(5);
		}else{
			// Any step past 19 sets the counter to 0, which ends loading and lets p_OnUpdate run
			// the screens.
			m_J_Loader=0;
		}
		if(m_J_Loader>0){
			m_J_Loader=m_J_Loader+1;
		}
		// The spinning loading screen is queued on every step.
		p_WaitStart(1);
		return 0;
	}
	public final int p_Button0(int imageIndex,float x,float y,int frame){
		p_DrawImg(imageIndex,x,y,(float)(frame));
		// Hit test of the first touch point against the image's scaled bounds, centred on (x, y)
		return (float)(m_tx[0])>x-(float)(m_imgd[imageIndex*3])*m_J_RetinaD*m_J_Scale_X*0.5f
				&& (float)(m_tx[0])<(float)(m_imgd[imageIndex*3])*m_J_RetinaD*m_J_Scale_X*0.5f+x
				&& (float)(m_ty[0])>y-(float)(m_imgd[imageIndex*3+1])*m_J_RetinaD*m_J_Scale_Y*0.5f
				&& (float)(m_ty[0])<(float)(m_imgd[imageIndex*3+1])*m_J_RetinaD*m_J_Scale_Y*0.5f+y && m_mdAll>0 ? 1 : 0;
	}
	public final int p_ShowBadges(){
		p_ResetDraw();
		// Up to 13 rows stack upward from the bottom, 34 units apart. A row is active while its
		// tick is above 0 and lasts 240 ticks. With width 160, it is fully in at tick 10, slides
		// out 16 per tick from tick 231, and clears after 240.
		m_w=160;
		m_b=0;
		while(m_b<=12){
			if(m_BadgeTick[m_b]>0){
				m_BadgeTick[m_b]=m_BadgeTick[m_b]+1;
				// Slide in from the left, then slide back out near the end of the display time
				m_x=-m_w+m_BadgeTick[m_b]*16;
				if(m_BadgeTick[m_b]>240-m_w/16){
					m_x=-m_w+(240-m_BadgeTick[m_b])*16;
				}
				if(m_x>0){
					m_x=0;
				}
				if(m_BadgeTick[m_b]>240){
					m_BadgeTick[m_b]=0;
				}
				p_SetCol(0.0f,0.0f,80.0f,0.8f);
				p_Rect((float)(m_x),(float)(bb_.g_jscrh-(m_b+1)*34),160.0f,32.0f);
				p_SetCol(255.0f,255.0f,255.0f,1.0f);
				p_Text((float)(m_x+16),4.0f+(bb_.g_jscrh-(m_b+1)*34),p_BadgeName(m_BadgeGet[m_b]),0.0f,0.0f);
				// The badge image is drawn only for ids below 64, the frame count of image slot
				// 80.
				if(m_BadgeGet[m_b]<64){
					p_SetSize(0.5f,-3717.0f);
					p_DrawImg(80,(float)(m_x+(m_w-16)),bb_.g_jscrh-(m_b+1)*34+16.0f,(float)(m_BadgeGet[m_b]));
					p_SetSize(1.0f,-3717.0f);
				}
			}
			m_b=m_b+1;
		}
		return 0;
	}
	/**
	 * Drives everything except the actual drawing. It reads special keys, pointer and touch input,
	 * clears lockouts after release, dispatches the screen for m_GameMode and runs the overlays.
	 * It also steps the loader, decodes p_iCade characters into virtual buttons, and queues the
	 * on-screen pad, accelerometer dot, debug text and badge notices. Screens call p_CLS2D first,
	 * so everything queued after them draws on top.
	 */
	@Override public final int p_OnUpdate(){
		if(bb_.g_isOuya==0){
			// Virtual button 19 is a one-update hit: a key hit, or pad 0's button 14 when g_isOuya
			// is 1.
			m_but[19]=bb_input.g_KeyHit(416);
		}
		if(bb_.g_isOuya==1){
			m_but[19]=(bb_input.g_JoyHit(14,0)>0?1:0);
		}
		// Three more key hits: one calls p_FullscreenFlip, one leaves the app, one toggles debug
		// mode.
		if(bb_input.g_KeyHit(122)!=0){
			p_FullscreenFlip();
		}
		if(bb_input.g_KeyHit(432)!=0){
			bb_std_lang.error("");
		}
		if(bb_input.g_KeyHit(112)!=0){
			bb_.g_DebugMode=1-bb_.g_DebugMode;
		}
		// Async events are processed before any screen runs.
		bb_asyncevent.g_UpdateAsyncEvents();
		// Streamed music pauses and resumes with m_Paused.
		if(bb_.g_HasMusicStream==1){
			if(m_Paused!=0 && m_J_MusicPlaying==1){
				bb_audio.g_PauseMusic();
			}
			if(m_Paused==0 && m_J_MusicPlaying==1){
				bb_audio.g_ResumeMusic();
			}
		}
		// Update rate, averaged the same way as the render rate in p_OnRender.
		if(bb_app.g_Millisecs()-m_lmsu>0){
			m_fpsu=1000/(bb_app.g_Millisecs()-m_lmsu);
		}
		m_fpsua=(m_fpsua*9+m_fpsu)/10;
		m_lmsu=bb_app.g_Millisecs();
		if(bb_.g_HasMusic==1){
			m_MusicPlayer.p_JM_Alive_U(m_Paused,((m_Set[5]==1 || m_Set[5]==3)?1:0));
		}
		// The previous pointer position is kept for drag deltas.
		m_mwx=m_mx;
		m_mwy=m_my;
		float t_o2=bb_.g_overscan  * ((float)bb_app.g_DeviceHeight() / (float)bb_app.g_DeviceWidth());
		// The inverse of the render mapping: remove the overscan margin and divide by the scale to
		// get virtual units.
		m_mx=(int)((float)(bb_input.g_MouseX() - bb_.g_overscan)/m_scaleX);
		m_my=(int)((float)(bb_input.g_MouseY() - t_o2)/m_scaleY);
		// On the first update of a press the previous position equals the current one, so the
		// first drag delta is 0.
		if(m_md==0 && bb_input.g_MouseDown(0)!=0){
			m_mwx=m_mx;
			m_mwy=m_my;
		}
		m_mdAll=bb_input.g_MouseDown(0);
		m_mdAll2=bb_input.g_MouseHit(0);
		// Each active touch is mapped like the mouse and also sets m_mdAll; inactive ones sit at
		// -3717, outside every hit box.
		for(m_n=0;m_n<=9;m_n=m_n+1){
			m_td[m_n]=0;
			m_tx[m_n]=-3717;
			m_ty[m_n]=-3717;
			if(bb_input.g_TouchDown(m_n)!=0){
				m_td[m_n]=1;
				m_tx[m_n]=(int)((float)(bb_input.g_TouchX(m_n) - bb_.g_overscan)/m_scaleX);
				m_ty[m_n]=(int)((float)(bb_input.g_TouchY(m_n) - t_o2)/m_scaleY);
				m_mdAll=1;
			}
		}
		m_md=bb_input.g_MouseDown(0);
		// The pointer lockout clears only once every pointer is up.
		if(m_mdAll==0){
			m_mdis=0;
		}
		if(m_mdel>0){
			m_mdel-=1;
		}
		// With g_isOuya 1, pointer input is switched off entirely and the pad glyph set is used in
		// text.
		if(bb_.g_isOuya==1){
			m_md=0;
			m_mdAll=0;
			m_mdis=0;
			m_mdel=0;
			m_KeyPadMouse=1;
		}
		// The key lockout clears only when none of these inputs is held on any controller.
		if(p_PlayKeyAll(0,1)==0 && p_PlayKeyAll(3,1)==0 && p_PlayKeyAll(5,1)==0 && p_PlayKeyAll(8,1)==0 && p_PlayKeyAll(10,1)==0 && p_PlayKeyAll(11,1)==0 && p_PlayKeyAll(12,1)==0 && p_PlayKeyAll(13,1)==0 && p_PlayKeyAll(14,1)==0 && p_PlayKeyAll(15,1)==0 && p_PlayKeyAll(16,1)==0 && p_PlayKeyAll(17,1)==0 && p_PlayKeyAll(99,1)==0){
			m_kdis=0;
		}
		// On the menu, a back input closes the credits or badges panel; options handles its own
		// back input.
		if(m_kdis==0 && m_mdis==0 && p_PlayKeyAll(99,1)!=0 && m_GameMode==1 && (m_CreditsOn==1 || m_OptionsOn==1 || m_BadgesOn==1)){
			m_CreditsOn=0;
			m_BadgesOn=0;
			m_kdis=1;
			m_mdis=1;
		}
		// While options are open, both lockouts are held every update.
		if(m_OptionsOn==1){
			m_kdis=1;
			m_mdis=1;
		}
		// Screens run only after loading finishes (m_J_Loader 0). Mode 2 records the score and
		// returns to the menu in the same update, and mode 11 sets up a game that runs from the
		// next update.
		if(m_J_Loader==0){
			if(m_GameMode==1){
				p_Menu();
			}else{
				if(m_GameMode==2){
					p_LoadMenu();
					p_PlaySFX(96,1.0f,1.0f,0.0f);
					m_GameMode=1;
				}else{
					if(m_GameMode==4){
						p_OuyaQuit();
					}else{
						if(m_GameMode==5){
							p_WaitStart(0);
						}else{
							if(m_GameMode==10){
								p_Game();
								p_InGame();
							}else{
								if(m_GameMode==11){
									p_LoadGame();
								}
							}
						}
					}
				}
			}
			// The game-over banner runs during play once m_EndofGame is set, and on the menu while
			// m_Ending counts down.
			if(m_GameMode==10 && m_EndofGame>0){
				p_GameOver();
			}
			if(m_GameMode==1 || m_GameMode==2){
				p_GameOver();
			}
			// The credits box stays drawn while sliding out; m_CreditsIn moves one step per update
			// toward 30 or 0.
			if(m_GameMode==1 && (m_CreditsOn==1 || m_CreditsIn>0)){
				p_CreditBox();
			}
			if(m_CreditsOn==0 && m_CreditsIn>0){
				m_CreditsIn-=1;
			}
			if(m_CreditsOn==1 && m_CreditsIn<30){
				m_CreditsIn+=1;
			}
			if(m_GameMode==1 && m_BadgesOn==1){
				p_BadgesBox();
			}
			// Options are drawn over any mode, including play, and slide in the same way through
			// m_OptionsIn.
			if(m_OptionsOn==1 || m_OptionsIn>0){
				p_OptionBox();
			}
			if(m_OptionsOn==0 && m_OptionsIn>0){
				m_OptionsIn-=1;
			}
			if(m_OptionsOn==1 && m_OptionsIn<30){
				m_OptionsIn+=1;
			}
		}
		// One loader step per update.
		if(m_J_Loader>0){
			p_Loader();
		}
		// p_iCade characters come in pairs: one letter marks a button held (2), its partner
		// releases it (0); W holds direction 0 and E releases it. Every queued character is read
		// this update.
		if(bb_.g_iCadeControls==1){
			do{
				m_a=bb_input.g_GetChar();
				if(m_a>0){
					String t_char=String.valueOf((char)(m_a));
					if(t_char.compareTo("W")==0 || t_char.compareTo("w")==0){
						m_but[0]=2;
					}else{
						if(t_char.compareTo("E")==0 || t_char.compareTo("e")==0){
							m_but[0]=0;
						}else{
							if(t_char.compareTo("X")==0 || t_char.compareTo("x")==0){
								m_but[8]=2;
							}else{
								if(t_char.compareTo("Z")==0 || t_char.compareTo("z")==0){
									m_but[8]=0;
								}else{
									if(t_char.compareTo("A")==0 || t_char.compareTo("a")==0){
										m_but[3]=2;
									}else{
										if(t_char.compareTo("Q")==0 || t_char.compareTo("q")==0){
											m_but[3]=0;
										}else{
											if(t_char.compareTo("D")==0 || t_char.compareTo("d")==0){
												m_but[5]=2;
											}else{
												if(t_char.compareTo("C")==0 || t_char.compareTo("c")==0){
													m_but[5]=0;
												}else{
													if(t_char.compareTo("Y")==0 || t_char.compareTo("y")==0){
														m_but[13]=2;
													}else{
														if(t_char.compareTo("T")==0 || t_char.compareTo("t")==0){
															m_but[13]=0;
														}else{
															if(t_char.compareTo("U")==0 || t_char.compareTo("u")==0){
																m_but[14]=2;
															}else{
																if(t_char.compareTo("F")==0 || t_char.compareTo("f")==0){
																	m_but[14]=0;
																}else{
																	if(t_char.compareTo("I")==0 || t_char.compareTo("i")==0){
																		m_but[15]=2;
																	}else{
																		if(t_char.compareTo("M")==0 || t_char.compareTo("m")==0){
																			m_but[15]=0;
																		}else{
																			if(t_char.compareTo("O")==0 || t_char.compareTo("o")==0){
																				m_but[16]=2;
																			}else{
																				if(t_char.compareTo("G")==0 || t_char.compareTo("g")==0){
																					m_but[16]=0;
																				}else{
																					if(t_char.compareTo("H")==0 || t_char.compareTo("h")==0){
																						m_but[10]=2;
																					}else{
																						if(t_char.compareTo("R")==0 || t_char.compareTo("r")==0){
																							m_but[10]=0;
																						}else{
																							if(t_char.compareTo("J")==0 || t_char.compareTo("j")==0){
																								m_but[11]=2;
																							}else{
																								if(t_char.compareTo("N")==0 || t_char.compareTo("n")==0){
																									m_but[11]=0;
																								}else{
																									if(t_char.compareTo("K")==0 || t_char.compareTo("k")==0){
																										m_but[12]=2;
																									}else{
																										if(t_char.compareTo("P")==0 || t_char.compareTo("p")==0){
																											m_but[12]=0;
																										}else{
																											if(t_char.compareTo("L")==0 || t_char.compareTo("l")==0){
																												m_but[17]=2;
																											}else{
																												if(t_char.compareTo("V")==0 || t_char.compareTo("v")==0){
																													m_but[17]=0;
																												}
																											}
																										}
																									}
																								}
																							}
																						}
																					}
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}while(!(m_a==0));
		}
		// Presses of value 1 are cleared here. The on-screen pad below sets them after this point,
		// so each is seen by the next update's screens and then cleared; held values of 2 stay.
		for(m_n=0;m_n<=18;m_n=m_n+1){
			if(m_but[m_n]==1){
				m_but[m_n]=0;
			}
		}
		// The on-screen pad shows only in play modes (above 5) and not in p_iCade mode.
		if(bb_.g_OnScreenControls==1 && m_GameMode>5 && bb_.g_iCadeControls==0){
			if(m_Set[10]<32){
				m_Set[10]=32;
			}
			if((float)(m_Set[10])>bb_.g_jscrw-32.0f){
				m_Set[10]=(int)(bb_.g_jscrw-32.0f);
			}
			if(m_Set[11]<32){
				m_Set[11]=32;
			}
			if((float)(m_Set[11])>bb_.g_jscrh-32.0f){
				m_Set[11]=(int)(bb_.g_jscrh-32.0f);
			}
			if(m_Set[12]<8){
				m_Set[12]=8;
			}
			if(m_Set[12]>25){
				m_Set[12]=25;
			}
			// Set[11] is the distance from the bottom, so the pad follows the screen height;
			// Set[12] in tenths gives a scale of 0.8–2.5.
			m_DPadX=m_Set[10];
			m_DPadY=(int)(bb_.g_jscrh-(float)(m_Set[11]));
			m_DPadZ=(float)(m_Set[12])/10.0f;
			p_ResetDraw();
			p_SetCol(255.0f,255.0f,255.0f,0.6f);
			p_SetSize(m_DPadZ,-3717.0f);
			// The four direction buttons sit 32 units times the scale from the pad centre and work
			// only while not paused.
			if(p_Button(94,(float)(m_DPadX)-32.0f*m_DPadZ,(float)(m_DPadY),4)!=0 && m_Paused==0){
				m_but[3]=1;
			}
			if(p_Button(94,(float)(m_DPadX),(float)(m_DPadY)-32.0f*m_DPadZ,1)!=0 && m_Paused==0){
				m_but[0]=1;
			}
			if(p_Button(94,(float)(m_DPadX),(float)(m_DPadY)+32.0f*m_DPadZ,9)!=0 && m_Paused==0){
				m_but[8]=1;
			}
			if(p_Button(94,(float)(m_DPadX)+32.0f*m_DPadZ,(float)(m_DPadY),6)!=0 && m_Paused==0){
				m_but[5]=1;
			}
			p_DrawImg(94,(float)(m_DPadX),(float)(m_DPadY),5.0f);
			// While paused, the pad can be edited. One finger on it drags it to that finger, and
			// with two fingers their horizontal spread changes the size by one step per 16 units,
			// so spreading grows it. m_e marks that a previous spread m_f exists to compare
			// against.
			if(m_Paused>0){
				p_SetSize(3.0f,-3717.0f);
				if(p_Button0(94,(float)(m_DPadX),(float)(m_DPadY),0)!=0 && m_td[1]==0){
					m_Set[10]=m_tx[0];
					m_Set[11]=(int)(bb_.g_jscrh-(float)(m_ty[0]));
				}
				if(m_td[1]==0){
					m_e=0;
					m_f=0;
				}
				if(m_td[0]!=0 && m_td[1]!=0){
					m_d=m_tx[0]-m_tx[1];
					if(m_tx[1]<m_tx[0]){
						m_d=m_tx[1]-m_tx[0];
					}
					m_d=m_d/16;
					if(m_e==1){
						m_Set[12]=m_Set[12]-(m_d-m_f);
					}
					m_f=m_d;
					m_e=1;
				}
			}
			p_SetSize(1.5f*m_DPadZ,-3717.0f);
			// The two action buttons mirror the pad's position from the right edge.
			if(p_Button(94,bb_.g_jscrw-((float)(m_DPadX)-24.0f*m_DPadZ),(float)(m_DPadY)-24.0f*m_DPadZ,0)!=0){
				m_but[10]=1;
			}
			if(p_Button(94,bb_.g_jscrw-((float)(m_DPadX)+24.0f*m_DPadZ),(float)(m_DPadY)+24.0f*m_DPadZ,0)!=0){
				m_but[11]=1;
			}
		}
		// Accelerometer input is measured from the calibrated level and eased a quarter of the way
		// each update, snapping within 0.005.
		if(bb_.g_AccelerometerControls==1 && bb_.g_iCadeControls==0){
			p_ResetDraw();
			p_SetSize(1.5f,-3717.0f);
			p_SetCol(255.0f,255.0f,255.0f,0.8f);
			m_J_AX=-(m_J_AX_Level-bb_input.g_AccelX());
			m_J_AY=-(m_J_AY_Level-bb_input.g_AccelY());
			m_J_AXU=m_J_AXU-(m_J_AXU-m_J_AX)/4.0f;
			m_J_AYU=m_J_AYU-(m_J_AYU-m_J_AY)/4.0f;
			if(bb_math.g_Abs2(m_J_AXU-m_J_AX)<0.005f){
				m_J_AXU=m_J_AX;
			}
			if(bb_math.g_Abs2(m_J_AYU-m_J_AY)<0.005f){
				m_J_AYU=m_J_AY;
			}
			// Tapping the bottom-left icon stores the current reading as the new level.
			if(p_Button(97,24.0f,bb_.g_jscrh-24.0f,7)!=0){
				m_J_AX_Level=bb_input.g_AccelX();
				m_J_AY_Level=bb_input.g_AccelY();
			}
			p_SetCol(100.0f,255.0f,100.0f,0.6f);
			p_SetSize(1.0f,-3717.0f);
			p_Oval(24.0f+m_J_AXU*20.0f,bb_.g_jscrh-24.0f+m_J_AYU*20.0f,4.0f,4.0f);
		}
		// In p_iCade mode accelerometer values are forced to zero.
		if(bb_.g_iCadeControls==1){
			m_J_AX=0.0f;
			m_J_AXU=0.0f;
			m_J_AY=0.0f;
			m_J_AYU=0.0f;
		}
		// Debug text shows render rate and scale, placed mid-left when the accelerometer dot
		// occupies the bottom-left corner.
		if(bb_.g_DebugMode==1 && m_GameMode!=5){
			p_ResetDraw();
			if(bb_.g_AccelerometerControls==1 && bb_.g_iCadeControls==0){
				p_Text(16.0f,0.5f*bb_.g_jscrh,String.valueOf(m_fpsra)+":"+String.valueOf(m_scaleX)+","+String.valueOf(m_scaleY),0.0f,0.0f);
			}
			if(bb_.g_AccelerometerControls==0 || bb_.g_iCadeControls==1){
				p_Text(16.0f,bb_.g_jscrh-16.0f,String.valueOf(m_fpsra)+":"+String.valueOf(m_scaleX)+","+String.valueOf(m_scaleY),0.0f,0.0f);
			}
		}
		// Badge notices are queued last, so they draw above everything else.
		p_ShowBadges();
		return 0;
	}
}
